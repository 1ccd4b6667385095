package com.garrilix.common.utils;

import android.os.SystemClock;

/**
 * Click debounce shared by the screens.
 */
public class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    // No click yet: the first one may go on whatever the clock reads.
    private static long lastClickTime = -MIN_INTERVAL_MS;

    /** True when the click may go on: none went on in the last 500 ms. */
    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
