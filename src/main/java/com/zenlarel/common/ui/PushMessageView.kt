/*
 * Shows an in-app push banner. bindData makes it visible with the given extras and schedules
 * removePushView through MainHandler to hide it after 5000 ms. A tap while extras are bound hides
 * the banner and opens inapp_msg_uri as a web page. A tap before any bindData only reports the
 * click.
 */
package com.zenlarel.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.common.model.PushExtras
import app.navigation.RouteNavigator
import tech.obnevik.common.databinding.ViewPushMessageBinding
import tech.obnevik.library.util.MainHandler

class PushMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: ViewPushMessageBinding =
        ViewPushMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mViewBinding.root.setOnClickListener {
            val pushExtras = mViewBinding.pushExtras
            if (pushExtras != null) {
                mViewBinding.root.visibility = View.GONE
                RouteNavigator.openWeb(context,pushExtras.inapp_msg_uri)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bindData(pushExtras: PushExtras) {
        mViewBinding.pushExtras = pushExtras
        mViewBinding.root.visibility = View.VISIBLE
        MainHandler.postDelay(removePushView, 5000)
    }

    /**
     * It is declared after init, but only bindData uses it, and by then it is initialized.
     */
    private val removePushView = Runnable {
        mViewBinding.root.visibility = View.GONE
    }
}
