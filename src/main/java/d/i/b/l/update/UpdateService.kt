/*
 * Contract for checking for updates with a manual-flag callback, reading the current version name,
 * and asking whether an update exists.
 */
package d.i.b.l.update

interface UpdateService {
    fun checkUpdate(success: (isManual: Boolean) -> Unit)
    fun getCurVersionName(): String
    fun hasUpdate(): Boolean
}
