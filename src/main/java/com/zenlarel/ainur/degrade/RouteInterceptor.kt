/*
 * Gates routes on account state using bit flags in the postcard's extra value: bit 1 selects the
 * bind check, bit 2 selects the login check, and with neither set navigation continues at once.
 * Both checks are posted to the main thread. Each check ends by continuing the postcard,
 * interrupting it, or handing it to LoginService.requestLogin, whose callback continues it. init
 * stores the context that is used to open login screens.
 */
package com.zenlarel.ainur.degrade

import android.content.Context
import app.common.helpers.currentUserProfile
import app.navigation.RouteNavigator
import d.i.b.l.login.LoginService
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import tech.obnevik.library.util.MainHandler

@Interceptor(name = "route_interceptor", priority = 9)
class RouteInterceptor : IInterceptor {

    /**
     * Null until init runs, and passed as-is to the login navigation calls.
     */
    var context: Context? = null

    private fun checkLogin(postcard: Postcard, interceptorCallback: InterceptorCallback?) {
        val model = currentUserProfile()
        // A null profile counts as having no mobile; the login callback continues the route
        // whatever Boolean it receives.
        if (model?.has_mobile == true) {
            interceptorCallback!!.onContinue(postcard)
        } else {
            LoginService.service?.requestLogin(context, true) {
                interceptorCallback?.onContinue(postcard)
            }
        }
    }

    private fun checkBind(postcard: Postcard, interceptorCallback: InterceptorCallback?) {
        // The logged-in state still goes through requestLogin, with bindPhone false, before the
        // route continues.
        if (LoginService.service?.isLoggedIn() == true) {
            LoginService.service?.requestLogin(context, false) {
                interceptorCallback?.onContinue(postcard)
            }
        } else if (LoginService.service?.isVerified() == true) {
            interceptorCallback!!.onContinue(postcard)
        } else {
            // The login screen opens in place of the route, and the route ends here.
            RouteNavigator.navigateToLogin(context)
            interceptorCallback?.onInterrupt(Throwable("login required"))
        }
    }

    private fun checkLoginOnMain(postcard: Postcard, interceptorCallback: InterceptorCallback?) {
        MainHandler.post { checkLogin(postcard, interceptorCallback) }
    }

    private fun checkBindOnMain(postcard: Postcard, interceptorCallback: InterceptorCallback?) {
        MainHandler.post { checkBind(postcard, interceptorCallback) }
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun process(postcard: Postcard?, interceptorCallback: InterceptorCallback?) {
        val flag = postcard!!.extra
        // Bit 1 takes precedence: an extra of 3 runs only the bind check, even though bit 2 is
        // also set.
        if (flag and 1 != 0) {
            checkBindOnMain(postcard, interceptorCallback)
        } else if (flag and 2 != 0) {
            checkLoginOnMain(postcard, interceptorCallback)
        } else {
            interceptorCallback!!.onContinue(postcard)
        }
    }
}
