/*
 * Describes one call producing an RResponse, run synchronously through execute or asynchronously
 * through enqueue.
 */
package tech.obnevik.library.restful

import java.io.IOException

interface RCall<T> {
    @Throws(IOException::class)
    fun execute(): RResponse<T>

    fun enqueue(callback: RCallback<T>?)

    interface Factory {
        fun newCall(request: RRequest): RCall<*>
    }
}
