/*
 * Builds the settings list at runtime: three rows appended to a container, plus a logout button.
 * The profile arrives through route injection and fills the nickname and bio rows. It is passed on
 * to each edit screen and replaced whenever an updateProfile event arrives on the data bus, after
 * which the rows are redrawn.
 */
package com.zenlarel.ainur.user.ui.settings

import android.os.Bundle
import app.navigation.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.R
import com.zenlarel.ainur.user.databinding.ActivitySettingsBinding
import com.zenlarel.ainur.user.model.SettingItem
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.UserProfile
import d.i.b.l.login.LoginService
import tech.obnevik.library.event.RDataBus

/**
 * Settings, opened from the profile header's 编辑资料 with the user's profile: nickname and bio
 * (each edited on its own screen), about, and log out.
 */
@Route(path = "/settings/main")
class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    @Autowired
    @JvmField
    var profile: UserProfile? = null

    private lateinit var nickname: LayoutSettingItem
    private lateinit var bio: LayoutSettingItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "设置"
        // Must run before showProfile, which reads profile; without it the rows start empty.
        RouteNavigator.inject(this)

        nickname = addItem { openEdit("/settings/nickname/edit") }
        bio = addItem { openEdit("/settings/bio/edit") }
        addItem { RouteNavigator.navigateTo(this, "/settings/about") }
            .setData(SettingItem(key = "关于${getString(R.string.app_name)}", needMargin = true))
        // Both lateinit rows are assigned above, so showProfile can use them. Calling it earlier
        // would throw UninitializedPropertyAccessException.
        showProfile()

        // The edit screens post the saved profile; the rows and the next edit start from it.
        RDataBus.with<UserProfile>("updateProfile").observerSticky(this) {
            profile = it
            showProfile()
        }

        mViewBinding.logout.setOnClickListener {
            LoginService.service?.logout()
            // logout is called only when the service exists, but going home with index 0 and
            // finishing happen either way.
            RouteNavigator.navigateToHome(this, 0)
            finish()
        }
    }

    private fun addItem(onClick: () -> Unit): LayoutSettingItem {
        // Rows are appended in call order, so the screen shows nickname, then bio, then about.
        val item = LayoutSettingItem(this)
        item.setOnItemClickListener(onClick)
        mViewBinding.llSettingContainer.addView(item)
        return item
    }

    private fun showProfile() {
        // A null profile still fills both rows, with null values.
        nickname.setData(SettingItem(key = "昵称", value = profile?.nick_name))
        bio.setData(SettingItem(key = "个人介绍", value = profile?.bio))
    }

    private fun openEdit(path: String) {
        val bundle = Bundle()
        // Sends the current profile under the same profile key that this activity's own injection
        // reads.
        bundle.putSerializable("profile", profile)
        RouteNavigator.navigateTo(this, path, bundle)
    }
}
