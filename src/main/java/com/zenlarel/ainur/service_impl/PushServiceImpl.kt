/*
 * Ties this device to the logged-in user for push by sending a locally made registration id to
 * PushChannelApi. registrationId reads that id from SPUtil, or creates and stores one. As a
 * result, init3, bind and unbind all use the same value. Both API calls go out through
 * IgnoreResult, and clearBadge uses the context kept by init.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.api.PushChannelApi
import app.network.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import d.i.b.l.push.PushService
import java.util.UUID
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse
import tech.obnevik.library.util.SPUtil

/**
 * Registers this device's push channel with the API for the logged-in user and removes it on
 * logout. The device keeps one registration id for good.
 */
@Route(path = "/push/service")
class PushServiceImpl : PushService, IProvider {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Only creates and stores the id ahead of the first bind; the value is not used here.
     */
    override fun init3() {
        registrationId()
    }

    override fun bind() {
        ApiClient.createService(PushChannelApi::class.java)
            .registerChannel(SERVICE, registrationId()).enqueue(IgnoreResult())
    }

    override fun unbind() {
        ApiClient.createService(PushChannelApi::class.java)
            .deleteChannel(registrationId()).enqueue(IgnoreResult())
    }

    override fun clearBadge() {
        // Removes the notifications this app has posted. Before init sets a context, nothing
        // happens.
        context?.let { NotificationManagerCompat.from(it).cancelAll() }
    }

    private fun registrationId(): String {
        // A stored id is returned as is. When getString gives null, a new random UUID is stored
        // and returned.
        return SPUtil.getString(KEY_REGISTRATION_ID)
            ?: UUID.randomUUID().toString().also { SPUtil.putString(KEY_REGISTRATION_ID, it) }
    }

    companion object {
        private const val SERVICE = "jpush"
        private const val KEY_REGISTRATION_ID = "push_registration_id"
    }
}

/** The callback of a call whose answer nothing waits for. */
internal class IgnoreResult : RCallback<Any>() {
    /**
     * Both callbacks are empty, so a failed registration or removal is neither retried nor
     * reported.
     */
    override fun onSuccess(response: RResponse<Any>) {
    }

    override fun onFailed(throwable: Throwable, response: RResponse<Any>?) {
    }
}
