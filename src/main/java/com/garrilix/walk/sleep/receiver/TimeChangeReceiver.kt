/*
 * Turns clock-tick broadcasts into LiveData; register and unregister must be paired on the same
 * activity.
 */
package com.garrilix.walk.sleep.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Reports each minute tick of the clock (ACTION_TIME_TICK) while registered.
 */
class TimeChangeReceiver : BroadcastReceiver() {
    /**
     * Only ever set to true; each tick still reaches active observers, because setValue delivers
     * an unchanged value too.
     */
    private val timeChanged = MutableLiveData<Boolean>()

    fun getTimeChanged(): LiveData<Boolean> = timeChanged

    fun register(activity: Activity) {
        activity.registerReceiver(this, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    fun unregister(activity: Activity) {
        activity.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Runs on the main thread, which setValue requires.
        timeChanged.value = true
    }
}
