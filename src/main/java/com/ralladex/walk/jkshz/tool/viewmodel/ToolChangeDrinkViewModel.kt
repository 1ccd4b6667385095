/*
 * Empty view model with no state beyond what BaseViewModel provides.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolChangeDrinkViewModel : BaseViewModel() {

}
