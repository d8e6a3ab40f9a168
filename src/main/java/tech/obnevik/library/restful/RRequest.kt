/*
 * Holds everything needed to send one HTTP request and derives from it the full endpoint URL and a
 * cache key that also encodes the form parameters.
 */
package tech.obnevik.library.restful

import androidx.annotation.IntDef
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

open class RRequest {
    var relativeUrl: String? = null
    var domainUrl: String? = null
    var headers: MutableMap<String, String> = LinkedHashMap()

    @METHOD
    var httpMethod = 0
    var returnType: Type? = null
    var parameters: ConcurrentHashMap<String, String>? = null

    // cache strategy fields
    private var cacheStrategyKey = ""
    var cacheStrategy = 1
    var formPost = true

    fun addHeader(key: String, value: String) {
        if (headers == null) headers = LinkedHashMap()
        headers!![key] = value
    }

    fun endPointUrl(): String {
        if (relativeUrl == null) throw IllegalStateException("relative url must bot be null")
        val relativeUrl = relativeUrl!!
        if (relativeUrl.startsWith("http://") || relativeUrl.startsWith("https://")) {
            return relativeUrl
        } else if (!relativeUrl.startsWith("/")) {
            return domainUrl + this.relativeUrl
        } else {
            val trimedDomainUrl = domainUrl!!
            val index = trimedDomainUrl.lastIndexOf("/")
            val url = trimedDomainUrl.substring(0, index)
            return "$url${this.relativeUrl}"
        }
    }

    /**
     * Cache request strategy
     */
    val cacheKey: String
        get() {
            // Once computed the key is memoized, so it reflects the URL and parameters at first
            // access.
            if (cacheStrategyKey.isNotEmpty()) return cacheStrategyKey

            val urlBuilder = StringBuilder()
            var url = endPointUrl()
            urlBuilder.append(url)
            if (url.indexOf("?") <= 0 && url.indexOf("&") <= 0) {
                urlBuilder.append("?")
            } else {
                urlBuilder.append("&")
            }
            if (parameters != null) {
                for ((key, value) in parameters!!) {
                    try {
                        val encodeValue = URLEncoder.encode(value, "UTF-8")
                        urlBuilder.append(key).append("=").append(encodeValue).append("&")
                    } catch (ignore: Exception) {
                    }
                }
                // drop the trailing separator
                urlBuilder.deleteCharAt(urlBuilder.length - 1)
                // The built string is used only when parameters exist; otherwise the key is the
                // bare endpoint URL.
                url = urlBuilder.toString()
            }
            cacheStrategyKey = url
            return url
        }

    /**
     * Limits httpMethod to these five codes for lint checks, with runtime retention so the
     * annotation stays readable by reflection.
     */
    @IntDef(RRequest.METHOD.GET, RRequest.METHOD.POST, RRequest.METHOD.PUT, RRequest.METHOD.PATCH, RRequest.METHOD.DELETE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class METHOD {
        companion object {
            const val GET = 0
            const val POST = 1
            const val PUT = 2
            const val PATCH = 3
            const val DELETE = 4
        }
    }
}
