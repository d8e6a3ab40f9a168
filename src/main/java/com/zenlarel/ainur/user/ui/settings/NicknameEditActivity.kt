/*
 * Lets the user change their nickname. The routed UserProfile is injected and bound, and the save
 * button is enabled only while the typed name is not blank and differs from the current one.
 * Saving calls the profile update API within the activity scope and shows a toast with the result.
 * On success it republishes the returned profile as sticky data on the "updateProfile" bus channel
 * and closes the screen.
 */
package com.zenlarel.ainur.user.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.databinding.ActivityNicknameEditBinding
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.UserProfile

import app.common.helpers.launchInActivityScope
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import app.network.ApiClient
import app.user.api.UserApi

import tech.obnevik.library.event.RDataBus

@Route(path = "/settings/nickname/edit")
class NicknameEditActivity : BaseActivity<ActivityNicknameEditBinding>() {
    @Autowired
    @JvmField
    var profile: UserProfile? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改昵称")
        // Injection must run before the binding assignment below; otherwise the profile field is
        // still null when it is bound.
        RouteNavigator.inject(this)
        mViewBinding.profile = profile
        mViewBinding.save.setOnClickListener(::onSaveClick)

        mViewBinding.nicknameEdit.isFocusable = true
        mViewBinding.nicknameEdit.isFocusableInTouchMode = true
        mViewBinding.nicknameEdit.requestFocus()
        // 设置软键盘始终弹出
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)


        mViewBinding.nicknameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // If the current nickname is "Ann", typing "Ann" or "   " disables save and "Anna"
                // enables it. The comparison is exact and case-sensitive.
                mViewBinding.save.isEnabled = s.toString() != mViewBinding.profile?.nick_name && !s.toString().isBlank()
            }

        })
    }

    private fun onSaveClick(view: View) {
        updateNickname(mViewBinding.nicknameEdit.text.toString())
    }

    private fun updateNickname(nickname: String) {
        launchInActivityScope({
            val userService = ApiClient.createService(UserApi::class.java)
            val result = userService.updateProfile(nick_name = nickname).execute()
            showToastWithDefaults("修改成功")
            (result.data as UserProfile?)?.let {
                RDataBus.with<UserProfile>("updateProfile").postStickyData(it)
            }
            finish()
        }, {
            // This second block only shows the failure toast, and finish is never reached, so the
            // screen stays open for another try.
            showToastWithDefaults("修改失败")
        })
    }
}
