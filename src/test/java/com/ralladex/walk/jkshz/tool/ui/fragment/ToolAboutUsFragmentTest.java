/*
 * Checks the rows of the about screen: the version label, the agreement and privacy rows, the
 * permission row that opens its own screen, and the revoke row. The agreement and privacy rows
 * open a web page only when an address is stored. The revoke row's confirm dialog sets the guide
 * flag and restarts the app.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static com.ralladex.walk.jkshz.tool.ui.fragment.ScreenHelper.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.FragmentAboutUsToolBinding;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class ToolAboutUsFragmentTest {
    @Test
    public void showsTheVersionAndOpensOnlyPagesWithAStoredUrl() {
        // Only the agreement address is stored, so the privacy row further down has nothing to
        // open and nextStarted returns null.
        SpHelper.INSTANCE.putString("用户协议", "http://localhost:8765/page/agreement");
        BaseReplaceFragmentActivity activity = open(new ToolAboutUsFragment());
        FragmentAboutUsToolBinding binding = ((ToolAboutUsFragment) shown(activity)).mDatabind;
        assertEquals("当前版本：v1.0.0", binding.versionText.getText().toString());

        binding.layoutFifth.performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:8765/page/agreement", page.getStringExtra("Url"));
        assertEquals("用户协议", page.getStringExtra("Title"));

        binding.layoutFourth.performClick();
        assertNull(nextStarted());

        binding.layoutSecond.performClick();
        // The permission row starts the shared host activity with ToolPermissDetailFragment, which
        // is opened here from the started intent.
        assertTrue(shown(open(nextStarted())) instanceof ToolPermissDetailFragment);
    }

    @Test
    public void revokeConfirmFinishesTheActivitiesAndAsksForTheSplash() {
        // A second host activity, opened first, shows that confirming revoke finishes every open
        // screen, not only the one showing the dialog.
        BaseReplaceFragmentActivity other = open(new ToolPermissDetailFragment());
        BaseReplaceFragmentActivity activity = open(new ToolAboutUsFragment());
        FragmentAboutUsToolBinding binding = ((ToolAboutUsFragment) shown(activity)).mDatabind;

        binding.layoutFirst.performClick();
        // Cancel only closes the dialog: the screen stays open and the guide flag is not set.
        popup(activity).findViewById(R.id.tvCancel).performClick();
        assertNull(popup(activity));
        assertFalse(activity.isFinishing());
        assertFalse(SpHelper.INSTANCE.getBoolean("KEY_SHOW_GUIDE", false));

        binding.layoutFirst.performClick();
        BasePopupView dialog = popup(activity);
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShow());
        assertTrue(SpHelper.INSTANCE.getBoolean("KEY_SHOW_GUIDE", false));
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
        assertEquals("com.pelletia.health.activity.HomeSplashActivity", nextStarted().getComponent().getClassName());
    }
}
