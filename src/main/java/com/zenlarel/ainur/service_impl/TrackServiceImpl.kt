/*
 * Sends events and profile data to SensorsData, turning each TrackData into a JSONObject from its
 * createJson output. setCurrentPage keeps the page that track adds to events. login and logout tie
 * later events to a user id.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zenlarel.common.service_providers.model.TrackData
import d.i.b.l.track.TrackService
import org.json.JSONObject

/**
 * Tracking through SensorsData, which SdkUtil.initSensorsAnalytics starts. Events carry the page
 * the user is on unless the data says otherwise.
 */
@Route(path = "/track/service")
class TrackServiceImpl : TrackService, IProvider {
    private var currentPage: String? = null

    override fun init(context: Context?) {
    }

    override fun init4(key: String) {
    }

    override fun track(eventName: String, data: TrackData?) {
        // A null data becomes a default TrackData. A given one is changed in place when the page
        // is filled in.
        val trackData = data ?: TrackData()
        // The page is added only when the data asks for it and has none, so an explicit
        // currentPage wins.
        if (trackData.needPubCurrentPage && trackData.currentPage == null) trackData.currentPage = currentPage
        SensorsDataAPI.sharedInstance().track(eventName, JSONObject(trackData.createJson()))
    }

    override fun setCurrentPage(page: String?) {
        currentPage = page
    }

    override fun login(userId: String) {
        SensorsDataAPI.sharedInstance().login(userId)
    }

    override fun logout() {
        SensorsDataAPI.sharedInstance().logout()
    }

    override fun profileSet(data: TrackData?) {
        // Null data sends the fields of a default TrackData.
        SensorsDataAPI.sharedInstance().profileSet(JSONObject((data ?: TrackData()).createJson()))
    }

    override fun profileUnset(key: String) {
        SensorsDataAPI.sharedInstance().profileUnset(key)
    }

    override fun getDistinctId(): String = SensorsDataAPI.sharedInstance().distinctId
}
