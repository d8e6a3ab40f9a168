/*
 * Defines Row, a CompoundDataItem holding an Int, and tests CompoundAdapter with it under
 * Robolectric. Row builds a TextView 100 px high and binds the row's number together with the
 * position the adapter passes in. The first test drives RRecyclerView's load-more with finger
 * drags and checks the loading footer. The second checks that headers come before items and that
 * item positions and indexes leave the headers out.
 */
package tech.obnevik.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.ui.recyclerview.RRecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class Row(n: Int) : CompoundDataItem<Int, RViewHolder>(n) {
    override fun getItemView(parent: ViewGroup): View = TextView(parent.context).apply {
        // A fixed 100 px height keeps the number of laid-out rows predictable for the drag and
        // child-index checks.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
    }

    /**
     * The second test shows that position counts items only: the first row after a header is bound
     * at 0.
     */
    override fun onBindData(holder: RViewHolder, position: Int) {
        (holder.itemView as TextView).text = "row $mData at $position"
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RRecyclerViewTest {

    @Test
    fun draggingAtTheEndAsksForTheNextPageOnce() {
        val activity = hostActivity()
        val adapter = CompoundAdapter(activity)
        val list = RRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.addItems((1..20).map { Row(it) }, true)
        activity.setContentView(list)
        var pages = 0
        // As PagingView does: the next page is asked for with 3 rows left.
        list.enableLoadMore({ pages++ }, 3)
        idle()

        // This upward drag comes before the list is scrolled to its end, so it must not ask for a
        // page.
        drag(list, 300f, 100f)
        assertEquals(0, pages)
        list.scrollToPosition(19)
        idle()
        // At the last row, a 50 px upward drag is enough to ask for the next page.
        drag(list, 300f, 250f)
        assertEquals(1, pages)
        assertTrue(list.isLoading)
        // The loading footer follows the rows.
        assertEquals(21, adapter.itemCount)

        // While isLoading is still true a further drag must not ask again.
        drag(list, 300f, 250f)
        assertEquals(1, pages)

        // Finishing the load removes the footer, taking the count from 21 back to the 20 rows.
        list.loadFinished(true)
        idle()
        assertFalse(list.isLoading)
        assertEquals(20, adapter.itemCount)
    }

    @Test
    fun headersComeBeforeItemsAndItemsAreNumberedWithoutThem() {
        val activity = hostActivity()
        val adapter = CompoundAdapter(activity)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.addHeaderView(TextView(activity).apply { text = "header" })
        val rows = (1..3).map { Row(it) }
        adapter.addItems(rows, true)
        // The index 1 counts items only, so Row(9) lands after row 1 and not after the header.
        adapter.addItems(listOf(Row(9)), true, 1)
        idle()

        val texts = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("header", "row 1 at 0", "row 9 at 1", "row 2 at 2", "row 3 at 3"), texts)
        assertEquals(1, adapter.headerSize)
        // getItem also takes an item index without headers: index 2 of row 1, row 9, row 2, row 3
        // is row 2.
        assertEquals(rows[1], adapter.getItem(2))

        // The item removes itself; itemCount then still counts the header (1 + 3 = 4), while
        // originalItemSize counts the 3 rows alone.
        rows[1].removeItem()
        idle()
        assertEquals(4, adapter.itemCount)
        assertEquals(3, adapter.originalItemSize)
    }
}
