/*
 * Covers account deletion from the log-out screen: confirming the warning sends the request
 * through the view model, and the outcome decides between a success dialog and a failure toast.
 * confirmLogOut is the shared first half of both tests. It waits on the view model through the
 * server rule before either outcome is checked.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static com.ralladex.walk.jkshz.tool.ui.fragment.ScreenHelper.*;
import static org.junit.Assert.*;


import com.brivalio.jiangkang.R;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.ralladex.walk.jkshz.tool.viewmodel.LogOutViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServerRule;
import unnamed.HttpRequest;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class LogOutFragmentTest {
    @Rule public StandInServerRule server = new StandInServerRule();

    /** Taps the button and confirms the warning; returns the fragment once the server answered. */
    private LogOutFragment confirmLogOut(BaseReplaceFragmentActivity activity) throws InterruptedException {
        LogOutFragment fragment = (LogOutFragment) shown(activity);
        fragment.mDatabind.btnLogOut.performClick();
        BasePopupView tips = popup(activity);
        assertEquals("注销账号", text(tips, R.id.tv_title));
        tips.findViewById(R.id.tv_confirm).performClick();
        StandInServerRule.await(fragment.mViewModel);
        return fragment;
    }

    @Test
    public void confirmClearsTheAccountOnTheServerAndTheSuccessDialogLeavesIt() throws InterruptedException {
        BaseReplaceFragmentActivity activity = open(new LogOutFragment());
        LogOutViewModel vm = confirmLogOut(activity).mViewModel;
        BasePopupView success = popup(activity);
        assertEquals("注销成功", text(success, R.id.tv_title));

        // The sentinel tells a callback that never ran apart from a null result. After the
        // deletion, the user request is expected to deliver null.
        Object[] info = {"not asked"};
        HttpRequest.INSTANCE.request(vm).toolUser(result -> info[0] = result);
        StandInServerRule.await(vm);
        assertNull(info[0]);

        // Confirming the success dialog sets the guide flag, finishes the screen and starts the
        // splash, which is checked by its class name string.
        success.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SpHelper.INSTANCE.getBoolean("KEY_SHOW_GUIDE", false));
        assertTrue(activity.isFinishing());
        assertEquals("com.pelletia.health.activity.HomeSplashActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aServerThatIsDownShowsNoSuccess() throws InterruptedException {
        // The server is stopped before the screen opens, so the only sign of the failed request is
        // the toast text.
        server.stop();
        BaseReplaceFragmentActivity activity = open(new LogOutFragment());
        confirmLogOut(activity);
        // Runs any posted work, so a late popup or a finish would show up in the checks.
        ShadowLooper.idleMainLooper();
        assertNull(popup(activity));
        assertEquals("注销失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
