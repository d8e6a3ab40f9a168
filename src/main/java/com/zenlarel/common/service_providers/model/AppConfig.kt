/*
 * Plain configuration holder; modeName builds an environment label for display.
 */
package com.zenlarel.common.service_providers.model

data class AppConfig(
    val testPackage: Boolean,
    val testENV: Boolean,
    val securityKey: String,
    val weChatAppId: String,
    val weChatMiniProgramId: String,
    val mlvbSdkAppId: String,
    val mlvbLicenseKey: String,
    val mlvbLicenseUrl: String,
    val jiguangAppKey: String,
    val sensorDataUrl: String,
    val appChannel: String,
    val apiUrl: String,
    val umAppKey: String,
    val buildTime: String,
) {

    /**
     * testENV picks the test-environment or production label, and the BETA suffix is appended in
     * both cases.
     */
    fun modeName() = "${if (testENV) "测试环境" else "正式环境"}（BETA）"

}
