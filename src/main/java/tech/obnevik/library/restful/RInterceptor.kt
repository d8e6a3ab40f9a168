/*
 * Lets hooks inspect a request or response through a Chain, whose isRequestPeriod defaults to
 * false.
 */
package tech.obnevik.library.restful

/**
 * request/response intercept
 */
interface RInterceptor {
    interface Chain {
        fun request(): RRequest
        fun response(): RResponse<*>?

        val isRequestPeriod: Boolean
            get() = false
    }

    /**
     * interceptor real operator
     */
    fun intercept(chain: Chain): Boolean
}
