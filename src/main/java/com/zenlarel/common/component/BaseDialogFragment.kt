/*
 * Inflates a dialog fragment's view from a ViewBinding. It calls the static
 * inflate(LayoutInflater, ViewGroup, boolean) of the class given to the constructor by reflection,
 * or asks GenericViewFactory when no class was given, and returns the binding's root.
 */
package com.zenlarel.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.main2.GenericViewFactory

/**
 * DialogFragment基类, 视图来自VB: 构造时给出的binding类, 否则取子类声明的泛型参数
 */
abstract class BaseDialogFragment<VB : ViewBinding>(private val bindingClass: Class<VB>? = null) : DialogFragment() {

    var mViewBinding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A class without that static inflate throws NoSuchMethodException, while a null result
        // falls through to GenericViewFactory. attach is false because the fragment adds the
        // returned view itself.
        mViewBinding = bindingClass?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )?.invoke(null, inflater, container, false) as VB?
            ?: GenericViewFactory.inflateBinding(inflater, container, this)
        return mViewBinding?.root
    }
}
