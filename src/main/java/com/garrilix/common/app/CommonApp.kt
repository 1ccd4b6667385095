package com.garrilix.common.app

import android.app.Application

/**
 * The application; [instance] is the app context for the helpers.
 */
class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
    }

    companion object {
        lateinit var instance: CommonApp
    }
}
