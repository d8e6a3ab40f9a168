package com.zenlarel.ainur.links

import android.content.Context
import android.os.Bundle
import app.network.StandIn
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.zenlarel.ainur.ui.WebViewActivity

/**
 * Notes each route the app asks ARouter for, with its extras, through ARouter's pretreatment hook,
 * so a test sees where a link leads whether or not the page's route table is in the build.
 */
class RouteLog : PretreatmentService {
    override fun init(context: Context?) {}

    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        if (!postcard.path.endsWith("/service")) seen += postcard.path to (postcard.extras ?: Bundle())
        return true
    }

    companion object {
        val seen = mutableListOf<Pair<String, Bundle>>()

        fun last(): Pair<String, Bundle> = seen.last()

        /** The API stand-in, this log and the rows of the pages these tests open for real. */
        fun install() {
            StandIn.server
            val row = RouteMeta.build(RouteType.PROVIDER, RouteLog::class.java, "/links/log", "links", null, -1, Int.MIN_VALUE)
            RouteRegistry.register(IProviderGroup { it[PretreatmentService::class.java.name] = row })
            ARouter.getInstance().addRouteGroup { it["/links/log"] = row }
            ARouter.getInstance().addRouteGroup {
                it["/app/web"] = RouteMeta.build(RouteType.ACTIVITY, WebViewActivity::class.java, "/app/web", "app", null, -1, Int.MIN_VALUE)
            }
            ARouter.getInstance().addRouteGroup(`ARouter$$Group$$common`())
            seen.clear()
        }
    }
}
