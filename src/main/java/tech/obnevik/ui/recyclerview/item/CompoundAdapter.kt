package tech.obnevik.ui.recyclerview.item

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * One adapter for lists of mixed CompoundDataItems, with header rows before and footer rows after
 * them. Each item class is its own view type; an item makes its view holder, or its view, or names
 * its layout. Positions given to items and to getItem count items only, without the headers.
 */
class CompoundAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<CompoundDataItem<*, out RecyclerView.ViewHolder>>()

    /** View type → an item of that type, to create its view holder. */
    private val typeItems = SparseArray<CompoundDataItem<*, out RecyclerView.ViewHolder>>()
    private val headers = SparseArray<View>()
    private val footers = SparseArray<View>()
    private var nextHeaderType = BASE_HEADER_TYPE
    private var nextFooterType = BASE_FOOTER_TYPE

    val dataSets: List<CompoundDataItem<*, out RecyclerView.ViewHolder>>
        get() = items

    val headerSize: Int
        get() = headers.size()

    private val footerSize: Int
        get() = footers.size()

    val originalItemSize: Int
        get() = items.size

    fun addHeaderView(view: View) {
        if (headers.indexOfValue(view) >= 0) return
        headers.put(nextHeaderType++, view)
        notifyItemInserted(headers.size() - 1)
    }

    fun addFooterView(view: View) {
        if (footers.indexOfValue(view) >= 0) return
        footers.put(nextFooterType++, view)
        notifyItemInserted(itemCount - 1)
    }

    fun removeFooterView(view: View) {
        val index = footers.indexOfValue(view)
        if (index < 0) return
        footers.removeAt(index)
        notifyItemRemoved(headerSize + items.size + index)
    }

    fun removeAllFooterView() {
        val size = footers.size()
        if (size == 0) return
        footers.clear()
        notifyItemRangeRemoved(headerSize + items.size, size)
    }

    /**
     * Adds [list] at item [position], or after the last item when it is -1 or out of range.
     */
    fun addItems(list: List<CompoundDataItem<*, out RecyclerView.ViewHolder>>, notify: Boolean, position: Int = -1) {
        val start = if (position in 0..items.size) position else items.size
        list.forEach { it.setAdapter(this) }
        items.addAll(start, list)
        if (notify) notifyItemRangeInserted(headerSize + start, list.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CompoundDataItem<*, out RecyclerView.ViewHolder>? = items.getOrNull(position)

    fun refreshItem(item: CompoundDataItem<*, out RecyclerView.ViewHolder>) {
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(headerSize + index)
    }

    fun removeItem(item: CompoundDataItem<*, out RecyclerView.ViewHolder>) {
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(headerSize + index)
    }

    override fun getItemCount(): Int = headerSize + items.size + footerSize

    override fun getItemViewType(position: Int): Int {
        if (position < headerSize) return headers.keyAt(position)
        val itemPosition = position - headerSize
        if (itemPosition >= items.size) return footers.keyAt(itemPosition - items.size)
        val item = items[itemPosition]
        val type = item.javaClass.hashCode()
        typeItems.put(type, item)
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        (headers[viewType] ?: footers[viewType])?.let { return object : RecyclerView.ViewHolder(it) {} }
        val item = typeItems[viewType]
        item.onCreateViewHolder(parent)?.let { return it }
        val view = item.getItemView(parent) ?: inflater.inflate(item.getItemLayoutRes(), parent, false)
        return RViewHolder(view, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemAt(position) ?: return
        item.mOnItemClickListener?.let { holder.itemView.setOnClickListener(it) } ?: holder.itemView.setOnClickListener(null)
        item.bind(holder, position - headerSize)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val item = itemAt(holder.bindingAdapterPosition) ?: return
        // Full-span items stretch over every column of a staggered grid.
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = item.isFullSpan()
        @Suppress("UNCHECKED_CAST")
        (item as CompoundDataItem<*, RecyclerView.ViewHolder>).onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val item = itemAt(holder.bindingAdapterPosition) ?: return
        @Suppress("UNCHECKED_CAST")
        (item as CompoundDataItem<*, RecyclerView.ViewHolder>).onViewDetachedFromWindow(holder)
    }

    /**
     * In a grid, headers, footers and full-span items take a whole row, other items their span
     * size, or one column when it is 0.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = itemAt(position) ?: return manager.spanCount
                if (item.isFullSpan()) return manager.spanCount
                return item.getSpanSize().takeIf { it > 0 } ?: 1
            }
        }
    }

    private fun itemAt(position: Int): CompoundDataItem<*, out RecyclerView.ViewHolder>? =
        items.getOrNull(position - headerSize)?.takeIf { position >= headerSize }

    @Suppress("UNCHECKED_CAST")
    private fun CompoundDataItem<*, out RecyclerView.ViewHolder>.bind(holder: RecyclerView.ViewHolder, position: Int) {
        (this as CompoundDataItem<*, RecyclerView.ViewHolder>).onBindData(holder, position)
    }

    companion object {
        private const val BASE_HEADER_TYPE = 1000000
        private const val BASE_FOOTER_TYPE = 2000000
    }
}
