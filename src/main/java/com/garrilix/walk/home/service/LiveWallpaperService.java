/*
 * Live wallpaper whose engine fills the surface with one fixed colour each time it becomes visible
 * or its surface changes. The static helper compares the package of the current wallpaper with a
 * given name.
 */
package com.garrilix.walk.home.service;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper: a plain placeholder colour drawn whenever the wallpaper is shown.
 */
public class LiveWallpaperService extends WallpaperService {

    /** Whether the phone's current wallpaper is a live wallpaper of packageName. */
    public static boolean isLiveWallpaperRunning(Context context, String packageName) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // getWallpaperInfo returns null for a static image wallpaper, so that case gives false.
        return info != null && info.getPackageName().equals(packageName);
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Going invisible draws nothing.
                if (visible) draw(getSurfaceHolder());
            }

            @Override
            public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                draw(holder);
            }

            private void draw(SurfaceHolder holder) {
                Canvas canvas = holder.lockCanvas();
                // lockCanvas returns null when the surface cannot be drawn on; unlockCanvasAndPost
                // is only reached after a successful lock.
                if (canvas == null) return;
                canvas.drawColor(Color.parseColor("#7FC8A9"));
                holder.unlockCanvasAndPost(canvas);
            }
        };
    }
}
