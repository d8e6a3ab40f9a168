/*
 * Runs a deletion in order: reset the progress event to 0, open the progress popup, then enqueue
 * the delete request. No progress between 0 and 100 is ever posted.
 */
package com.zenlarel.common.service

import app.chorus.net.ChorusTrackApi
import app.network.ApiClient
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.DeleteChorus
import com.zenlarel.common.model.PopupType
import lib.app.common.router.PopupNavigator
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse
import tech.obnevik.library.util.AppGlobals

/**
 * 删除合唱里自己的一条演唱. 删除时显示进度弹窗, 进度经DELETE_PROGRESS发出, 结束(成功或失败)时为100.
 */
object DeleteService {

    fun deleteChorus(deleteChorus: DeleteChorus) {
        // Sticky: the 100 of an earlier delete would close the new dialog at once.
        RDataBus.with<Int>("DELETE_PROGRESS").postStickyData(0)
        // When AppGlobals gives no context, the popup is skipped, yet the request is still sent.
        AppGlobals.get()?.let {
            PopupNavigator.showPopup(it, PopupType.POPUP_DELETE_PROGRESS, deleteChorus.chorusId, null, null, null, null, null)
        }
        ApiClient.createService(ChorusTrackApi::class.java)
            .deleteTrack(deleteChorus.chorusId, deleteChorus.trackId)
            .enqueue(object : RCallback<ChorusData>() {
                // Failure posts the same 100 as success, so the event only tells that the request
                // ended.
                override fun onFailed(throwable: Throwable, response: RResponse<ChorusData>?) {
                    RDataBus.with<Int>("DELETE_PROGRESS").postStickyData(100)
                }

                override fun onSuccess(response: RResponse<ChorusData>) {
                    RDataBus.with<Int>("DELETE_PROGRESS").postStickyData(100)
                }
            })
    }
}
