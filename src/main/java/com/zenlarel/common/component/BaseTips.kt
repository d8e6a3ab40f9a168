/*
 * Shows a non-cancelable tip with optional icon text and a message over a transparent, undimmed
 * window, and dismisses itself 2.5 seconds after its view is created. newInstance stores both
 * strings in the arguments, onViewCreated reads them back into the binding and schedules the
 * dismissal, and onDestroyView cancels any pending dismissal.
 */
package com.zenlarel.common.component

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import tech.obnevik.common.R
import tech.obnevik.common.databinding.FragmentTipsBinding

class BaseTips : BaseDialogFragment<FragmentTipsBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Loading)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Neither the back key nor a touch outside closes the tip, so the timed runnable is
            // the shown way it goes away.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0F)
            }
        }
    }
    private var text : String? = null
    private var icon : String? = null
    /**
     * Created once per instance, so the exact reference posted in onViewCreated can be removed in
     * onDestroyView.
     */
    private val dismissRunnable = Runnable { dismissTips(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        text = arguments?.getString("text")
        icon = arguments?.getString("icon")

        setIconText(icon)
        setContentText(text)
        view.postDelayed(dismissRunnable, 2500L)
    }

    override fun onDestroyView() {
        // Removing the callback keeps the runnable from dismissing the fragment after its view is
        // gone.
        view?.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }
    fun setIconText(text: String?) {
        mViewBinding?.apply {
            // A null or empty string hides the view rather than showing a blank label.
            if (text.isNullOrEmpty()) {
                ifTipsIcon.visibility = View.GONE
            } else {
                ifTipsIcon.text = text
                ifTipsIcon.visibility = View.VISIBLE
            }
        }
    }

    fun setContentText(text: String?) {
        mViewBinding?.apply {
            if (text.isNullOrEmpty()) {
                ifTipsContent.visibility = View.GONE
            } else {
                ifTipsContent.text = text
                ifTipsContent.visibility = View.VISIBLE
            }
        }
    }
    companion object {
        fun newInstance(text: String?, icon: String?) = BaseTips().apply {
            arguments = Bundle().apply {
                // Null values are left out of the bundle, so getString returns null later and the
                // matching view is hidden.
                if (text != null) {
                    putString("text", text)
                }
                if (icon != null) {
                    putString("icon", icon)
                }
            }
        }

        private fun dismissTips(tips: BaseTips) {
            tips.dismissAllowingStateLoss()
        }
    }
}
