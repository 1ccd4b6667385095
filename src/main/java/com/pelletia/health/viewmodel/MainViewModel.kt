package com.pelletia.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * desc   :默认视图界面
 */
class MainViewModel : BaseViewModel()
