/*
 * Holds the WechatService resolved through ARouter once, when the object initializes, or null if
 * none was found.
 */
package d.i.b.l.wechat

import com.alibaba.android.arouter.launcher.ARouter

object WechatServiceLocator {
    val wechatService: WechatService? = ARouter.getInstance().build("/wechat/service").navigation() as? WechatService
}
