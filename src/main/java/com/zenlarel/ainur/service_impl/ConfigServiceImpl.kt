package com.zenlarel.ainur.service_impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.common.service_providers.model.AppConfig
import d.i.b.l.config.ConfigService
import tech.obnevik.library.util.SPUtil

/**
 * Gives the app's configuration to every caller. Each value is a plain setting, the Java system
 * property "ainur." + its name, which the tests and the start command set; an unset one is empty.
 * "ainur.api.url" is the API address and ends with '/'. The settings are read on each call; the
 * debug tool's environment switch is kept in SPUtil and takes effect on the next start, as
 * ApiClient reads the address once.
 */
@Route(path = "/config/service")
class ConfigServiceImpl : ConfigService, IProvider {
    override fun init(context: Context?) {
    }

    override fun getAppConfig(): AppConfig? = loadConfig()

    override fun refreshConfig() {
        SPUtil.putBoolean(KEY_TEST_ENV, !loadConfig().testENV)
    }

    private fun loadConfig() = AppConfig(
        testPackage = setting("test.package").toBoolean(),
        testENV = SPUtil.getBoolean(KEY_TEST_ENV, setting("test.env").toBoolean()),
        securityKey = setting("security.key"),
        weChatAppId = setting("wechat.app.id"),
        weChatMiniProgramId = setting("wechat.mini.program.id"),
        mlvbSdkAppId = setting("mlvb.sdk.app.id"),
        mlvbLicenseKey = setting("mlvb.license.key"),
        mlvbLicenseUrl = setting("mlvb.license.url"),
        jiguangAppKey = setting("jiguang.app.key"),
        sensorDataUrl = setting("sensor.data.url"),
        appChannel = setting("app.channel"),
        apiUrl = setting("api.url"),
        umAppKey = setting("um.app.key"),
        buildTime = setting("build.time"),
    )

    private fun setting(name: String): String = System.getProperty("ainur.$name").orEmpty()

    companion object {
        private const val KEY_TEST_ENV = "test_env"
    }
}
