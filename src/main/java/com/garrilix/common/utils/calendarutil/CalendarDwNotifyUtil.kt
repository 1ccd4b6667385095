/*
 * Creates a daily drinking reminder as calendar events on each of the next 30 days at the time in
 * notifyTime, and can remove them again. The events are matched by reminderText as the title and
 * notifyTime plus recordText as the description. Both actions run in GlobalScope coroutines, so
 * the calls return at once, and the success toasts are switched to the main thread.
 */
package com.garrilix.common.utils.calendarutil

import android.app.Activity
import com.garrilix.common.utils.ToastUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TimeUtils

class CalendarDwNotifyUtil(
    activity: Activity,
    notifyTime: String
) {
    var activity: Activity = activity
        private set
    var notifyTime: String = notifyTime
        private set
    private val reminderText = "健康守护者提醒您该喝水啦~"
    private val recordText = "点啦\n喝完水记得添加喝水记录哦~"


    fun addCalender() {
        GlobalScope.launch {
            // Matching events are deleted before inserting, so calling this again replaces the 30
            // events instead of doubling them.
            CalendarReminderUtils.deleteCalendarEvent(activity,reminderText,notifyTime+recordText)
            val today = TimeUtils.format(System.currentTimeMillis(), "yyyyMMdd")

            // Adds to the yyyyMMdd number directly; the lenient Calendar rolls day overflow into the next month
            for (i in 0 until 30) {
                val day = (today.toInt() + i).toString()
                // notifyTime must be "HH?MM" with two-digit fields; for example "08:30" gives hour
                // 8 and minute 30, and a shorter string throws here.
                val time = toTimeMillis(
                    day.substring(0,4).toInt(),
                    day.substring(4,6).toInt() - 1,
                    day.substring(6,8).toInt(),
                    notifyTime.substring(0,2).toInt(),
                    notifyTime.substring(3,5).toInt())
                CalendarReminderUtils.addCalendarEvent(activity, reminderText,notifyTime +recordText, time, type = 0)
            }
            // The toast shows only if matching events can be found after the inserts.
            if (!CalendarReminderUtils.isCalendarEventAbsent(activity.applicationContext, reminderText, notifyTime +recordText))
            withContext(Dispatchers.Main){
                ToastUtil.show("喝水提醒设置成功！")
            }
        }
    }
    fun closeCalender() {
        GlobalScope.launch {
            CalendarReminderUtils.deleteCalendarEvent(activity,reminderText,notifyTime+recordText)
            // The toast needs calendar access and no matching event left.
            if (
                !CalendarReminderUtils.lacksCalendarAccess(activity.applicationContext) &&
                CalendarReminderUtils.isCalendarEventAbsent(activity.applicationContext, reminderText, notifyTime +recordText)
            ) {
                withContext(Dispatchers.Main){
                    ToastUtil.show("提醒删除成功！")
                }
            }
        }
    }
    fun addCalenderIfMissing() {
        if (!CalendarReminderUtils.lacksCalendarAccess(activity)) addCalender()
    }
    /**
     * The month is 0-based, and seconds and milliseconds are zeroed so that each event starts
     * exactly on the minute.
     */
    fun toTimeMillis(year: Int, month: Int, day: Int, h: Int, m: Int): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month //月份规定 0~11
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = h
        calendar[Calendar.MINUTE] = m
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

}
