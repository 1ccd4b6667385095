/*
 * Holds observable state for a logout screen, and requestClearUser sends the clearUser request.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.BaseRequestModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.HttpRequest
import unnamed.ResultCallback

class LogOutViewModel : BaseViewModel() {
    val loggedOut = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    var logOutRequest =  MutableLiveData<BaseRequestModel>()

    fun requestClearUser(){
        HttpRequest.request(this).clearUser(ResultCallback<BaseRequestModel> {
            // The callback's result goes into logOutRequest for observers, and assigning value
            // requires the main thread.
            logOutRequest.value = it
        })

    }
}
