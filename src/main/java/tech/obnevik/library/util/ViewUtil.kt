package tech.obnevik.library.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import java.util.ArrayDeque

object ViewUtil {

    /**
     * True when the context belongs to an Activity that is finishing or destroyed. A context with
     * no Activity behind it, such as the application, counts as alive.
     */
    fun isActivityDestroyed(context: Context): Boolean {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) {
            ctx = ctx.baseContext
        }
        val activity = ctx as? Activity ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * Breadth-first search under group (group included) for the first view of the given type.
     */
    fun <T : View> findTypeView(group: ViewGroup?, cls: Class<T>): T? {
        if (group == null) return null
        val queue = ArrayDeque<View>()
        queue.add(group)
        while (queue.isNotEmpty()) {
            val view = queue.removeFirst()
            if (cls.isInstance(view)) return cls.cast(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) queue.add(view.getChildAt(i))
            }
        }
        return null
    }
}
