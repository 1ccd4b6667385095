/*
 * Holds untyped observable tab titles and current tab index, with no initial values.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserMeSettingModel: BaseViewModel() {

    val tabTitles = MutableLiveData<Any>()
    val tabIndex = MutableLiveData<Any>()
}
