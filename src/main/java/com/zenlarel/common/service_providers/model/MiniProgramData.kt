package com.zenlarel.common.service_providers.model

import android.graphics.Bitmap
import d.i.b.l.config.ConfigServiceLocator

data class MiniProgramData(
    val title: String? = "",
    val desc: String? = "",
    val path: String?,
    val thumbData: Bitmap? = null,
    val messageExt: String? = null
) {

    /**
     * path的格式 wx-miniapp://{小程序ID}/pagepath
     * */
    val type = "wx-miniapp://"
    val pagePath: String
        get() {
            if (path == null) return ""
            val tag: String = type + weChatMiniProgramId
            val index = path.indexOf(tag)
            // Empty when the path does not contain the scheme followed by the resolved ID, as when
            // the ID came from configuration and differs.
            return if (index < 0) "" else {
                path.substring(index + tag.length)
            }
        }

    val weChatMiniProgramId: String
        get() {
            val index = if (path == null) -1 else path.indexOf(type)
            return if (index < 0) {
                formatWeChatMiniProgramId
            } else {
                val minAppId = path!!.substring(index + type.length)
                val paramSplit = minAppId.indexOf("/")
                // With no slash after the scheme, the text after it is not used and the configured
                // ID applies.
                if (paramSplit >= 0) minAppId.substring(0, paramSplit)
                else formatWeChatMiniProgramId
            }
        }

    /**
     * path中没有小程序ID时，使用应用配置中的小程序ID
     * */
    private val formatWeChatMiniProgramId: String
        get() {
            // Empty when either the config service or its app config is null.
            return ConfigServiceLocator.configService?.getAppConfig()?.weChatMiniProgramId
                .orEmpty()
        }

}
