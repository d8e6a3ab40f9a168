package app.common.helpers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile
import d.i.b.l.config.ConfigServiceLocator
import d.i.b.l.login.LoginService
import app.navigation.RouteNavigator

fun <T> ViewModel.requestPage(
    liveData: MutableLiveData<in ListDataResp<T>>,
    initQuery: String = "",
    isBefore: Boolean = false,
    isNext: Boolean = false,
    callback: (query: String) -> Unit
) {
    // isNext takes precedence over isBefore.
    val query = when {
        isNext -> (liveData.value as? ListDataResp<*>)?.nextQuery()
        isBefore -> (liveData.value as? ListDataResp<*>)?.beforeQuery()
        else -> initQuery
    }
    // A null or empty query means no page to fetch, so a ListDataResp built from isNext is posted
    // instead of calling back. The default empty initQuery also lands here.
    if (query.isNullOrEmpty()) {
        liveData.postValue(ListDataResp<T>(isNext))
    } else {
        callback.invoke(query)
    }
}

fun <T> T.isTestEnv(): Boolean {
    // This is false when the config service or app config is missing.
    return ConfigServiceLocator.configService?.getAppConfig()?.testENV == true
}

fun <T> T.isTestPackage(): Boolean {
    return ConfigServiceLocator.configService?.getAppConfig()?.testPackage == true
}

fun <T> T.currentUserProfile(): UserProfile? {
    return LoginService.service?.getCachedUserProfile()
}

/**
 * This returns true when login is needed and login navigation has started, so the caller should
 * stop. If the locator is null, it returns false and does not navigate. A device-only session
 * (isLoggedIn, the device_login flag) needs a real login too, as RouteInterceptor.checkBind has it.
 */
fun <T> T.ensureSession(): Boolean {
    val needPoint = LoginService.service?.isVerified() == false ||
        LoginService.service?.isLoggedIn() == true
    if (needPoint) {
        RouteNavigator.navigateToLogin()
    }
    return needPoint
}
