package tech.obnevik.ui.slidableLayout

/**
 * Next is the page below (the finger moves up), Prev the page above, Origin the page on show.
 */
enum class SlideDirection {
    Next, Prev, Origin
}
