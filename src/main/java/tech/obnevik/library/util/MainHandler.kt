/*
 * Wraps one Handler bound to the main Looper so Runnables can be posted, delayed, removed or
 * queued first on the main thread from any thread.
 */
package tech.obnevik.library.util

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun get(): Handler {
        return handler
    }

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelay(runnable: Runnable, delayMills: Long) {
        handler.postDelayed(runnable, delayMills)
    }

    /**
     * Matches by Runnable instance, so it must be the same object that was posted.
     */
    fun remove(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    fun sendAtFrontOfQueue(runnable: Runnable) {
        // Wrapping the Runnable in a Message lets it run ahead of messages already waiting in the
        // queue.
        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, runnable))
    }
}
