/*
 * Shows the agreement dialog with the protocol message text. The cancel button toggles between two
 * labels and shows or hides a tip, without closing the dialog. Agreeing dismisses the dialog,
 * writes false under agree_dialog_flag and then calls the listener.
 */
package com.zenlarel.ainur.ui

import android.os.Bundle
import android.view.View
import com.zenlarel.ainur.R
import com.zenlarel.ainur.databinding.FragmentProtocolDialogBinding
import com.zenlarel.common.component.BaseDialogFragment
import d.i.b.util.ProtocolTextHelper
import tech.obnevik.library.util.SPUtil

class ProtocolDialog : BaseDialogFragment<FragmentProtocolDialogBinding>() {
    /**
     * If no listener is set before the agree tap, the dialog still closes and saves the flag, but
     * nothing is notified.
     */
    private var listener: AgreeListener? = null

    fun setListener(listener: AgreeListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ProtocolTextHelper.setProtocolText(mViewBinding?.message, getString(R.string.home_dialog_message))

        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                // Each tap flips the label and the tip's visibility together, so the two stay in
                // step.
                tvCancel.text = if (tvCancel.text == "我在想想") "不同意" else "我在想想"
                tvTips.visibility = if (tvTips.visibility == View.GONE) View.VISIBLE else View.GONE
            }

            btnAgree.setOnClickListener {
                dismiss()
                SPUtil.putBoolean("agree_dialog_flag", false)

                listener?.onAgree()
            }
        }
    }

    interface AgreeListener {
        fun onAgree()
    }
}
