package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's details screen in the system settings, where its permissions are granted.
 */
public class PermissionSettings {
    private static final PermissionSettings INSTANCE = new PermissionSettings();

    public static PermissionSettings getInstance() {
        return INSTANCE;
    }

    public void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
