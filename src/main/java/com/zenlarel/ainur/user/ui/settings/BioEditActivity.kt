/*
 * Lets the user edit their bio. The router fills `profile` from the intent. `onCreate` shows it,
 * focuses the editor, forces the soft keyboard open, and enables save only while the text differs
 * from the stored bio. `submitBio` sends the new bio, shows a toast, publishes the returned
 * profile as sticky data on the "updateProfile" bus, and closes the screen. A failure only shows a
 * failure toast, and the screen stays open.
 */
package com.zenlarel.ainur.user.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import app.common.helpers.launchInActivityScope
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import app.network.ApiClient
import app.user.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.databinding.ActivityBioEditBinding
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.restful.RResponse
import tech.obnevik.library.util.MainHandler

@Route(path = "/settings/bio/edit")
class BioEditActivity : BaseActivity<ActivityBioEditBinding>() {
    @Autowired
    @JvmField
    var profile: UserProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "修改个人介绍"

        // Must come before the next line; otherwise the binding receives a null profile.
        RouteNavigator.inject(this)
        mViewBinding.profile = profile

        mViewBinding.save.setOnClickListener {
            submitBio(mViewBinding.bioEdit.text.toString())
        }

        //保证EditText 可以获取焦点
        mViewBinding.bioEdit.isFocusable = true
        mViewBinding.bioEdit.isFocusableInTouchMode = true
        mViewBinding.bioEdit.requestFocus()

        //强制开启软键盘
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        mViewBinding.bioEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: stored bio "hi" disables save, "hi!" enables it, and deleting back to
                // "hi" disables it again; with a null bio, any text, even empty, enables save.
                mViewBinding.save.isEnabled = s.toString() != mViewBinding.profile?.bio
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun submitBio(bio: String) {
        launchInActivityScope({
            // Whitespace-only input such as "   " is sent as "", clearing the bio.
            val newBio = if (bio.isBlank()) {
                ""
            } else {
                bio
            }
            // `execute()` is a blocking call made inside the launched block; an error here skips
            // the success toast and reaches the failure lambda.
            val response = ApiClient.createService(UserApi::class.java).updateProfile(newBio).execute()
            showToastWithDefaults("修改成功")
            // The profile update is queued through `MainHandler` before `finish()`, so it does not
            // depend on the activity staying open.
            MainHandler.post { postProfileUpdate(response) }
            finish()
        }, {
            showToastWithDefaults("修改失败")
        })
    }

    private fun postProfileUpdate(response: RResponse<*>) {
        // A response without data publishes nothing, and listeners keep their previous profile.
        val profile = response.data as UserProfile?
        if (profile != null) {
            RDataBus.with<UserProfile>("updateProfile").postStickyData(profile)
        }
    }
}
