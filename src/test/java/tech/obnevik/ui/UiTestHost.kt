package tech.obnevik.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
