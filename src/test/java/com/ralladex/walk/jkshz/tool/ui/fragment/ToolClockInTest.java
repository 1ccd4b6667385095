/*
 * Runs the habit clock-in screens against the app's Room database and reads rows back directly to
 * check what the screens store. The table is emptied before each test, and every direct database
 * call goes through onBackground. Screen work happens in the app's background coroutines.
 * waitUntil therefore alternates short main-looper runs with real sleeps until the shown or stored
 * rows match. settle lets the screens' delayed reloads finish before a tap.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static com.ralladex.walk.jkshz.tool.ui.fragment.ScreenHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.jiangkang.R;
import com.donkingliang.labels.LabelsView;
import com.garrilix.mvvm.room.dao.ClockInDao;
import com.garrilix.mvvm.room.manager.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ClockInEntity;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class ToolClockInTest {
    /**
     * One day in milliseconds, used to date rows to yesterday.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void emptyTable() throws Exception {
        onBackground(() -> { DatabaseManager.INSTANCE.getDatabase().clearAllTables(); return null; });
    }

    @Test
    public void choosesHabitsThenClocksInOncePerDay() throws Exception {
        FragmentActivity choose = open(new ToolClockInChooseFragment());
        TextView confirm = ((ToolClockInChooseFragment) shown(choose)).getMDatabind().confirmButton;
        // The confirm button is disabled while no label is picked.
        assertFalse(confirm.isEnabled());
        ((LabelsView) choose.findViewById(R.id.labelsTop)).getChildAt(0).performClick();    // 早起
        ((LabelsView) choose.findViewById(R.id.labelsOthers)).getChildAt(1).performClick(); // 喝水
        assertTrue(confirm.isEnabled());

        // Confirming sets the chosen flag and closes the chooser. It also stores one row per
        // picked label, two here, and starts the list screen.
        confirm.performClick();
        assertTrue(SpHelper.INSTANCE.getBoolean("IS_SELECT_CLOCK_IN", false));
        assertTrue(choose.isFinishing());
        waitUntil(() -> rows().size() == 2);

        FragmentActivity list = open(nextStarted());
        waitUntil(() -> rowsShown(list).equals(List.of("早起|累计打卡0天|去打卡", "喝水|累计打卡0天|去打卡")));
        settle(); // the reload on resume comes 300 ms after the first one

        // Clocking in on the first row adds one to its day count and changes its button text.
        clockInButton(list, 0).performClick();
        waitUntil(() -> rows().get(0).isClockIn());
        assertEquals(1, rows().get(0).getDaySum());
        assertEquals(List.of("早起|累计打卡1天|已完成", "喝水|累计打卡0天|去打卡"), rowsShown(list));

        // A second tap on the same day leaves the count at 1. settle gives any write time to show
        // before the check.
        clockInButton(list, 0).performClick();
        settle();
        assertEquals(1, rows().get(0).getDaySum());
        assertEquals("早起|累计打卡1天|已完成", rowsShown(list).get(0));
    }

    @Test
    public void rowsLastUpdatedOnAnEarlierDayAreNoLongerClockedIn() throws Exception {
        // Both rows are marked clocked in but were last updated a day earlier.
        insert("早起", 3, true, true, System.currentTimeMillis() - DAY);
        insert("跑步", 5, true, true, System.currentTimeMillis() - DAY);

        FragmentActivity list = open(new ToolClockInListFragment());
        waitUntil(() -> rowsShown(list).equals(List.of("早起|累计打卡3天|去打卡", "跑步|累计打卡5天|去打卡")));
        // Loading the list clears clockIn and moves updateTime to today, while each day count
        // keeps its value.
        for (ClockInEntity row : rows()) {
            assertFalse(row.isClockIn());
            assertTrue(unnamed.TimeUtils.INSTANCE.isToday(row.getUpdateTime()));
        }
    }

    @Test
    public void dialogChoosesPickedLabelsAndUnchoosesDroppedOnes() throws Exception {
        // The third row exists but is unchosen, so the list shows only the first two.
        insert("早起", 1, false, true, System.currentTimeMillis());
        insert("跑步", 2, false, true, System.currentTimeMillis());
        insert("健身", 4, false, false, System.currentTimeMillis());
        FragmentActivity list = open(new ToolClockInListFragment());
        waitUntil(() -> rowsShown(list).size() == 2);
        settle();

        ((ToolClockInListFragment) shown(list)).getMDatabind().confirmButton.performClick();
        ((LabelsView) list.findViewById(R.id.labelsTop)).getChildAt(0).performClick();    // 早起 off
        ((LabelsView) list.findViewById(R.id.labelsOthers)).getChildAt(0).performClick(); // 健身 on, row exists
        ((LabelsView) list.findViewById(R.id.labelsOthers)).getChildAt(2).performClick(); // 吃水果 on, new row
        list.findViewById(R.id.tvConfirm).performClick();
        // The dialog's views leave the window once it is confirmed.
        assertNull(list.findViewById(R.id.tvConfirm));

        waitUntil(() -> rowsShown(list).equals(List.of("跑步|累计打卡2天|去打卡", "健身|累计打卡4天|去打卡", "吃水果|累计打卡0天|去打卡")));
        List<String> chosen = new ArrayList<>();
        for (ClockInEntity row : rows()) chosen.add(row.getType() + "=" + row.isChosen());
        // Rows keep insertion order. The dropped row stays stored but unchosen, the reused row
        // keeps its count of 4, and the new row comes last.
        assertEquals(List.of("早起=false", "跑步=true", "健身=true", "吃水果=true"), chosen);
    }

    private static RecyclerView list(FragmentActivity activity) {
        return activity.findViewById(R.id.rvClockIn);
    }

    private static View clockInButton(FragmentActivity activity, int row) {
        // row is a child index of the RecyclerView, so it counts only rows that are currently laid
        // out.
        return list(activity).getChildAt(row).findViewById(R.id.tvClockIn);
    }

    /** Each shown row as title|content|button. */
    private static List<String> rowsShown(FragmentActivity activity) {
        RecyclerView rv = list(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvTitle)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tvContent)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tvClockIn)).getText());
        }
        return rows;
    }

    private static List<ClockInEntity> rows() throws Exception {
        return onBackground(() -> DatabaseManager.INSTANCE.getDatabase().clockInDao().queryAll());
    }

    private static void insert(String type, int daySum, boolean clockIn, boolean chosen, long updateTime) throws Exception {
        ClockInEntity row = new ClockInEntity(type, daySum, clockIn, chosen);
        row.setUpdateTime(updateTime);
        ClockInDao dao = DatabaseManager.INSTANCE.getDatabase().clockInDao();
        onBackground(() -> { dao.insert(row); return null; });
    }

    /** Room refuses the main thread, which is the test's. */
    private static <T> T onBackground(Callable<T> call) throws Exception {
        // One-element arrays carry the result and any exception out of the lambda. join makes the
        // call synchronous, and an exception is rethrown on the test thread.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        Thread thread = new Thread(() -> {
            try { result[0] = call.call(); } catch (Exception e) { error[0] = e; }
        });
        thread.start();
        thread.join();
        if (error[0] != null) throw error[0];
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** Runs the main looper while the app's background coroutines work, until [done] or 5 s. */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Each round advances the main looper by 20 ms, then sleeps 20 ms of real time so that
            // background threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for 600 ms of real time, past the screens' 300 ms delayed reloads. */
    private static void settle() throws Exception {
        long end = System.currentTimeMillis() + 600;
        // The condition watches only the clock, so the polling rounds themselves keep the looper
        // running and nothing on screen is checked.
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
