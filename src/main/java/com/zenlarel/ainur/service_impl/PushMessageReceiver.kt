package com.zenlarel.ainur.service_impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.zenlarel.common.model.PushExtras
import com.zenlarel.common.service_providers.model.EventKeys
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog

/**
 * Takes the push SDK's custom messages and hands their extras to the screen in front, whose
 * banner (BaseActivity) observes RECEIVER_MESSAGE.
 */
class PushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != JPushInterface.ACTION_MESSAGE_RECEIVED) return
        val extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA)
        RLog.d("JPush", "onReceive extras: $extras")
        val pushExtras = Gson().fromJson(extras, PushExtras::class.java) ?: return
        RDataBus.with<PushExtras>(EventKeys.RECEIVER_MESSAGE).postStickyData(pushExtras)
    }
}
