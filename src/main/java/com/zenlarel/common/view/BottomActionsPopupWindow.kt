/*
 * Offers share actions for one ShareData item in a popup with no top bar. The item arrives through
 * the arguments. Each share button writes a target onto that same object and passes it to the
 * share service, and the popup closes from the service callback or the cancel button.
 */
package com.zenlarel.common.view

import d.i.b.l.share.ShareServiceLocator
import android.os.Bundle
import android.view.View
import com.zenlarel.common.component.BasePopupWindow
import com.zenlarel.common.service_providers.model.ShareData
import tech.obnevik.common.databinding.PopupDetailActionsBinding

class BottomActionsPopupWindow: BasePopupWindow<PopupDetailActionsBinding>() {

    private var shareData: ShareData? = null

    companion object Factory{
        fun newInstance(shareData: ShareData): BottomActionsPopupWindow {
            val window = BottomActionsPopupWindow()
            window.arguments = Bundle().apply{
                putSerializable("shareData", shareData)
            }
            return window
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBarVisible(false)

        shareData = arguments?.getSerializable("shareData") as ShareData?

        mViewBinding?.let {
            // The publish tip is shown only when the data is flagged fromPublish.
            if(shareData?.fromPublish == true){
                it.tvPublishTips.visibility = View.VISIBLE
            }

            it.tvCancel.setOnClickListener{
                dismissAllowingStateLoss()
            }

            it.tvShareWechat.setOnClickListener{
                shareTo("wx_contact")
            }
            it.tvShareTimeline.setOnClickListener{
                shareTo("wx_moments")
            }
        }
    }

    private fun shareTo(shareTarget: String){
        shareData?.let {
            // The target is written onto the stored object, so a later tap replaces the earlier
            // choice.
            it.target = shareTarget
            // If no share service is available, nothing is sent and the popup stays open.
            ShareServiceLocator.shareService?.shareContent(it){
                dismissAllowingStateLoss()
            }
        }
    }
}
