/*
 * Checks Restful, which turns annotated interface methods into RRequest objects through a proxy,
 * passes them through interceptors and a call factory, and caches bodies by strategy. FakeFactory
 * records every request and answers with whatever code it is set to; its enqueue runs the callback
 * on a new thread and waits for it, yet the test's RCallback sees the answer only after the main
 * looper is idled, so Restful hands the answer on to the main thread. Two interceptors share the
 * seen list: the first adds a token header on the request pass and stops the chain on a 401
 * response, the second only records each pass.
 */
package tech.obnevik.library.restful

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.obnevik.library.cache.RStorage
import tech.obnevik.library.restful.annotation.CacheStrategy
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.Headers
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Path
import tech.obnevik.library.restful.annotation.Query

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestfulTest {

    interface DemoApi {
        /**
         * A null size is left out of the query, giving "?page=2" only.
         */
        @GET("v1/users/{id}")
        fun user(@Path("id") id: String, @Query("page") page: Int, @Query("size") size: Int?): RCall<String>

        /**
         * The header splits at its first colon: name "Accept", value "application/json:v2".
         */
        @Headers(["Accept:application/json:v2"])
        @POST("/v1/likes")
        fun like(@Field("chorus_id") id: Long, @Field("note") note: String?): RCall<String>

        /**
         * The strategy parameter decides the call; the test passes CACHE_FIRST to a method marked
         * NET_CACHE and gets the cached body.
         */
        @CacheStrategy(CacheStrategy.NET_CACHE)
        @GET("v1/profile")
        fun profile(@CacheStrategy strategy: Int): RCall<String>
    }

    /**
     * Each method breaks one parser rule; parserRejectsMethodsOutsideItsRules expects the
     * exception type for each.
     */
    interface BadApi {
        fun noVerb(): RCall<String>

        @GET("a")
        fun notACall(): String

        @GET("a")
        fun objectArgument(@Query("list") list: List<String>): RCall<String>

        @Headers(["no-colon"])
        @GET("a")
        fun badHeader(): RCall<String>
    }

    /** Records each request; answers with the body and code set on it, from another thread. */
    private class FakeFactory : RCall.Factory {
        val requests = mutableListOf<RRequest>()
        var code = 200
        var executed = 0

        override fun newCall(request: RRequest): RCall<*> {
            requests.add(request)
            return object : RCall<String> {
                // Code 200 succeeds with body "body of <url>"; any other code fails with no data.
                fun answer() = RResponse<String>().also {
                    it.code = code
                    it.isSuccessful = code == 200
                    it.data = if (code == 200) "body of " + request.endPointUrl() else null
                }

                override fun execute(): RResponse<String> {
                    executed++
                    return answer()
                }

                override fun enqueue(callback: RCallback<String>?) {
                    val response = answer()
                    Thread {
                        if (response.isSuccessful) callback!!.onSuccess(response)
                        else callback!!.onFailed(Throwable("failed"), response)
                    }.apply { start(); join() }
                }
            }
        }
    }

    private val factory = FakeFactory()
    private val seen = mutableListOf<String>()
    private val restful = Restful("https://api.test/api/", factory).apply {
        addIInterceptor(object : RInterceptor {
            override fun intercept(chain: RInterceptor.Chain): Boolean {
                // Only the request pass can add headers; the response pass has a response to
                // report instead.
                if (chain.isRequestPeriod) chain.request().addHeader("X-Token", "t1")
                seen.add(if (chain.isRequestPeriod) "request" else "response " + chain.response()!!.code)
                // Returning true marks the response as handled, which stops later interceptors, as
                // the 401 test shows.
                return chain.response()?.code == 401
            }
        })
        addIInterceptor(object : RInterceptor {
            override fun intercept(chain: RInterceptor.Chain): Boolean {
                seen.add("second")
                return false
            }
        })
    }

    @Test
    fun annotatedMethodBecomesRequestAndItsResponseReachesTheCallbackOnMain() {
        val api = restful.create(DemoApi::class.java)
        var received: String? = null
        var onMain = false
        api.user("7", 2, null).enqueue(object : RCallback<String>() {
            override fun onSuccess(response: RResponse<String>) {
                received = response.data
                onMain = Looper.myLooper() == Looper.getMainLooper()
            }

            override fun onFailed(throwable: Throwable, response: RResponse<String>?) = fail()
        })

        val request = factory.requests.single()
        assertEquals(RRequest.METHOD.GET, request.httpMethod)
        assertEquals("https://api.test/api/v1/users/7?page=2", request.endPointUrl())
        assertEquals("t1", request.headers["X-Token"])
        // Still null here: the answer is waiting on the main looper.
        assertNull(received)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("body of https://api.test/api/v1/users/7?page=2", received)
        assertTrue(onMain)
        // Both interceptors run in order on the request pass, then again on the response pass.
        assertEquals(listOf("request", "second", "response 200", "second"), seen)

        val response = api.like(5L, null).execute()
        val post = factory.requests[1]
        assertEquals(RRequest.METHOD.POST, post.httpMethod)
        assertEquals("https://api.test/api/v1/likes", post.endPointUrl())
        // The Long id is turned into the string "5", and the null note is dropped.
        assertEquals(mapOf("chorus_id" to "5"), post.parameters)
        // A later call of the method does not change the fields of the request before it.
        api.like(6L, "x")
        assertEquals(mapOf("chorus_id" to "5"), post.parameters)
        assertEquals("application/json:v2", post.headers["Accept"])
        // Plain fields on this POST do not make it a form post.
        assertEquals(false, post.formPost)
        assertEquals("body of https://api.test/api/v1/likes", response.data)
    }

    @Test
    fun failedResponseReachesInterceptorsAndOnFailed() {
        factory.code = 401
        var failed: RResponse<String>? = null
        restful.create(DemoApi::class.java).user("1", 1, 10).enqueue(object : RCallback<String>() {
            override fun onSuccess(response: RResponse<String>) = fail()
            override fun onFailed(throwable: Throwable, response: RResponse<String>?) {
                failed = response
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(401, failed!!.code)
        // the first interceptor handled the 401, so the second one is not asked
        assertEquals(listOf("request", "second", "response 401"), seen)
    }

    @Test
    fun cacheStrategyStoresAndServesTheCachedBody() {
        val api = restful.create(DemoApi::class.java)
        val fresh = api.profile(CacheStrategy.NET_CACHE).execute()
        // The cache key comes from the request itself, so the test reads the same entry that
        // Restful writes.
        val key = factory.requests[0].cacheKey
        val deadline = System.currentTimeMillis() + 5000
        // The cache is written off the calling thread, so this polls for up to 5 seconds.
        while (RStorage.getCache(key) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(fresh.data, RStorage.getCache(key))

        val cached = api.profile(CacheStrategy.CACHE_FIRST).execute()
        // Still one execution, so the cached body was served without reaching the factory.
        assertEquals(1, factory.executed)
        assertTrue(cached.isCacheSuccess)
        assertEquals(fresh.data, cached.data)
        // Removes the entry so no other test starts with it in the cache.
        RStorage.deleteCache(key)
    }

    @Test
    fun parserRejectsMethodsOutsideItsRules() {
        // Each call below fails while the method is being parsed.
        val api = Restful("https://api.test/", factory).create(BadApi::class.java)
        expect(IllegalArgumentException::class.java) { api.noVerb() }
        expect(IllegalStateException::class.java) { api.notACall() }
        expect(IllegalArgumentException::class.java) { api.objectArgument(listOf("a")) }
        expect(IllegalStateException::class.java) { api.badHeader() }
        // Nothing reaches the factory, since parsing fails before any request is built.
        assertTrue(factory.requests.isEmpty())
    }

    private fun expect(type: Class<out Throwable>, block: () -> Unit) {
        try {
            block()
            fail("expected " + type.simpleName)
        } catch (e: Throwable) {
            // the proxy rethrows unchecked exceptions as they are
            assertSame(type, e.javaClass)
        }
    }
}
