/*
 * Holds the PushService found through ARouter once, when the object initializes, or null if none
 * was found.
 */
package d.i.b.l.push

import com.alibaba.android.arouter.launcher.ARouter

object PushServiceLocator {
    val pushService: PushService? = ARouter.getInstance().build("/push/service").navigation() as? PushService
}
