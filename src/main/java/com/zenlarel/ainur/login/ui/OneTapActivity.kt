/*
 * Runs carrier one-tap phone authentication through the JVerification SDK. It logs in by default
 * and binds the number instead when mAutoBindPhone is injected as true. onCreate injects route
 * arguments, picks the button wording, installs a custom auth-page config and calls loginAuth. The
 * result is handled on the main handler: 6000 hands the token to a background task, 6002 finishes
 * the screen, and any other code forwards to the other-phone route.
 */
package com.zenlarel.ainur.login.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.auth.login.LoginHelper
import app.common.helpers.launchInActivityScope
import app.navigation.RouteNavigator
import com.app.base.service.track.CurrentPage
import d.i.b.l.track.TrackServiceLocator
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.login.databinding.ActivityThirdLoginBinding
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.AuthModel
import kotlin.jvm.JvmField
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.MainHandler

@CurrentPage(currentPage = "oneTapAuth")
@Route(path = "/login/one_tap")
class OneTapActivity() : BaseActivity<ActivityThirdLoginBinding>() {

    @JvmField
    @Autowired
    var mAutoBindPhone: Boolean = false

    private var buttonText = "登录"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteNavigator.inject(this)
        // This must follow inject and precede buildUiConfig, because the button text, the privacy
        // text, the hint toast and the custom link all embed buttonText.
        buttonText = if (mAutoBindPhone) "绑定" else "登录"
        startOneTapAuth()
    }

    private fun startOneTapAuth() {
        showLoading("获取手机号...")
        val config = buildUiConfig()
        JVerificationInterface.setCustomUIWithConfig(config)
        JVerificationInterface.loginAuth(this) { code, token, operator ->
            onVerifyResult(code, token, operator)
        }
    }

    private fun onVerifyResult(code: Int, token: String?, operator: String?) {
        hideLoading()
        // Only the code and operator are logged, never the token.
        RLog.e("JVerificationInterface", "onResult: code=$code,operator=$operator")
        // Finish and navigation calls run on the main thread whatever thread the SDK callback
        // arrives on.
        MainHandler.post {
            when (code) {
                // 授权登录成功，拿到loginToken
                6000 -> {
                    // With mAutoBindPhone true, the token goes to OneTapLoginTask, which calls
                    // updateMobile. With false, it goes to OneTapBindTask, which calls
                    // loginByMobile.
                    if (mAutoBindPhone) {
                        // 更新手机号
                        bindPhoneWithToken(token!!)
                    } else {
                        // 登录手机号
                        loginWithToken(token!!)
                    }
                }
                // 用户主动取消授权页
                6002 -> {
                    finish()
                }
                else -> {
                    // 授权失败，换成其他方式登录
                    navigateToOtherPhoneLogin()
                }
            }
        }

    }

    private fun bindPhoneWithToken(token: String) {
        showLoading("绑定中...")
        // On error this hides loading and falls back to the other-phone route. On success the task
        // itself hides loading and finishes the activity.
        launchInActivityScope(blocked = OneTapLoginTask(token, this), onError = {
            hideLoading()
            navigateToOtherPhoneLogin()
        })
    }

    private fun loginWithToken(token: String) {
        // No onError is passed here. When the response carries data, the task calls
        // handleAuthSuccess.
        launchInActivityScope(blocked = OneTapBindTask(token, this))
    }


    /**
     * Vertical offsets stack the page top to bottom: logo at 103dp (80dp tall), number at 190dp,
     * login button at 255dp (45dp tall, ending at 300dp), and the custom link at 320dp.
     */
    private fun buildUiConfig(): JVerifyUIConfig {
        val uiConfigBuilder = JVerifyUIConfig.Builder()
        uiConfigBuilder.setSloganTextColor(0xffd0d0d9.toInt())
        uiConfigBuilder.setLogoOffsetY(103) //logo相对授权界面顶部的偏移量（单位dp）
        uiConfigBuilder.setNumFieldOffsetY(190) //号码栏自定义y偏移量（单位dp）,为负值表示相对标题栏底部偏移量，为正值表示相对于授权界面顶部偏移量
        uiConfigBuilder.setPrivacyState(false) //CheckBox默认值
        // 导航栏  沉浸式
        uiConfigBuilder.setLogoWidth(80)
        uiConfigBuilder.setLogoHeight(80)
        uiConfigBuilder.setLogoImgPath("ic_icon") // 图标路径
        uiConfigBuilder.setNavTransparent(true)// 导航栏是否透明
        uiConfigBuilder.setNavReturnImgPath("btn_close") // 导航栏返回按钮图标资源

        uiConfigBuilder.setNavReturnBtnHeight(40)
        uiConfigBuilder.setNavReturnBtnWidth(40)
        uiConfigBuilder.setCheckedImgPath(null)
        uiConfigBuilder.setNumberColor(0xff222328.toInt()) // 手机号颜色
        // 登录按钮
        uiConfigBuilder.setLogBtnImgPath("selector_btn_normal") // 登录按钮
        uiConfigBuilder.setLogBtnTextColor(0xffffffff.toInt()) // 登录按钮文字的颜色
        uiConfigBuilder.setLogBtnText("一键${buttonText}") //登陆文本
        uiConfigBuilder.setLogBtnOffsetY(255)// 登录按钮相对于授权界面顶部的偏移y(单位dp)
        uiConfigBuilder.setLogBtnWidth(300)
        uiConfigBuilder.setLogBtnHeight(45)
        // 协议
        //协议条款颜色
        uiConfigBuilder.setAppPrivacyColor(0xffbbbcc5.toInt(), 0xff8998ff.toInt())
        //协议条款按钮弹出提示的协议条款的名称和链接1
        uiConfigBuilder.setAppPrivacyOne("用户协议", "https://app.example/argee.html")
        uiConfigBuilder.setAppPrivacyTwo("隐私权保护政策", "https://app.example/privacy.html")
        //设置协议文案
        uiConfigBuilder.setPrivacyText("${buttonText}即同意", "、", "、", "并使用本机号码授权")
        uiConfigBuilder.setPrivacyCheckboxHidden(false)
        uiConfigBuilder.setPrivacyCheckboxSize(24)
        uiConfigBuilder.setPrivacyTextCenterGravity(true)
        uiConfigBuilder.setPrivacyTextSize(14)
        uiConfigBuilder.setPrivacyOffsetX(24)
        uiConfigBuilder.setPrivacyTextBold(true)
        // The toast shown when the checkbox is unticked follows the mode, reading 请勾选同意后再进行绑定 when
        // binding.
        uiConfigBuilder.enableHintToast(
            true, Toast.makeText(
                AppGlobals.get()!!, "请勾选同意后再进行${buttonText}", Toast.LENGTH_LONG
            )
        )

        // A 320dp top margin places the link 20dp below the bottom of the login button, centered
        // horizontally.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, DisplayUtil.dp2px(320f), 0, 0)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        val tvPhoneLogin = TextView(this)
        tvPhoneLogin.text = "其他手机号码$buttonText"
        tvPhoneLogin.textSize = 18f
        tvPhoneLogin.layoutParams = params
        // The SDK auth page is dismissed first, because it is separate from this activity, which
        // navigateToOtherPhoneLogin then finishes.
        uiConfigBuilder.addCustomView(tvPhoneLogin, false) { _, view ->
            if (view == tvPhoneLogin) {
                JVerificationInterface.dismissLoginAuthActivity()
                navigateToOtherPhoneLogin()
            }
        }
        return uiConfigBuilder.build()
    }

    private fun navigateToOtherPhoneLogin() {
        val bundle = Bundle()
        // The flag is passed on so the other-phone screen continues in the same bind or login
        // mode.
        bundle.putBoolean("mAutoBindPhone", mAutoBindPhone)
        RouteNavigator.navigateTo(this@OneTapActivity, "/login/other_phone", bundle)
        finish()
    }

    /**
     * Called from OneTapBindTask with the loginByMobile result. The sticky flag lets LoginDialog's
     * observer receive it and close the dialog.
     */
    fun handleAuthSuccess(model: AuthModel?) {
        LoginHelper.login(model, "手机号", this)
        RDataBus.with<Boolean>("LOGIN_SUCCESS_PHONE").postStickyData(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Each pause clears the tracking profile by passing null to profileSet.
        TrackServiceLocator.trackService?.profileSet(null)
    }
}
