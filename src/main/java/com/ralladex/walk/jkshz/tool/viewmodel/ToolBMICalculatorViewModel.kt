/*
 * Holds the BMI calculator's inputs and results as observable strings.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolBMICalculatorViewModel : BaseViewModel() {
    val height = MutableLiveData<String>()
    val weight = MutableLiveData<String>()
    val bmiValue = MutableLiveData<String>()
    val bmiLevel = MutableLiveData<String>()

    init {
        height.value = "165"
        weight.value = "45"
        // Dash placeholders fill both result fields until other code writes a computed value.
        bmiValue.value = "— —"
        bmiLevel.value = "— —"
    }
}
