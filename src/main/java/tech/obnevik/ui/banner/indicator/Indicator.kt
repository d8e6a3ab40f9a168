package tech.obnevik.ui.banner.indicator

import android.view.View

/**
 * A page indicator shown over a banner, e.g. a row of dots.
 */
interface Indicator<T : View> {

    fun get(): T

    /**
     * The banner now has [count] pages.
     */
    fun onInflate(count: Int)

    /**
     * Page [current] of [count] is shown.
     */
    fun onPointChange(current: Int, count: Int)
}
