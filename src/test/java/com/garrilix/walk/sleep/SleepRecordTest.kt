/*
 * Drives the sleep record screen through its three stages: ready, recording and result. Each stage
 * is shown as the only child fragment of the record fragment. The local clock is set by swapping
 * the default time zone, and the minute ticks the screen reacts to are sent as time-tick
 * broadcasts, so rest time and the wake-up minute can be tested at chosen hours. Permission
 * requests are answered by hand, as the system dialog would answer them.
 */
package com.garrilix.walk.sleep

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.sleep.ui.fragment.SleepRecordFragment
import com.garrilix.walk.sleep.ui.fragment.SleepRecordReadyFragment
import com.garrilix.walk.sleep.ui.fragment.SleepRecordResultFragment
import com.garrilix.walk.sleep.ui.fragment.SleepRecordingFragment
import com.garrilix.walk.sleep.viewmodel.RecordViewModel
import com.garrilix.walk.utils.AdRecordUtils
import java.time.Duration
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class SleepRecordTest {
    /**
     * A getter, so each read returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The zone found at construction is put back after each test, since setLocalTime changes it
     * for the whole JVM.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var activity: BaseReplaceFragmentActivity

    @Before
    fun forgetLastClick() {
        // App statics outlive a test in Robolectric; the debounce must not carry a click over.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Makes the local clock read hh:mm:00 now, through the default time zone the code reads. */
    private fun setLocalTime(hour: Int, minute: Int) {
        // The offset moves the current instant to the target time of day. At 10:00 UTC with 23:30
        // wanted, the difference modulo one day is 13.5 hours; that is at least 12 hours, so a day
        // is taken off to give minus 10.5 hours, and 10:00 minus 10:30 reads 23:30.
        val offset = Math.floorMod((hour * 60 + minute) * 60_000L - System.currentTimeMillis(), 86_400_000L)
        // Keeping the offset within plus or minus 12 hours keeps it a normal raw zone offset that
        // fits an Int.
        TimeZone.setDefault(SimpleTimeZone((if (offset >= 43_200_000L) offset - 86_400_000L else offset).toInt(), "test"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseReplaceFragmentActivity.start(SleepRecordFragment(), host)
        activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * single() fails the test unless exactly one stage fragment is shown.
     */
    private fun stage(): Fragment = (activity.supportFragmentManager.fragments.single() as SleepRecordFragment)
        .childFragmentManager.fragments.single()

    private fun recordViewModel() = ViewModelProvider(activity).get(RecordViewModel::class.java)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Answers the last permission request as the system dialog would. */
    private fun answerPermission(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // The app is granted the permissions first, so a later self-check agrees with the result
        // passed below.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    private fun startRecordingAt(hour: Int, minute: Int) {
        setLocalTime(hour, minute)
        // With audio access granted up front, the start click goes straight to recording and makes
        // no request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        startScreen()
        click(R.id.btnStart)
    }

    private fun tick() {
        // The screen updates on the system's minute tick, so a test fakes a minute passing with
        // this broadcast.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        idle()
    }

    @Test
    fun withoutPermissionStartAsksAndStaysReady() {
        startScreen()
        assertTrue(stage() is SleepRecordReadyFragment)
        assertTrue(AdRecordUtils.isRecorded("AD_RECORD_KEY_SLEEP_RECORD_READY"))

        click(R.id.btnStart)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the user reads the dialog
        answerPermission(granted = false)

        assertTrue(stage() is SleepRecordReadyFragment)
        assertEquals(0, recordViewModel().getRecordState().value)
        assertFalse(recordViewModel().isRecording())
    }

    @Test
    fun grantingPermissionStartsRecording() {
        startScreen()
        click(R.id.btnStart)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the user reads the dialog
        answerPermission(granted = true)

        assertTrue(stage() is SleepRecordingFragment)
        assertTrue(recordViewModel().isRecording())
    }

    @Test
    fun restTimeCountsDownToWakeUp() {
        startRecordingAt(23, 30)
        assertEquals("23:30", text(R.id.tvCurrentTime))
        // From 23:30 to the 08:00 wake time is 8 hours 30 minutes.
        assertEquals("你还能休息：8小时30分钟", text(R.id.tvRestTime))
        assertEquals("将于08:00唤醒你", text(R.id.tvWakeupTip))

        setLocalTime(23, 45)
        tick()
        // After the clock moves to 23:45 and one tick, 8 hours 15 minutes remain.
        assertEquals("你还能休息：8小时15分钟", text(R.id.tvRestTime))
        assertTrue(recordViewModel().isRecording())
    }

    @Test
    fun alarmDialogSetsWakeUpTime() {
        startRecordingAt(23, 30)
        click(R.id.llAlarm)
        // Taps the rows "06" and "45" of the two pickers.
        for ((picker, row) in listOf(R.id.pickerViewHour to 6, R.id.pickerViewMinute to 45)) {
            (activity.findViewById<ViewGroup>(picker).getChildAt(0) as ViewGroup).getChildAt(row).performClick()
        }
        click(R.id.tvConfirm)

        assertEquals("将于06:45唤醒你", text(R.id.tvWakeupTip))
        // From 23:30 to the new 06:45 is 7 hours 15 minutes; the picked hour and minute are saved
        // under separate keys.
        assertEquals("你还能休息：7小时15分钟", text(R.id.tvRestTime))
        assertEquals(6, SpHelper.getInt("WAKEUP_TIME_KEY"))
        assertEquals(45, SpHelper.getInt("WAKEUP_TIME_MINUTE_KEY"))
    }

    @Test
    fun wakeUpMinuteEndsRecordingWithResult() {
        startRecordingAt(8, 0)
        // The night began at 23:30: the recording screen's start time, moved back 8.5 hours.
        recordViewModel().startTime -= 8 * 3_600_000L + 30 * 60_000L
        // At 08:00, the default wake time, this single tick ends the recording.
        tick()

        assertTrue(stage() is SleepRecordResultFragment)
        assertFalse(recordViewModel().isRecording())
        assertEquals("入睡时间：23:30", text(R.id.tvStartTime))
        assertEquals("醒来时间：08:00", text(R.id.tvEndTime))
        assertEquals("睡眠时长：8小时30分钟", text(R.id.tvDuration))
    }

    @Test
    fun longPressOnAlarmEndsRecording() {
        startRecordingAt(23, 30)
        activity.findViewById<View>(R.id.llAlarm).performLongClick()
        idle()

        assertTrue(stage() is SleepRecordResultFragment)
        assertFalse(recordViewModel().isRecording())
        // With a default of true, a false read can only come from a stored false: the long press
        // turns the alarm off.
        assertFalse(SpHelper.getBoolean("IS_OPEN_ALARM", true))
    }
}
