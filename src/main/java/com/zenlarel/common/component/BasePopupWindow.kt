/*
 * Hosts a subclass's view binding inside a shared bottom-sheet frame with a title bar, close
 * button and rounded white background. onCreateDialog applies the dialog theme, onCreateView gets
 * the subclass binding from GenericViewFactory and nests its root in the frame's container, and
 * onViewCreated wires the close button. Once the dialog is shown, setupBottomSheet sets the peek
 * height to the sheet's full height. The title, background and top-bar setters write to the frame
 * binding, so calling them before onCreateView throws on the uninitialized lateinit field.
 */
package com.zenlarel.common.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.main2.GenericViewFactory
import tech.obnevik.common.R
import tech.obnevik.common.databinding.PopupBaseLayoutBinding
import tech.obnevik.library.util.DisplayUtil

abstract class BasePopupWindow<VB : ViewBinding> : BottomSheetDialogFragment() {
    private lateinit var mBaseLayout: PopupBaseLayoutBinding
    /**
     * Stays null until onCreateView runs, so subclasses reach their views through null-safe calls.
     */
    var mViewBinding: VB? = null
        private set
    private var onCloseCallback: (() -> Unit)? = null

    /**
     * Subclasses return false to drop the 8 dp bottom padding under their content.
     */
    open fun shouldPadContainer(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, which builds the dialog with this
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists at this point, so the listener is attached before the sheet is
        // first shown.
        dialog?.setOnShowListener { setupBottomSheet(it) }
        mViewBinding = GenericViewFactory.inflateBinding(inflater, container, this)
        mBaseLayout = PopupBaseLayoutBinding.inflate(inflater)
        mBaseLayout.isDarkMode = false
        mBaseLayout.popupBase.setBackgroundResource(R.drawable.shape_top_corner_white)
        if (!shouldPadContainer()) {
            mBaseLayout.popupContainer.setPadding(0, 0, 0, 0)
        } else {
            mBaseLayout.popupContainer.setPadding(0, 0, 0, DisplayUtil.dp2px(8f))
        }
        mBaseLayout.popupContainer.addView(mViewBinding?.root)
        return mBaseLayout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseLayout.popupClose.setOnClickListener {
            dismissAllowingStateLoss()
            onCloseCallback?.invoke()
        }
    }

    fun setPopupTitle(title: String) {
        mBaseLayout.popupTitle.text = title
    }

    fun setBackgroundTransparent() {
        mBaseLayout.popupBase.setBackgroundResource(android.R.color.transparent)
    }

    fun setTopBarVisible(showTop: Boolean) {
        mBaseLayout.popupTopBar.visibility = if (showTop) View.VISIBLE else View.GONE
    }

    companion object {
        // Shows the bottom sheet at its full height once the dialog is displayed
        private fun setupBottomSheet(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            (layout.parent as CoordinatorLayout).let {
                val behavior = BottomSheetBehavior.from(layout)
                // The sheet's measured height becomes its peek height, so a 600 px sheet peeks at
                // 600 px and opens fully instead of at a partial height.
                behavior.peekHeight = layout.height
                it.parent.requestLayout()
            }
        }
    }
}
