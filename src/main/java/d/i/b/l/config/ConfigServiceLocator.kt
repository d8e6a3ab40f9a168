/*
 * Looks up the ConfigService at route /config/service through ARouter on every read of
 * configService, and yields null when nothing of that type is found.
 */
package d.i.b.l.config

import com.alibaba.android.arouter.launcher.ARouter

object ConfigServiceLocator{
    val configService: ConfigService?
        get() = ARouter.getInstance().build("/config/service").navigation() as? ConfigService
}
