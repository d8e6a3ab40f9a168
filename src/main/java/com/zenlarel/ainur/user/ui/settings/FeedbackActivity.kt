/*
 * Collects feedback text on the screen routed at "/settings/feedback". Submitting a non-empty
 * entry shows a loading state. One second later the loading state is hidden and a thank-you toast
 * appears; this code does not send the text anywhere.
 */
package com.zenlarel.ainur.user.ui.settings

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.databinding.ActivityFeedbackBinding
import com.zenlarel.common.component.BaseActivity

import app.core.common.helpers.showToastWithDefaults

import tech.obnevik.library.util.MainHandler

@Route(path = "/settings/feedback")
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.run {
            btnFeedback.setOnClickListener {
                onSubmitClick()
            }
        }
    }

    private fun ActivityFeedbackBinding.onSubmitClick() {
        // Only emptiness is checked, so input made only of spaces still counts as feedback.
        if (etFeedback.text.isEmpty()) {
            this.showToastWithDefaults("请输入反馈或建议")
        } else {
            showLoading()
            // With a 1000 ms delay, the loading state stays visible for about one second.
            MainHandler.postDelay({
                onFeedbackSubmitted()
            }, 1000)
        }
    }

    private fun ActivityFeedbackBinding.onFeedbackSubmitted() {
        hideLoading()
        this.showToastWithDefaults("感谢您的建议反馈！")
    }
}
