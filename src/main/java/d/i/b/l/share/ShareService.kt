/*
 * Contract for sharing ShareData, with whether the share succeeded reported to the callback.
 */
package d.i.b.l.share

import com.zenlarel.common.service_providers.model.ShareData

interface ShareService {
    fun shareContent(data: ShareData, successCallback: (isSuccess: Boolean) -> Unit)
}
