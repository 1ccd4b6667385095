package com.ralladex.walk.jkshz.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.ToolFragmentMainHealthBinding;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.today.step.lib.TodayStepData;
import com.today.step.lib.TodayStepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class ToolMainHealthFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

    /** The phone's step counter, and the step service the tab binds to (Robolectric runs no service itself). */
    @Before
    public void setUp() {
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(stepCounter);
        Intent intent = new Intent(app, TodayStepService.class);
        TodayStepService service = Robolectric.buildService(TodayStepService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), service.onBind(intent));
    }

    /** A step-counter reading: the steps since the phone started. */
    private void reading(float steps) {
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(stepCounter).setValues(new float[]{steps}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ActivityController<BaseReplaceFragmentActivity> open() {
        ActivityController<BaseReplaceFragmentActivity> controller = ScreenHelper.start(new ToolMainHealthFragment());
        idleFor(100);
        return controller;
    }

    private static ToolFragmentMainHealthBinding binding(FragmentActivity activity) {
        return ((ToolMainHealthFragment) ScreenHelper.shown(activity)).getMDatabind();
    }

    @Test
    public void showsTodaysStepsDistanceCaloriesAndProgressAndStoresThem() {
        reading(10000);
        FragmentActivity activity = open().get();
        assertEquals(TodayStepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        reading(14500);
        idleFor(5000);

        ToolFragmentMainHealthBinding b = binding(activity);
        assertEquals("4500", b.titleTv.getText().toString());
        assertEquals("2.70", b.valueTv.getText().toString());
        assertEquals("167.8", b.dataTv.getText().toString());
        assertEquals("6000", b.unitTv.getText().toString());
        assertEquals(75f, b.circularProgress.getProgress(), 0.001f);
        assertEquals(4500, SpHelper.INSTANCE.getInt("KEY_DAY_STEP", 0));
        List<TodayStepData> history = new Gson().fromJson(SpHelper.INSTANCE.getString("KEY_DAY_INFO_STEP_LIST", ""),
                new TypeToken<List<TodayStepData>>() {
                }.getType());
        assertEquals(1, history.size());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), history.get(0).getToday());
        assertEquals(4500, history.get(0).getStep());
    }

    @Test
    public void countPastTheTargetCapsTheRingAt100() {
        reading(10000);
        reading(17200);
        ActivityController<BaseReplaceFragmentActivity> controller = open();

        controller.pause().resume();
        idleFor(100);

        assertEquals("7200", binding(controller.get()).titleTv.getText().toString());
        assertEquals(100f, binding(controller.get()).circularProgress.getProgress(), 0f);
    }

    @Test
    public void withPhoneCountingOffTheTabShowsTheStoredCountAndDoesNotPoll() {
        SpHelper.INSTANCE.putBoolean("手机计步", false);
        SpHelper.INSTANCE.putInt("KEY_DAY_STEP", 3000);
        reading(10000);
        FragmentActivity activity = open().get();

        reading(14500);
        idleFor(5000);

        assertEquals("3000", binding(activity).titleTv.getText().toString());
        assertEquals(50f, binding(activity).circularProgress.getProgress(), 0f);
        assertEquals(3000, SpHelper.INSTANCE.getInt("KEY_DAY_STEP", 0));
    }

    @Test
    public void leavingTheTabUnbindsTheStepService() {
        open().pause().stop().destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void choosingATargetSavesItShowsItAndRedrawsTheRing() {
        reading(10000);
        reading(14500);
        FragmentActivity activity = open().get();

        ((View) activity.findViewById(R.id.textView8).getParent()).performClick();
        idleFor(100);
        ArrayList<View> rows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(rows, "8000", View.FIND_VIEWS_WITH_TEXT);
        rows.removeIf(row -> !"8000".contentEquals(((android.widget.TextView) row).getText()));
        rows.get(0).performClick();
        activity.findViewById(R.id.tvConfirm).performClick();
        idleFor(100);

        assertEquals(8000, SpHelper.INSTANCE.getInt("KEY_DAY_TARGET_STEP", 0));
        assertEquals("8000", binding(activity).unitTv.getText().toString());
        assertEquals(56.25f, binding(activity).circularProgress.getProgress(), 0.001f);
        assertNull(activity.findViewById(R.id.tvConfirm));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        FragmentActivity activity = open().get();
        ToolFragmentMainHealthBinding b = binding(activity);

        b.shapeBottomLayout.performClick();
        assertEquals(ToolHealthCalcFragment.class.getName(), openedFragment());
        ((View) activity.findViewById(R.id.textView12).getParent()).performClick();
        assertEquals(TooldDataStatisticsFragment.class.getName(), openedFragment());
        b.shapeTopLayout.performClick();
        assertEquals(ToolClockInChooseFragment.class.getName(), openedFragment());
        SpHelper.INSTANCE.putBoolean("IS_SELECT_CLOCK_IN", true);
        b.shapeTopLayout.performClick();
        assertEquals(ToolClockInListFragment.class.getName(), openedFragment());
    }

    /** The fragment the screen just started shows (BaseReplaceFragmentActivity's "fragment" extra). */
    private String openedFragment() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("fragment");
    }
}
