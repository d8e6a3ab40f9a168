/*
 * Shows a user's profile screen at route /user/profile. onCreate sets a translucent status bar,
 * hides the toolbar and injects the userId route extra. init then either puts a ProfileFragment
 * for that id into the container or shows a dialog that closes the screen.
 */
package com.zenlarel.ainur.user.ui.profile

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.navigation.RouteNavigator
import com.zenlarel.ainur.user.databinding.ActivityPorfileBinding
import com.zenlarel.common.component.BaseActivity
import kotlin.jvm.JvmField
import tech.obnevik.library.util.StatusBarUtil

@Route(extras = 1, path = "/user/profile")
class ProfileActivity : BaseActivity<ActivityPorfileBinding>() {

    @JvmField
    @Autowired
    var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(this, false, translucent = true)
        hideToolbar()
        // Injection has to come before init, because init reads userId.
        RouteNavigator.inject(this)
        init()
    }

    fun init() {
        // A null or empty id never reaches ProfileFragment.newInstance, so the userId!! below
        // cannot throw.
        if (userId.isNullOrEmpty()) {
            showSimpleDialog("未找到该用户", leftCallback = {
                finish()
            })
            return
        }
        instantiateFragment(mViewBinding.flContainer, ProfileFragment.newInstance(userId!!, true))
    }

}
