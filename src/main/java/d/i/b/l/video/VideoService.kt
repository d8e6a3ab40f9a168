/*
 * Contract for playing a video URL with a title inside a given Context, where both the URL and the
 * title may be null; videoService is resolved through ARouter once, when the companion is
 * initialized.
 */
package d.i.b.l.video

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

interface VideoService {
    fun playVideo(context: Context, url: String?, title: String?)
    companion object {
        val videoService: VideoService? = ARouter.getInstance().build("/video/service").navigation() as? VideoService
    }
}
