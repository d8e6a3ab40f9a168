/*
 * Loads pages of user profiles matching a search query and publishes each page through mFollowData
 * for the UI to observe. The block given to requestPage receives a request URL and makes a
 * synchronous call inside launchInViewModelScope.
 */
package com.zenlarel.ainur.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.helpers.launchInViewModelScope
import app.common.helpers.requestPage
import app.network.ApiClient
import app.user.api.FollowApi
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile

class FollowViewModel : ViewModel() {

    val mFollowData = MutableLiveData<ListDataResp<UserProfile>>()

    fun getUserFollowList(query: String, loadMore: Boolean) {
        requestPage(mFollowData, query, isNext = loadMore) { reqUrl ->
            launchInViewModelScope(mFollowData) {
                val data =
                        ApiClient.createService(FollowApi::class.java).searchUsers(reqUrl).execute().data
                // Tagging the page with loadMore tells observers whether to append it or replace
                // the list; a null page is posted unchanged.
                data?.loadMore = loadMore
                mFollowData.postValue(data)
            }
        }
    }
}
