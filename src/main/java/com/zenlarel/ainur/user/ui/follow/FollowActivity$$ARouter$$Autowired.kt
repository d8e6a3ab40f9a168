/*
 * Copies intent extras into a FollowActivity's route fields. For each field, the field's current
 * value is the fallback when the extra is absent.
 */
package com.zenlarel.ainur.user.ui.follow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given anything other than a FollowActivity.
        val target = `object` as FollowActivity
        target.defaultSelectedIndex =
            target.intent.getIntExtra("defaultSelectedIndex", target.defaultSelectedIndex)
        target.followerCount = target.intent.getIntExtra(
            "followerCount",
            target.followerCount
        )
        target.followingCount =
            target.intent.getIntExtra("followingCount", target.followingCount)
        // The intent's bundle is read only when it has one. Bundle.getString returns the current
        // userId for a missing or null value, so the non-null assertion holds.
        target.userId = (if (target.intent.extras == null
        ) target.userId
        else target.intent.extras!!.getString(
            "userId", target.userId
        ))!!
    }
}
