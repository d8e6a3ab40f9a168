/*
 * A blocking task run by loginWithToken. It exchanges the one-tap token through a synchronous
 * loginByMobile call and passes non-null response data to handleAuthSuccess.
 */
package com.zenlarel.ainur.login.ui

import app.auth.api.AuthApi
import app.network.ApiClient

internal class OneTapBindTask(private val token: String, private val activity: OneTapActivity) : (() -> Unit) {
    override fun invoke() {
        ApiClient.createService(AuthApi::class.java).loginByMobile(null, token, AuthApi.AuthType.one_tap)
            .execute().data?.let {
                activity.handleAuthSuccess(it)
            }
    }

}
