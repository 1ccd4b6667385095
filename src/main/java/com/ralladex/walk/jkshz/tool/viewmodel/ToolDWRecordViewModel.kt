/*
 * Holds one observable water record as text, starting at "0".
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDWRecordViewModel : BaseViewModel() {

    var waterRecord = MutableLiveData("0")

}
