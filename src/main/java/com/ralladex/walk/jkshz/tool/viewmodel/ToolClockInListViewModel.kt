/*
 * Empty view model that only inherits what BaseViewModel itself provides.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolClockInListViewModel : BaseViewModel() {

}
