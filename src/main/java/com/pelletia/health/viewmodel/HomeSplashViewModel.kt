package com.pelletia.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * desc   :启动页
 */
class HomeSplashViewModel : BaseViewModel() {
}
