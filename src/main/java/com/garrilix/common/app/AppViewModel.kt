package com.garrilix.common.app

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** The app-wide view model; [appViewModel] gives the one instance. */
class AppViewModel : BaseViewModel() {
    private val homeEvent = EventLiveData<Boolean>()

    /** Fires when the app goes back to its home page, the main screen's first tab. */
    fun returnHomeEvent(): EventLiveData<Boolean> = homeEvent

    /** Sends the app back to its home page; callable from any thread. */
    fun returnHome() = homeEvent.postValue(true)
}

fun appViewModel(): AppViewModel = CommonApp.instance.appViewModel
