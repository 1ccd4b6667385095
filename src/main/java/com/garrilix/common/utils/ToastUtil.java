package com.garrilix.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garrilix.common.app.CommonApp;

/**
 * Shows a toast, short for news and long for errors; callable from any thread.
 */
public class ToastUtil {
    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showError(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(CommonApp.instance, message, duration).show());
    }
}
