/*
 * Sends a follow or unfollow request for a user, chosen from the current followed state. On
 * success it reports the new state to the caller. A loading flag drops calls while a request is in
 * flight. A failure clears the flag without invoking the callback.
 */
package com.zenlarel.ainur.user

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

import app.user.api.FollowApi
import app.common.helpers.ensureSession
import app.network.ApiClient
import d.i.b.l.follow.FollowService

import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse

@Route(path = "/follow/service")
class FollowServiceImpl : FollowService, IProvider {
    private var loading = false
    override fun setFollowed(userId: String, followed: Boolean, callback: (Boolean) -> Unit) {
        // When ensureSession() returns true, nothing is sent and the callback is not called.
        if(ensureSession()){
            return
        }
        val requestCallback = object : RCallback<String>() {
            override fun onSuccess(response: RResponse<String>) {
                loading = false
                // The callback receives the flipped state, so a successful unfollow reports false.
                callback(!followed)
            }
            override fun onFailed(throwable: Throwable, response: RResponse<String>?) {
                loading = false
            }
        }
        if (loading) {
            return
        }
        loading = true
        if (followed) {
            ApiClient.createService(FollowApi::class.java).unfollow(userId).enqueue(requestCallback)
        } else {
            ApiClient.createService(FollowApi::class.java).follow(userId).enqueue(requestCallback)
        }
    }

    override fun init(context: Context?) {
    }
}
