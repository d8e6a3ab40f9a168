/*
 * Shows a blank screen at the route "/app/blank" with the toolbar hidden, an optional title taken
 * from the route's blankTitle argument, and a single button that acts as a back press.
 */
package com.zenlarel.ainur.degrade

import android.os.Bundle
import app.navigation.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.databinding.ActivityBlankBinding
import com.zenlarel.common.component.BaseActivity

@Route(path = "/app/blank")
class DegradeBlankActivity : BaseActivity<ActivityBlankBinding>() {

    @Autowired
    @JvmField
    var blankTitle: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // Injection has to run before blankTitle is read below, or the field still holds its
        // default.
        RouteNavigator.inject(this)

        blankTitle?.let {
            mViewBinding.emptyView.setTitle(it)
        }

        mViewBinding.emptyView.setButton("返回") {
            onBackPressed()
        }
    }
}
