/*
 * Contract for reading the app configuration, which may be absent, and for requesting a refresh of
 * it.
 */
package d.i.b.l.config

import com.zenlarel.common.service_providers.model.AppConfig

interface ConfigService {
    fun getAppConfig(): AppConfig?
    fun refreshConfig()
}
