/*
 * Holds tab titles and selected tab index as untyped LiveData, both initially unset.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolHealthQAModel: BaseViewModel() {

    val tabTitles = MutableLiveData<Any>()
    val tabIndex = MutableLiveData<Any>()
}
