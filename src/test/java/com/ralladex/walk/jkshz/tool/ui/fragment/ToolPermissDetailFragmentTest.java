/*
 * Opens the permission detail screen and checks that its title names the app. It also checks that
 * the first row starts the system settings page for this package and that the fourth row opens the
 * stored description address in WebViewActivity.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static com.ralladex.walk.jkshz.tool.ui.fragment.ScreenHelper.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.provider.Settings;

import com.brivalio.jiangkang.databinding.ToolPermissdetailLayoutBinding;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class ToolPermissDetailFragmentTest {
    @Test
    public void namesTheAppAndOpensItsSettingsAndTheDescription() {
        // Stored before the screen opens; the fourth row's click must pass this exact value on as
        // the Url extra.
        SpHelper.INSTANCE.putString("应用权限说明", "http://localhost:8765/page/permission");
        BaseReplaceFragmentActivity activity = open(new ToolPermissDetailFragment());
        ToolPermissdetailLayoutBinding binding = ((ToolPermissDetailFragment) shown(activity)).mDatabind;
        assertEquals("允许\"健康助手\"", binding.titleText.getText().toString());

        binding.firstLayout.performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is aimed at the app through a package: URI built from its own package
        // name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        binding.fourthLayout.performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:8765/page/permission", page.getStringExtra("Url"));
    }
}
