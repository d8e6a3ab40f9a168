package app.boot.core.init.launcher

import android.app.Application
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Interceptors$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$bizchorus`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$bizlogin`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$bizuser`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$bizchorus`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$bizlogin`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$bizuser`

/**
 * Sets up routing: the generated route tables of every module, ARouter's own, then ARouter itself.
 */
object AppStarter {
    fun init(app: Application) {
        RouteRegistry.register(
            `ARouter$$Root$$arouterapi`(), `ARouter$$Providers$$arouterapi`(),
            `ARouter$$Root$$app`(), `ARouter$$Root$$bizchorus`(), `ARouter$$Root$$bizlogin`(), `ARouter$$Root$$bizuser`(),
            `ARouter$$Providers$$app`(), `ARouter$$Providers$$bizchorus`(), `ARouter$$Providers$$bizlogin`(),
            `ARouter$$Providers$$bizuser`(), `ARouter$$Interceptors$$app`()
        )
        ARouter.init(app)
        // The common module's group is generated, but no root of it is: it is added by its group.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$common`())
    }
}
