package com.ralladex.walk.jkshz.tool.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts screens the way the app does and finds what they show. */
class ScreenHelper {
    /** The screen's host activity, started through BaseReplaceFragmentActivity, and resumed. */
    static BaseReplaceFragmentActivity open(Fragment fragment) {
        Intent intent = BaseReplaceFragmentActivity.Companion.createIntent(fragment, RuntimeEnvironment.getApplication());
        return open(intent);
    }

    static BaseReplaceFragmentActivity open(Intent intent) {
        BaseReplaceFragmentActivity activity = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment shown(BaseReplaceFragmentActivity activity) {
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
}
