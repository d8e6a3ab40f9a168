/*
 * Shows a dialog confirming that a gift was sent, with the receiver's avatar and the gift image.
 * newInstance puts both strings into the fragment arguments. onViewCreated reads them back, passes
 * them to the binding's variables, and closes the dialog when the confirm button is tapped.
 */
package com.zenlarel.common.ui

import android.os.Bundle
import android.view.View

import com.zenlarel.common.component.BaseDialogFragment
import app.common.helpers.setOnDebouncedClickListener

import tech.obnevik.common.databinding.DialogSendGiftSuccessBinding

/**
 *  @文件名:   SendGiftSuccessDialog
 *  @描述：    发送礼物成功
 */
class SendGiftSuccessDialog : BaseDialogFragment<DialogSendGiftSuccessBinding>() {
    private var mUserAvatar: String? = null
    private var mGiftImage: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written in newInstance.
        mUserAvatar = arguments?.getString("userAvatar")
        mGiftImage = arguments?.getString("giftImage")
        // If either string is missing, it asks for dismissal, but the binding below is still
        // filled.
        if (mUserAvatar == null || mGiftImage == null) {
            dismissAllowingStateLoss()
        }
        mViewBinding?.let {
            it.userAvatar = mUserAvatar
            it.giftImage = mGiftImage
            // The debounced listener keeps rapid repeated taps from calling dismiss more than
            // once.
            it.tvConfirm.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Either argument may be null, and a null value leads to the dialog being dismissed as
         * soon as it is shown.
         */
        fun newInstance(userAvatar: String?, giftImage: String?): SendGiftSuccessDialog {
            val args = Bundle()
            args.putString("userAvatar", userAvatar)
            args.putString("giftImage", giftImage)
            val dialog = SendGiftSuccessDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
