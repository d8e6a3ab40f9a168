/*
 * Loads the user's messages page by page into mMessages. requestPage supplies the query for the
 * messages path, and the fetch runs inside launchInViewModelScope. With markRead set, each fetched
 * page also sends a read mark and resets the sticky UNREAD_MSG count to 0 before the page is
 * posted.
 */
package com.zenlarel.ainur.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.helpers.launchInViewModelScope
import app.common.helpers.requestPage
import app.core.user.data.api.MessageService
import app.network.ApiClient
import com.zenlarel.ainur.user.model.MessageData
import com.zenlarel.common.model.ListDataResp
import tech.obnevik.library.event.RDataBus

class MessageViewModel: ViewModel() {
    private val api = ApiClient.createService(MessageService::class.java)
    val mMessages = MutableLiveData<ListDataResp<MessageData>?>()

    fun getMessageOfUser(loadMore: Boolean, markRead: Boolean = false) {
        requestPage(mMessages, "/v1/user/messages", isNext = loadMore) { query ->
            launchInViewModelScope(mMessages) {
                val resp = api.getMessages(query).execute().data

                if (markRead) {
                    // Only the first message's id on the page is sent to markRead. An empty page
                    // skips that call, but the unread count is still posted as 0.
                    resp?.data?.firstOrNull()?.id?.let {
                        api.markRead(it).execute()
                    }
                    RDataBus.with<Int>("UNREAD_MSG").postStickyData(0)
                }

                // The page is tagged with whether it was a next-page request. A null response is
                // posted as null.
                resp?.loadMore = loadMore
                mMessages.postValue(resp)
            }
        }
    }
}
