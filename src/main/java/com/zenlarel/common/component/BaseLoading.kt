/*
 * Shows a dimmed loading overlay with a transparent background and an optional label taken from
 * the "text" argument. onViewCreated reads that argument and passes it to setLoadingText, which
 * hides the label when the text is null or empty.
 */
package com.zenlarel.common.component

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import tech.obnevik.common.R
import tech.obnevik.common.databinding.FragmentLoadingBinding

class BaseLoading : BaseDialogFragment<FragmentLoadingBinding>() {

    var text: String? = null

    companion object {
        /**
         * A null text leaves the key out, so onViewCreated reads null and the label stays hidden.
         */
        fun create(text: String?): BaseLoading {
            val fragment = BaseLoading()
            val args = Bundle().apply {
                // 将文本内容传递给 Fragment
                if (text != null) {
                    putString("text", text)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Changes only the label; the text field keeps the value read from the arguments.
     */
    fun setLoadingText(text: String?) {
        mViewBinding?.apply {
            if (text.isNullOrEmpty()) {
                tvLoading.isGone = true
            } else {
                tvLoading.text = text
                tvLoading.isGone = false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that the theme applies.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Loading)
        return super.onCreateDialog(savedInstanceState);
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // A back press can dismiss the overlay, but outside taps cannot.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                setDimAmount(0.25f) // 设置背景变暗程度，范围为 0.0f 到 1.0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text = arguments?.getString("text")
        setLoadingText(text)
    }

}
