package lib.page.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * What the action bar's remote icon has shown so far: how often its text was shown, until when it
 * rests (yyyyMMdd) and the limits the remote configuration gave.
 */
object IconState {
    private const val COUNT = "ICON_COUNT"
    private const val STORED_WANT_DAY = "ICON_STORED_WANT_DAY"
    private const val WANT_DAY = "ICON_WANT_DAY"
    private const val MAX_COUNT = "ICON_MAX_COUNT"
    private const val EXPIRE_DATE = "ICON_EXPIRE_DATE"

    fun getCount(): Int = Prefs.getInt(COUNT, 0)

    /** Counts one more showing; the one that reaches the maximum starts a rest of want-day days. */
    fun updateCount() {
        val count = getCount() + 1
        Prefs.putInt(COUNT, count)
        if (count == Prefs.getInt(MAX_COUNT, 0)) {
            val until = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, Prefs.getInt(WANT_DAY, 0)) }
            Prefs.putString(EXPIRE_DATE, SimpleDateFormat("yyyyMMdd", Locale.US).format(until.time))
        }
    }

    fun clear() {
        Prefs.putInt(COUNT, 0)
        Prefs.putInt(STORED_WANT_DAY, 0)
        Prefs.putString(EXPIRE_DATE, "0")
    }

    fun getStoredWantDay(): Int = Prefs.getInt(STORED_WANT_DAY, 0)

    fun setStoredWantDay(days: Int) = Prefs.putInt(STORED_WANT_DAY, days)

    fun setWantDay(days: Int) = Prefs.putInt(WANT_DAY, days)

    fun setMaxCount(count: Int) = Prefs.putInt(MAX_COUNT, count)

    /** A new round of at most [maxCount] showings. */
    fun resetCount(maxCount: Int) {
        setMaxCount(maxCount)
        Prefs.putInt(COUNT, 0)
    }

    fun getExpireDate(): String = Prefs.getString(EXPIRE_DATE, "0")

    fun isTextVisible(): Boolean = getCount() < Prefs.getInt(MAX_COUNT, 0)
}
