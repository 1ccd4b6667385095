/*
 * Holds the water detail screen's goal, intake, remaining amount, progress, time and count as
 * observable strings, plus a loading flag.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolWaterDetailViewModel : BaseViewModel() {
    // 数据绑定：使用 MutableLiveData 管理
    val dailyGoal = MutableLiveData<String>() // 每日目标
    val drinkAmount = MutableLiveData<String>() // 已饮水量
    val remaining = MutableLiveData<String>() // 剩余量
    val progress = MutableLiveData<String>() // 进度百分比
    val recordTime = MutableLiveData<String>() // 记录时间
    /**
     * Only this field gets a default in init, and the rest stay unset until written.
     */
    val waterCount = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    init {
        // 默认值
        waterCount.value = "0"
    }


}
