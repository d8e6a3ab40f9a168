/*
 * Shows the progress of a track deletion, driven by integer values published on the
 * "DELETE_PROGRESS" bus channel. Each value is applied on the main thread, and a value of 100
 * closes the dialog. A tap on the root also closes it, but only after progress has reached 100.
 */
package com.zenlarel.common.ui

import android.os.Bundle
import android.view.View

import com.zenlarel.common.component.BaseDialogFragment

import core.app.common.ext.LoginChecker
import app.common.helpers.setOnDebouncedClickListener

import tech.obnevik.common.databinding.DialogDeleteTrackProgressBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.MainHandler

class DeleteTrackProgressDialog :
    BaseDialogFragment<DialogDeleteTrackProgressBinding>() {

    companion object {
        fun newInstance(): DeleteTrackProgressDialog {
            return DeleteTrackProgressDialog()
        }
    }

    /**
     * Last progress value received; the tap handler reads it.
     */
    private var mJobProgress = 0

    override fun onDestroy() {
        LoginChecker.unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Incoming values are expected to fall between 0 and 100, to match this maximum.
        mViewBinding?.cpDeleteProgress?.max = 100
        RDataBus.with<Int>("DELETE_PROGRESS").observerSticky(this) {
            // Posting to the main handler makes sure the progress view is changed on the main
            // thread.
            MainHandler.post {
                RLog.d("DELETE_PROGRESS", "onMessageEvent pushExtras: ${it} ")
                mJobProgress = it
                mViewBinding?.cpDeleteProgress?.current = it
                // Only a value of exactly 100 closes the dialog.
                if (it == 100) {
                    // Unlike a plain dismiss, dismissAllowingStateLoss does not throw once the
                    // host's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }

        mViewBinding?.root?.setOnDebouncedClickListener {
            if (mJobProgress == 100) {
                dismissAllowingStateLoss()
            }
        }
    }
}
