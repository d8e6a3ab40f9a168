/*
 * ARouter calls onLost when a route cannot be found; this opens the /app/blank page with a fixed
 * blankTitle.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A route that leads nowhere opens the blank page instead.
 */
@Route(path = "/degrade/blank/service")
class DegradeServiceImpl : DegradeService {
    override fun init(context: Context?) {
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        // The lost postcard is not read, so every missing route leads to the same page.
        ARouter.getInstance().build("/app/blank")
            .withString("blankTitle", "页面不存在")
            .navigation(context)
    }
}
