package com.ralladex.walk.jkshz.tool.ui.fragment;

import static com.ralladex.walk.jkshz.tool.ui.fragment.ScreenHelper.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.jiangkang.R;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServerRule;
import unnamed.SpHelper;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ToolMainUserFragmentTest {
    @Rule public StandInServerRule server = new StandInServerRule();

    /** The Me tab with the server's answer in. */
    private BaseReplaceFragmentActivity openMeTab() throws Exception {
        BaseReplaceFragmentActivity activity = open(new ToolMainUserFragment());
        StandInServerRule.await(new ViewModelProvider(shown(activity)).get(ToolMainUserViewModel.class));
        return activity;
    }

    private static List<String> rows(BaseReplaceFragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvUser);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(text(list.getChildAt(i), R.id.tvTitle));
        return titles;
    }

    private static View row(BaseReplaceFragmentActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rvUser)).getChildAt(position);
    }

    @Test
    public void listsTheServersItemsMinusTheHiddenOnesAndStoresTheUrls() throws Exception {
        SpHelper.INSTANCE.putString("昵称nav", "小周");
        BaseReplaceFragmentActivity activity = openMeTab();
        assertEquals(Arrays.asList("关于我们", "注销账户", "常见问题"), rows(activity));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.vUser).getVisibility());
        assertEquals(View.GONE, row(activity, 2).findViewById(R.id.vUser).getVisibility());

        String base = server.baseUrl();
        assertEquals(base + "page/bmi", SpHelper.INSTANCE.getString("BMI_MORE_URL", ""));
        assertEquals(base + "page/water", SpHelper.INSTANCE.getString("DRINK_WATER_MORE_URL", ""));
        assertEquals(base + "page/sdk", SpHelper.INSTANCE.getString("第三方SDK列表", ""));
        assertEquals(base + "page/service", SpHelper.INSTANCE.getString("在线客服", ""));
        assertEquals(base + "page/permission", SpHelper.INSTANCE.getString("应用权限说明", ""));
        assertEquals(base + "page/faq", SpHelper.INSTANCE.getString("常见问题", ""));
        assertEquals(base + "img/avatar.png", SpHelper.INSTANCE.getString("USER_HEAD_URL", ""));

        View tab = shown(activity).requireView();
        assertNotNull(seen(tab, "小周", View.FIND_VIEWS_WITH_TEXT));
        assertNotNull(seen(tab, "ID: " + UserManager.getInstance().getId(), View.FIND_VIEWS_WITH_TEXT));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        BaseReplaceFragmentActivity activity = openMeTab();
        row(activity, 0).performClick();
        assertTrue(shown(open(nextStarted())) instanceof ToolAboutUsFragment);
        row(activity, 1).performClick();
        assertTrue(shown(open(nextStarted())) instanceof LogOutFragment);
        row(activity, 2).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/faq", page.getStringExtra("Url"));
        assertEquals("常见问题", page.getStringExtra("Title"));

        View tab = shown(activity).requireView();
        seen(tab, "个人资料", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertTrue(shown(open(nextStarted())) instanceof ToolUserInfoFragment);
        seen(tab, "喝水提醒", View.FIND_VIEWS_WITH_TEXT).performClick();
        assertEquals("ToolDWNotifyFragment", shown(open(nextStarted())).getClass().getSimpleName());
        seen(tab, "数据统计", View.FIND_VIEWS_WITH_TEXT).performClick();
        assertEquals("TooldDataStatisticsFragment", shown(open(nextStarted())).getClass().getSimpleName());
        seen(tab, "每日目标", View.FIND_VIEWS_WITH_TEXT).performClick();
        assertEquals("SelectTargetDialog", popup(activity).getClass().getSimpleName());
    }

    @Test
    public void aServerThatIsDownLeavesTheListAsItWas() throws Exception {
        BaseReplaceFragmentActivity activity = openMeTab();
        server.stop();
        ToolMainUserViewModel vm = new ViewModelProvider(shown(activity)).get(ToolMainUserViewModel.class);
        vm.requestToolUser();
        StandInServerRule.await(vm);
        assertEquals(Arrays.asList("关于我们", "注销账户", "常见问题"), rows(activity));
    }
}
