package com.zenlarel.ainur.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.common.helper.launchInViewModelScope
import app.core.common.helper.requestPage
import app.network.ApiClient
import d.i.b.l.login.LoginService
import app.user.api.UserApi
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile

class ProfileViewModel : ViewModel() {

    val mUserWorks = MutableLiveData<ListDataResp<ChorusData>>()
    val mUserInfo = MutableLiveData<UserProfile>()

    /**
     * One UserApi service is shared by the profile and works requests.
     */
    private val api = ApiClient.createService(UserApi::class.java)

    fun getUserProfile(userId: String?) {
        launchInViewModelScope(this, mUserInfo) {
            if (userId == null || userId.isEmpty()) {
                // No user id given: load the profile of the signed-in user
                LoginService.getInstance()?.getUserProfile({
                    mUserInfo.postValue(it)
                })
            } else {
                val profile = api.fetchProfile(userId).execute().data
                mUserInfo.postValue(profile)
            }
        }
    }

    fun getWorksOfUser(loadMore: Boolean) {
        requestPage(lifecycleOwner = this,
                liveData = mUserWorks,
                reqUrl = "/v1/user/choruses",
                forFetchMine = false,
                loadMore = loadMore) { query ->
            launchInViewModelScope(this, mUserWorks) {
                val data = api.searchChorus(query).execute().data
                // Stamps loadMore on the page so observers of mUserWorks get it with the data; a
                // null page is posted unchanged.
                data?.loadMore = loadMore
                mUserWorks.postValue(data)
            }
        }

    }
}
