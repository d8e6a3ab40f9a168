/*
 * Wraps one list entry's data of type D for a RecyclerView. Subclasses bind it into a VH holder
 * and may supply a view, a holder or a layout resource. Refresh and removal pass this item to the
 * adapter given through setAdapter.
 */
package tech.obnevik.ui.recyclerview.item

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class CompoundDataItem<D, VH : RecyclerView.ViewHolder>(data: D) {
    var mData: D = data
    var mAdapter: CompoundAdapter? = null
    var mOnItemClickListener: View.OnClickListener? = null
    var mIsOperView: Boolean = false
    var mOnAttachedToWindow: Boolean = false
    open fun isFullSpan(): Boolean {
        return false
    }

    open fun getSpanSize(): Int {
        return 0
    }

    abstract fun onBindData(holder: VH, position: Int)

    open fun getItemView(parent: ViewGroup): View? {
        return null
    }

    open fun onCreateViewHolder(parent: ViewGroup): VH? {
        return null
    }

    open fun unbind() {

    }
    open fun onViewAttachedToWindow(holder: VH) {
        mOnAttachedToWindow = true
    }

    /**
     * Detaching resets mIsOperView as well as the attached flag.
     */
    open fun onViewDetachedFromWindow(holder: VH) {
        mOnAttachedToWindow = false
        mIsOperView = false
    }

    /**
     * -1 means the subclass gives no layout resource.
     */
    open fun getItemLayoutRes(): Int {
        return -1
    }

    /**
     * Does nothing until setAdapter has given this item an adapter.
     */
    fun refreshItem() {
        mAdapter?.refreshItem(this)
    }

    fun removeItem() {
        mAdapter?.removeItem(this)
    }

    fun setAdapter(adapter: CompoundAdapter) {
        mAdapter = adapter
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        this.mOnItemClickListener = listener
    }
}
