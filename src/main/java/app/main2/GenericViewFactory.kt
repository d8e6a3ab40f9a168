/*
 * Builds a view binding or ViewModel from the type arguments of the given object's direct
 * superclass. For example, a class declared as BaseFragment<FragBinding, MainVM> gets FragBinding
 * inflated and MainVM created. Each method takes the first type argument of the needed kind. It
 * throws if the superclass is not parameterized or holds no such argument.
 */
package app.main2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object GenericViewFactory {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, obj: Any): VB {
        val type = obj.javaClass.genericSuperclass
        if (type == null || type !is ParameterizedType)
            throw IllegalArgumentException("type is null or type is not ParameterizedType ")

        val types = type.actualTypeArguments
        for (value in types) {
            // Every argument checked before the match must be a plain Class, because a
            // parameterized argument here fails the cast.
            val tp = value as Class<VB>
            if (ViewBinding::class.java.isAssignableFrom(tp)) {
                return tp.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, parent, false) as VB
            }
        }

        throw Throwable(IllegalArgumentException("actualTypeArguments VB must not be null"))
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> createViewModel(obj: ViewModelStoreOwner, parent: ViewModelStoreOwner? = null): VM {
        val type = obj.javaClass.genericSuperclass
        if (type == null || type !is ParameterizedType)
            throw IllegalArgumentException("type is null or type is not ParameterizedType ")

        val types = type.actualTypeArguments
        for (value in types) {
            val tp = value as Class<VM>
            if (ViewModel::class.java.isAssignableFrom(tp)) {
                // Passing parent keeps the ViewModel in the parent's store, so siblings that use
                // the same parent share one instance.
                return ViewModelProvider(parent ?: obj).get(tp)
            }
        }

        throw Throwable(IllegalArgumentException("actualTypeArguments VM must not be null"))
    }

}
