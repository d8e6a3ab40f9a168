package tech.obnevik.ui.recyclerview.item

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View holder that caches findViewById lookups by id, keeping an optional ViewBinding alongside
 * the item view.
 */
open class RViewHolder(val view: View, val binding: ViewBinding?) :
    RecyclerView.ViewHolder(view) {
    // Using a sparse array to store views
    private val viewCache = SparseArray<View>()

    fun <T : View?> findViewById(viewId: Int): T {
        var v = viewCache[viewId]
        // An id that resolves to no view caches null, so it is looked up again on every call.
        if (v == null) {
            v = itemView.findViewById(viewId)
            viewCache.put(viewId, v)
        }
        // Unchecked cast: the caller's T must match the view's actual type.
        return v as T
    }
}
