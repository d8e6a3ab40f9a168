/*
 * Copies the profile extra from a SettingsActivity's launch intent into its profile field whenever
 * ARouter calls inject.
 */
package com.zenlarel.ainur.user.ui.settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.service_providers.model.UserProfile

/**
 * Fills SettingsActivity's route parameters, as ARouter's generated syringes do for its neighbours.
 */
class `SettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a SettingsActivity throws ClassCastException. A missing extra
        // leaves profile null.
        val substitute = target as SettingsActivity
        substitute.profile = substitute.intent.getSerializableExtra("profile") as UserProfile?
    }
}
