/*
 * Runs the login flows end to end against the server: one-tap, WeChat, SMS code, binding a phone
 * number, and logout, each reached the way a user reaches them. setUp() adds the login and wechat
 * route groups, points ARouter at this test's Application, and signs out and clears any device
 * number, so each test starts logged out with no one-tap number. next() takes the last started
 * intent and brings up that activity, and idleUntil() polls the main looper for background work.
 * LoginService.service is read once per test, so its state carries over between steps of the same
 * test.
 */
package com.zenlarel.ainur.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import app.auth.api.AuthApi
import app.auth.login.LoginHelper
import app.common.helpers.ensureSession
import app.network.ApiClient
import app.network.StandIn
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$login`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$wechat`
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenlarel.ainur.login.ui.LoginActivity
import com.zenlarel.ainur.login.ui.LoginDialog
import com.zenlarel.ainur.login.ui.OneTapActivity
import com.zenlarel.ainur.login.ui.OtherPhoneActivity
import com.zenlarel.ainur.wxapi.WXEntryActivity
import com.zenlarel.common.service_providers.model.UserProfile
import d.i.b.l.login.LoginService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.obnevik.library.cache.RStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowsTest {
    private val server = StandIn.server
    private val login = LoginService.service!!
    private val auth = ApiClient.createService(AuthApi::class.java)

    @Before
    fun setUp() {
        System.setProperty("ainur.wechat.app.id", "wx0000000000000000")
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$login`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$wechat`())
        // ARouter keeps the Application it was started with, and each test has a new one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Logs out only when a session exists, so every test begins unverified.
        if (login.isVerified()) login.logout()
        // Clearing both numbers makes one-tap fail by default, which is what sends smsScreen() on
        // to the SMS screen.
        server.setDevicePhone(null).setOneTapToken(null)
        JVerificationInterface.setDeviceNumber(null)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Checks the deadline before draining, so a condition already true returns at once and a
        // slow one fails after 10 s.
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The next screen the app started, brought up the way Android would. */
    private fun <T : Activity> next(cls: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The login screen the app opened, and the dialog it shows. */
    private fun loginDialog(): Pair<LoginActivity, LoginDialog> {
        val host = next(LoginActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its "LoginDialog" tag.
        return host to host.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
    }

    @Test
    fun aGatedActionAsksForLoginAndOneTapSignsANewUserIn() {
        // With no session, ensureSession returns true and starts the login screen; once signed in
        // it returns false.
        assertTrue(Any().ensureSession())
        val (host, dialog) = loginDialog()
        server.setDevicePhone("13800000101").setOneTapToken("onetap:13800000101")
        // The number is set on both the server and JVerificationInterface so the one-tap token and
        // the device agree.
        JVerificationInterface.setDeviceNumber("13800000101")
        dialog.mViewBinding!!.phoneLogin.performClick()
        val oneTap = next(OneTapActivity::class.java)
        idleUntil { oneTap.isFinishing }

        val session = login.getAuthModel()
        assertTrue(login.isVerified())
        assertEquals(session.user_id, auth.fetchUser().execute().data!!.id)
        // A new user's default nickname ends in the last four digits of the number, so 13800000101
        // gives 0101.
        assertEquals("用户0101", login.getCachedUserProfile()!!.nick_name)
        assertTrue(host.isFinishing)
        assertEquals(false, Any().ensureSession())
    }

    /** WeChat on this device, signed with the certificate the OpenSDK checks it by. */
    private fun installWeChat() {
        val sdk = IWXAPI::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes()
        // Decoding as ISO_8859_1 maps each byte to one char, so the regex can find the hex
        // certificate text embedded in the class file.
        val cert = Regex("308202eb[0-9a-f]+").find(String(sdk, Charsets.ISO_8859_1))!!.value
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
        })
    }

    /** WeChat answering the app through the OpenSDK's channel, as WeChat itself does. */
    private fun answerFromWeChat(resp: BaseResp): WXEntryActivity {
        val answer = Bundle()
        resp.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The message goes to this app's package and is picked up by WXEntryActivity, which next()
        // then starts.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            bundle = answer
        })
        return next(WXEntryActivity::class.java)
    }

    @Test
    fun weChatAnswersTheAuthRequestAndTheAppSignsTheUserIn() {
        installWeChat()
        Any().ensureSession()
        val (host, dialog) = loginDialog()
        val view = dialog.mViewBinding!!
        // With the agreement box unchecked, the click only shows a toast and starts nothing.
        view.cbProtocol.isChecked = false
        view.tvWechatLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        view.cbProtocol.isChecked = true
        view.tvWechatLogin.performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // The request is rebuilt from the extras, and its state is echoed back in the answer at
        // 580.
        val asked = SendAuth.Req(sent.extras)
        assertEquals("snsapi_userinfo", asked.scope)

        // WeChat's part: the user agrees, and WeChat hands the app its answer
        answerFromWeChat(SendAuth.Resp().apply { code = server.issueWeChatCode("wx-openid-301", "小雨"); state = asked.state })
        idleUntil { host.isFinishing }
        assertEquals("小雨", login.getCachedUserProfile()!!.nick_name)
        val session = login.getAuthModel()
        assertEquals(session.user_id, auth.fetchUser().execute().data!!.id)

        // a share's answer comes the same way and only closes the callback screen
        assertTrue(answerFromWeChat(SendMessageToWX.Resp()).isFinishing)
        assertEquals(session, login.getAuthModel())
    }

    private fun toast(): String? {
        // Drains first so a toast posted by the click has been shown.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** The login or bind screen by SMS code, where one-tap leads when this device has no number. */
    private fun smsScreen(): OtherPhoneActivity {
        val oneTap = next(OneTapActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // With no device number, one-tap finishes at once and hands over to the SMS screen.
        assertTrue(oneTap.isFinishing)
        return next(OtherPhoneActivity::class.java)
    }

    @Test
    fun theSmsScreenRefusesABadNumberAnEmptyOrWrongCodeAndAnUncheckedBox() {
        Any().ensureSession()
        val (host, dialog) = loginDialog()
        dialog.mViewBinding!!.phoneLogin.performClick()
        val sms = smsScreen()
        val view = sms.mViewBinding
        assertEquals("手机号登录", view.tvTitle.text.toString())
        // An empty number and a ten-digit number are both refused in the app, and no code is sent,
        // as 617 confirms.
        for (number in listOf("", "1390000020")) {
            view.etPhone.setText(number)
            view.tvGetCode.performClick()
            assertEquals("请输入正确的手机号", toast())
        }
        assertNull(server.lastSmsCode("1390000020"))
        // eleven digits the server refuses: no code is sent, so no countdown either
        view.etPhone.setText("23900000201")
        view.tvGetCode.performClick()
        idleUntil { toast() == "验证码发送失败，请重试" }
        // The button stays enabled because the countdown starts only after a successful send.
        assertTrue(view.tvGetCode.isEnabled)

        val mobile = "13900000201"
        view.etPhone.setText(mobile)
        view.tvGetCode.performClick()
        idleUntil { !view.tvGetCode.isEnabled }
        assertEquals("已发送(60)", view.tvGetCode.text.toString())
        // After 60 simulated seconds the countdown ends and the button is restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(view.tvGetCode.isEnabled)
        assertEquals("获取验证码", view.tvGetCode.text.toString())
        val code = server.lastSmsCode(mobile)!!

        view.btnBindLogin.performClick()
        assertEquals("请输入验证码", toast())
        view.etVerifyCode.setText(code)
        view.cbProtocol.isChecked = false
        view.btnBindLogin.performClick()
        assertEquals("请勾选同意后再进行登录", toast())
        view.cbProtocol.isChecked = true
        // Chooses a code that is always different from the real one.
        view.etVerifyCode.setText(if (code == "000000") "111111" else "000000")
        view.btnBindLogin.performClick()
        idleUntil { toast() == "验证码错误" }
        assertFalse(login.isVerified())

        view.etVerifyCode.setText(code)
        view.btnBindLogin.performClick()
        idleUntil { sms.isFinishing && host.isFinishing }
        assertEquals(login.getAuthModel().user_id, auth.fetchUser().execute().data!!.id)
        assertEquals("用户0201", login.getCachedUserProfile()!!.nick_name)
    }

    @Test
    fun bindingAPhoneByOneTapOrBySmsStoresTheNumber() {
        // The first user has a device number and binds by one-tap; the second has none and is sent
        // to the SMS bind screen.
        for ((openId, device) in listOf("wx-openid-401" to "13800000401", "wx-openid-402" to null)) {
            LoginHelper.login(auth.loginWithWx(server.issueWeChatCode(openId, null)).execute().data)
            // Waits until the WeChat login has fetched a profile with has_mobile false.
            idleUntil { login.getCachedUserProfile()?.has_mobile == false }
            server.setDevicePhone(device)
            JVerificationInterface.setDeviceNumber(device)
            var bound: Boolean? = null
            // what RouteInterceptor.checkLogin asks for when the user has no number
            login.requestLogin(RuntimeEnvironment.getApplication(), true) { bound = it }
            if (device == null) {
                val sms = smsScreen()
                val view = sms.mViewBinding
                // In bind mode the same screen changes its title and button text.
                assertEquals("绑定手机号" to "绑定", view.tvTitle.text.toString() to view.btnBindLogin.text.toString())
                view.etPhone.setText("13900000402")
                view.tvGetCode.performClick()
                idleUntil { server.lastSmsCode("13900000402") != null }
                view.etVerifyCode.setText(server.lastSmsCode("13900000402"))
                view.cbProtocol.isChecked = true
                view.btnBindLogin.performClick()
                idleUntil { sms.isFinishing }
            } else {
                val oneTap = next(OneTapActivity::class.java)
                idleUntil { oneTap.isFinishing }
            }
            assertEquals(true, bound)
            assertEquals(true, login.getCachedUserProfile()!!.has_mobile)
            assertEquals(true, auth.fetchUser().execute().data!!.has_mobile)
        }
    }

    @Test
    fun loggingOutClearsTheSessionAndTheStoredProfile() {
        val mobile = "13900000501"
        auth.sendVerificationCode("auth", mobile).execute()
        LoginHelper.login(auth.loginByMobile(mobile, server.lastSmsCode(mobile), AuthApi.AuthType.verification_code).execute().data)
        // A screen asking for the profile while the login fetches it gets it too.
        var asked: UserProfile? = null
        // Requested before the profile has loaded; the callback still receives it once the login's
        // fetch finishes.
        login.getUserProfile { asked = it }
        idleUntil { asked?.nick_name == "用户0501" }
        idleUntil { (RStorage.getCache("user_profile") as UserProfile?)?.nick_name == "用户0501" }

        login.logout()
        assertFalse(login.isVerified())
        // After logout the auth model holds empty strings rather than being null.
        assertEquals("" to "", login.getAuthModel().access_token to login.getAuthModel().user_id)
        assertNull(login.getCachedUserProfile())
        idleUntil { RStorage.getCache("user_profile") == null }
        // With the token gone, the server answers the user fetch with 401.
        assertEquals(401, auth.fetchUser().execute().code)
    }
}
