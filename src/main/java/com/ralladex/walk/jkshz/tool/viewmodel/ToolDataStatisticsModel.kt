/*
 * Holds untyped observable tab titles and tab index, and neither has a value until set.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDataStatisticsModel: BaseViewModel() {

    val tabTitles = MutableLiveData<Any>()
    val tabIndex = MutableLiveData<Any>()
}
