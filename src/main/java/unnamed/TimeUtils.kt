/*
 * format builds a new SimpleDateFormat on each call, using the default locale and time zone.
 * isToday compares the time's calendar fields with the current ones.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats times and tells whether a time falls on today.
 */
object TimeUtils {
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)

    fun isToday(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        // Comparing the year too keeps the same day of another year from matching.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
