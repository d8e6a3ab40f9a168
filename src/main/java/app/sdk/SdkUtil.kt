/*
 * Starts third-party SDKs from the app config. init checks the agreement helper, sets a one-shot
 * flag, then reports pending crashes and clears the push badge. Analytics and video licensing are
 * separate entry points that each read their settings from the config service when called.
 */
package app.sdk

import android.content.Context
import d.i.b.l.config.ConfigServiceLocator
import d.i.b.l.crash.CrashServiceLocator
import d.i.b.l.push.PushServiceLocator
import d.i.b.l.video.VideoService
import d.i.b.util.ProtocolTextHelper
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals

object SdkUtil {
    /**
     * Guards init; it stays false after an early return, so a later call can still initialize.
     */
    private var initialized = false

    fun init() {
        if (ProtocolTextHelper.isAgreementShown()) {
            RLog.d("SDKUtil", "用户还未同意协议，不可以初始化SDK")
            return
        }

        if (!initialized) {
            RLog.d("SDKUtil", "开始初始化SDK")
            // Set before the service calls run, so a repeat call takes the else branch even if one
            // of them threw.
            initialized = true
            initMonitor()
            initChannelService()
            // Only logs the channel; with no config service the let still runs and logs null.
            ConfigServiceLocator.configService?.getAppConfig()?.appChannel.let { appChannel ->
                RLog.d("SDKUtil", "appChannel：${appChannel}")
            }
        } else {
            RLog.d("SDKUtil", "SDK已经初始化，无需再次初始化")
        }

    }

    /**
     * 需要初始化的渠道：推送SDK
     */
    fun initChannelService() {
        PushServiceLocator.pushService?.clearBadge()
    }

    /**
     * 神策
     */
    fun initSensorsAnalytics() {
        // Read once here; the super-properties lambda below captures this value, so every event
        // carries the channel seen at this call.
        val appChannel = ConfigServiceLocator.configService?.getAppConfig()?.appChannel
        val sensorDataUrl: String? = ConfigServiceLocator.configService?.getAppConfig()?.sensorDataUrl
        val sensorsDataAPI = SAConfigOptions(sensorDataUrl)
        sensorsDataAPI.enableLog(false)
        // Flushes after 50 queued events or every 30 * 1000 = 30000 ms.
        sensorsDataAPI.setFlushBulkSize(50)
        sensorsDataAPI.setFlushInterval(30 * 1000)
        sensorsDataAPI.enableJavaScriptBridge(true)
        sensorsDataAPI.setAutoTrackEventType(3)

        val context = AppGlobals.get()?.baseContext
        // 初始化SDK
        SensorsDataAPI.startWithConfigOptions(context, sensorsDataAPI)
        // 为每个Event注册一个通用属性
        SensorsDataAPI.sharedInstance()
            .registerDynamicSuperProperties { buildSuperProperties(appChannel) }
    }


    /**
     * Android's JSONObject.put removes a key whose value is null, so a null channel leaves
     * download_channel out; $is_first_time is the escaped literal key and is always true.
     */
    fun buildSuperProperties(downloadChannel: String?): JSONObject {
        val propertiesJSONObject = JSONObject()
        propertiesJSONObject.put("platform_type", "Android")
        propertiesJSONObject.put("download_channel", downloadChannel)
        propertiesJSONObject.put("\$is_first_time", true)
        propertiesJSONObject.put("product_name", "合唱")
        return propertiesJSONObject
    }


    /**
     * 视频SDK
     */
    fun initMlvbLicense(context: Context) {
        // Either value may be null and is passed on as is to playVideo.
        val mlvbLicenseUrl: String? = ConfigServiceLocator.configService?.getAppConfig()?.mlvbLicenseUrl
        val mlvbLicenseKey: String? = ConfigServiceLocator.configService?.getAppConfig()?.mlvbLicenseKey
        VideoService.videoService?.playVideo(context, mlvbLicenseUrl, mlvbLicenseKey)
    }

    fun initMonitor() {
        CrashServiceLocator.crashService?.reportPendingCrashes()
    }
}
