package com.zenlarel.common.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.helpers.launchInViewModelScope
import app.chorus.net.ChorusApi
import app.network.ApiClient

class CommonViewModel : ViewModel() {
    private val apiFactory = ApiClient.createService(ChorusApi::class.java)

    val mChorusesData : MutableLiveData<Any> = MutableLiveData()

    fun postChorusListener(chorusId: String) {
        // A new request is sent on every call; repeated calls with the same chorusId are not
        // merged.
        launchInViewModelScope(mChorusesData) {
            apiFactory.addListener(chorusId).execute()
        }
    }
}
