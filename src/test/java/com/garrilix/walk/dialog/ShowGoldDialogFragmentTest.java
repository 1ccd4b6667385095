/*
 * Checks the gold reward dialog end to end under Robolectric. It is shown on a real activity's
 * fragment manager and its amount text is read. A back key press must then dismiss it, call the
 * dismiss callback exactly once and remove the fragment from the manager.
 */
package com.garrilix.walk.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShowGoldDialogFragmentTest {
    private int closed;

    @Test
    public void showsTheGoldAndBackClosesItCallingBackOnce() {
        FragmentManager fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        ShowGoldDialogFragment dialog = ShowGoldDialogFragment.newInstance();
        // Counting calls instead of setting a flag lets the last assertions catch a callback that
        // fires once per key event.
        dialog.setDismissCallback(() -> closed++);
        dialog.showGold(fragments, "gold", 188, RefreshHomeEvent.POSITION_HOME_OTHER, "壁纸设置奖励弹窗");
        // The dialog's view is only read after the main looper has run the pending work from the
        // show.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals("+188", ((TextView) dialog.requireView().findViewById(R.id.goldTv)).getText().toString());

        Dialog window = dialog.requireDialog();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed);
        assertFalse(dialog.isShowing());
        assertNull(fragments.findFragmentByTag("gold"));
    }
}
