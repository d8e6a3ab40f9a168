/*
 * Copies the chorusId string extra from the launching intent into a ChorusDetailActivity when
 * ARouter injects into it; inject expects that activity as its target.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChorusDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ChorusDetailActivity
        // If there are no extras or no such key, the value chorusId already had is kept.
        activity.chorusId = activity.intent.extras?.getString("chorusId", activity.chorusId) ?: activity.chorusId
    }
}
