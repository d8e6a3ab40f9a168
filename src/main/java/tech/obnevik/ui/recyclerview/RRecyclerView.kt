/*
 * Extends RecyclerView with paging on scroll that works only when the adapter is a
 * CompoundAdapter, which hosts a lazily inflated loading footer. enableLoadMore attaches a scroll
 * listener that shows the footer when a drag starts. Once scrolling stops near the end, the
 * listener sets the loading flag and calls the host's callback. The host must then call
 * loadFinished to clear that flag and, on success, detach the footer. canLoadMore, disableLoadMore
 * and setLoadMoreStatus gate further requests and switch the footer between its spinner and its
 * no-more text.
 */
package tech.obnevik.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import kotlin.jvm.JvmOverloads

import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.ResUtil
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RLayoutFooterLoadingBinding
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

open class RRecyclerView : RecyclerView {

    /**
     * Shared by every listener this view creates, so the footer is inflated once and reused across
     * loads.
     */
    private var footerView: RLayoutFooterLoadingBinding? = null

    /**
     * Set just before the callback fires and cleared only by loadFinished; while it is true, no
     * further load is requested.
     */
    private var isLoadingMore = false

    var canLoadMore = true

    private var loadMoreScrollListener: OnScrollListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

    }

    fun disableLoadMore() {
        if (adapter !is CompoundAdapter) {
            RLog.e("disableLoadMore must use compoundAdapter")
            return
        }
        // This only blocks new requests; a footer that is already attached stays visible and now
        // shows the no-more text.
        canLoadMore = false
        footerView?.let {
            it.footerLoading.visibility = View.GONE
            it.footerLoadingText.text = "- 没有更多了 -"
        }
    }

    fun enableLoadMore(callback: () -> Unit, prefetchSize: Int) {
        if (adapter !is CompoundAdapter) {
            RLog.e("enableLoadMore must use compoundAdapter")
            return
        }
        // Each call adds another listener without removing an earlier one, and the listener
        // captures the current adapter, so the CompoundAdapter must be set first.
        loadMoreScrollListener = LoadMoreScrollListener(prefetchSize, callback)
        addOnScrollListener(loadMoreScrollListener!!)
    }

    val isLoading: Boolean
        get() = isLoadingMore

    /**
     * Returns the view at an adapter position, not the first visible one, and only when that view
     * is laid out; non-linear managers such as StaggeredGridLayoutManager give null.
     */
    fun getFistVisibleView(position: Int = 0): View? {
        val layoutManager = layoutManager
        return if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).findViewByPosition(position)
        } else {
            null
        }
    }

    fun loadFinished(isSuccess: Boolean) {
        if (adapter !is CompoundAdapter) {
            RLog.e("loadFinished must use compoundAdapter")
            return
        }
        isLoadingMore = false
        val compoundAdapter = adapter as CompoundAdapter
        // A failed load keeps the footer in place, and a footer that was never attached is left
        // alone.
        if (isSuccess && footerView?.root?.parent != null) {
            compoundAdapter.removeFooterView(footerView!!.root)
        }
    }

    /**
     * Unlike disableLoadMore, this works with any adapter and restores the spinner and loading
     * text for either value of canLoad.
     */
    fun setLoadMoreStatus(canLoad: Boolean) {
        canLoadMore = canLoad
        footerView?.let {
            it.footerLoading.visibility = View.VISIBLE
            it.footerLoadingText.text = ResUtil.getString(R.string.footer_loading_text)
        }
    }

    inner class LoadMoreScrollListener constructor(
        private val prefetchSize: Int,
        val callback: () -> Unit
    ) :
        OnScrollListener() {
        private val compoundAdapter = adapter as CompoundAdapter

        private fun addFooterView() {
            val footerView = getFooterView()
            // A footer that is still attached is re-queued on its own message loop until it has no
            // parent, and is then handed to the adapter.
            if (footerView.parent != null) {
                footerView.post { addFooterView() }
            } else {
                compoundAdapter.addFooterView(footerView)
            }
        }

        private fun findFirstVisibleItem(recyclerView: RecyclerView): Int {
            val layoutManager = recyclerView.layoutManager
            return if (layoutManager is LinearLayoutManager) {
                return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Staggered grids report one position per span, and only the first span's value is
                // used here.
                return (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)[0]
            } else {
                -1
            }
        }

        private fun findLastVisibleItem(recyclerView: RecyclerView): Int {
            val layoutManager = recyclerView.layoutManager
            return if (layoutManager is LinearLayoutManager) {
                return (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Takes the largest position over all spans, giving -1 when the array is empty.
                return (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                    .fold(-1) { acc, position -> maxOf(acc, position) }
            } else {
                -1
            }
        }

        private fun getFooterView(): View {
            if (footerView == null) {
                footerView =
                    RLayoutFooterLoadingBinding.inflate(LayoutInflater.from(context), this@RRecyclerView, false)
            }
            return footerView!!.root
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (isLoadingMore || !canLoadMore) {
                return
            }
            val itemSize = compoundAdapter.itemCount
            if (itemSize <= 0) {
                return
            }
            val canScrollVertically = recyclerView.canScrollVertically(1)
            val lastVisibleItem = findLastVisibleItem(recyclerView)
            val firstVisibleItem = findFirstVisibleItem(recyclerView)
            // A negative position means that no item is laid out or that the layout manager is
            // unsupported.
            if (lastVisibleItem < 0) {
                return
            }
            //开始拖动时，如果还可以向下滚动或已经滑到底部，就添加加载更多的底部视图
            if (newState == SCROLL_STATE_DRAGGING &&
                (canScrollVertically || (lastVisibleItem >= itemSize - 1 && firstVisibleItem > 0))
            ) {
                addFooterView()
            }
            if (newState != SCROLL_STATE_IDLE) {
                return
            }
            // With prefetchSize 3 and 20 items, a last visible position of 17 gives 20 - 17 = 3,
            // which triggers a load, while 16 gives 4 and does not.
            val isNeedLoadMore = itemSize - lastVisibleItem <= prefetchSize
            if (!isNeedLoadMore) {
                return
            }

            isLoadingMore = true
            callback.invoke()
        }

    }
}
