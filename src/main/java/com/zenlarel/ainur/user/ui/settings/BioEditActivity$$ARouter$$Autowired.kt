/*
 * Fills `BioEditActivity.profile` from the launch intent's "profile" serializable extra when the
 * router injects that activity. It also resolves the router's `SerializationService` on each
 * `inject` call.
 */
package com.zenlarel.ainur.user.ui.settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.service_providers.model.UserProfile

class `BioEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type; a missing extra leaves the profile
        // null.
        val substitute = target as BioEditActivity
        substitute.profile = substitute.intent.getSerializableExtra("profile") as UserProfile?;
    }
}
