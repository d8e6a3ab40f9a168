/*
 * Process-wide singleton that builds one Restful client from the configured API URL, backs it with
 * a RetrofitCallFactory on that URL and registers three interceptors.
 */
package app.network

import app.network.interceptor.AuthInterceptor
import app.network.interceptor.HeaderInterceptor
import app.network.interceptor.ToastInterceptor
import d.i.b.l.config.ConfigServiceLocator
import tech.obnevik.library.restful.Restful

object ApiClient {

    /**
     * Read once, on first access to the object; the literal fallback is used when the config
     * service or its app config is absent.
     */
    val baseUrl: String = (ConfigServiceLocator.configService?.getAppConfig()?.apiUrl) ?: "没有配置url"

    val restful: Restful = Restful(baseUrl, RetrofitCallFactory(baseUrl))

    init {
        restful.addIInterceptor(ToastInterceptor())
        restful.addIInterceptor(HeaderInterceptor())
        restful.addIInterceptor(AuthInterceptor())
    }

    fun <T> createService(service: Class<T>): T {
        return restful.create(service)
    }
}
