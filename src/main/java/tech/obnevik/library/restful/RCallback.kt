package tech.obnevik.library.restful

/**
 * Enqueue callback
 */
abstract class RCallback<T> {
    abstract fun onSuccess(response: RResponse<T>)

    /**
     * The response is null when no response arrived, for example on a transport error.
     */
    abstract fun onFailed(throwable: Throwable, response: RResponse<T>?)
}
