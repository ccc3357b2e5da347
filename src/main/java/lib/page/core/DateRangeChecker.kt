package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateRangeChecker {
    /** The time in milliseconds written in the given pattern. */
    fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(time))

    /** Whether time lies between start and end (inclusive), all three written in the same date-time pattern. */
    fun isBetween(start: String, end: String, time: String): Boolean = time >= start && time <= end
}
