/*
 * Keeps withdrawal reminder events in the device calendar. checkAndSetSignRemind is the entry
 * point: it reports 0 through callBack when either calendar permission is missing, otherwise on an
 * IO thread it either writes a week of reminders or clears them and checks they are gone. Both
 * worker paths first remove the events under both titles. When the calendar does not end in the
 * expected state, a settings tip is shown on the main thread. callBack is the only shared state
 * and should be set before the entry call.
 */
package com.garrilix.walk.utils.calendarutil

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garrilix.common.bean.SignCalendarRemindEvent
import unnamed.DateUtils
import com.garrilix.common.utils.calendarutil.CalendarHelper
import com.garrilix.common.utils.calendarutil.CalendarTips
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class SignRemindCalendarUtil {

    /**
     * 将提现提醒写入到本地日历中
     */
    @SuppressLint("CheckResult")
    private fun writeRemindEventsToCalendar(mContext: Context) {
        // Remove, add and verify run together on Schedulers.io(); the single emitted Boolean is
        // handled on the main thread.
        Observable.create<Boolean> { e ->
            CalendarHelper.removeEvent(
                mContext,
                "【健康守护者】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
            )

            CalendarHelper.removeEvent(
                mContext,
                "【健康守护者】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！"
            )

            var result = false
            // Adding i to the integer form of the yyyyMMdd string raises the day digits by i,
            // giving seven day strings starting with today.
            val currentDate: String = DateUtils.format(System.currentTimeMillis(), "yyyyMMdd")
            val days = arrayOfNulls<String>(7)

            for (i in 0..6) {
                days[i] = (currentDate.toInt() + i).toString()
            }

            for (day in days) {
                // Each string is split at offsets 0-4, 4-6 and 6-8; one is subtracted from the
                // month because Calendar.MONTH is zero-based.
                day!!.let { currentDay ->
                    val morningTime = toMillis(
                        currentDay.substring(0, 4).toInt(),
                        currentDay.substring(4, 6).toInt() - 1,
                        currentDay.substring(6, 8).toInt(),
                        9,
                        30
                    )
                    // Each day gets two reminders, at 9:30 and 20:30 local time.
                    val eveningTime = toMillis(
                        currentDay.substring(0, 4).toInt(),
                        currentDay.substring(4, 6).toInt() - 1,
                        currentDay.substring(6, 8).toInt(),
                        20,
                        30
                    )

                    // The first title goes at every morning time and the second at every evening
                    // time, fourteen events sharing one description.
                    CalendarHelper.addEvent(
                        mContext,
                        "【健康守护者】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少",
                        "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                        morningTime,
                        0
                    )
                    CalendarHelper.addEvent(
                        mContext,
                        "【健康守护者】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！",
                        "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                        eveningTime,
                        0
                    )
                }
            }

            // Emits true when both titles with this description are found.
            result = if (CalendarHelper.hasEvent(
                    mContext.applicationContext,
                    "【健康守护者】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                ) && (CalendarHelper.hasEvent(
                    mContext.applicationContext,
                    "【健康守护者】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                ))
            ) {
                true
            } else {
                false
            }

            // True reports 1 through callBack; false shows the settings tip.
            e.onNext(result)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { t ->
            if (t) {
                callBack.invoke(1)
            } else {
                showCalendarPermissionTip(mContext)
            }
        }
    }

    /**
     * 发起签到检查
     */

    @SuppressLint("CheckResult")
    private fun scheduleSignRemindCheck(context: Context?) {
        // Nothing runs when context is null; inside apply, this is the context.
        context?.apply {
            Observable.create<Boolean> { e ->
                CalendarHelper.removeEvent(this, "【健康守护者】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少")
                CalendarHelper.removeEvent(this, "【健康守护者】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！")
                // True only when no remind events are reported and the first title is gone.
                val result =
                    (!CalendarHelper.hasRemindEvents(applicationContext)) && !CalendarHelper.containsEvent(
                        applicationContext,
                        "【健康守护者】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
                    )

                e.onNext(result)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    if (t) {
                        // Success here is posted on EventBus as SignCalendarRemindEvent(false)
                        // rather than sent through callBack.
                        EventBus.getDefault().post(SignCalendarRemindEvent(false))
                    } else {
                        showCalendarPermissionTip(this)
                    }
                }
        }
    }

    /**
     * 检查是否已经写入提现提示日历提醒
     */
    @SuppressLint("CheckResult")
    fun checkAndSetSignRemind(mContext: Activity, needWrite: Boolean) {
        val writeCalendarPermission: Int
        val readCalendarPermission: Int
        // Any RuntimeException from the checks only prints its trace and ends the method, with no
        // callBack and no tip.
        try {
            writeCalendarPermission =
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
            readCalendarPermission =
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // Both permissions are required; a missing one reports 0 and stops before any calendar
        // work.
        if (writeCalendarPermission != PackageManager.PERMISSION_GRANTED
            || readCalendarPermission != PackageManager.PERMISSION_GRANTED
        ) {
            callBack.invoke(0)
            return
        }


        // 需要写入提现日历提醒，且目前没有写入,写入
        // 不需要写入日历提醒且目前没有写入，发起签到检查
        Observable.create<Boolean> {
            // The writer and the checker each start their own Observable, so true here means the
            // work was started, not that it finished.
            if (needWrite) {
                // If reminders already exist, false is emitted and the subscriber shows the
                // settings tip.
                if (!CalendarHelper.hasRemindEvents(mContext)) {
                    writeRemindEventsToCalendar(mContext)

                    it.onNext(true)
                } else {
                    it.onNext(false)
                }
            } else {
                if (!CalendarHelper.hasRemindEvents(mContext)) {
                    scheduleSignRemindCheck(mContext)
                    it.onNext(true)
                } else {
                    it.onNext(false)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!it) {
                    showCalendarPermissionTip(mContext)
                }
            }
    }

    /**
     * Default is a no-op. It receives 0 when a permission is missing and 1 after the written
     * events are found.
     */
    var callBack: ((Int) -> Unit) = {}

    private fun showCalendarPermissionTip(mContext: Context) {
        CalendarTips.show(mContext, "请前往设置打开日历权限，否则将无法设置签到提现提醒。")
    }

    companion object {
        /**
         * True only when containsEvent finds neither title.
         */
        fun hasNoRemindEvents(mContext: Context) =
            (!CalendarHelper.containsEvent(
                mContext.applicationContext,
                "【健康守护者】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
            ))
                    && (!CalendarHelper.containsEvent(
                mContext.applicationContext,
                "【健康守护者】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！"
            ))

        /**
         * Starts from the current time, overwrites date, hour and minute, and zeroes seconds and
         * milliseconds, so hour 20 and minute 30 give 20:30:00.000 on the given day in the default
         * time zone. Calendar is lenient by default, so a day past the month's end rolls into the
         * next month.
         */
        fun toMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
            val cal = Calendar.getInstance()
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = month
            cal[Calendar.DAY_OF_MONTH] = day
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            return cal.timeInMillis
        }
    }
}
