/*
 * Tests RTabBottomLayout under Robolectric. The first test checks that a click reports the index
 * with the previous and next items, and that tab colours follow the selection the listener makes.
 * The second checks that a tab given a SingleSwiperViewAdapter and a show time turns through its
 * entries and then hides the swiper. Tabs are found through findTab and checked by their view ids.
 */
package tech.obnevik.ui

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.ui.icfont.IconFontTextView
import tech.obnevik.ui.singlesiwper.SingleSwiperViewAdapter
import tech.obnevik.ui.tab.bottom.RTabBottomItem
import tech.obnevik.ui.tab.bottom.RTabBottomLayout
import tech.obnevik.ui.tab.common.IRTabLayout

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabBottomLayoutTest {

    private val normal = "#999999"
    private val tint = "#D71E2C"

    @Test
    fun clickingATabReportsItAndTheHostSelectsIt() {
        val activity = hostActivity()
        val layout = RTabBottomLayout(activity).apply { addView(FrameLayout(activity)) }
        activity.setContentView(layout)
        // All three tabs share the same normal and tint colours, so only the selection can tell
        // their text colours apart.
        val items = listOf("首页", "+", "我的").map { RTabBottomItem(it, normal, tint, false) }
        layout.inflateItem(items)
        val reported = ArrayList<Triple<Int, RTabBottomItem<*>?, RTabBottomItem<*>>>()
        // As the main screen does: note the change, then select the tab.
        layout.addTabActiveChangeListener(object : IRTabLayout.OnTabActiveListener<RTabBottomItem<*>> {
            override fun onTabActiveChange(index: Int, prevItem: RTabBottomItem<*>?, nextItem: RTabBottomItem<*>) {
                reported.add(Triple(index, prevItem, nextItem))
                // The listener both records the change and selects the tab; the final colour check
                // depends on this call.
                layout.activeItem(index)
            }
        })
        fun color(i: Int) = layout.findTab(items[i])!!.findViewById<TextView>(R.id.only_text).currentTextColor
        // Before any click the first tab is already selected and drawn in the tint.
        assertEquals(Color.parseColor(tint), color(0))
        // The tab's icon view draws with the icon font.
        assertNotEquals(Typeface.DEFAULT, layout.findTab(items[0])!!.findViewById<IconFontTextView>(R.id.tab_icon).typeface)

        layout.findTab(items[2])!!.performClick()
        // The second report's previous item is tab 2, the last one selected, not tab 0.
        layout.findTab(items[1])!!.performClick()

        assertEquals(listOf(Triple(2, items[0], items[2]), Triple(1, items[2], items[1])), reported)
        // Only the last tab clicked, the middle one, keeps the tint.
        assertEquals(listOf(normal, tint, normal).map(Color::parseColor), (0..2).map(::color))
    }

    @Test
    fun swiperTabShowsEachEntryInTurnUntilHidden() {
        val activity = hostActivity()
        val texts = listOf("直播中", "预告", "回放")
        val adapter = object : SingleSwiperViewAdapter<String>() {
            override fun getView(position: Int, convertView: View?): View =
                (convertView as? TextView ?: TextView(activity)).apply { text = getCurrentModel(position) }
        }.apply { addStringTagList(texts); addList(texts) }
        val layout = RTabBottomLayout(activity).apply { addView(FrameLayout(activity)) }
        activity.setContentView(layout)
        // 5000L is the swiper's show time, after which it is hidden.
        val item = RTabBottomItem("直播", normal, tint, false, adapter, 5000L)
        layout.inflateItem(listOf(item))
        val tab = layout.findTab(item)!!
        val swiperText = tab.findViewById<TextView>(R.id.tab_swiper_text)

        tab.showSwiperView()
        assertEquals("直播中", swiperText.text)
        // After 3 s the swiper has turned once, from the first entry to the second.
        idle(3000)
        assertEquals("预告", swiperText.text)
        // At 5 s, the item's show time, the swiper is hidden and stops before its turn at 6 s.
        idle(3000)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.tab_swiper_layout).visibility)
        assertEquals("预告", swiperText.text)
    }
}
