package tech.obnevik.library.restful

/**
 * Enqueue callback
 */
interface RCallback<T> {
    fun onSuccess(response: RResponse<T>?)

    /**
     * Both the throwable and the response are nullable.
     */
    fun onFailed(throwable: Throwable?, response: RResponse<T>?)
}
