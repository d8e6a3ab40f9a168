/*
 * Contract for the WeChat integration: registering the API, reading untyped user info, launching a
 * mini program and sharing a link.
 */
package d.i.b.l.wechat

import com.zenlarel.common.service_providers.model.LinkData
import com.zenlarel.common.service_providers.model.MiniProgramData

interface WechatService {
    fun getUserInfo(): Any?
    fun registerApi()
    fun launchMiniProgram(data: MiniProgramData)
    fun shareLink(data: LinkData)
}
