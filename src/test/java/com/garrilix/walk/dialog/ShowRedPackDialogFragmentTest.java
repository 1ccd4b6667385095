/*
 * Checks the red packet dialog. A shared helper shows it with a counting callback and returns its
 * view. One test reads the three formatted amounts and closes through the close view; the other
 * closes through the back key. Both expect one callback and the fragment gone from the manager.
 */
package com.garrilix.walk.dialog;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShowRedPackDialogFragmentTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own activity, dialog and
     * counter.
     */
    private final FragmentManager fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    private final ShowRedPackDialogFragment dialog = ShowRedPackDialogFragment.newInstance();
    private int closed;

    private View show(RedPackageBean redPackage) {
        dialog.setCallback(() -> closed++);
        dialog.showRedPack(fragments, "redPack", redPackage);
        ShadowLooper.idleMainLooper();
        return dialog.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheThreeAmountsAndItsCloseViewCallsBackOnce() {
        // The amounts are shown to two decimals with halves rounding up: 0.3 becomes 0.30, 12.345
        // becomes 12.35 and 1.005 becomes 1.01.
        View view = show(new RedPackageBean(0.3, 12.345, 1.005));
        assertEquals("+0.30", text(view, R.id.cashTv));
        assertEquals("余额：12.35", text(view, R.id.balanceTv));
        assertEquals("再赚1.01即可提现", text(view, R.id.targetMoneyTv));

        view.findViewById(R.id.closeIv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed);
        assertNull(fragments.findFragmentByTag("redPack"));
        assertFalse(dialog.isRedPackShowing());
    }

    @Test
    public void backClosesItAndCallsBackOnce() {
        show(new RedPackageBean(1, 2, 3));
        assertTrue(dialog.isRedPackShowing());
        // Only the down event is sent, and the dialog must report it as handled.
        assertTrue(dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed);
        assertNull(fragments.findFragmentByTag("redPack"));
    }
}
