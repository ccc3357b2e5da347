package lib.page.core

import java.util.Calendar

/** Clock times ("HH:mm") as moments of today, for the lock screen's quiet hours. */
object TimeUtils {
    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /** Today at time ("HH:mm"): at the first millisecond of that minute for a start, at its last for an end. */
    @JvmStatic
    fun parseTime(time: String, isStart: Boolean): Long {
        val (hour, minute) = time.split(":").map { it.trim().toInt() }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, if (isStart) 0 else 59)
            set(Calendar.MILLISECOND, if (isStart) 0 else 999)
        }.timeInMillis
    }
}
