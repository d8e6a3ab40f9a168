/*
 * Adds to BaseActivity a view model that GenericViewFactory creates in onCreate, so subclasses can
 * use mViewModel only after super.onCreate returns.
 */
package com.zenlarel.common.component

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.main2.GenericViewFactory

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = GenericViewFactory.createViewModel(this)
    }
}
