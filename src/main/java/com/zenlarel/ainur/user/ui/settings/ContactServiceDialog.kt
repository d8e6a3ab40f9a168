/*
 * Shows a dismissable dialog with caller-supplied text followed by a customer-service contact
 * line, and lets the user copy that contact handle to the clipboard. newInstance stores the text
 * under the "content" argument, which onViewCreated reads back while filling the binding. The copy
 * and close buttons both end by dismissing the dialog.
 */
package com.zenlarel.ainur.user.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View

import com.zenlarel.ainur.user.databinding.DialogLogOffBinding
import com.zenlarel.common.component.BaseDialogFragment

import app.core.common.helpers.showToastWithDefaults

import tech.obnevik.library.util.DisplayUtil

class ContactServiceDialog : BaseDialogFragment<DialogLogOffBinding>() {
    override fun onStart() {
        super.onStart()
        // Cancelable and cancel-on-outside-touch are set here, so back presses and taps outside
        // the card close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = arguments?.getString("content")
        mViewBinding?.let { binding ->
            binding.cardView.layoutParams.width = DisplayUtil.getDisplayWidthInPx() - DisplayUtil.dp2px(75f)
            binding.copyView.setOnClickListener {
                val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, "demo_support_01"))
                binding.showToastWithDefaults("复制成功")
                dismissAllowingStateLoss()
            }

            // The text is parsed as HTML, so "<br/>" puts the contact line under the content and
            // the font tag colors the handle.
            binding.logOffContent.text = Html.fromHtml(buildString {
                append(content)
                append("<br/>")
                append("微信客服联系方式（客服助手：<font color = \"#2983E5\">demo_support_01</font>）")
            })
            binding.close.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        fun newInstance(value: String?) = ContactServiceDialog().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onViewCreated.
                putString("content", value)
            }
        }
    }
}
