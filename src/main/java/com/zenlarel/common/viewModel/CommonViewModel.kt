/*
 * Backs chorus, gift and wallet screens with one LiveData per request. Each method starts its work
 * through launchInViewModelScope, passing the LiveData it fills, and most blocks post the data
 * field of the response. Paged lists go through requestPage with a base path and an isNext flag.
 * The helper hands back the query to fetch, and the block stamps loadMore on the page before
 * posting it.
 */
package com.zenlarel.common.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.helpers.launchInViewModelScope
import app.api.GiftApi
import app.chorus.net.ChorusApi
import app.chorus.net.ChorusTrackApi
import app.common.helpers.requestPage
import app.network.ApiClient
import app.user.api.UserApi
import com.zenlarel.common.model.Balance
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.GiftData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.PayChannel
import com.zenlarel.common.model.PayRequestData
import com.zenlarel.common.model.UserGift
import com.zenlarel.common.service_providers.model.UserProfile

class CommonViewModel : ViewModel() {
    /**
     * All four API services are created once per ViewModel instance from ApiClient.
     */
    private val apiFactory = ApiClient.createService(ChorusApi::class.java)
    private val trackApi = ApiClient.createService(ChorusTrackApi::class.java)
    private val giftApi = ApiClient.createService(GiftApi::class.java)
    private val userApi = ApiClient.createService(UserApi::class.java)

    val mChorusesData : MutableLiveData<Any> = MutableLiveData()
    val mChorusData = MutableLiveData<ChorusData?>()
    val mChorusVideos = MutableLiveData<ListDataResp<ChorusTrack>?>()
    val mUserTracks = MutableLiveData<ListDataResp<ChorusTrack>?>()
    val mArtistsData = MutableLiveData<ListDataResp<UserProfile>?>()
    val mUserProfile = MutableLiveData<UserProfile?>()
    val mTrackGiftsData = MutableLiveData<ListDataResp<UserGift>?>()
    val mWalletsData = MutableLiveData<Balance?>()
    val mRechargesData = MutableLiveData<ListDataResp<UserGift>?>()
    val mAllGifsData = MutableLiveData<ListDataResp<GiftData>?>()
    val mSendGiftData = MutableLiveData<PayRequestData?>()
    val mGetPayResultData = MutableLiveData<PayRequestData?>()

    /**
     * The block posts nothing itself; mChorusesData is only handed to the launcher.
     */
    fun postChorusListener(chorusId: String) {
        launchInViewModelScope(mChorusesData) {
            apiFactory.addListener(chorusId).execute()
        }
    }

    // 视频墙的下一页, query是合唱的view_more_link或上一页的links.next
    fun getChorusVideos(query: String) {
        // The query is used as given, without requestPage, so this page never gets loadMore set.
        launchInViewModelScope(mChorusVideos) {
            mChorusVideos.postValue(trackApi.getTracks(query).execute().data)
        }
    }

    // 某个用户在合唱里的演唱
    fun getUserTracks(chorusId: String?, userId: String?, loadMore: Boolean) {
        // Example: chorusId c1 and userId u9 give /v1/choruses/c1/tracks?user_id=u9, and a null
        // userId drops the query part.
        val path = "/v1/choruses/$chorusId/tracks" + (userId?.let { "?user_id=$it" } ?: "")
        requestPage(mUserTracks, path, isNext = loadMore) { query ->
            launchInViewModelScope(mUserTracks) {
                val data = trackApi.getTracks(query).execute().data
                // Records whether this page came from a load-more request; a null page is posted
                // as is.
                data?.loadMore = loadMore
                mUserTracks.postValue(data)
            }
        }
    }

    // 合唱的全部参与者, 发起人在最前
    fun getAllArtists(chorusId: String, isLoadMore: Boolean) {
        // Same paging flow as getUserTracks, applied to the chorus artist list.
        requestPage(mArtistsData, "/v1/choruses/$chorusId/artists", isNext = isLoadMore) { query ->
            launchInViewModelScope(mArtistsData) {
                val data = trackApi.getArtists(query).execute().data
                data?.loadMore = isLoadMore
                mArtistsData.postValue(data)
            }
        }
    }

    /**
     * Posts the fetched profile, or null when the response has no data.
     */
    fun getUserProfile(userId: String) {
        launchInViewModelScope(mUserProfile) {
            mUserProfile.postValue(userApi.fetchProfile(userId).execute().data)
        }
    }

    // 一条演唱收到的礼物
    fun getTrackGifts(chorusId: String?, trackId: String?, loadMore: Boolean) {
        requestPage(mTrackGiftsData, "/v1/choruses/$chorusId/tracks/$trackId/gifts", isNext = loadMore) { query ->
            launchInViewModelScope(mTrackGiftsData) {
                val data = giftApi.getGiftList(query).execute().data
                data?.loadMore = loadMore
                mTrackGiftsData.postValue(data)
            }
        }
    }

    // 我的鲜花余额
    fun getWallets() {
        launchInViewModelScope(mWalletsData) {
            mWalletsData.postValue(giftApi.getWallet().execute().data)
        }
    }

    // 我的鲜花记录
    fun getWalletOrders(isLoadMore: Boolean) {
        requestPage(mRechargesData, "/v1/user/wallet/orders", isNext = isLoadMore) { query ->
            launchInViewModelScope(mRechargesData) {
                // Wallet orders reuse getGiftList, so each page decodes as UserGift entries.
                val data = giftApi.getGiftList(query).execute().data
                data?.loadMore = isLoadMore
                mRechargesData.postValue(data)
            }
        }
    }

    fun getAllGifts() {
        launchInViewModelScope(mAllGifsData) {
            mAllGifsData.postValue(giftApi.getGifts().execute().data)
        }
    }

    fun sendGift(chorusId: String?, trackId: String?, giftId: String, payChannel: PayChannel?) {
        launchInViewModelScope(mSendGiftData) {
            // Posts whatever data the send call returned, null included.
            mSendGiftData.postValue(giftApi.sendGift(chorusId, trackId, giftId, payChannel).execute().data)
        }
    }

    // 微信回调支付成功后再问服务端, 订单已支付才通知页面
    fun checkPayResult(chorusId: String?, trackId: String?, payId: String?) {
        // no order of this popup: the result is an earlier payment's
        payId ?: return
        launchInViewModelScope(mGetPayResultData) {
            val data = giftApi.getPayResult(chorusId, trackId, payId).execute().data
            // Any other status, or a null response, posts nothing and observers keep the previous
            // value; for example, a status of pending is dropped.
            if (data?.status == "paid") {
                mGetPayResultData.postValue(data)
            }
        }
    }
}
