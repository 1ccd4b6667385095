/*
 * Each test gets a resumed AppCompatActivity, shows the dialog under the tag rules and runs the
 * main looper so the dialog is really on screen. The tests check three things. The HTML renders
 * with its bold run kept as a span. The close view and the back key both remove the fragment. The
 * text survives recreation of the activity.
 */
package com.garrilix.walk.dialog;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.garrilix.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RulesH5DialogFragmentTest {
    /**
     * Field initialisers run once per test instance, so each test has its own activity and dialog.
     */
    private final ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final FragmentManager fragments = screen.get().getSupportFragmentManager();
    private final RulesH5DialogFragment dialog = RulesH5DialogFragment.newInstance();

    private void show() {
        dialog.showRules(fragments, "rules", "<p>每天<b>设置壁纸</b>可领金币</p>");
        // Runs pending main-thread work so the dialog and its view exist before any assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheRulesRenderedFromHtmlAndClosesOnItsCloseView() {
        show();
        TextView content = dialog.requireView().findViewById(R.id.ruleContentTv);
        // trim ignores line breaks that rendering the paragraph may add around the text.
        assertEquals("每天设置壁纸可领金币", content.getText().toString().trim());
        Spanned text = (Spanned) content.getText();
        // Only the first StyleSpan is checked: it must be bold and cover exactly the text inside
        // b.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("设置壁纸", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());

        dialog.requireView().findViewById(R.id.closeTv).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(fragments.findFragmentByTag("rules"));
    }

    @Test
    public void keepsTheRulesWhenTheScreenIsRecreated() {
        show();
        // Recreation restores the dialog from saved state as a new instance, so it is looked up by
        // tag instead of through the old field.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        TextView content = ((RulesH5DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("rules"))
                .requireView().findViewById(R.id.ruleContentTv);
        assertEquals("每天设置壁纸可领金币", content.getText().toString().trim());
    }

    @Test
    public void backClosesIt() {
        show();
        // A back key-down sent to the dialog window must dismiss it and remove the fragment.
        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertNull(fragments.findFragmentByTag("rules"));
    }
}
