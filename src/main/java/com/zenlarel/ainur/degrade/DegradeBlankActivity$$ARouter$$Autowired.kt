package com.zenlarel.ainur.degrade

import com.alibaba.android.arouter.facade.template.ISyringe

class `DegradeBlankActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DegradeBlankActivity
        // Keeps the current title when the extra or the extras bundle is absent.
        substitute.blankTitle = substitute.intent.extras?.getString("blankTitle", substitute.blankTitle) ?: substitute.blankTitle
    }
}
