package com.ralladex.walk.jkshz.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** Starts screens the way the app does and finds what they show. */
class ScreenHelper {
    /** The screen's host activity, started through BaseReplaceFragmentActivity, and resumed. */
    static BaseReplaceFragmentActivity open(Fragment fragment) {
        return start(fragment).get();
    }

    static BaseReplaceFragmentActivity open(Intent intent) {
        return start(intent).get();
    }

    /** As open, with the activity's controller for tests that pause and resume the screen. */
    static ActivityController<BaseReplaceFragmentActivity> start(Fragment fragment) {
        return start(BaseReplaceFragmentActivity.Companion.createIntent(fragment, RuntimeEnvironment.getApplication()));
    }

    private static ActivityController<BaseReplaceFragmentActivity> start(Intent intent) {
        ActivityController<BaseReplaceFragmentActivity> controller =
                Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The activity started last, from any context of the app. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The popup shown over the activity's content, or null. */
    static BasePopupView popup(BaseReplaceFragmentActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The one view of root that shows text (as its text or its description). */
    static View seen(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }
}
