/*
 * Holds one LiveData flag, empty until the guide fragment records whether its page is last.
 */
package com.pelletia.health.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 欢迎引导页ViewModel类
 */
class ToolGuideViewModel : BaseViewModel() {
    val lastPageFlag= MutableLiveData<Boolean>()
}
