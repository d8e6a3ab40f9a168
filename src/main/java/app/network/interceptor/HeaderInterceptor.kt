/*
 * Stamps each outgoing request with client, user, device and auth headers taken from the login,
 * config and tracking services. It acts only in the request phase and always returns false.
 */
package app.network.interceptor

import d.i.b.l.config.ConfigServiceLocator
import d.i.b.l.login.LoginService
import d.i.b.l.track.TrackServiceLocator
import com.zenlarel.common.service_providers.model.AuthModel
import tech.obnevik.library.restful.RInterceptor
import tech.obnevik.library.util.SystemUtil

class HeaderInterceptor : RInterceptor {
    override fun intercept(chain: RInterceptor.Chain): Boolean {
        val request = chain.request()

        val versionName = SystemUtil.getVersionName()
        if (chain.isRequestPeriod) {

            val authModel: AuthModel? = LoginService.service?.getAuthModel()
            val token = authModel?.token_type
            val access_token = authModel?.access_token
            // Without an auth model the user id header is sent as an empty string.
            val userId = authModel?.user_id ?: ""
            val appChannel = ConfigServiceLocator.configService?.getAppConfig()?.appChannel

            val deviceId = "ANDROIDID:" + SystemUtil.getDeviceId()
            request.addHeader("User-Agent", "Ainur/" + versionName + " (" + "Android" + ")")
            request.addHeader("X-Ainur-User-Id", userId)
            request.addHeader("X-Ainur-AppChannel", appChannel.toString())
            request.addHeader("X-Ainur-Device", deviceId)
            // Missing values are still sent, because string templates and toString render null as
            // the text null. A logged-out request carries "null null", while token_type Bearer
            // with token abc gives "Bearer abc".
            request.addHeader("Authorization", "$token $access_token")
            request.addHeader(
                "X-Ainur-SA-User-Id",
                TrackServiceLocator.trackService?.getDistinctId().toString()
            )

        }
        return false
    }
}
