/*
 * On a 401 response, logs the user out and navigates home, but only while the login service
 * reports the user as verified; returns true only in that case.
 */
package app.network.interceptor

import app.navigation.RouteNavigator
import d.i.b.l.login.LoginService
import tech.obnevik.library.restful.RInterceptor

class AuthInterceptor : RInterceptor {
    override fun intercept(chain: RInterceptor.Chain): Boolean {
        val response = chain.response()
        if (chain.response() != null && response != null) {
            if (response.code == 401) {
                if (LoginService.service?.isVerified() == true) {
                    LoginService.service?.logout()
                    RouteNavigator.navigateToHome(null)
                    return true
                }
            }

        }
        return false
    }
}
