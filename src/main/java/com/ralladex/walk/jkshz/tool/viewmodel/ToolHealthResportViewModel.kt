/*
 * Empty view model with nothing beyond the behaviour inherited from BaseViewModel.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolHealthResportViewModel : BaseViewModel() {


}
