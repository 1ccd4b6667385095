package com.garrilix.common.utils.calendarutil

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.content.ContextCompat
import java.util.TimeZone

/**
 * Reminder events in the phone's calendar, found by title and description. A new event goes into
 * the first calendar the app may write to, or into a local calendar made for the app.
 */
object CalendarReminderUtils {
    private const val ACCOUNT_NAME = "health_reminder"
    private const val DISPLAY_NAME = "健康提醒"
    private const val EVENT_LENGTH = 10 * 60 * 1000L
    private const val BY_TEXT = "${Events.TITLE} = ? AND ${Events.DESCRIPTION} = ?"

    fun lacksCalendarAccess(context: Context): Boolean =
        listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).any {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }

    /**
     * Adds an event at reminderTime with a reminder at its start; type is the reminder's
     * Reminders.METHOD_* (0, METHOD_DEFAULT, is the calendar's usual alert).
     */
    fun addCalendarEvent(context: Context, title: String, description: String, reminderTime: Long, type: Int) {
        if (lacksCalendarAccess(context)) return
        val calendarId = findOrCreateCalendar(context) ?: return
        val event = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, reminderTime)
            put(Events.DTEND, reminderTime + EVENT_LENGTH)
            put(Events.HAS_ALARM, 1)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventUri = context.contentResolver.insert(Events.CONTENT_URI, event) ?: return
        val reminder = ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            put(Reminders.MINUTES, 0)
            put(Reminders.METHOD, type)
        }
        context.contentResolver.insert(Reminders.CONTENT_URI, reminder)
    }

    /** Deletes every event with this title and description (their reminders go with them). */
    fun deleteCalendarEvent(context: Context, title: String, description: String) {
        if (lacksCalendarAccess(context)) return
        context.contentResolver.delete(Events.CONTENT_URI, BY_TEXT, arrayOf(title, description))
    }

    /** True when no event has this title and description, or the calendar cannot be read. */
    fun isCalendarEventAbsent(context: Context, title: String, description: String): Boolean {
        if (lacksCalendarAccess(context)) return true
        context.contentResolver.query(Events.CONTENT_URI, arrayOf(Events._ID), BY_TEXT, arrayOf(title, description), null)
            ?.use { return it.count == 0 }
        return true
    }

    private fun findOrCreateCalendar(context: Context): Long? {
        context.contentResolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID), "${Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val calendar = ContentValues().apply {
            put(Calendars.NAME, ACCOUNT_NAME)
            put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME)
            put(Calendars.CALENDAR_COLOR, Color.rgb(0x33, 0x99, 0xFF))
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        }
        return context.contentResolver.insert(uri, calendar)?.let { ContentUris.parseId(it) }
    }
}
