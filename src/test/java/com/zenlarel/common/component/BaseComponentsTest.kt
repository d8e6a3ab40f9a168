/*
 * Checks the shared UI base classes under Robolectric: BaseActivity's toolbar and content layout,
 * its simple dialog, and PagingView's load-more paging fed by a view model through requestPage.
 * TipsActivity, Line and LinesViewModel exist to give those classes something concrete: a binding
 * to show, list rows and a source of exactly two pages. In the paging test data flows from
 * model.load through the lines LiveData to an observer that calls finishRefresh, and the callback
 * set with enableLoadMore issues the next request when the list is dragged at its end.
 */
package com.zenlarel.common.component

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.launchInViewModelScope
import app.common.helpers.requestPage
import com.zenlarel.common.model.Links
import com.zenlarel.common.model.ListDataResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.common.R
import tech.obnevik.common.databinding.FragmentTipsBinding
import tech.obnevik.ui.drag
import tech.obnevik.ui.idle
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * FragmentTipsBinding serves only as some binding for BaseActivity to inflate and show.
 */
class TipsActivity : BaseActivity<FragmentTipsBinding>()

class Line(text: String) : CompoundDataItem<String, RViewHolder>(text) {
    override fun getItemView(parent: ViewGroup): View = TextView(parent.context).apply {
        // A fixed row height gives the list a definite content height to scroll through.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        (holder.itemView as TextView).text = mData
    }
}

/** Pages of ten lines behind next links, the way the app's list view models ask for them. */
class LinesViewModel : ViewModel() {
    val lines = MutableLiveData<ListDataResp<String>?>()

    fun load(loadMore: Boolean) {
        // The query lambda receives the path to fetch: "/lines?page=1" for a refresh, and with
        // isNext set the next link of the page before, as the test's second page shows.
        requestPage(lines, "/lines?page=1", isNext = loadMore) { query ->
            launchInViewModelScope(lines) {
                // e.g. "/lines?page=2" gives 2.
                val page = query.substringAfter("page=").toInt()
                // Only page 1 links onward, so there are exactly two pages of ten.
                val next = if (page < 2) "/lines?page=${page + 1}" else null
                lines.postValue(ListDataResp(loadMore, ArrayList((1..10).map { "line $page.$it" }), 20, Links(next, null)))
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseComponentsTest {

    @Test
    fun anActivityShowsItsBindingBelowTheToolbar() {
        val activity = Robolectric.buildActivity(TipsActivity::class.java).setup().get()
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The binding's root is the first child of the content frame.
        assertSame(activity.mViewBinding.root, content.getChildAt(0))
        val toolbar = activity.findViewById<View>(R.id.tb_toolbar)
        assertEquals(View.VISIBLE, toolbar.visibility)
        // A positive top margin keeps the content below the toolbar.
        val margin = (activity.getRootView().layoutParams as FrameLayout.LayoutParams).topMargin
        assertTrue(margin > 0)

        activity.hideToolbar()
        assertEquals(View.GONE, toolbar.visibility)
        // Hiding the toolbar also drops the margin to 0, so the content moves up into its place.
        assertEquals(0, (activity.getRootView().layoutParams as FrameLayout.LayoutParams).topMargin)
    }

    @Test
    fun aDialogShowsItsMessageAndReportsTheButtonPressed() {
        val activity = Robolectric.buildActivity(TipsActivity::class.java).setup().get()
        val pressed = mutableListOf<String>()
        // The first text is the message and the last two are the button labels; the title is left
        // out.
        activity.showSimpleDialog("删除这条合唱?", "确定", "取消", { pressed.add("left") }, { pressed.add("right") })
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as BaseDialog
        val binding = dialog.mViewBinding!!
        assertEquals("删除这条合唱?", binding.tvMessage.text.toString())
        // With no title given, the dialog shows the default one.
        assertEquals("提示", binding.tvTitle.text.toString())
        assertEquals("取消", binding.tvRight.text.toString())

        binding.tvRight.performClick()
        idle()
        assertEquals(listOf("right"), pressed)
        // Pressing a button both runs its callback and dismisses the dialog.
        assertFalse(dialog.isAdded)

        // the next dialog shows its own message
        activity.showSimpleDialog("已删除")
        idle()
        // The new dialog takes the same "dialog" tag.
        val next = activity.supportFragmentManager.findFragmentByTag("dialog") as BaseDialog
        assertEquals("已删除", next.mViewBinding!!.tvMessage.text.toString())
    }

    @Test
    fun thePagingViewLoadsTheFirstPageThenTheNextOneAndStops() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val paging = PagingView(activity)
        activity.setContentView(paging)
        val model = ViewModelProvider(activity)[LinesViewModel::class.java]
        // Counts load-more requests, so the test can show that paging stops asking after the last
        // page.
        var requests = 0
        paging.enableLoadMore {
            requests++
            model.load(true)
        }
        // Each page's strings become Line rows passed to finishRefresh.
        model.lines.observe(activity) { page -> paging.finishRefresh(page?.data?.map { Line(it) }) }
        model.load(false)
        idle()
        assertEquals(10, paging.getItemCount())
        assertEquals(1, paging.getCurrentPageIndex())

        // Scrolls to the last row, so the drag below pulls past the end of the list and triggers
        // load more.
        paging.recyclerView.scrollToPosition(9)
        idle()
        drag(paging.recyclerView, 300f, 250f)
        assertEquals(1, requests)
        assertEquals(20, paging.getItemCount())
        assertEquals(2, paging.getCurrentPageIndex())
        assertEquals("line 2.10", (paging.adapter.dataSets.last().mData as String))

        // The second page has no next link: the answer is an empty page and paging ends there.
        paging.recyclerView.scrollToPosition(19)
        idle()
        drag(paging.recyclerView, 300f, 250f)
        assertEquals(2, requests)
        assertEquals(20, paging.getItemCount())
        // The empty answer clears the loading state, and the next drag sends no request.
        assertFalse(paging.recyclerView.isLoading)
        drag(paging.recyclerView, 300f, 250f)
        assertEquals(2, requests)
    }
}
