/*
 * A blocking task run by bindPhoneWithToken. It sends the one-tap token to updateMobile and saves
 * any returned profile, then hides loading, calls authenticate with the route name and a bind
 * label, and finishes the activity.
 */
package com.zenlarel.ainur.login.ui

import app.auth.api.AuthApi
import app.common.helpers.getRouteName
import app.network.ApiClient
import d.i.b.l.login.LoginService

internal class OneTapLoginTask(private val token: String, private val activity: OneTapActivity) : (() -> Unit) {
    override fun invoke() {
        ApiClient.createService(AuthApi::class.java).updateMobile(
            null, token, AuthApi.AuthType.one_tap
        ).execute().data?.let {
            LoginService.service?.saveUserProfile(it)
        }
        // These steps run even when data is null, so the screen closes either way. An exception
        // from execute() skips them.
        activity.hideLoading()
        LoginService.service?.authenticate(
            true,
            getRouteName(activity),
            "一键绑定"
        )
        activity.finish()
    }
}
