package com.garrilix.walk.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.music.MusicData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * What the player screen shows: the track, whether it plays, the timer label (shown while a play
 * mode is set, timerEnabled) and whether the timer panel is open.
 */
class ToolMusicPlayViewModel : BaseViewModel() {
    val musicData = MutableLiveData<MusicData?>()
    val panelVisible = MutableLiveData<Boolean>()
    val labelText = MutableLiveData<String>()
    val timerEnabled = MutableLiveData<Boolean>()
    val playing = MutableLiveData<Boolean>()
}
