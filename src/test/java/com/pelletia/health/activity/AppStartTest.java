/*
 * Drives the app under Robolectric from the launcher entry through the splash to the guide or main
 * screen, with a server rule answering the splash's requests. launch builds the splash from the
 * launcher intent, waits on its view model and returns the intent the splash started. start then
 * builds that activity and runs the main looper, so each screen step consumes one started intent
 * in order. Shared preferences carry the guide flag and the two page addresses from one launch to
 * the next within a test. The page helper identifies the visible tab by its lifecycle state.
 */
package com.pelletia.health.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.garrilix.common.app.AppViewModelKt;
import com.pelletia.health.R;
import com.pelletia.health.databinding.ActivityToolMainBinding;
import com.pelletia.health.viewmodel.HomeSplashViewModel;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainHealthFragment;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainWaterFragment;
import com.today.step.lib.TodayStepService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import standin.server.StandInServerRule;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit requires rule fields to be public. Its baseUrl prefixes the page addresses the splash
     * stores, and a test that calls stop runs the splash with no server to answer.
     */
    @Rule public StandInServerRule server = new StandInServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The step service the Health tab binds to (Robolectric runs no service itself). */
    @Before
    public void stepService() {
        Intent intent = new Intent(app, TodayStepService.class);
        // The component name must be the one the app binds to. The binder comes from a service
        // Robolectric builds and creates here, so bindService for that component connects to this
        // instance's onBind result.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class),
                Robolectric.buildService(TodayStepService.class, intent).create().get().onBind(intent));
    }

    /** Starts the app as the launcher does; returns the activity the splash opened. */
    private Intent launch() throws InterruptedException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry no longer points at the splash.
        assertEquals(HomeSplashActivity.class.getName(), launcher.getComponent().getClassName());
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class, launcher).setup().get();
        // Waits on the splash's view model through the rule. Only then is it checked that the
        // splash finished and started its successor.
        StandInServerRule.await(new ViewModelProvider(splash).get(HomeSplashViewModel.class));
        assertTrue(splash.isFinishing());
        return next();
    }

    private Intent next() {
        // Robolectric hands out each started intent once, oldest first, and returns null when none
        // is left, so two calls never see the same intent.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what setup posted to the main looper, so callers see the settled screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The shown view with this text, or null. */
    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, so a longer label that includes it also
        // counts. Only the first match is returned.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The tab page in front: the one resumed of the three. */
    private static Class<?> page(ToolMainActivity main) {
        Class<?> front = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            boolean tab = f instanceof ToolMainHealthFragment || f instanceof ToolMainWaterFragment || f instanceof ToolMainUserFragment;
            if (tab && f.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                // A second resumed tab would make the answer ambiguous, so the check fails
                // instead. With no resumed tab the method returns null.
                assertNull(front);
                front = f.getClass();
            }
        }
        return front;
    }

    @Test
    public void firstRunGoesThroughTheGuideAndLaterRunsStraightToMain() throws InterruptedException {
        // Preferences start empty in each test, so the first launch is expected to reach the
        // guide. It should leave the guide flag off and store both page addresses under the
        // server's base URL.
        ToolGuideActivity guide = start(ToolGuideActivity.class, launch());
        assertFalse(SpHelper.INSTANCE.getBoolean("KEY_SHOW_GUIDE", true));
        assertEquals(server.baseUrl() + "page/agreement", SpHelper.INSTANCE.getString("用户协议", ""));
        assertEquals(server.baseUrl() + "page/privacy", SpHelper.INSTANCE.getString("隐私政策", ""));

        // The start button is expected only on the last of the three pages. setCurrentItem with
        // smoothScroll false jumps straight to index 2, and idling lays that page out so the text
        // search can find it.
        assertEquals(3, guide.getMDatabind().vpGuide.getAdapter().getItemCount());
        assertNull(shown(guide, "立即体验"));
        guide.getMDatabind().vpGuide.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        shown(guide, "立即体验").performClick();
        // The tap finishes the guide and starts main, whose class start checks.
        assertTrue(guide.isFinishing());
        start(ToolMainActivity.class, next());

        // A second launch in the same test sees the flag off and skips the guide.
        assertEquals(ToolMainActivity.class.getName(), launch().getComponent().getClassName());
        // Revoking and logging out set the flag.
        SpHelper.INSTANCE.putBoolean("KEY_SHOW_GUIDE", true);
        assertEquals(ToolGuideActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withoutTheServerTheSplashKeepsTheStoredAddressesAndStillOpensTheApp() throws InterruptedException {
        // An address stored by an earlier run must survive a splash that finds no server.
        SpHelper.INSTANCE.putString("用户协议", "http://localhost:8765/page/agreement");
        server.stop();
        // The app still opens, and it opens on the guide because no flag is stored.
        assertEquals(ToolGuideActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("http://localhost:8765/page/agreement", SpHelper.INSTANCE.getString("用户协议", ""));
    }

    @Test
    public void backOnTheGuideOpensMain() {
        // No server work is involved, so the guide is built directly instead of through launch.
        ToolGuideActivity guide = start(ToolGuideActivity.class, new Intent(app, ToolGuideActivity.class));
        // Back is sent as a down event followed by an up event, the pair an activity needs before
        // it treats the key as a press.
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(guide.isFinishing());
        start(ToolMainActivity.class, next());
    }

    @Test
    public void tappingEachBottomItemShowsItsPage() {
        ToolMainActivity main = start(ToolMainActivity.class, new Intent(app, ToolMainActivity.class));
        ActivityToolMainBinding b = main.getMDatabind();
        assertEquals(ToolMainHealthFragment.class, page(main));
        int[] items = {R.id.navigation_main, R.id.navigation_second, R.id.navigation_third};
        Class<?>[] pages = {ToolMainHealthFragment.class, ToolMainWaterFragment.class, ToolMainUserFragment.class};
        // The order 1, 2, 0 makes every tap a change, since main opens on index 0. Each index ties
        // a menu item, a pager position and a fragment class together.
        for (int i : new int[]{1, 2, 0}) {
            b.bottomNavigation.findViewById(items[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, b.viewPager.getCurrentItem());
            assertEquals(pages[i], page(main));
        }
    }

    @Test
    public void returnHomePutsPagerAndBarBackOnTheFirstTab() {
        ToolMainActivity main = start(ToolMainActivity.class, new Intent(app, ToolMainActivity.class));
        ActivityToolMainBinding b = main.getMDatabind();
        b.bottomNavigation.findViewById(R.id.navigation_third).performClick();
        ShadowLooper.idleMainLooper();

        // Called through the app-wide view model after moving to the third tab, so the reset is
        // visible.
        AppViewModelKt.appViewModel().returnHome();
        // Setting currentItem scrolls smoothly; the page in front changes when the scroll ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, b.viewPager.getCurrentItem());
        assertEquals(R.id.navigation_main, b.bottomNavigation.getSelectedItemId());
        assertEquals(ToolMainHealthFragment.class, page(main));
    }
}
