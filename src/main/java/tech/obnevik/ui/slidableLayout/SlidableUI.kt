package tech.obnevik.ui.slidableLayout

/**
 * Implemented by a page (fragment) of SlidableLayout to hear when it settles on screen and when
 * it leaves it. Both default to doing nothing.
 */
interface SlidableUI {

    /**
     * The page now fills the layout, after a slide in [direction] or, with Origin, when first
     * shown.
     */
    fun completeVisible(direction: SlideDirection) {}

    /**
     * The page has been slid off screen in [direction].
     */
    fun invisible(direction: SlideDirection) {}
}
