/*
 * Builds a confirmation dialog with up to two buttons. The message and title are kept in the
 * fragment arguments, while button labels and callbacks live only in plain fields. onViewCreated
 * fills in the texts and hides both buttons. onStart then shows each button whose label is
 * non-empty and wires up its click, so setLeftButton and setRightButton must run before the dialog
 * starts for their labels to appear. Back presses and outside taps never close it; only the button
 * handlers call dismiss.
 */
package com.zenlarel.common.component

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import tech.obnevik.common.R
import tech.obnevik.common.databinding.FragmentDialogBinding

class BaseDialog : BaseDialogFragment<FragmentDialogBinding>() {

    private var leftClick: (() -> Unit)? = null

    private var rightClick: (() -> Unit)? = null

    private var leftText = ""

    private var rightText = ""

    /**
     * The left button reads this flag when clicked; the right button always dismisses.
     */
    private var dismissOnClick = true;

    companion object {

        /**
         * An empty title keeps the layout's own title, because onViewCreated overwrites it only
         * when non-empty.
         */
        fun create(message: String, title: String = ""): BaseDialog {
            return BaseDialog().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("title", title)
                }
            }
        }

    }

    fun setLeftButton(
        buttonText: String,
        dismissDialog: Boolean = true,
        click: () -> Unit,
    ) {
        leftClick = click
        leftText = buttonText
        // Every call resets this flag, so a later call that uses the default turns
        // dismiss-on-click back on.
        this.dismissOnClick = dismissDialog

    }

    fun setRightButton(
        buttonText: String,
        click: () -> Unit,
    ) {
        rightClick = click
        rightText = buttonText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Loading)
        return super.onCreateDialog(savedInstanceState);
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        mViewBinding?.apply {
            if (leftText.isNotEmpty()) {
                tvLeft.isVisible = true
                tvLeft.text = leftText
                // The listener reads leftClick and dismissOnClick when clicked, so replacing them
                // on a shown dialog changes what a click does without changing the label.
                // Dismissal runs before the callback.
                tvLeft.setOnClickListener {
                    if (dismissOnClick) {
                        dismissAllowingStateLoss()
                    }
                    leftClick?.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            if (rightText.isNotEmpty()) {
                tvRight.isVisible = true
                tvRight.text = rightText
                tvRight.setOnClickListener {
                    dismissAllowingStateLoss()
                    rightClick?.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = arguments?.getString("message") ?: ""
        val title = arguments?.getString("title") ?: ""

        mViewBinding?.apply {
            if (title.isNotEmpty()) {
                tvTitle.text = title

            }
            tvMessage.text = message
            tvLeft.isGone = true
            tvRight.isGone = true
        }
    }


}
