package com.pelletia.health.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.health.R
import com.pelletia.health.viewmodel.HomeSplashViewModel
import unnamed.HttpRequest
import unnamed.ResultCallback
import unnamed.Router
import unnamed.SpHelper

/**
 * 启动页: fetches the app configuration (the addresses the about-us page opens), then opens the
 * guide on the first run or when KEY_SHOW_GUIDE is set (revoking and logging out set it), otherwise
 * the main screen, and finishes.
 */
@Route(path = "/library_mvvm/HomeSplashActivity")
class HomeSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_splash)
        val viewModel = ViewModelProvider(this).get(HomeSplashViewModel::class.java)
        HttpRequest.request(viewModel).appConfig(ResultCallback { config ->
            // Without an answer the addresses stored before stay.
            config?.let {
                SpHelper.putString("用户协议", it.agreementUrl)
                SpHelper.putString("隐私政策", it.privacyUrl)
            }
            openNext()
        })
    }

    private fun openNext() {
        // The flag has no value before the first run.
        if (SpHelper.getBoolean("KEY_SHOW_GUIDE", true)) {
            SpHelper.putBoolean("KEY_SHOW_GUIDE", false)
            Router.navigate("/library_mvvm/ToolGuideActivity")
        } else {
            Router.navigate("/library_mvvm/ToolMainActivity")
        }
        finish()
    }
}
