/*
 * Resolves colors, color state lists, drawables and strings from app resources. Every call fetches
 * the context afresh from AppGlobals.get() and throws through !! if it is null. ContextCompat
 * hides API-level differences in the color and drawable lookups.
 */
package tech.obnevik.library.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResUtil {

    private fun context(): Context {
        return AppGlobals.get()!!
    }

    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context(), id)
    }

    fun getColorStateList(@ColorRes id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context(), id)
    }

    fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context(), drawableId)
    }

    fun getString(@StringRes id: Int): String {
        return context().getString(id)
    }

    /**
     * The arguments fill the string resource's format placeholders, using String.format rules.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context().getString(resId, *formatArgs)
    }
}
