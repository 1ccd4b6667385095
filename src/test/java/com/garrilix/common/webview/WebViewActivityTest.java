/*
 * Starts WebViewActivity through its companion helper from a plain activity and captures the
 * intent it fires. The test then builds the page from that intent and checks the title bar, the
 * loaded URL and that the back arrow finishes the page.
 */
package com.garrilix.common.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void showsTheTitleAndLoadsTheUrlAndTheBackArrowCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.Companion.start(caller, "http://localhost:8765/page/faq", "常见问题", true);
        // Robolectric only records the started intent, so the page is built from it explicitly
        // below.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The test relies on the layout root holding the title bar as its first child and the
        // WebView as its second.
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        TitleBar bar = (TitleBar) content.getChildAt(0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Child 1 of the TitleBar is read as its title text; child 0, clicked below, is its left
        // back view.
        assertEquals("常见问题", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("http://localhost:8765/page/faq", shadowOf((WebView) content.getChildAt(1)).getLastLoadedUrl());

        bar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
