/*
 * Every call from the factory is wrapped in a ProxyCall that holds the original call and its
 * request. execute runs synchronously: it dispatches to the interceptors with no response, may
 * answer from the cache, and otherwise calls the network, stores the result and dispatches again
 * with the response. enqueue follows the same steps, but a cache read runs on RExecutor and every
 * result is posted through MainHandler. Under CACHE_FIRST the callback may get onSuccess twice,
 * first from the cache and then from the network.
 */
package tech.obnevik.library.restful

import tech.obnevik.library.cache.RStorage
import tech.obnevik.library.executor.RExecutor
import tech.obnevik.library.restful.annotation.CacheStrategy
import tech.obnevik.library.util.MainHandler

/**
 * Wraps the calls of the factory: the interceptors see each request before it is sent and each
 * response when it arrives, enqueue callbacks run on the main thread, and the request's cache
 * strategy is applied through RStorage.
 */
class Scheduler(private val callFactory: RCall.Factory, private val interceptors: MutableList<RInterceptor>) {

    @Suppress("UNCHECKED_CAST")
    fun newCall(request: RRequest): RCall<*> {
        // The cast removes T so that one ProxyCall<Any?> can wrap any call; callers get back
        // RCall<*>.
        return ProxyCall(callFactory.newCall(request) as RCall<Any?>, request)
    }

    private inner class ProxyCall<T>(private val delegate: RCall<T>, private val request: RRequest) : RCall<T> {

        override fun execute(): RResponse<T> {
            dispatchInterceptor(null)
            if (request.cacheStrategy == CacheStrategy.CACHE_FIRST) {
                val cacheResponse = readCache()
                // A cache hit returns here, so the network is not called, nothing is saved, and
                // the interceptors never see a response.
                if (cacheResponse.data != null) return cacheResponse
            }
            val response = delegate.execute()
            saveCacheIfNeed(response)
            dispatchInterceptor(response)
            return response
        }

        override fun enqueue(callback: RCallback<T>?) {
            dispatchInterceptor(null)
            // Written only inside the main-thread success post and read only in the main-thread
            // cache post. It stops a late cache result from reaching the callback after the
            // network result. A failure leaves it false.
            var networkDelivered = false
            if (request.cacheStrategy == CacheStrategy.CACHE_FIRST) {
                RExecutor.execute {
                    val cacheResponse = readCache()
                    if (cacheResponse.data != null) {
                        // Posting at the front of the queue puts the cache result ahead of network
                        // posts that are already waiting.
                        MainHandler.sendAtFrontOfQueue { if (!networkDelivered) callback?.onSuccess(cacheResponse) }
                    }
                }
            }
            delegate.enqueue(object : RCallback<T>() {
                override fun onSuccess(response: RResponse<T>) {
                    MainHandler.post {
                        networkDelivered = true
                        dispatchInterceptor(response)
                        saveCacheIfNeed(response)
                        callback?.onSuccess(response)
                    }
                }

                override fun onFailed(throwable: Throwable, response: RResponse<T>?) {
                    MainHandler.post {
                        // Interceptors run only when the failure comes with a response.
                        if (response != null) dispatchInterceptor(response)
                        callback?.onFailed(throwable, response)
                    }
                }
            })
        }

        private fun saveCacheIfNeed(response: RResponse<T>) {
            val strategy = request.cacheStrategy
            val data = response.data
            if ((strategy == CacheStrategy.CACHE_FIRST || strategy == CacheStrategy.NET_CACHE)
                    && response.isSuccessful && data != null) {
                // The write runs on RExecutor under request.cacheKey, so it does not block the
                // calling thread.
                RExecutor.execute { RStorage.saveCache(request.cacheKey, data) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readCache(): RResponse<T> {
            val cacheResponse = RResponse<T>()
            // The cast is unchecked, so the stored object is not checked against T here.
            cacheResponse.data = RStorage.getCache(request.cacheKey) as T?
            cacheResponse.isCacheSuccess = cacheResponse.data != null
            // Only non-null cached data counts as a hit, and then the response is also marked
            // successful.
            cacheResponse.isSuccessful = cacheResponse.isCacheSuccess
            return cacheResponse
        }

        private fun dispatchInterceptor(response: RResponse<T>?) {
            // An interceptor that returns true stops the ones after it.
            val chain = object : RInterceptor.Chain {
                override fun request(): RRequest = request
                override fun response(): RResponse<*>? = response
                override val isRequestPeriod: Boolean
                    get() = response == null
            }
            // Interceptors run in list order. The list is the one given to the constructor, so
            // later changes to it affect later calls.
            for (interceptor in interceptors) {
                if (interceptor.intercept(chain)) break
            }
        }
    }
}
