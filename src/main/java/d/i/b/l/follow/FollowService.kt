/*
 * Contract for changing the follow state of an id, with the outcome passed to the flag callback as
 * a Boolean; the companion repeats the ARouter lookup each time followService is read.
 */
package d.i.b.l.follow

import com.alibaba.android.arouter.launcher.ARouter

interface FollowService {
    fun setFollowed(id: String, following: Boolean, flag: (Boolean) -> Unit)
    companion object {
        val followService: FollowService?
            get() = ARouter.getInstance().build("/follow/service").navigation() as? FollowService
    }
}
