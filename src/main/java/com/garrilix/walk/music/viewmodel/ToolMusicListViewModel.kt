package com.garrilix.walk.music.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.HttpRequest
import unnamed.MusicListBean

class ToolMusicListViewModel : BaseViewModel() {
    /** The server's music list; null when it could not be had. */
    val musicList = MutableLiveData<MusicListBean?>()

    fun loadMusicList() = HttpRequest.request(this).musicList { musicList.value = it }
}
