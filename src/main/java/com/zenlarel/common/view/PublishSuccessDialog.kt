/*
 * Shows a share prompt for one chorus after it is published. newInstance stores the id in
 * arguments, and onViewCreated reads it, wires the buttons and fetches the chorus from ChorusApi.
 * The fetched ChorusData is bound to the layout and kept in a field that the share and close
 * handlers read. Until it arrives, share taps do nothing and close sends no track event. A failed
 * fetch dismisses the dialog, while the detail button needs only the id and works before the data
 * loads.
 */
package com.zenlarel.common.view

import android.os.Bundle
import android.view.View
import com.zenlarel.common.component.BaseDialogFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.service_providers.model.ShareData
import com.zenlarel.common.service_providers.model.TrackData
import app.api.chorus.ChorusApi
import app.common.helpers.isActivityFinishing
import app.common.helpers.setOnDebouncedClickListener
import lib.app.common.router.PopupNavigator
import app.network.ApiClient
import d.i.b.l.share.ShareServiceLocator
import com.app.base.service.track.CurrentPage
import d.i.b.l.track.TrackServiceLocator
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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView and getData, which both read chorusId. With no argument it
        // stays null and no request is made.
        chorusId = arguments?.getString("chorusId")
        initView()
        getData()
    }

    private fun getData() {
        chorusId?.apply {
            ApiClient.createService(ChorusApi::class.java)
                .getChorus(this)
                .enqueue(object : RCallback<ChorusData>() {
                    override fun onFailed(throwable: Throwable, response: RResponse<ChorusData>?) {
                        dismissAllowingStateLoss()
                    }

                    override fun onSuccess(response: RResponse<ChorusData>) {
                        // Binding is skipped only when the activity is finishing and the fragment
                        // is also detached.
                        if (this@PublishSuccessDialog.isActivityFinishing() && this@PublishSuccessDialog.isDetached) {
                            return
                        }
                        // The binding gets the data for the layout's expressions, and the field
                        // keeps it for share and close.
                        mViewBinding?.chorusData = response.data
                        chorusData = response.data
                    }

                })
        }
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            binding.close.setOnDebouncedClickListener {
                // The close event is tracked only once data has loaded, using the loaded chorus's
                // id.
                chorusData?.run {
                    TrackServiceLocator.trackService?.track("shareClose", TrackData(chorusId = id))
                }
                dismissAllowingStateLoss()
            }
            // The target string is passed to the share service as the destination for this button.
            binding.llShareWechat.setOnDebouncedClickListener {
                share("wx_contact")
            }
            binding.llShareTimeline.setOnDebouncedClickListener {
                share("wx_moments")
            }
            binding.llNavDetail.setOnDebouncedClickListener {
                // The detail button tracks and navigates with the argument id, so it does not wait
                // for the fetched data.
                TrackServiceLocator.trackService?.track("operationClick", TrackData(chorusId = chorusId))
                PopupNavigator.openChorusDetail(it.context, chorusId)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Builds ShareData from the loaded chorus, and the dialog closes when the share service runs
     * the completion lambda. If no data is loaded or no share service is registered, nothing
     * happens and the dialog stays open.
     */
    private fun share(target: String) {
        chorusData?.apply {
            ShareServiceLocator.shareService?.shareContent(ShareData(
                id = id,
                imageUrl = shareCover,
                shareUrl = shareUrl,
                title = shareTitle(),
                target = target,
                triggerType = "完成作品后的弹窗分享"
            )) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Passing the id through arguments lets it be read again when the fragment is recreated.
         */
        fun newInstance(chorusId: String) = PublishSuccessDialog().apply {
            arguments = Bundle().apply {
                putString("chorusId", chorusId)
            }
        }

    }

}
