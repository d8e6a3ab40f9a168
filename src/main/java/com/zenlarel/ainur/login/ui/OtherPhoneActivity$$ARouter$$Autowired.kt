/*
 * Copies the intent's boolean extra "mAutoBindPhone" into the OtherPhoneActivity passed to inject.
 * If the extra is absent, the field keeps its current value. ARouter calls inject with that
 * activity as the target.
 */
package com.zenlarel.ainur.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OtherPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as OtherPhoneActivity
        substitute.mAutoBindPhone = substitute.intent.getBooleanExtra(
            "mAutoBindPhone",
            substitute.mAutoBindPhone
        )
    }
}
