/*
 * Asks for microphone and camera access and reports the outcome once through the registered
 * callback, then dismisses itself. Set the callback before the view is created, because in the
 * already-granted case it fires during onViewCreated.
 */
package com.zenlarel.common.view

import android.Manifest
import android.os.Bundle
import android.view.View
import com.zenlarel.common.component.BaseDialogFragment
import app.common.helpers.requestPermissionsWithContext
import tech.obnevik.common.databinding.DialogPermissionBinding
import tech.obnevik.library.util.PermissionUtil

class PermissionDialog : BaseDialogFragment<DialogPermissionBinding>(DialogPermissionBinding::class.java) {

    private var callback: ((Boolean) -> Unit)? = null

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // When both permissions are already granted, the buttons are never used: the callback gets
        // true and the dialog closes at once.
        if (PermissionUtil.isGranted(*permissions)) {
            callback?.invoke(true)
            dismissAllowingStateLoss()
            return
        }
        mViewBinding?.run {
            tvCancel.setOnClickListener {
                callback?.invoke(false)
                dismissAllowingStateLoss()
            }
            btnAgree.setOnClickListener {
                // The helper reports one granted flag for the whole request, and that flag is
                // passed on unchanged before the dialog closes.
                this@run.requestPermissionsWithContext(it.context, *permissions) { granted ->
                    callback?.invoke(granted)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
