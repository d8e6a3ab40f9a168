/*
 * Repeats the ARouter lookup for CrashService on every read of crashService, and yields null when
 * nothing of that type is found.
 */
package d.i.b.l.crash

import com.alibaba.android.arouter.launcher.ARouter

object CrashServiceLocator {
    val crashService: CrashService?
        get() = ARouter.getInstance().build("/crash/service").navigation() as? CrashService
}
