/*
 * Checks RDataBus channels, each named by a string key. A value posted with postStickyData reaches
 * a plain observer only if it arrives after the observer subscribed, while an observer that passes
 * true also gets the last value posted before. Each observation is tied to a LifecycleOwner and
 * ends at a chosen Lifecycle event; with none given, the second test shows that it outlasts
 * ON_PAUSE and ends by ON_DESTROY.
 */
package tech.obnevik.library.event

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RDataBusTest {
    private class Owner : LifecycleOwner {
        /**
         * Starting at RESUMED makes observers active as soon as they subscribe.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Posted values reach observers through the main looper, so each check idles it first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun plainAndStickyObserversGetWhatTheyAskFor() {
        // Posted before anyone observes, so only a sticky observer can see 40.
        RDataBus.with<Int>("PUBLISH_PROGRESS").postStickyData(40)
        idle()

        val owner = Owner()
        val plain = mutableListOf<Int>()
        val sticky = mutableListOf<Int>()
        RDataBus.with<Int>("PUBLISH_PROGRESS").observerSticky(owner) { plain.add(it) }
        RDataBus.with<Int>("PUBLISH_PROGRESS").observerSticky(owner, true) { sticky.add(it) }
        idle()
        assertEquals(emptyList<Int>(), plain)
        assertEquals(listOf(40), sticky)

        RDataBus.with<Int>("PUBLISH_PROGRESS").postStickyData(100)
        idle()
        // Both observers see a value posted after they subscribed.
        assertEquals(listOf(100), plain)
        assertEquals(listOf(40, 100), sticky)
    }

    @Test
    fun observerLeavesAtItsLifecycleEvent() {
        val owner = Owner()
        val untilPause = mutableListOf<Boolean>()
        val untilDestroy = mutableListOf<Boolean>()
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").observerSticky(owner, event = Lifecycle.Event.ON_PAUSE) { untilPause.add(it) }
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").observerSticky(owner) { untilDestroy.add(it) }

        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").postStickyData(true)
        idle()
        // ON_PAUSE ends the first observation, and resuming does not bring it back.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").postStickyData(false)
        idle()
        // After ON_DESTROY neither observer gets the final true.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").postStickyData(true)
        idle()

        assertEquals(listOf(true), untilPause)
        assertEquals(listOf(true, false), untilDestroy)
    }
}
