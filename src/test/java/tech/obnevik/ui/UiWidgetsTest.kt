/*
 * Tests four widgets under Robolectric, one test each: RBanner turning its pages on its own and
 * reporting clicks, EmptyView showing a message and calling back from its button,
 * GridItemDecoration sharing gaps between the columns of a grid, and PhotoView zooming on a double
 * tap. Every test hosts its widget in an activity from hostActivity and moves time with idle. The
 * grid test reuses Row from the recycler view test.
 */
package tech.obnevik.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.ui.banner.RBanner
import tech.obnevik.ui.banner.core.IBanner
import tech.obnevik.ui.banner.core.RBannerAdapter
import tech.obnevik.ui.banner.core.RBannerModel
import tech.obnevik.ui.banner.indicator.Indicator
import tech.obnevik.ui.empty.EmptyView
import tech.obnevik.ui.photoview.PhotoView
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiWidgetsTest {

    @Test
    fun bannerTurnsItsPagesOnItsOwnAndReportsClicks() {
        val activity = hostActivity()
        val banner = RBanner(activity)
        activity.setContentView(banner)
        val points = ArrayList<Int>()
        // The indicator's view is a plain View; onPointChange adds the current page to points, and
        // the test later compares that list.
        banner.setIndicator(object : Indicator<View> {
            val view = View(activity)
            override fun get() = view
            override fun onInflate(count: Int) {}
            override fun onPointChange(current: Int, count: Int) {
                points.add(current)
            }
        })
        val clicked = ArrayList<Int>()
        banner.setOnBannerClickListener(object : IBanner.OnBannerClickListener {
            override fun onBannerClick(viewHolder: RBannerAdapter.RBannerViewHolder?, bannerModel: RBannerModel?, position: Int) {
                clicked.add(position)
            }
        })
        // Three empty models are enough to give three pages.
        banner.setBannerData(List(3) { RBannerModel() })
        // Fifteen seconds in 5 s steps give three turns: to page 1, to 2, and back to 0.
        repeat(3) { idle(5000) }
        // Every 5 s by default; without loop the last page turns back to the first.
        assertEquals(listOf(1, 2, 0), points)
        // The pager is taken as the banner's first child, and a click on its first page must be
        // reported once.
        val pager = banner.getChildAt(0) as ViewPager
        pager.getChildAt(0).performClick()
        assertEquals(1, clicked.size)
    }

    @Test
    fun emptyViewShowsTheMessageAndItsButtonCallsBack() {
        val activity = hostActivity()
        // Starting hidden makes the VISIBLE check show that showEmptyView reveals the view.
        val empty = EmptyView(activity).apply { visibility = View.GONE }
        activity.setContentView(empty)
        var retries = 0
        // As the chorus recorder shows a failed load.
        empty.showEmptyView("合唱数据加载失败", "请稍后", "刷新页面") { retries++ }
        assertEquals(View.VISIBLE, empty.visibility)
        // The title and the message appear in one TextView, joined by a line break.
        assertEquals("合唱数据加载失败\n请稍后", empty.findViewById<TextView>(R.id.empty_title).text)
        empty.findViewById<View>(R.id.empty_action).performClick()
        assertEquals(1, retries)
        // A null button text and a null icon hide the button and the image.
        empty.setButton(null) {}
        empty.setIcon(null)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.empty_action).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.empty_image).visibility)
    }

    @Test
    fun gridDecorationSharesTheGapsEvenlyWithoutOuterEdges() {
        val activity = hostActivity()
        val adapter = CompoundAdapter(activity)
        val list = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
        }
        // With a 12 dp column gap over 3 columns, each item gets 2 × 12 / 3 = 8 dp in all: column
        // 0 gets 0 and 8, column 1 gets 4 and 4, column 2 gets 8 and 0, so neighbouring gaps add
        // up to 12 and the outer edges get none; the second row gets the 6 dp row gap on top.
        val decoration = GridItemDecoration(12f, 6f, 3, null)
        list.addItemDecoration(decoration)
        adapter.addItems((1..6).map { Row(it) }, true)
        activity.setContentView(list)
        idle()
        val density = activity.resources.displayMetrics.density
        // Offsets come out in pixels and are divided by density to compare in dp; getChildAt needs
        // all six rows laid out.
        val offsets = (0 until 6).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
                .let { listOf(it.left, it.right, it.top).map { px -> (px / density).toInt() } }
        }
        assertEquals(listOf(listOf(0, 8, 0), listOf(4, 4, 0), listOf(8, 0, 0), listOf(0, 8, 6), listOf(4, 4, 6), listOf(8, 0, 6)), offsets)
    }

    @Test
    fun photoViewZoomsOnDoubleTapAndBack() {
        val activity = hostActivity()
        val photo = PhotoView(activity)
        activity.setContentView(photo)
        // A 100 by 50 bitmap, wider than it is tall, sets the fitted scale.
        photo.setImageDrawable(BitmapDrawable(activity.resources, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
        idle()
        fun scale() = FloatArray(9).also { photo.imageMatrix.getValues(it) }[Matrix.MSCALE_X]
        // The scale after fitting is the baseline the zoom is compared with.
        val fit = scale()
        fun doubleTap() {
            val t = SystemClock.uptimeMillis()
            // Two down and up pairs 150 ms apart at the same point make a double tap, and 500 ms
            // of looper time let the zoom settle.
            listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L, MotionEvent.ACTION_DOWN to 150L, MotionEvent.ACTION_UP to 200L)
                .forEach { (action, dt) -> photo.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 100f, 100f, 0)) }
            idle(500)
        }
        doubleTap()
        // The first double tap doubles the fitted scale and the second brings it back, each within
        // 0.01.
        assertEquals(fit * 2, scale(), 0.01f)
        doubleTap()
        assertEquals(fit, scale(), 0.01f)
    }
}
