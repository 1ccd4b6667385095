package com.garrilix.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about this app from its manifest.
 */
public class AppInfoUtils {
    /** The manifest's versionName, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
