/*
 * Screen that either logs in or binds a phone number with an SMS verification code, chosen by the
 * routed mAutoBindPhone flag. onCreate injects that flag before initView, so the title, button
 * label and buttonText all follow it. Text watchers mirror the phone and code fields into phone
 * and verifyCode. The get-code button sends a code and starts a countdown, while the submit button
 * validates and then calls bindPhone or loginByPhone. Network requests run off the main thread
 * through launchInActivityScope or RExecutor.
 */
package com.zenlarel.ainur.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.login.R
import com.zenlarel.ainur.login.databinding.ActivityBindPhoneBinding
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.AuthModel
import app.auth.api.AuthApi
import app.auth.login.LoginHelper
import app.common.helpers.getRouteName
import app.common.helpers.launchInActivityScope
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import app.network.ApiClient
import d.i.b.l.login.LoginService
import d.i.b.l.track.TrackServiceLocator
import d.i.b.util.ProtocolTextHelper
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.executor.RExecutor
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.ResUtil

@Route(path = "/login/other_phone")
class OtherPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    @JvmField
    @Autowired
    var mAutoBindPhone = false

    /**
     * Created on the first successful send, reused on later sends and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var phone = ""
    private var verifyCode = ""
    /**
     * Replaced in onCreate by the bind or login string, and inserted into the protocol-checkbox
     * toast.
     */
    private var buttonText = "登录"

    /**
     * 校验验证码是否为空
     */
    fun checkVerifyCode(): Boolean {
        if (verifyCode.isEmpty()) {
            showToastWithDefaults("请输入验证码")
            return false
        }
        return true
    }

    fun submit() {
        // The checks short-circuit in this order, so only the first failing check shows its toast;
        // an invalid phone, for example, never reaches the code check.
        if (!isPhoneValid() || !checkVerifyCode() || !isProtocolChecked()) {
            return
        }

        if (mAutoBindPhone) {
            bindPhone(phone, verifyCode, AuthApi.AuthType.verification_code)
        } else {
            loginByPhone(phone, verifyCode, AuthApi.AuthType.verification_code)
        }
    }

    /**
     * 验证手机号
     */
    fun isPhoneValid(): Boolean {
        // Accepts any 11-character string without checking the characters; the isNotEmpty test
        // adds nothing beyond the length test.
        if (phone.isNotEmpty() && phone.length == 11) {
            return true
        } else {
            showToastWithDefaults("请输入正确的手机号")
            return false
        }
    }

    /**
     * 校验协议是否勾选
     */
    fun isProtocolChecked(): Boolean {
        if (!mViewBinding.cbProtocol.isChecked) {
            showToastWithDefaults("请勾选同意后再进行$buttonText")
            return false
        }
        return true
    }

    /**
     * 发送验证码后倒计时
     */
    fun startCountDown() {
        // A later send restarts the existing timer from the full 60 seconds rather than creating a
        // second one.
        if (countDownTimer != null) {
            countDownTimer!!.start()
        } else {
            // Runs 60 s with a tick each second; the label shows whole seconds left by integer
            // division, e.g. 42500 ms gives "已发送(42)".
            countDownTimer = object : CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    mViewBinding.tvGetCode.text = "已发送(" + millisUntilFinished / 1000 + ")"
                    // The get-code button stays disabled until onFinish, which blocks repeat sends
                    // during the countdown.
                    mViewBinding.tvGetCode.isEnabled = false
                    mViewBinding.tvGetCode.setTextColor(ResUtil.getColor(R.color.disable))
                }

                override fun onFinish() {
                    mViewBinding.tvGetCode.text = getString(R.string.get_verify_code)
                    mViewBinding.tvGetCode.isEnabled = true
                    mViewBinding.tvGetCode.setTextColor(ResUtil.getColor(R.color.colorPrimary))
                }
            }
            countDownTimer!!.start()
        }
    }

    fun bindPhone(phoneNumber: String, verifyCode: String, authType: AuthApi.AuthType) {
        showLoading("绑定中...")
        launchInActivityScope({
            val data =
                ApiClient.createService(AuthApi::class.java)
                    .updateMobile(phoneNumber, verifyCode, authType).execute().data
            // Only a non-null result saves the profile, authenticates and closes the screen;
            // otherwise the screen stays open for another attempt.
            if (data != null) {
                LoginService.service?.saveUserProfile(data)
                LoginService.service
                    ?.authenticate(true, getRouteName(this), "SMS绑定")
                finish()
            }
            hideLoading()
        }, {

            // The error callback only hides the loading dialog and shows no message.
            hideLoading()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteNavigator.inject(this)
        // Must run after inject so that the label matches the intent's flag.
        buttonText = if (mAutoBindPhone) getString(R.string.bind) else getString(R.string.login)
        initView()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        TrackServiceLocator.trackService?.profileSet(null)
    }

    override fun onResume() {
        super.onResume()
    }

    fun loginByPhone(
        phoneNumber: String,
        verifyCode: String,
        authType: AuthApi.AuthType
    ) {
        // Runs on RExecutor; a null result does nothing, while a thrown exception shows a retry
        // toast.
        RExecutor.execute({
            try {
                val data = ApiClient.createService(AuthApi::class.java)
                    .loginByMobile(phoneNumber, verifyCode, authType).execute().data
                if (data != null) {
                    // handleLoginSuccess is called from the RExecutor task rather than posted to
                    // the main thread.
                    handleLoginSuccess(data)
                }
            } catch (e: Exception) {
                showToastWithDefaults("登录失败，请重试")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        if (mAutoBindPhone) {
            mViewBinding.tvTitle.text = getString(R.string.bind_phone)
            mViewBinding.btnBindLogin.text = buttonText
        } else {
            mViewBinding.tvTitle.text = getString(R.string.phone_login)
            mViewBinding.btnBindLogin.text = buttonText
        }
        ProtocolTextHelper.setProtocolText(mViewBinding.tvProtocol)
        mViewBinding.tvGetCode.setOnClickListener {
            requestVerifyCode()
        }

        mViewBinding.btnBindLogin.setOnClickListener {
            submit()
        }

        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps phone in sync on every edit, so submit and requestVerifyCode read the
                // current text.
                phone = s.toString()
            }

        })

        mViewBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field leaves verifyCode empty, which checkVerifyCode rejects.
                verifyCode = s.toString()
            }

        })
    }

    fun handleLoginSuccess(authModel: AuthModel) {
        LoginHelper.login(authModel, "手机号", this)
        // A sticky post, so observers that register later still receive the phone-login success.
        RDataBus.with<Boolean>("LOGIN_SUCCESS_PHONE").postStickyData(true)
    }

    fun requestVerifyCode() {
        if (isPhoneValid()) {
            // The code is requested for purpose "user" when binding and "auth" when logging in.
            val purpose =
                if (mAutoBindPhone) "user" else "auth"
            RExecutor.execute({
                // Both an unsuccessful response and a thrown exception give sent = false.
                val sent = try {
                    ApiClient.createService(AuthApi::class.java)
                        .sendVerificationCode(purpose, phone).execute().isSuccessful
                } catch (e: Exception) {
                    false
                }
                if (!sent) {
                    showToastWithDefaults("验证码发送失败，请重试")
                    return@execute
                }
                showToastWithDefaults("短信已经发送至：" + phone + "，请注意查收")
                // Posted to the main handler because the timer is started from the background task
                // and its callbacks update views.
                MainHandler.post {
                    startCountDown()
                }
            })
        }
    }

}
