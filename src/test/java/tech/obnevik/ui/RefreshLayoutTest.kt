/*
 * Tests RefreshLayout with a SimpleHeader over an RRecyclerView of Rows, built the same way by
 * pagingLayout for every test. pagingLayout fills the layout and header fields and the listener
 * counts refreshes, so it must run before a test touches those fields. Drags of different lengths,
 * with refresh turned off or the list scrolled, decide whether the header leaves INIT and whether
 * the listener fires.
 */
package tech.obnevik.ui

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.ui.recyclerview.RRecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.refresh.RefreshHeader.RefreshState
import tech.obnevik.ui.refresh.RefreshLayout
import tech.obnevik.ui.refresh.SimpleHeader

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshLayoutTest {

    private var refreshes = 0
    /**
     * Set only by pagingLayout; reading it earlier throws.
     */
    private lateinit var layout: RefreshLayout
    private lateinit var header: SimpleHeader

    /** Built as PagingView builds it: a header, the listener, and a list of rows inside. */
    private fun pagingLayout(rows: Int = 20) {
        val activity = hostActivity()
        val adapter = CompoundAdapter(activity)
        val list = RRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.addItems((1..rows).map { Row(it) }, true)
        layout = RefreshLayout(activity).apply { addView(list) }
        header = SimpleHeader(activity)
        layout.setRefreshHeader(header)
        layout.setRefreshListener { refreshes++ }
        activity.setContentView(layout)
        idle()
    }

    @Test
    fun pullingDownFarEnoughRefreshesUntilFinished() {
        pagingLayout()
        // A 400 px downward pull must fire the listener exactly once and leave the header
        // refreshing, with its text changed.
        drag(layout, 50f, 450f)
        assertEquals(1, refreshes)
        assertEquals(RefreshState.REFRESHING, header.state)
        assertEquals("正在刷新...", header.findViewById<TextView>(R.id.header_text).text)

        // One second of looper time lets the header return; the list's top back at 0 shows the
        // pull has been undone.
        layout.refreshFinished()
        idle(1000)
        assertEquals(RefreshState.INIT, header.state)
        assertEquals(0, layout.getChildAt(1).top)
    }

    @Test
    fun shortPullsDisabledRefreshAndScrolledListsDoNotRefresh() {
        pagingLayout()
        // A 40 px pull is too short and leaves the header in INIT.
        drag(layout, 50f, 90f)
        assertEquals(RefreshState.INIT, header.state)

        // Refresh is turned on again before the third case, so only the scrolled list keeps that
        // pull from refreshing; the single count check at the end covers all three pulls.
        layout.enableRefresh(false)
        drag(layout, 50f, 450f)
        layout.enableRefresh(true)

        // A pull on a list scrolled down scrolls the list back instead.
        (layout.getChildAt(1) as RRecyclerView).scrollToPosition(10)
        idle()
        drag(layout, 50f, 450f)
        assertEquals(0, refreshes)
    }
}
