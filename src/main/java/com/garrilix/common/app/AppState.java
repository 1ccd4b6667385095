package com.garrilix.common.app;

/**
 * What the app is doing at the moment: whether the system's wallpaper chooser was opened by the app
 * and has not returned yet.
 */
public class AppState {
    public static final AppState instance = new AppState();

    private volatile boolean settingWallpaper;

    public void setSettingWallpaper(boolean settingWallpaper) {
        this.settingWallpaper = settingWallpaper;
    }
}
