/*
 * Keeps a sleep recording running and shows the countdown to the stored wakeup time. The view
 * starts recording through an activity-scoped RecordViewModel, and TimeChangeReceiver's LiveData
 * redraws the countdown; the receiver is registered only between onResume and onPause. When the
 * current hour and minute equal the wakeup time, alarmPending is set and recording is stopped and
 * started again. The next false value from recordState clears the flag, sets the record state to 2
 * and lowers a stored usage counter. Long-pressing the alarm area takes the same path and saves
 * the alarm flag as off.
 */
package com.garrilix.walk.sleep.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garrilix.common.app.AppStatus
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentSleepRecordingBinding
import com.garrilix.walk.sleep.receiver.TimeChangeReceiver
import com.garrilix.walk.sleep.ui.dialog.SelectAlarmDialog
import com.garrilix.walk.sleep.viewmodel.RecordViewModel
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SpHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

class SleepRecordingFragment : BaseDbFragment<BaseViewModel, FragmentSleepRecordingBinding>() {
    private val timeReceiver by lazy { TimeChangeReceiver() }
    private lateinit var recordViewModel: RecordViewModel
    /**
     * Set just before resetRecording so that a later false from recordState counts as the end of
     * the wakeup and is not ignored.
     */
    private var alarmPending = false
    private val proxyClick by lazy { ProxyClick() }

    inner class ProxyClick {
        fun startSleepRecord() {
            if (!recordViewModel.isRecording()) {
                recordViewModel.startRecord(mActivity)
            }
        }

        /**
         * Does nothing unless recording. It restarts with the current time with seconds zeroed;
         * milliseconds are not cleared.
         */
        fun resetRecording() {
            if (recordViewModel.isRecording()) {
                recordViewModel.stop()
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.SECOND, 0)
                }
                val startTime = calendar.timeInMillis
                recordViewModel.startRecording(startTime)
            }
        }

        fun toAlarm() {
            XPopup.Builder(mActivity)
                .asCustom(SelectAlarmDialog(mActivity) {
                    updateCountdown()
                    // If the wakeup time just chosen is the current minute, the wakeup path runs
                    // at once instead of waiting for the next time change.
                    if (checkWakeupTime()) {
                        alarmPending = true
                        resetRecording()
                    }
                }
                ).show()
        }

        fun dismissRecording() {
            recordViewModel.getRecordState().value = 2
            // The stored counter defaults to 0, so with nothing saved this writes -1.
            val useTimes = SpHelper.getInt("KEY_USE_TIMES_SLEEP_RECORD", 0) - 1
            SpHelper.putInt("KEY_USE_TIMES_SLEEP_RECORD", useTimes)
        }

    }

    /**
     * Null and true values are ignored. Only false while a wakeup is pending uses up the flag.
     */
    private fun onRecordStateChanged(recording: Boolean?) {
        if (recording == false && alarmPending) {
            alarmPending = false
            proxyClick.dismissRecording()
        }
    }

    private fun onAlarmLongClick(view: View): Boolean {
        alarmPending = true
        SpHelper.putBoolean("IS_OPEN_ALARM", false)
        proxyClick.resetRecording()
        return true
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun updateCountdown() {
        mDatabind.tvCurrentTime.setText(SimpleDateFormat("HH:mm").format(Date()))
        val currentCalendar = Calendar.getInstance().apply { set(Calendar.SECOND, 0) }
        val wakeupCalendar = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, wakeupMinute)
            set(Calendar.HOUR_OF_DAY, wakeupHour)
            // At 23:30 with wakeup 08:00, today's 08:00 has passed, so one day is added and 8h30m
            // remain. A wakeup equal to the current minute also moves to the next day, giving 24
            // hours.
            if (timeInMillis <= currentCalendar.timeInMillis) add(Calendar.DAY_OF_YEAR, 1)
        }
        val leftSeconds = (wakeupCalendar.timeInMillis - currentCalendar.timeInMillis) / 1000
        val leftHour = leftSeconds / 3600
        val leftMinute = leftSeconds % 3600 / 60
        val leftSecond = leftSeconds % 60
        val leftText = StringBuilder("你还能休息：")
        if (leftHour > 0) {
            leftText.append("${leftHour}小时")
        }
        if (leftMinute >= 0) {
            // Leftover seconds round the minutes up. For 5399 s this gives 1 hour and 29+1 = 30
            // minutes.
            leftText.append("${leftMinute + if (leftSecond > 0) 1 else 0}分钟")
        }
        mDatabind.tvRestTime.setText(leftText.toString())
        val wakeupHourStr = "%02d".format(wakeupHour)
        val wakeupMinuteStr = "%02d".format(wakeupMinute)
        mDatabind.tvWakeupTip.setText("将于$wakeupHourStr:${wakeupMinuteStr}唤醒你")
    }

    /**
     * Matches for the whole minute, so every time change in that minute passes this check again.
     */
    private fun checkWakeupTime(): Boolean {
        val curTime = Calendar.getInstance()
        return wakeupHour == curTime.get(Calendar.HOUR_OF_DAY)
                && wakeupMinute == curTime.get(Calendar.MINUTE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ViewModel belongs to the activity and outlives this fragment, so recording is
        // stopped here explicitly.
        recordViewModel.stop()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            StatusBarUtils.setTransparent(it)
            StatusBarUtils.setLightMode(it)
            StatusBarPadder.applyPadding(mDatabind.statusBar, StatusBarUtils.getStatusBarHeight(it))
        }
        // Paired with the unregister in onPause, so the countdown only updates while the fragment
        // is visible.
        timeReceiver.register(mActivity)
        AppStatus.setResumed(true)
    }

    override fun onPause() {
        super.onPause()
        timeReceiver.unregister(mActivity)
    }

    override fun createObserver() {
        // recordViewModel is lateinit and must already be assigned in initView before this runs.
        recordViewModel.recordState().observe(viewLifecycleOwner, ::onRecordStateChanged)
        mDatabind.llAlarm.setOnLongClickListener(::onAlarmLongClick)
        timeReceiver.getTimeChanged().observe(viewLifecycleOwner, ::onTimeChanged)
    }

    override fun initData() {
        updateCountdown()
        SpHelper.putBoolean("IS_OPEN_ALARM", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its recording state.
        recordViewModel = ViewModelProvider(mActivity).get(RecordViewModel::class.java)
        mDatabind.proxyClick = proxyClick
        mDatabind.viewModel = recordViewModel
        // Leaves a recording that is already running in the shared ViewModel untouched.
        proxyClick.startSleepRecord()
        //初始化数据传入viewmodel
        val startTime = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
        }.timeInMillis
        recordViewModel.startTime = startTime
    }


    private fun onTimeChanged(changed: Boolean?) {
        updateCountdown()
        if (checkWakeupTime()) {
            alarmPending = true
            proxyClick.resetRecording()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_sleep_recording

    companion object {
        /**
         * Read from SpHelper on every access (default 08:00), so a time saved by the dialog shows
         * on the next updateCountdown.
         */
        val wakeupHour: Int
            get() = SpHelper.getInt("WAKEUP_TIME_KEY", 8)
        val wakeupMinute: Int
            get() = SpHelper.getInt("WAKEUP_TIME_MINUTE_KEY", 0)
    }
}
