/*
 * Fills ChorusListActivity's routed fields from its launch intent when ARouter injects into it:
 * userId comes from the extras bundle and chorusIndex from an int extra.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChorusListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ChorusListActivity
        // A missing extra keeps the field's own value.
        activity.userId = activity.intent.extras?.getString("userId", activity.userId) ?: activity.userId
        // When the extra is missing, chorusIndex keeps its current value, or becomes 0 if that
        // value was null.
        activity.chorusIndex = activity.intent.getIntExtra("chorusIndex", activity.chorusIndex ?: 0)
    }
}
