/*
 * Fetches paged choruses and excerpts through one ListApi service and posts each page to its own
 * LiveData. Every method hands a base path and paging flags to requestPage. In the callback it
 * runs the request in the view-model scope, marks the response with isLoadMore and posts it,
 * posting null when the response carries no data.
 */
package com.zenlarel.ainur.creator.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.chorus.ListApi
import app.common.helpers.launchInViewModelScope
import app.common.helpers.requestPage
import app.network.ApiClient
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ListDataResp

class HomeViewModel : ViewModel() {
    val apiFactory = ApiClient.createService(ListApi::class.java)
    val mChorusesData = MutableLiveData<ListDataResp<ChorusData>?>()
    val mExcerptsData = MutableLiveData<ListDataResp<ExcerptData>?>()
    fun getChorusesWorks(isLoadBefore:Boolean = false,isLoadMore:Boolean = false){
        // isLoadBefore is passed to requestPage but, unlike isLoadMore, is not recorded on the
        // posted response.
        this.requestPage(mChorusesData,"/v1/choruses",isLoadBefore , isLoadMore){ path ->
            launchInViewModelScope (mChorusesData) {
                val resp = apiFactory.getChorusList(path).execute()
                resp.data?.loadMore = isLoadMore
                mChorusesData.postValue(resp.data)
            }
        }

    }

    fun getExcerpts(isLoadMore: Boolean, orderQuery: String? = null){
        // orderQuery is appended verbatim: null gives /v1/excerpts and "?order=hot" gives
        // /v1/excerpts?order=hot. The third requestPage argument is fixed to false here.
        this.requestPage(mExcerptsData,"/v1/excerpts" + orderQuery.orEmpty(),false , isLoadMore ){ path ->
            launchInViewModelScope (mExcerptsData) {
                val resp = apiFactory.getExcerptList(path).execute()
                resp.data?.loadMore = isLoadMore
                mExcerptsData.postValue(resp.data)
            }
        }
    }

    /**
     * Kept apart from mChorusesData so an excerpt's choruses never replace the main chorus list.
     */
    val mExcerptChorusesData = MutableLiveData<ListDataResp<ChorusData>?>()

    // 唱过这首歌的合唱
    fun getExcerptChoruses(excerptId: String, isLoadMore: Boolean) {
        requestPage(mExcerptChorusesData, "/v1/excerpts/$excerptId/choruses", isNext = isLoadMore) { path ->
            launchInViewModelScope(mExcerptChorusesData) {
                val data = apiFactory.getChorusList(path).execute().data
                data?.loadMore = isLoadMore
                mExcerptChorusesData.postValue(data)
            }
        }
    }
}
