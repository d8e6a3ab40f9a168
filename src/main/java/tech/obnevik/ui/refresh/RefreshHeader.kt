package tech.obnevik.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import tech.obnevik.library.util.DisplayUtil

/**
 * The header a RefreshLayout pulls down above its content. RefreshLayout sets [state] and calls
 * the hook of each state; subclasses draw them. init() runs from the constructor, so a subclass
 * builds its views there.
 */
abstract class RefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class RefreshState {
        /** Hidden, nothing going on. */
        INIT,
        /** Pulled into view, not yet far enough to refresh. */
        VISIBLE,
        /** Pulled past [pullRefreshHeight]: letting go refreshes. */
        OVER,
        /** Let go past [pullRefreshHeight], settling back to it. */
        OVER_RELEASE,
        REFRESHING
    }

    var state = RefreshState.INIT

    /**
     * How far the header must be pulled to refresh, and where it rests while refreshing.
     */
    var pullRefreshHeight = DisplayUtil.dp2px(66f, resources)

    init {
        init()
    }

    abstract fun init()

    /**
     * The header is shown [scrollY] px deep while being pulled.
     */
    abstract fun onScroll(scrollY: Int, pullRefreshHeight: Int)

    abstract fun onVisible()

    abstract fun onOver()

    abstract fun onRefresh()

    abstract fun onFinish()
}
