package com.garrilix.common.app

import android.app.Application
import unnamed.SpHelper

/**
 * The application; [instance] is the app context that the app-wide utilities use.
 */
class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
    }

    /** Whether ads are switched off (store key KEY_AD_DISABLED); they are on unless it is set. */
    fun isAdDisabled(): Boolean = SpHelper.getBoolean("KEY_AD_DISABLED")

    /** The app-wide view model (see appViewModel()). */
    val appViewModel by lazy { AppViewModel() }

    companion object {
        lateinit var instance: CommonApp
    }
}
