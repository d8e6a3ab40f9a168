/*
 * Contract for crash reporting: setup, a test crash, user tagging, sending pending reports and a
 * reset.
 */
package d.i.b.l.crash

interface CrashService {
    fun init2()
    fun triggerTestCrash()
    fun setUserId(userId: String)
    fun reportPendingCrashes()
    fun reset()
}
