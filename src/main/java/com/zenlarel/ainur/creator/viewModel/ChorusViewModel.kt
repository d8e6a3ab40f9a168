/*
 * Loads chorus-related data through three API services and publishes the results on LiveData
 * fields. getChorus and getExcerpt both feed mChorusData, and getExcerpt wraps a bare excerpt in a
 * ChorusData, so an observer sees whichever call finished last. The paged lookups build a path and
 * pass it to requestPage with the load-more flag. Inside the callback they run the request in the
 * view-model scope and stamp that flag on the posted result.
 */
package com.zenlarel.ainur.creator.viewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.chorus.ChorusApi
import app.api.chorus.ListApi
import app.api.chorus.SearchApi
import app.common.helpers.launchInViewModelScope
import app.common.helpers.requestPage
import app.network.ApiClient
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.SuggestionWord

class ChorusViewModel : ViewModel() {
    private val api =  ApiClient.createService(ChorusApi::class.java)
    val mChorusData  = MutableLiveData<ChorusData>()
    fun getChorus(chorusId:String){
        launchInViewModelScope (mChorusData){
            // Null data is posted as is.
            val data = api.getChorus(chorusId = chorusId).execute().data
            mChorusData.postValue(data)
        }
    }

    fun getExcerpt(songId:String){
        launchInViewModelScope (mChorusData){
            val data = api.getExcerpt(excerptId = songId).execute().data
            // A null excerpt posts nothing and leaves mChorusData unchanged, unlike getChorus,
            // which posts null.
            val d = data?: return@launchInViewModelScope
            val cd =  ChorusData(excerpt = d)
            mChorusData.postValue(cd)
        }
    }

    private val listApi = ApiClient.createService(ListApi::class.java)
    private val searchApi = ApiClient.createService(SearchApi::class.java)
    val mSuggestionWords = MutableLiveData<ListDataResp<SuggestionWord>?>()
    val mSearchChorus = MutableLiveData<ListDataResp<ExcerptData>?>()
    val mUserChorus = MutableLiveData<ListDataResp<ChorusData>?>()

    // 搜索联想词
    fun getSuggestionSearchWord(keyword: String) {
        launchInViewModelScope(mSuggestionWords) {
            // The keyword is trimmed and percent-encoded before the call, so " love song " is sent
            // as love%20song.
            val data = searchApi.getSuggestionWords(Uri.encode(keyword.trim())).execute().data
            mSuggestionWords.postValue(data)
        }
    }

    // 按关键词搜歌; 空的关键词不请求, 给出空的结果
    fun getSongFromKeyWord(keyword: String, loadMore: Boolean = false) {
        // A blank keyword gives an empty path. Otherwise "a b" becomes /v1/excerpts?keyword=a%20b.
        val path = if (keyword.isBlank()) "" else "/v1/excerpts?keyword=${Uri.encode(keyword.trim())}"
        requestPage(mSearchChorus, path, isNext = loadMore) { query ->
            launchInViewModelScope(mSearchChorus) {
                val data = listApi.getExcerptList(query).execute().data
                // The flag is stamped on the response so its observer can tell an appended page
                // from a first page.
                data?.loadMore = loadMore
                mSearchChorus.postValue(data)
            }
        }
    }

    // 一个用户的合唱, 第一页包含第chorusIndex个
    fun getChorusOfUser(userId: String, chorusIndex: Int, loadMore: Boolean) {
        // The page size is the index plus ten. For example, chorusIndex 25 asks for size=35, which
        // covers positions 0 to 34.
        requestPage(mUserChorus, "/v1/users/$userId/choruses?size=${chorusIndex + 10}", isNext = loadMore) { query ->
            launchInViewModelScope(mUserChorus) {
                val data = listApi.getChorusList(query).execute().data
                data?.loadMore = loadMore
                mUserChorus.postValue(data)
            }
        }
    }
}
