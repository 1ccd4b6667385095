package com.garrilix.common.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts [total] ms down on the main thread. [onTick] gets (total, remaining) at the start and
 * every [step] ms; [onStateChanged] gets 1 when the time has run out and 2 when it is cancelled.
 */
class CountDownTimer(private val total: Long, private val step: Long) {
    var onTick: ((Long, Long) -> Unit)? = null
    var onStateChanged: ((Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private var end = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            val remain = end - SystemClock.elapsedRealtime()
            if (remain > 0) {
                onTick?.invoke(total, remain)
                // The next tick comes when the remaining time reaches a whole step, so late ticks
                // do not add up.
                handler.postDelayed(this, (remain - 1) % step + 1)
            } else {
                running = false
                onStateChanged?.invoke(1)
            }
        }
    }

    fun start() {
        end = SystemClock.elapsedRealtime() + total
        running = true
        handler.post(tick)
    }

    /** Stops a running count; one that has run out or was stopped is left alone. */
    fun cancel() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        onStateChanged?.invoke(2)
    }
}
