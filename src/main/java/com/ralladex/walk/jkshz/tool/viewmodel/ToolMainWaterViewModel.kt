/*
 * Empty view model adding nothing to BaseViewModel's inherited behaviour.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMainWaterViewModel : BaseViewModel() {
}
