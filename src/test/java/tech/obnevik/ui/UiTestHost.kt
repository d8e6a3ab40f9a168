package tech.obnevik.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An activity with the app's theme to host a widget under test. */
fun hostActivity(content: View? = null): AppCompatActivity {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    content?.let { activity.setContentView(it) }
    idle()
    return activity
}

/** Runs the main looper (animations, posted work) for [ms] of clock time. */
fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/**
 * Runs the main looper [step] ms at a time, letting other threads work between steps, until
 * [done]; fails with "timed out" once [seconds] of real time have passed.
 */
fun idleUntil(step: Long = 20, seconds: Long = 10, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        idle(step)
        Thread.sleep(10)
    }
}

/** A slow finger drag from fromY to toY in [steps] moves, ending with the finger lifted. */
fun drag(view: View, fromY: Float, toY: Float, steps: Int = 10) {
    val down = SystemClock.uptimeMillis()
    val x = view.width / 2f
    fun send(action: Int, y: Float, time: Long) {
        val event = MotionEvent.obtain(down, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, fromY, down)
    for (i in 1..steps) send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / steps, down + i * 100L)
    // Held still before lifting, so the lift is no fling.
    send(MotionEvent.ACTION_MOVE, toY, down + steps * 100L + 500)
    send(MotionEvent.ACTION_UP, toY, down + steps * 100L + 1000)
    idle(1000)
}
