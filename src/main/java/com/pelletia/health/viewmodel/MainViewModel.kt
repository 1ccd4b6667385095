package com.pelletia.health.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * desc   :默认视图界面
 */
class MainViewModel : BaseViewModel() {

    init {
        MutableLiveData<Any>()
    }
}
