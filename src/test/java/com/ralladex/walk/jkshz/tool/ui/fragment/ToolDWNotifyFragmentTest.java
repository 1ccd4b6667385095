package com.ralladex.walk.jkshz.tool.ui.fragment;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.jiangkang.R;
import com.garrilix.common.dialog.PermissionConfirmDialog;
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectNotifyTimeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolDWNotifyFragmentTest {
    private static final List<String> DEFAULTS =
            Arrays.asList("08:00", "09:00", "11:30", "13:30", "15:30", "17:30", "19:30", "20:30");
    private static final String EXISTS = "当前时间段提醒已存在！";

    private InMemoryCalendarProvider calendar;

    @Before
    public void setUp() {
        calendar = Robolectric.setupContentProvider(InMemoryCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        calendar.shutdown();
    }

    @Test
    public void firstOpenShowsTheEightDefaultTimesAllOff() {
        Activity screen = open();
        assertEquals(DEFAULTS, times(screen));
        for (String time : DEFAULTS) assertFalse(switchOf(screen, time).isSelected());
    }

    @Test
    public void addingListsANewTimeInOrderAndRefusesAnExistingOne() {
        Activity screen = open();
        pickTime(screen, addButton(screen), "10", "00");
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("08:00", "09:00", "10:00", "11:30"), times(screen).subList(0, 4));

        pickTime(screen, addButton(screen), "09", "00");
        assertEquals(EXISTS, ShadowToast.getTextOfLatestToast());
        assertEquals(9, times(screen).size());
    }

    @Test
    public void editingAnOffTimeMovesItUnlessTheNewTimeIsTaken() {
        Activity screen = open();
        pickTime(screen, row(screen, "08:00"), "10", "15");
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("09:00", "10:15", "11:30"), times(screen).subList(0, 3));

        pickTime(screen, row(screen, "10:15"), "11", "30");
        assertEquals(EXISTS, ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("09:00", "10:15", "11:30"), times(screen).subList(0, 3));
    }

    @Test
    public void switchingOnAsksForCalendarAccessThenWritesThirtyDailyReminders() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_CALENDAR, WRITE_CALENDAR);
        Activity screen = open();
        switchOf(screen, "08:00").performClick();
        PermissionConfirmDialog dialog = (PermissionConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否确认开启权限？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.tv_confirm).performClick();
        answerPermissionRequest(screen, true);
        awaitToast(toasts, "喝水提醒设置成功！");

        List<Long> starts = eventStarts("08:00");
        assertEquals(30, starts.size());
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (long start : starts) {
            assertEquals(day.getTimeInMillis(), start);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(30, count("reminders"));
        try (Cursor calendars = calendar.rows("calendars")) {
            assertEquals(1, calendars.getCount());
            calendars.moveToFirst();
            assertEquals(CalendarContract.ACCOUNT_TYPE_LOCAL, calendars.getString(calendars.getColumnIndexOrThrow("account_type")));
        }
        assertTrue(switchOf(screen, "08:00").isSelected());
        assertTrue(switchOf(open(), "08:00").isSelected());
    }

    @Test
    public void switchingOffRemovesThatTimesRemindersOnly() {
        grantAccess();
        Activity screen = open();
        switchOn(screen, "08:00");
        switchOn(screen, "09:00");
        int toasts = ShadowToast.shownToastCount();
        switchOf(screen, "08:00").performClick();
        awaitToast(toasts, "提醒删除成功！");

        assertEquals(0, eventStarts("08:00").size());
        assertEquals(30, eventStarts("09:00").size());
        assertEquals(30, count("reminders"));
        assertFalse(switchOf(screen, "08:00").isSelected());
        assertFalse(switchOf(open(), "08:00").isSelected());
    }

    @Test
    public void withoutCalendarAccessNothingIsWrittenAndTheSwitchStaysOff() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_CALENDAR, WRITE_CALENDAR);
        Activity screen = open();
        switchOf(screen, "08:00").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals("需要授权读写日历权限，才能设置提醒哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getLastRequestedPermission());

        switchOf(screen, "08:00").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        answerPermissionRequest(screen, false);
        idle();
        assertEquals("缺少读写日历权限，无法开启提醒哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(switchOf(screen, "08:00").isSelected());
        assertEquals(0, count("events"));
        assertFalse(switchOf(open(), "08:00").isSelected());
    }

    @Test
    public void aTimeThatIsOnCannotBeEditedButTimesCanStillBeAdded() {
        grantAccess();
        Activity screen = open();
        switchOn(screen, "08:00");
        row(screen, "08:00").performClick();
        idle();
        assertNull(timeDialog(screen));
        assertEquals(DEFAULTS, times(screen));

        pickTime(screen, addButton(screen), "10", "00");
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindersGoIntoAnExistingWritableCalendar() {
        grantAccess();
        long readOnly = addCalendar(CalendarContract.Calendars.CAL_ACCESS_READ);
        long owned = addCalendar(CalendarContract.Calendars.CAL_ACCESS_OWNER);
        switchOn(open(), "08:00");

        assertEquals(2, count("calendars"));
        try (Cursor events = calendar.rows("events")) {
            assertEquals(30, events.getCount());
            while (events.moveToNext()) {
                assertEquals(owned, events.getLong(events.getColumnIndexOrThrow("calendar_id")));
            }
        }
        assertNotEquals(readOnly, owned);
    }

    // --- the host's side and small view helpers ---

    private static Activity open() {
        return ScreenHelper.open(new ToolDWNotifyFragment());
    }

    private static void grantAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR);
    }

    /** The system permission screen: the user allows or denies both calendar permissions. */
    private static void answerPermissionRequest(Activity screen, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Arrays.asList(READ_CALENDAR, WRITE_CALENDAR), Arrays.asList(request.requestedPermissions));
        int result = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (allow) grantAccess();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result, result});
    }

    private void switchOn(Activity screen, String time) {
        int toasts = ShadowToast.shownToastCount();
        switchOf(screen, time).performClick();
        awaitToast(toasts, "喝水提醒设置成功！");
    }

    /** Runs the main thread until a toast after the first `before` ones has been shown. */
    private static void awaitToast(int before, String text) {
        for (int i = 0; i < 1000 && ShadowToast.shownToastCount() <= before; i++) {
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(Activity screen, View opener, String hour, String minute) {
        opener.performClick();
        idle();
        SelectNotifyTimeDialog dialog = timeDialog(screen);
        textIn(dialog.findViewById(R.id.hTimeTpv), hour).performClick();
        textIn(dialog.findViewById(R.id.sTimeTpv), minute).performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    private static SelectNotifyTimeDialog timeDialog(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof SelectNotifyTimeDialog) return (SelectNotifyTimeDialog) content.getChildAt(i);
        }
        return null;
    }

    private static View textIn(View parent, String text) {
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static View addButton(Activity screen) {
        return ScreenHelper.seen(screen.getWindow().getDecorView(), "添加", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }

    private static List<String> times(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> times = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            times.add(((TextView) list.getChildAt(i).findViewById(R.id.timeTv)).getText().toString());
        }
        return times;
    }

    private static View row(Activity screen, String time) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.getChildAt(times(screen).indexOf(time));
    }

    private static View switchOf(Activity screen, String time) {
        return row(screen, time).findViewById(R.id.switchIv);
    }

    private List<Long> eventStarts(String time) {
        List<Long> starts = new ArrayList<>();
        try (Cursor events = calendar.rows("events")) {
            while (events.moveToNext()) {
                String description = events.getString(events.getColumnIndexOrThrow("description"));
                assertEquals("健康守护者提醒您该喝水啦~", events.getString(events.getColumnIndexOrThrow("title")));
                if (description.startsWith(time)) starts.add(events.getLong(events.getColumnIndexOrThrow("dtstart")));
            }
        }
        return starts;
    }

    private int count(String table) {
        try (Cursor rows = calendar.rows(table)) {
            return rows.getCount();
        }
    }

    private long addCalendar(int accessLevel) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, accessLevel);
        android.net.Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").build();
        return android.content.ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values));
    }
}
