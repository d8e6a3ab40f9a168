package app.network

import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$config`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$push`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$update`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.zenlarel.ainur.login.AccountServiceImpl
import com.zenlarel.common.service_providers.model.AuthModel
import d.i.b.l.login.LoginService
import java.io.File
import org.robolectric.RuntimeEnvironment
import stub.api.ApiStandIn

/**
 * The API stand-in with the sample data, one per test sandbox. The config service's setting points
 * at it before ApiClient first reads the address, and ARouter knows the providers the network layer
 * looks up: the generated config group, and the login service's row of the generated login group.
 */
object StandIn {
    val server: ApiStandIn = ApiStandIn().start().load(File("stubs/stub/api/sample-data.json"))

    init {
        System.setProperty("ainur.api.url", server.baseUrl())
        System.setProperty("ainur.app.channel", "test-channel")
        // ARouter's own services (interceptors, autowiring), without which a page's navigation fails
        RouteRegistry.register(`ARouter$$Root$$arouterapi`(), `ARouter$$Providers$$arouterapi`())
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$config`())
        // Found once by their locators, which login (push bind) and the start (update check) touch.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$push`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$update`())
        ARouter.getInstance().addRouteGroup {
            it["/login/service"] = RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl::class.java,
                "/login/service", "login", null, -1, Int.MIN_VALUE)
        }
    }

    /** Signs [userId] in with a token the stand-in issued, as a finished login would; returns the model set. */
    fun signIn(userId: String): AuthModel =
        AuthModel(server.signIn(userId), "Bearer", userId, false).also { LoginService.service!!.setAuthModel(it) }
}
