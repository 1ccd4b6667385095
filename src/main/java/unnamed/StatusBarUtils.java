/*
 * setTransparent lets the page draw under a clear status bar. setLightMode turns the bar's icons
 * dark from API 23 on, and refreshStatusBar applies both in that order. getStatusBarHeight gives
 * the pixel inset that content drawn under the bar needs to clear it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles: content drawn behind a transparent bar, dark icons for light pages.
 */
public class StatusBarUtils {
    public static void setTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or the system keeps its own tinted bar and the
        // colour set below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the bar background, so setStatusBarColor
        // would be ignored.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // ORs onto the current flags so earlier settings survive. LAYOUT_FULLSCREEN puts content
        // under the bar, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setLightMode(Activity activity) {
        // The light status bar flag exists only from API 23 (M).
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Applies both again, for a page that comes back into view. */
    public static void refreshStatusBar(Activity activity) {
        setTransparent(activity);
        setLightMode(activity);
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the system dimension by name and gives 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
