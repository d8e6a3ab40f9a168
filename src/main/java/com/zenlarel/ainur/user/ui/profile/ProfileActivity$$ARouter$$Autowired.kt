/*
 * Copies the "mUserId" string extra from a ProfileActivity's launching intent into its userId
 * field when inject is called with that activity.
 */
package com.zenlarel.ainur.user.ui.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @描述：为 ProfileActivity 注入路由参数
 */
class `ProfileActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a ProfileActivity; any other object makes this cast throw.
        val substitute = target as ProfileActivity
        // With no extras, or extras lacking "mUserId", userId keeps whatever value it already
        // held.
        substitute.userId = if ((substitute.intent.extras == null)) substitute.userId else substitute.intent.extras!!.getString("mUserId", substitute.userId)
    }
}
