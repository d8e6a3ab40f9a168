package com.zenlarel.common.view

import android.os.Bundle
import android.view.View
import com.zenlarel.common.component.BaseDialogFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.service_providers.model.ShareData
import com.zenlarel.common.service_providers.model.TrackData
import core.app.common.api.ChorusApi
import core.app.common.ext.isPageDetached
import core.app.common.ext.isPageFinishing
import core.app.common.ext.onClick
import core.app.common.ext.releaseResources
import core.app.common.navigation.PopupNavigator
import core.app.common.net.ApiFactory
import core.app.common.provider.share.ShareServiceProvider
import core.app.common.provider.track.CurrentPage
import core.app.common.provider.track.TrackServiceProvider
import tech.obnevik.common.databinding.DialogPublishSuccessBinding
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse

@CurrentPage(currentPage = "workCompleteSharePage")
class PublishSuccessDialog :
    BaseDialogFragment<DialogPublishSuccessBinding>(DialogPublishSuccessBinding::class.java) {
    private var chorusId: String? = null
    private var chorusData: ChorusData? = null

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a chorusId no request is sent, chorusData stays null, and the share buttons do
        // nothing.
        chorusId = arguments?.getString("chorusId")
        initView()
        getData()
    }

    private fun getData() {
        chorusId?.apply {
            ApiFactory.create(ChorusApi::class.java)
                .getChorus(this)
                .enqueue(object : RCallback<ChorusData>() {
                    override fun onFailed(throwable: Throwable, response: RResponse<ChorusData>?) {
                        // A failed load closes the dialog, since sharing needs the loaded data.
                        dismissAllowingStateLoss()
                    }

                    override fun onSuccess(response: RResponse<ChorusData>) {
                        // The result is dropped only when the page is both finishing and detached.
                        if (this@PublishSuccessDialog.isPageFinishing() && this@PublishSuccessDialog.isPageDetached()) {
                            return
                        }
                        // The binding shows the data; the field keeps it for sharing and close
                        // tracking.
                        mViewBinding?.chorusData = response.data
                        chorusData = response.data
                    }

                })
        }
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            binding.close.onClick {
                // Closing before the data arrives skips the tracking event.
                chorusData?.run {
                    TrackServiceProvider.getService()?.trackEvent("shareClose", TrackData(id = id))
                }
                dismissAllowingStateLoss()
            }
            binding.llShareWechat.onClick {
                share("wx_contact")
            }
            binding.llShareTimeline.onClick {
                share("wx_moments")
            }
            binding.llNavDetail.onClick {
                TrackServiceProvider.getService()?.trackEvent("operationClick", TrackData(id = chorusId))
                // Uses the argument id, so navigation works even before the data loads.
                PopupNavigator.navigate2ChorusDetail(it.context, chorusId)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun share(target: String) {
        // Before the data loads, tapping a share target neither shares nor closes.
        chorusData?.apply {
            ShareServiceProvider.getService()?.share(ShareData(
                id = id,
                shareCover = shareCover,
                shareUrl = shareUrl,
                shareTitle = shareTitle(),
                shareType = target,
                openPage = "完成作品后的弹窗分享"
            )) {
                // The dialog closes only when the share service invokes this callback.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Passing the id through arguments keeps it across fragment recreation.
         */
        fun newInstance(chorusId: String) = PublishSuccessDialog().apply {
            arguments = Bundle().apply {
                putString("chorusId", chorusId)
            }
        }

    }

}
