/*
 * Drives the wallpaper screen through its paths. Tapping the set button without storage access
 * shows a permission dialog; with access it opens the live wallpaper chooser for this app's
 * service. A chooser result brings a reward only when the device's wallpaper is then this app's
 * service: the server's gold dialog is shown, and closing it goes home. A failed reward request
 * also goes home, and every other result only toasts. Helpers open the screen, grant storage,
 * fetch the chooser intent and fake the user's choice in it.
 */
package com.garrilix.walk.home.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.dialog.PermissionConfirmDialog;
import com.garrilix.walk.R;
import com.garrilix.walk.home.service.LiveWallpaperService;
import com.pelletia.health.activity.ToolMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {
    /**
     * Every exit from the screen is expected to start this activity.
     */
    private static final String HOME = ToolMainActivity.class.getName();
    private static final String NO_STORAGE = "需要授权使用存储权限，才能设置壁纸哦";
    private static final String NOT_SET = "壁纸还没有设置成功哦~";

    /**
     * The rule runs the server the screen asks for its reward; one test stops it to make that
     * request fail.
     */
    @Rule public StandInServerRule server = new StandInServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private AppCompatActivity open(Intent intent) {
        // The given intent keeps its extras and only gains the target class, which is how the last
        // test passes its launch extras.
        return Robolectric.buildActivity(SetWallpaperActivity.class, intent.setClass(app, SetWallpaperActivity.class)).setup().get();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
    }

    /** Taps the button with storage granted and returns the chooser the screen opened. */
    private static Intent openChooser(AppCompatActivity screen) {
        screen.findViewById(R.id.setWallpaperTv).performClick();
        // Read as an activity started for result, so the test can later hand a result back to the
        // same request through receiveResult.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The device once the user has applied this app's wallpaper in the chooser. */
    private void applyThisAppsWallpaper() throws Exception {
        // Setting a wallpaper component needs this permission in the app, so it is granted before
        // the call.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, LiveWallpaperService.class));
    }

    private static void assertWentHome(AppCompatActivity screen) {
        assertEquals(HOME, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutStorageAccessItToastsAndOpensNothing() throws Exception {
        AppCompatActivity screen = open(new Intent());
        screen.findViewById(R.id.setWallpaperTv).performClick();
        // The permission dialog is found as the latest dialog Robolectric saw, not through the
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionConfirmDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NO_STORAGE, ShadowToast.getTextOfLatestToast());

        // The second tap is expected to show the same dialog instance again, since confirm is
        // clicked on the reference kept from the first tap.
        screen.findViewById(R.id.setWallpaperTv).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(100022, request.requestCode);
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        int toasts = ShadowToast.shownToastCount();
        // Both permissions are denied so the screen takes its refusal branch.
        int denied = PackageManager.PERMISSION_DENIED;
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {denied, denied});
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(NO_STORAGE, ShadowToast.getTextOfLatestToast());
        // The first started activity is the system permission request itself; no chooser or other
        // screen follows it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withStorageAccessItOpensTheChooserForThisAppsWallpaperUnderWhiteBars() throws Exception {
        grantStorage();
        AppCompatActivity screen = open(new Intent());
        // White bars with the light status flag set give dark status icons on a white bar.
        assertEquals(Color.WHITE, screen.getWindow().getStatusBarColor());
        assertEquals(Color.WHITE, screen.getWindow().getNavigationBarColor());
        assertNotEquals(0, screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Intent chooser = openChooser(screen);
        // The chooser is opened straight at this app's service, so the user only has to apply it.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void thisAppsWallpaperSetBringsTheServersGoldAndClosingItGoesHome() throws Exception {
        grantStorage();
        AppCompatActivity screen = open(new Intent());
        Intent chooser = openChooser(screen);
        applyThisAppsWallpaper();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        // The reward comes back from the server on another thread, so the test waits until the
        // gold dialog fragment is added under its tag.
        StandInServerRule.await(() -> screen.getSupportFragmentManager().findFragmentByTag("SetWallpaperActivity") != null);

        View gold = screen.getSupportFragmentManager().findFragmentByTag("SetWallpaperActivity").requireView();
        assertEquals("+188", ((TextView) gold.findViewById(R.id.goldTv)).getText().toString()); // reward.wallpaper in answers.properties
        gold.findViewById(R.id.closeTv).performClick();
        assertWentHome(screen);
    }

    @Test
    public void aCancelledChooserOrAnotherWallpaperOnlyToasts() throws Exception {
        grantStorage();
        AppCompatActivity screen = open(new Intent());
        // A cancelled chooser is the first case. The second returns OK while no wallpaper of this
        // app is set, and it must toast the same way.
        shadowOf(screen).receiveResult(openChooser(screen), Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(NOT_SET, ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(openChooser(screen), Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(NOT_SET, ShadowToast.getTextOfLatestToast());
        // No reward dialog is added and the screen does not finish, so it stays open for another
        // try.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SetWallpaperActivity"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFailedRewardRequestGoesHomeWithTheLaunchExtras() throws Exception {
        // Stopping the server first makes the reward request fail after a real wallpaper change.
        server.stop();
        grantStorage();
        AppCompatActivity screen = open(new Intent().putExtra("from", "task"));
        Intent chooser = openChooser(screen);
        applyThisAppsWallpaper();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        // Finishing marks the failed request as handled, so the test waits on it rather than on
        // the looper.
        StandInServerRule.await(screen::isFinishing);

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("task", home.getStringExtra("from"));
    }

    @Test
    public void theBackViewAndTheBackKeyGoHome() throws Exception {
        // Each exit is checked on a fresh screen, since the first one is already finishing.
        AppCompatActivity screen = open(new Intent());
        screen.findViewById(R.id.iv_back).performClick();
        assertWentHome(screen);

        screen = open(new Intent());
        screen.onBackPressed();
        assertWentHome(screen);
    }
}
