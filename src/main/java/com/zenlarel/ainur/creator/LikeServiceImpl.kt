/*
 * Sends like or unlike requests for a chorus through ChorusApi and reports the returned like
 * count. setLiked stops early if ensureSession() returns true or a request is already in flight;
 * otherwise it stores the caller's callback and enqueues one request whose result reaches the
 * shared likeCallback. Both callback branches clear isRequesting, but only success calls back,
 * passing likes_count or 0.
 */
package com.zenlarel.ainur.creator

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.ainur.creator.model.LikeResp
import com.zenlarel.common.service_providers.model.TrackData

import app.common.helpers.ensureSession
import d.i.b.l.like.LikeService
import d.i.b.l.track.TrackServiceLocator
import app.network.ApiClient
import app.api.chorus.ChorusApi

import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse

@Route(path = "/like/service")
class LikeServiceImpl : LikeService, IProvider {

    private var isRequesting = false
    private var isLiked = false
    private var callback: ((count: Int?) -> Unit)? = null

    override fun init(context: Context?) {

    }

    override fun setLiked(id: String, isLiked: Boolean, callback: (count: Int?) -> Unit) {
        // Tracking runs before the session and in-flight checks, so an event is recorded even when
        // no request is sent; isLiked = true selects unlike for both the event and the request.
        TrackServiceLocator.trackService?.track(
                if (isLiked) "unlike" else "like",
                TrackData(
                        targetId = id
                )
        )
        if (ensureSession()) {
            return
        }
        if (isRequesting) {
            return
        }
        isRequesting = true
        this.callback = callback
        this.isLiked = isLiked
        if (isLiked) {
            ApiClient.createService(ChorusApi::class.java).unlikeChorus(id).enqueue(likeCallback)
        } else {
            ApiClient.createService(ChorusApi::class.java).likeChorus(id).enqueue(likeCallback)
        }
    }

    private val likeCallback: RCallback<LikeResp> = object : RCallback<LikeResp>() {
        override fun onFailed(throwable: Throwable, response: RResponse<LikeResp>?) {
            isRequesting = false
        }

        override fun onSuccess(response: RResponse<LikeResp>) {
            isRequesting = false
            callback?.invoke(response.data?.likes_count ?: 0)
        }
    }

}
