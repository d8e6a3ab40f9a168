/*
 * Turns an annotated interface into a runtime proxy, and each call on it becomes a request handed
 * to the Scheduler. Each Method is parsed into a MethodParser once, with the base URL. The parser
 * is then kept in a concurrent map, so later calls skip parsing. The Scheduler is built in init
 * from the call factory and the interceptor list.
 */
package tech.obnevik.library.restful

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

class Restful(private val baseUrl: String, callFactory: RCall.Factory) {
    private var mInterceptors: MutableList<RInterceptor> = mutableListOf()
    private var methodService = ConcurrentHashMap<Method, MethodParser>()
    private var mScheduler: Scheduler? = null

    init {
        mScheduler = Scheduler(callFactory, mInterceptors)
    }

    fun addIInterceptor(interceptor: RInterceptor) {
        mInterceptors.add(interceptor)
    }

    fun <T> create(service: Class<T>): T {
        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service),
                InvocationHandler { proxy: Any?, method: Method, args: Array<Any?>? ->
                    var parser = methodService.get(method)
                    // Two threads can both miss here and both parse; the later write replaces the
                    // earlier parser.
                    if (parser == null) {
                        parser = MethodParser.parse(baseUrl, method)
                        methodService[method] = parser
                    }
                    //创建request
                    val request = parser.newRequest(method, args)
                    // Whatever newCall returns becomes the interface method's return value.
                    mScheduler?.newCall(request)
                } as InvocationHandler) as T
    }
}
