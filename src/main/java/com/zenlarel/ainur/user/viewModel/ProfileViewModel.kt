/*
 * Loads a user's profile and pages of that user's choruses into two LiveData fields. The profile
 * comes from UserApi when an id is given and from LoginService otherwise. Chorus pages go through
 * requestPage, which is handed a fixed path and whether the next page is wanted.
 */
package com.zenlarel.ainur.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.helpers.launchInViewModelScope
import app.common.helpers.requestPage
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
     * One service instance is created with the ViewModel and shared by both loaders.
     */
    private val api = ApiClient.createService(UserApi::class.java)

    fun getUserProfile(userId: String?) {
        launchInViewModelScope(mUserInfo) {
            // A null or empty id selects the signed-in user; if LoginService.service is null, the
            // safe call skips the request and nothing is posted.
            if (userId == null || userId.isEmpty()) {
                // No user id given: load the profile of the signed-in user
                LoginService.service?.getUserProfile({
                    mUserInfo.postValue(it)
                })
            } else {
                // execute() runs the request synchronously, and postValue can be called from any
                // thread; a null data field is posted as null.
                val profile = api.fetchProfile(userId).execute().data
                mUserInfo.postValue(profile)
            }
        }
    }

    fun getWorksOfUser(loadMore: Boolean) {
        requestPage(mUserWorks, "/v1/user/choruses", isNext = loadMore) { query ->
            launchInViewModelScope(mUserWorks) {
                val data = api.searchChorus(query).execute().data
                // Observers use loadMore to decide between appending this page and replacing the
                // shown works.
                data?.loadMore = loadMore
                mUserWorks.postValue(data)
            }
        }

    }
}
