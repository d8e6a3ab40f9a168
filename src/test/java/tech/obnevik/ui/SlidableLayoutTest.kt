/*
 * Drives SlidableLayout with a FragmentManager-backed adapter over a three-item feed and checks
 * which page shows what. FeedPageFragment is a TextView page that logs each completeVisible and
 * invisible call with the text it shows. FeedAdapter reads the shared current index to bind
 * neighbours by direction, allows a slide only where a neighbour exists and moves current only
 * when a slide finishes. pages collects every fragment the adapter creates, so its size shows how
 * many pages the layout keeps. The tests drag vertically and check current, the bound texts, the
 * page translations and the logs.
 */
package tech.obnevik.ui

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.ui.slidableLayout.SlidableLayout
import tech.obnevik.ui.slidableLayout.SlidableUI
import tech.obnevik.ui.slidableLayout.SlideDirection
import tech.obnevik.ui.slidableLayout.SlideFragmentAdapter

/** A feed page, like the chorus page: shows what it is bound to and notes what it is told. */
class FeedPageFragment : Fragment(), SlidableUI {
    val told = ArrayList<String>()
    /**
     * Reads the view, so it is only valid after onCreateView has run.
     */
    val text: String get() = (view as TextView).text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    fun bind(item: String?) {
        (view as TextView).text = item
    }

    override fun completeVisible(direction: SlideDirection) {
        // Each entry joins the direction with the text shown at that moment, so a log shows which
        // item the page held when it was told.
        told.add("visible $direction $text")
    }

    override fun invisible(direction: SlideDirection) {
        told.add("invisible $direction $text")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlidableLayoutTest {

    private val feed = listOf("chorus 1", "chorus 2", "chorus 3")
    private var current = 0
    private val pages = ArrayList<FeedPageFragment>()

    /** Peeks at neighbours and moves only when a slide completes, as the home feed's adapter does. */
    inner class FeedAdapter(fm: FragmentManager) : SlideFragmentAdapter(fm) {
        // Next and Prev look one step past current, any other direction, such as Origin, gives the
        // current item, and getOrNull gives null past either end.
        private fun itemFor(direction: SlideDirection) = when (direction) {
            SlideDirection.Next -> feed.getOrNull(current + 1)
            SlideDirection.Prev -> feed.getOrNull(current - 1)
            else -> feed[current]
        }

        // At current 0, Prev asks for index -1, which is null, so no slide back from the first
        // page is allowed.
        override fun canSlideTo(direction: SlideDirection) = itemFor(direction) != null

        override fun finishSlide(direction: SlideDirection) {
            // current changes only here, so binding during a slide still reads the position from
            // before the slide.
            if (direction == SlideDirection.Next) current++ else if (direction == SlideDirection.Prev) current--
        }

        // Pages are kept in creation order; reaching only two after sliding both ways shows that
        // the layout reuses its fragments.
        override fun onCreateFragment(context: Context): Fragment = FeedPageFragment().also { pages.add(it) }

        override fun onBindFragment(fragment: Fragment, direction: SlideDirection) {
            (fragment as FeedPageFragment).bind(itemFor(direction))
        }
    }

    private fun feedLayout(): SlidableLayout {
        val activity = hostActivity()
        val layout = SlidableLayout(activity)
        activity.setContentView(layout)
        idle()
        // The adapter is set only after the layout is attached and laid out.
        layout.setAdapter(FeedAdapter(activity.supportFragmentManager))
        idle()
        return layout
    }

    @Test
    fun slidingUpShowsTheNextPageAndDownThePreviousOne() {
        val layout = feedLayout()
        assertEquals(listOf("visible Origin chorus 1"), pages[0].told)

        // The finger moves 350 px up, a slide to Next: the second page shows chorus 2 and rests at
        // translation 0, and the first page is told it left.
        drag(layout, 400f, 50f)
        assertEquals(1, current)
        assertEquals("chorus 2", pages[1].text)
        assertEquals(0f, pages[1].requireView().parent.let { (it as View).translationY })
        assertEquals(listOf("visible Origin chorus 1", "invisible Next chorus 1"), pages[0].told)
        assertEquals(listOf("visible Next chorus 2"), pages[1].told)

        // Sliding back down reuses the first page, binds chorus 1 to it again and tells each page
        // its Prev change.
        drag(layout, 50f, 400f)
        assertEquals(0, current)
        assertEquals("chorus 1", pages[0].text)
        assertEquals("visible Prev chorus 1", pages[0].told.last())
        assertEquals("invisible Prev chorus 2", pages[1].told.last())
        assertEquals(2, pages.size)
    }

    @Test
    fun shortDragsSpringBackAndTheFirstPageHasNoPrevious() {
        val layout = feedLayout()
        // At the first page there is no Prev, so this downward drag changes nothing.
        drag(layout, 50f, 400f)
        // A 50 px upward drag is too short, so the page springs back to translation 0.
        drag(layout, 400f, 350f)
        assertEquals(0, current)
        assertEquals(0f, (pages[0].requireView().parent as View).translationY)
        assertEquals(listOf("visible Origin chorus 1"), pages[0].told)
        // The second page exists, so it is indexed without failing, yet it is never told anything
        // because no slide completed.
        assertEquals(listOf<String>(), pages[1].told)
    }
}
