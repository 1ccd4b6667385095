/*
 * Passes the tag and message straight to Android's debug log.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtil {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
