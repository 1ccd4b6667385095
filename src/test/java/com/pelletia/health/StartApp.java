package com.pelletia.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelletia.health.activity.HomeSplashActivity;
import com.pelletia.health.activity.ToolGuideActivity;
import com.pelletia.health.activity.ToolMainActivity;
import com.pelletia.health.viewmodel.HomeSplashViewModel;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel;
import com.today.step.lib.TodayStepService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import standin.server.StandInServerRule;

/**
 * Starts the app under Robolectric, its host here: the stand-in server, then the launcher
 * activity, then each activity the app starts in turn (splash, guide, main), playing the user
 * where the app waits for one, and saves a picture of each screen to target/screens/.
 * Run it with: mvn -o -q test -Dtest=StartApp
 * It is not a test; its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule public StandInServerRule server = new StandInServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        // The host's part: the step service the Health tab binds to (Robolectric runs no service).
        Intent step = new Intent(app, TodayStepService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class),
                Robolectric.buildService(TodayStepService.class, step).create().get().onBind(step));
        screens.mkdirs();

        HomeSplashActivity splash = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), HomeSplashActivity.class);
        save(splash, "1-splash");
        StandInServerRule.await(new ViewModelProvider(splash).get(HomeSplashViewModel.class));

        ToolGuideActivity guide = follow(next(), ToolGuideActivity.class);
        for (int page = 0; page < 3; page++) {
            guide.getMDatabind().vpGuide.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            save(guide, "2-guide-" + (page + 1));
        }
        ArrayList<View> enter = new ArrayList<>();
        guide.getWindow().getDecorView().findViewsWithText(enter, "立即体验", View.FIND_VIEWS_WITH_TEXT);
        enter.get(0).performClick();

        ToolMainActivity main = follow(next(), ToolMainActivity.class);
        int[] items = {R.id.navigation_main, R.id.navigation_second, R.id.navigation_third};
        String[] names = {"health", "water", "me"};
        for (int i = 0; i < items.length; i++) {
            main.getMDatabind().bottomNavigation.findViewById(items[i]).performClick();
            ShadowLooper.idleMainLooper();
            // The Me tab shows the server's answer once it is in.
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof ToolMainUserFragment) StandInServerRule.await(new ViewModelProvider(tab).get(ToolMainUserViewModel.class));
            }
            save(main, "3-main-" + names[i]);
        }
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity the intent names, which must be the one expected next. */
    private static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void save(Activity activity, String name) throws IOException, InterruptedException {
        // Pictures from the server come in through Glide's own threads.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
