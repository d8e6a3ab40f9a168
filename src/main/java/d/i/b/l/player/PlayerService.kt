/*
 * Contract for playing a URL with optional looping, pausing, stopping and a completion callback;
 * playerService is looked up through ARouter once, when the companion is initialized.
 */
package d.i.b.l.player

import com.alibaba.android.arouter.launcher.ARouter

interface PlayerService {
    fun play(url: String, loop: Boolean, success: () -> Unit)
    fun pause()
    fun stop()
    fun isPlaying(): Boolean
    fun setOnCompletion(success: () -> Unit)
    companion object {
        val playerService: PlayerService? = ARouter.getInstance().build("/player/service").navigation() as? PlayerService
    }
}
