package tech.obnevik.ui.slidableLayout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Feeds SlidableLayout with fragments. At most two are made, one on screen and one being slid in,
 * and they are reused by binding them again for each direction.
 */
abstract class SlideFragmentAdapter(private val fm: FragmentManager) {

    abstract fun onCreateFragment(context: Context): Fragment

    /**
     * Fills [fragment] with the page that lies in [direction] from the current one (Origin: the
     * current page itself).
     */
    abstract fun onBindFragment(fragment: Fragment, direction: SlideDirection)

    /**
     * Whether a page exists in [direction]; a refused slide does not start.
     */
    abstract fun canSlideTo(direction: SlideDirection): Boolean

    /**
     * Called once a slide in [direction] has completed.
     */
    open fun finishSlide(direction: SlideDirection) {}

    /**
     * Makes a page container with its own fragment. The container must be attached to the layout
     * already, because the fragment manager finds it by id.
     */
    internal fun createPage(layout: ViewGroup): View {
        val container = FrameLayout(layout.context).apply { id = View.generateViewId() }
        layout.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val fragment = onCreateFragment(layout.context)
        fm.beginTransaction().add(container.id, fragment).commitNowAllowingStateLoss()
        container.tag = fragment
        return container
    }

    internal fun bindPage(page: View, direction: SlideDirection) {
        onBindFragment(page.tag as Fragment, direction)
    }

    internal fun notifyVisible(page: View, direction: SlideDirection) {
        (page.tag as? SlidableUI)?.completeVisible(direction)
    }

    internal fun notifyInvisible(page: View, direction: SlideDirection) {
        (page.tag as? SlidableUI)?.invisible(direction)
    }

    internal fun removePage(page: View) {
        (page.tag as? Fragment)?.let { fm.beginTransaction().remove(it).commitNowAllowingStateLoss() }
    }
}
