/*
 * Holds the UpdateService resolved through ARouter once, when the object initializes, or null if
 * none was found.
 */
package d.i.b.l.update

import com.alibaba.android.arouter.launcher.ARouter

object UpdateServiceLocator{
    val updateService: UpdateService? = ARouter.getInstance().build("/update/service").navigation() as? UpdateService
}
