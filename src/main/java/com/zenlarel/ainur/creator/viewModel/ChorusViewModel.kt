package com.zenlarel.ainur.creator.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.chorus.ChorusApi
import app.common.helpers.launchInViewModelScope
import app.network.ApiClient
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ExcerptData

class ChorusViewModel : ViewModel() {
    private val api =  ApiClient.createService(ChorusApi::class.java)
    val mChorusData  = MutableLiveData<ChorusData>()
    fun getChorus(chorusId:String){
        launchInViewModelScope (this,mChorusData){
            val data = api.getChorus(chorusId = chorusId).execute().data
            // A null body is posted as is, replacing any earlier value.
            mChorusData.postValue(data)
        }
    }

    fun getExcerpt(songId:String){
        launchInViewModelScope (this,mChorusData){
            val data = api.getExcerpt(excerptId = songId).execute().data
            // Unlike getChorus, a null excerpt posts nothing and keeps the previous value.
            val d = data?: return@launchInViewModelScope
            // Wrapped in ChorusData so both calls feed the same LiveData.
            val cd =  ChorusData(excerpt = d)
            mChorusData.postValue(cd)
        }
    }

}
