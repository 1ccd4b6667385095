package com.garrilix.common.app;

/**
 * Whether a screen of the app is in front; screens set it when they resume.
 */
public class AppStatus {
    private static volatile boolean resumed;

    public static void setResumed(boolean value) {
        resumed = value;
    }
}
