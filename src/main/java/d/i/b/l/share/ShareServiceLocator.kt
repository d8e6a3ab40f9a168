/*
 * Holds the ShareService resolved through ARouter once, when the object initializes, or null if
 * none was found.
 */
package d.i.b.l.share

import com.alibaba.android.arouter.launcher.ARouter

object ShareServiceLocator{

    val shareService: ShareService? = ARouter.getInstance().build("/share/service").navigation() as? ShareService

}
