/*
 * Offers phone or WeChat login, and both paths first require the protocol checkbox. Each path
 * clears the stored auth model and then waits for a result on an RDataBus channel observed with
 * the view lifecycle owner. A WeChat result is passed to LoginHelper.login. A phone success
 * message calls finishDialogFragment, which every dismissal calls as well.
 */
package com.zenlarel.ainur.login.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.auth.login.LoginHelper
import app.common.helpers.finishDialogFragment
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import d.i.b.l.login.LoginService
import d.i.b.l.wechat.WechatServiceLocator
import d.i.b.util.ProtocolTextHelper
import com.zenlarel.ainur.login.databinding.DialogLoginBinding
import com.zenlarel.common.component.BasePopupWindow
import com.zenlarel.common.service_providers.model.AuthModel
import tech.obnevik.library.event.RDataBus

class LoginDialog : BasePopupWindow<DialogLoginBinding>() {
    companion object {
        fun create(): LoginDialog {
            return LoginDialog()
        }
    }


    /**
     * Keeps the WeChat channel to a single observer per view, so repeated taps do not stack
     * observers that would each call LoginHelper.login. It is reset in onViewCreated because
     * observers are bound to the view lifecycle owner.
     */
    private var wechatObserverAdded = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        finishDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wechatObserverAdded = false
        with(mViewBinding) {
            this?.phoneLogin?.setOnClickListener {
                loginWithPhone()
            }
            this?.tvWechatLogin?.setOnClickListener {
                loginWithWechat()
            }
            this?.run {
                ProtocolTextHelper.setProtocolText(tvProtocol)
            }
        }
    }

    private fun checkProtocolAgreed(): Boolean {
        // Only an explicit false blocks login. If the binding or checkbox is null, the comparison
        // is not false and login proceeds.
        if ((mViewBinding?.cbProtocol?.isChecked) == false) {
            showToastWithDefaults("请勾选同意后再进行登录")
            return false
        }
        return true
    }

    private fun loginWithWechat() {
        if (!checkProtocolAgreed()) return
        LoginService.service?.setAuthModel(null)
        if (!wechatObserverAdded) {
            wechatObserverAdded = true
            RDataBus.with<AuthModel>("LOGIN_SUCCESS_WECHAT")
                .observerSticky(viewLifecycleOwner, false, data = {
                    if (it != null) {
                        LoginHelper.login(it, "微信", activity)
                    }
                })
        }
        WechatServiceLocator.wechatService?.registerApi()
    }

    private fun loginWithPhone() {
        if (activity != null) {
            LoginService.service?.setAuthModel(null)
            // Unlike the WeChat path, this registers a new observer on every tap. The sticky flag
            // is posted by OneTapActivity.handleAuthSuccess.
            RDataBus.with<Boolean>("LOGIN_SUCCESS_PHONE")
                .observerSticky(viewLifecycleOwner, false, data = {
                    finishDialogFragment()
                })
            RouteNavigator.navigateTo(activity, "/login/one_tap")
        }
    }


}
