/*
 * Adds to BaseFragment a view model created in onViewCreated, so mViewModel is unset before then.
 */
package com.zenlarel.common.component

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import app.main2.GenericViewFactory

abstract class BaseVMFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {

    lateinit var mViewModel: VM

    open fun useParentViewModel(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true from useParentViewModel passes the host activity instead of this fragment
        // as the ViewModelStoreOwner.
        val owner: ViewModelStoreOwner = if (useParentViewModel()) {
            requireActivity()
        } else {
            this
        }
        mViewModel = GenericViewFactory.createViewModel(this, owner)
    }
}
