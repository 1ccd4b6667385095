/*
 * Holds five health summary figures as observable strings for a display screen.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMainHealthViewModel : BaseViewModel() {
    val sleepDuration = MutableLiveData<String>()
    val bloodPressure = MutableLiveData<String>()
    val calorieIntake = MutableLiveData<String>()
    val stepCount = MutableLiveData<String>()
    val drinkCount = MutableLiveData<String>()

    init {
        // Only steps and drinks start at "0", so observers of the other three fields receive
        // nothing until a value is set.
        stepCount.value = "0"
        drinkCount.value = "0"
    }
}
