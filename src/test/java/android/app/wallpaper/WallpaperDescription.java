// Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (SDK 36) class in its method
// signatures, so on SDK 35 (this project's) WallpaperManager cannot load under Robolectric without
// it. Only its name is needed: the SDK 35 framework never passes one.
package android.app.wallpaper;

public final class WallpaperDescription {
}
