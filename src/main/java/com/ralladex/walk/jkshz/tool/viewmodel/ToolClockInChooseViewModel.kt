/*
 * Empty view model that adds no fields or methods to BaseViewModel.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolClockInChooseViewModel : BaseViewModel() {

}
