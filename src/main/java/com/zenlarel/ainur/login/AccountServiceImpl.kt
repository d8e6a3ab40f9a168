/*
 * Provides the login service: auth tokens and the device-login flag live in SPUtil preferences,
 * while the user profile is held in memory and mirrored to an RStorage cache on a background
 * executor. init loads the cached profile in the background but applies it only if nothing has
 * saved, fetched or cleared the profile first, tracked by profileTouched under the instance lock.
 * getUserProfile fetches from the network and shares one in-flight request among callers that
 * arrive while it runs. requestLogin stores a callback that authenticate later invokes with its
 * isBind argument.
 */
package com.zenlarel.ainur.login

import android.content.Context
import app.navigation.RouteNavigator
import app.network.ApiClient
import d.i.b.l.crash.CrashServiceLocator
import d.i.b.l.login.LoginService
import d.i.b.l.push.PushServiceLocator
import d.i.b.l.track.TrackServiceLocator
import app.auth.api.AuthApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.AuthModel
import com.zenlarel.common.service_providers.model.DiscoverTabInfo
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.cache.RStorage
import tech.obnevik.library.executor.RExecutor
import tech.obnevik.library.log.RLog
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse
import tech.obnevik.library.util.SPUtil

@Route(path = "/login/service")
class AccountServiceImpl : LoginService, IProvider {

    /**
     * A failure invokes the callback with null, so callers always get an answer.
     */
    class DiscoverTabCallback(private val callback: ((List<DiscoverTabInfo>?) -> Unit)?) :
        RCallback<ListDataResp<DiscoverTabInfo>>() {
        /**
         * Passes on the inner list of the response body; a missing body or list gives null, the
         * same answer a failure gives.
         */
        override fun onSuccess(response: RResponse<ListDataResp<DiscoverTabInfo>>) {
            this.callback?.invoke(response.data?.data)
        }

        override fun onFailed(
            throwable: Throwable,
            response: RResponse<ListDataResp<DiscoverTabInfo>>?
        ) {
            this.callback?.invoke(null)
        }

    }

    /**
     * Set by requestLogin and replaced by each later call, so only the most recent requester hears
     * from authenticate.
     */
    private var bindCallback: ((Boolean) -> Unit)? = null

    @Volatile
    private var userProfile: UserProfile? = null

    /**
     * Becomes true once the profile is saved, fetched or cleared, so the delayed cache load in
     * init cannot overwrite newer state.
     */
    private var profileTouched = false

    /**
     * Holds callbacks from calls that arrived during an in-flight fetch; null entries are kept and
     * skipped on delivery.
     */
    private val pendingProfileCallbacks = mutableListOf<((UserProfile?) -> Unit)?>()

    @Volatile
    private var fetchingProfile = false

    /**
     * Copies and then clears, so the callbacks run from a copy and the list starts empty for the
     * next fetch.
     */
    private fun takePendingProfileCallbacks(): List<((UserProfile?) -> Unit)?> {
        val waiting = pendingProfileCallbacks.toList()
        pendingProfileCallbacks.clear()
        return waiting
    }

    override fun saveUserProfile(userProfile: UserProfile) {
        synchronized(this) {
            profileTouched = true
            this.userProfile = userProfile
        }
        // The cache write runs off the calling thread, while the in-memory value is visible at
        // once.
        RExecutor.execute {
            RStorage.saveCache("user_profile", userProfile)
        }
    }

    override fun getCachedUserProfile(): UserProfile? {
        RLog.d("LoginServiceImpl", "getCacheUserProfile: $userProfile")
        return userProfile
    }

    override fun isLoggedIn(): Boolean {
        return SPUtil.getBoolean("device_login", false)
    }

    override fun getUserProfile(callback: ((UserProfile?) -> Unit)?) {
        // While a fetch is in flight, further calls return at once and their callbacks get that
        // fetch's result.
        if (fetchingProfile) {
            pendingProfileCallbacks.add(callback)
            return
        }
        fetchingProfile = true
        ApiClient.createService(AuthApi::class.java)
            .fetchUser().enqueue(object : RCallback<UserProfile>() {
                override fun onFailed(throwable: Throwable, response: RResponse<UserProfile>?) {
                    fetchingProfile = false
                    val waiting = takePendingProfileCallbacks()
                    // The caller that started the fetch is answered first, then every waiter, all
                    // with null.
                    callback?.invoke(null)
                    waiting.forEach { it?.invoke(null) }
                }

                override fun onSuccess(response: RResponse<UserProfile>) {
                    synchronized(this@AccountServiceImpl) {
                        profileTouched = true
                        userProfile = response.data
                    }
                    RExecutor.execute {
                        // The task reads the field when it runs, not the value that was just
                        // assigned.
                        RStorage.saveCache("user_profile", userProfile)
                    }
                    // The flag is reset before the callbacks run, so a callback that calls
                    // getUserProfile again starts a new fetch instead of joining a list that has
                    // already been emptied.
                    fetchingProfile = false
                    val waiting = takePendingProfileCallbacks()
                    callback?.invoke(userProfile)
                    waiting.forEach { it?.invoke(userProfile) }
                }
            })
    }

    override fun isVerified(): Boolean {
        RLog.d(
            "LoginServiceImpl",
            "isLogin, getUserId():${getUserId()}",
            "userProfile:$userProfile"
        )
        // Verified means a non-empty stored user id; a missing id reads as an empty string.
        return getUserId().isNotEmpty()
    }

    override fun getAuthModel(): AuthModel {
        // The token, type and user id come from getters that turn missing preferences into empty
        // strings.
        return AuthModel(getAccessToken(), getTokenType(), getUserId(), isLoggedIn())
    }

    override fun authenticate(isBind: Boolean, currentPage: String?, bindType: String) {
        bindCallback?.invoke(isBind)
    }

    override fun setInterestKeys(
        keys: List<String>,
        callback: ((List<DiscoverTabInfo>?) -> Unit)?
    ) {
        // The keys are sent as one JSON array string; for example, keys a and b become ["a","b"].
        val json = Gson().toJson(keys)
        ApiClient.createService(AuthApi::class.java).saveInterests(json)
            .enqueue(DiscoverTabCallback(callback))
    }

    override fun requestLogin(context: Context?, bindPhone: Boolean, callback: (Boolean) -> Unit) {
        bindCallback = callback
        RouteNavigator.navigateToLogin(context, bindPhone)
    }

    override fun init(context: Context?) {
        RExecutor.execute {
            // A missing cache entry gives null; the cast throws if the stored object is of another
            // type.
            val profile = RStorage.getCache("user_profile") as UserProfile?
            RLog.d("LoginServiceImpl ", "init userProfile：$profile")
            synchronized(this) {
                if (!profileTouched) {
                    userProfile = profile
                }
            }
        }
    }

    override fun setAuthModel(data: AuthModel?) {
        // A null model clears all three strings and the device-login flag; a non-null one stores
        // its values and binds push.
        if (null == data) {
            SPUtil.putString("access_token", null)
            SPUtil.putString("token_type", null)
            SPUtil.putString("user_id", null)
            SPUtil.putBoolean("device_login", false)
        } else {
            SPUtil.putString("access_token", data.access_token)
            SPUtil.putString("token_type", data.token_type)
            SPUtil.putString("user_id", data.user_id)
            SPUtil.putBoolean("device_login", data.is_device_login)
            PushServiceLocator.pushService?.bind()
        }
    }

    override fun logout() {
        TrackServiceLocator.trackService?.track("logout", TrackData())
        TrackServiceLocator.trackService?.logout()
        PushServiceLocator.pushService?.unbind()
        CrashServiceLocator.crashService?.reset()
        synchronized(this) {
            profileTouched = true
            userProfile = null
        }
        // Once the stored user id is cleared here, isVerified returns false.
        setAuthModel(null)
        RExecutor.execute {
            RStorage.deleteCache("user_profile")
        }
    }

    private fun getAccessToken(): String {
        return SPUtil.getString("access_token") ?: ""
    }

    private fun getTokenType(): String {
        return SPUtil.getString("token_type") ?: ""
    }

    private fun getUserId(): String {
        return SPUtil.getString("user_id") ?: ""
    }

    companion object
}
