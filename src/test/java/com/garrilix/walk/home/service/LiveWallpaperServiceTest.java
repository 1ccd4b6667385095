/*
 * Checks that the running check compares the device's current wallpaper component with the given
 * package. It is false before any wallpaper is set, true for this app's package once its service
 * is the wallpaper, and false for another package name.
 */
package com.garrilix.walk.home.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void runsOnlyOnceThePhoneShowsThisAppsLiveWallpaper() throws Exception {
        assertFalse(LiveWallpaperService.isLiveWallpaperRunning(app, app.getPackageName()));

        // The user applies the app's wallpaper in the system chooser.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
        // Setting the component needs the permission granted just above; after this call the check
        // must flip to true.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, LiveWallpaperService.class));
        assertTrue(LiveWallpaperService.isLiveWallpaperRunning(app, app.getPackageName()));
        assertFalse(LiveWallpaperService.isLiveWallpaperRunning(app, "com.other.wallpapers"));
    }
}
