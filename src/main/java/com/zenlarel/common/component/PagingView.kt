/*
 * Wraps a pull-to-refresh layout, a paged list and empty/loading overlays in one view. A refresh
 * sets currentPage to 1 and forwards to refreshListener. A load-more raises currentPage and runs
 * the caller's callback. The caller then passes each fetched page to finishRefresh, which reads
 * currentPage to choose between replacing and appending. The init block runs initView, so the
 * binding, header and adapter exist before any other member is used.
 */
package com.zenlarel.common.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.disableItemAnimations
import com.zenlarel.common.view.TrackViewScrollListener
import tech.obnevik.common.R
import tech.obnevik.common.databinding.ViewPagingBinding
import tech.obnevik.ui.recyclerview.RRecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.refresh.IRefresh
import tech.obnevik.ui.refresh.RefreshHeader
import tech.obnevik.ui.refresh.SimpleHeader

open class PagingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRefresh.RefreshListener {

    /**
     * The three lateinit fields are assigned in initView, which runs from the init block.
     */
    private lateinit var mViewBinding: ViewPagingBinding
    private lateinit var mRefreshHeaderView: SimpleHeader
    private lateinit var mAdapter: CompoundAdapter

    /**
     * Null keeps pull-to-refresh disabled; setRefreshListener enables refresh only for a non-null
     * listener.
     */
    private var refreshListener: IRefresh.RefreshListener? = null

    /**
     * When true, finishRefresh keeps the empty view gone on an empty first page; showEmptyView
     * ignores this flag.
     */
    var emptyViewHidden = false

    private var emptyButtonClick: (() -> Unit)? = null

    /**
     * One-based page index; a value of 1 makes finishRefresh replace the list instead of
     * appending.
     */
    private var currentPage: Int = 1

    val adapter: CompoundAdapter
        get() = mAdapter

    val recyclerView: RRecyclerView
        get() = mViewBinding.recyclerView

    init {
        initView()
    }

    fun setEmptyText(
        @DrawableRes iconRes: Int? = R.mipmap.ic_empty_view_gray,
        title: String = "",
        buttonText: String? = null,
        callback: (() -> Unit)? = null
    ) {
        mViewBinding.emptyView.setIcon(iconRes)
        mViewBinding.emptyView.setTitle(title)
        mViewBinding.emptyView.setButton(buttonText) {
            callback?.invoke()
        }
    }

    fun showEmptyView(
        message: String? = null, buttonText: String = "刷新", callback: () -> Unit
    ) {
        mViewBinding.emptyView.visibility = View.VISIBLE
        // The top padding equals the height of the view at adapter position 0, so the empty view
        // sits below that row; it is 0 if that row is not laid out.
        mViewBinding.emptyView.setPadding(0, firstViewHeight, 0, 0)
        mViewBinding.includeLoading.contentLoading.visibility = View.GONE
        message?.also {
            mViewBinding.emptyView.setTitle(message)
        }
        mViewBinding.emptyView.setButton(buttonText) {
            callback.invoke()
        }
    }

    fun showLoading() {
        mViewBinding.includeLoading.contentLoading.visibility = View.VISIBLE
    }

    fun addHeaderView2(view: View) {
        adapter.addHeaderView(view)
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        mViewBinding.recyclerView.addItemDecoration(decor)
    }

    fun setRefreshListener(listener: IRefresh.RefreshListener?) {
        refreshListener = listener
        mViewBinding.refreshLayout.enableRefresh(listener != null)
    }

    /**
     * Only paging state and items are reset; the refresh, loading and empty views keep their
     * current state.
     */
    fun reset() {
        currentPage = 1
        mAdapter.clearItems()
        mAdapter.removeAllFooterView()
    }

    fun getCurrentPageIndex() = currentPage

    fun getItemCount() = mAdapter.originalItemSize

    fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
    }

    fun disableLoadMore() {
        mViewBinding.recyclerView.disableLoadMore()
    }

    fun enableLoadMore(callback: () -> Unit) {
        mViewBinding.recyclerView.enableLoadMore(
            {
                // If a pull-to-refresh is still running, the load is reported as finished without
                // data and currentPage stays unchanged, so the page does not mix with the
                // first-page reload.
                val header: RefreshHeader = mRefreshHeaderView
                // 上次刷新没有刷新完成
                if (header.state == RefreshHeader.RefreshState.REFRESHING) {
                    mViewBinding.recyclerView.loadFinished(false)
                    return@enableLoadMore
                }
                // The page is incremented before the callback, so its finishRefresh sees a page
                // above 1 and appends. For example, 1 becomes 2 and the results are added after
                // the existing items.
                currentPage++
                callback.invoke()
            }, 3
        )
    }

    fun setEmptyButtonClick(click: () -> Unit) {
        emptyButtonClick = click
    }

    val firstViewHeight: Int
        get() = findFirstChildView()?.height ?: 0

    fun findFirstChildView(): View? {
        return mViewBinding.recyclerView.layoutManager?.findViewByPosition(0)
    }

    /**
     * The position argument is used only on the append path; the first page is always added
     * without it.
     */
    fun finishRefresh(item: List<CompoundDataItem<*, out RecyclerView.ViewHolder>>?, position: Int = -1) {
        val hasData = !item.isNullOrEmpty()
        val isFirstPage = currentPage == 1
        mViewBinding.includeLoading.contentLoading.visibility = View.GONE
        if (isFirstPage) {
            // Posted so the refresh finish runs on a later pass of the view's message queue.
            mViewBinding.refreshLayout.post {
                mViewBinding.refreshLayout.refreshFinished() // 先结束刷新状态，出现动画
            }
            mViewBinding.recyclerView.setLoadMoreStatus(true) // 恢复上拉加载
            mAdapter.clearItems() // 清除数据列表

            if (hasData) {
                mViewBinding.emptyView.visibility = View.GONE
                mAdapter.addItems(item!!, true)
            } else {
                // The size is read after clearItems, so the empty view shows only if the adapter
                // still reports no items.
                if (mAdapter.originalItemSize <= 0) {
                    mViewBinding.emptyView.setPadding(0, firstViewHeight, 0, 0)
                    mViewBinding.emptyView.visibility =
                        if (emptyViewHidden) View.GONE else View.VISIBLE
                }
            }
        } else {
            mViewBinding.recyclerView.loadFinished(hasData)
            if (hasData) {
                mAdapter.addItems(item!!, true, position)
            } else {
                // An empty later page stops further loads until the next first-page result calls
                // setLoadMoreStatus(true).
                disableLoadMore()
            }
        }
    }

    @CallSuper
    override fun onRefresh() {
        // A refresh during a load-more is cancelled at once, leaving currentPage and the listener
        // untouched.
        if (mViewBinding.recyclerView.isLoading) {
            mViewBinding.refreshLayout.post {
                mViewBinding.refreshLayout.refreshFinished() // 先结束刷新状态，出现动画
            }
            return
        }
        // The page is reset before forwarding, so the listener's finishRefresh call takes the
        // first-page path.
        currentPage = 1
        refreshListener?.onRefresh()
    }

    fun initView() {
        mViewBinding = ViewPagingBinding.inflate(LayoutInflater.from(context), this, true)
        mRefreshHeaderView = SimpleHeader(context)
        mAdapter = CompoundAdapter(context)

        mViewBinding.refreshLayout.apply {
            // refreshListener is still null during init, so refresh starts disabled.
            enableRefresh(refreshListener != null)
            setRefreshHeader(mRefreshHeaderView)
            setRefreshListener(this@PagingView)
        }
        mViewBinding.recyclerView.apply {
            layoutManager = createLayoutManager()
            setAdapter(mAdapter)
            disableItemAnimations()
            TrackViewScrollListener(this)
        }

        mViewBinding.emptyView.visibility = View.GONE
        mViewBinding.emptyView.setIcon(R.mipmap.ic_empty_view_gray)
        mViewBinding.emptyView.setTitle("什么也没有啦")
        mViewBinding.emptyView.setButton("关闭") {
            // Without a custom click, the close button finishes the hosting Activity if the
            // context is one.
            emptyButtonClick?.invoke() ?: run {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }
        // The loading overlay stays visible until finishRefresh or showEmptyView hides it.
        mViewBinding.includeLoading.contentLoading.visibility = View.VISIBLE
        currentPage = 1

        mViewBinding.recyclerView.setRecyclerListener {
            val position = it.layoutPosition
            val list = mAdapter.dataSets
            // The bounds check skips holders with no position (-1) or positions beyond the current
            // data set.
            if (position > -1 && position < list.size) {
                list[position].unbind()
            }
        }
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        mViewBinding.recyclerView.layoutManager = layoutManager
        // The adapter is set again after the layout manager is replaced.
        mViewBinding.recyclerView.adapter = mAdapter
    }
}
