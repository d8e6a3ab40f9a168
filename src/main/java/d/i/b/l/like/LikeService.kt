/*
 * Contract for setting the like state of a voice item, with an Int? callback; likeService is
 * resolved through ARouter once, when the companion is first initialized, and is kept from then
 * on.
 */
package d.i.b.l.like

import com.alibaba.android.arouter.launcher.ARouter

interface LikeService {
    fun setLiked(voiceId: String, info: Boolean, flag: (Int?) -> Unit)
    companion object {
        val likeService: LikeService? = ARouter.getInstance().build("/like/service").navigation() as? LikeService
    }
}
