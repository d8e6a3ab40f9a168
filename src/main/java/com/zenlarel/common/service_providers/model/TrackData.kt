/*
 * Holds the fields of one tracking event, all nullable so only those set for an event are filled.
 * createJson first overwrites duration in place, turning it from a start time in milliseconds into
 * elapsed seconds, then serializes the whole object with Gson. The two @Transient flags are left
 * out of the JSON, and by Gson's default so are null fields.
 */
package com.zenlarel.common.service_providers.model

import com.google.gson.Gson

/**
 * 数据埋点
 */
data class TrackData(
    var currentPage: String? = null,
    var duration: Long? = null,
    var chorusId: String? = null,
    var mainTabTitle: String? = null,
    var userId: String? = null,
    var shareType: String? = null,
    var triggerType: String? = null,
    var loginType: String? = null,
    var profileLabel: String? = null,
    var isRestart: Boolean? = null,
    var isColdStart: Boolean? = null,
    var lastAppStartSec: String? = null,
    var sharedBy: String? = null,
    var positionNumber: Int? = null,
    @Transient var needPubData: Boolean = true,
    @Transient var needPubCurrentPage: Boolean = true,
    var trackSource: String? = null,
    var tabClick: String? = null,
    var groupId: String? = null,
    var collectionPosition: Int? = null,
    var itemList: Int? = null,
    var targetId: String? = null,
    var otherEventUrl: String? = null,
    var audioJobId: String? = null,
    var isFixAudio: Boolean? = null,
    var isAuto: Boolean? = null,
    var profileType: String? = null,
) {
    fun createJson(): String {
        if (duration != null && duration!! > 0){
            // Elapsed seconds, truncated by integer division: a start of 1,700,000,000,000 ms with
            // a current time of 1,700,000,065,500 ms gives 65,500 / 1000 = 65.
            duration = Math.abs((System.currentTimeMillis() - duration!!) / 1000)
        }
        return Gson().toJson(this)
    }
}
