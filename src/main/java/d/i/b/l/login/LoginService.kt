/*
 * Contract for the login module: starting a login that reports a Boolean result, checking the
 * session and logging out, fetching the user profile with an optional callback beside a
 * synchronous cached read and a save, verification and auth model access, and submitting interest
 * keys that may answer with tab info.
 */
package d.i.b.l.login

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.service_providers.model.AuthModel
import com.zenlarel.common.service_providers.model.DiscoverTabInfo
import com.zenlarel.common.service_providers.model.UserProfile

interface LoginService {
    fun requestLogin(context: Context?, checkProfile: Boolean, flag: (Boolean) -> Unit)
    fun isLoggedIn(): Boolean
    fun logout()
    fun getUserProfile(flag: ((UserProfile?) -> Unit)? = null)
    fun getCachedUserProfile() : UserProfile?
    fun saveUserProfile(data: UserProfile)
    fun isVerified(): Boolean
    fun getAuthModel(): AuthModel
    fun setAuthModel(data: AuthModel?)
    fun authenticate(bind: Boolean, name: String?, certNo: String)
    fun setInterestKeys(data: List<String>, flag: ((List<DiscoverTabInfo>?) -> Unit)? = null)
    companion object {
        // Resolved once, when the companion is initialized; if ARouter returns nothing at that
        // moment, service stays null from then on.
        val service: LoginService? = ARouter.getInstance().build("/login/service").navigation() as? LoginService
    }
}
