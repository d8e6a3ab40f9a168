package tech.obnevik.library.restful.annotation

/**
 * Cache policy of a request: on a method, or on an Int parameter to choose it per call.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheStrategy(val value: Int = NET_ONLY) {
    companion object {
        // 先读缓存再请求接口，接口成功后更新缓存
        const val CACHE_FIRST = 0
        // 只请求接口
        const val NET_ONLY = 1
        // 先请求接口，接口成功后更新缓存
        const val NET_CACHE = 2
    }
}
