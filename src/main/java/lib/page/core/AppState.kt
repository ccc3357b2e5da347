package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reader's display and reading choices, kept in the one preference store (Prefs).
 */
object AppState {
    /** A ThemeHelper theme name, or "random". */
    val theme: String
        get() = Prefs.getString("THEME", "night")

    val fontSize: Int
        get() = Prefs.getInt("CONTENT_SIZE", 20)

    val isBoldFont: Boolean
        get() = Prefs.getBoolean("BOLD_FONT", false)

    fun getTextSize(): Float = fontSize.toFloat()

    fun isBoldText(): Boolean = isBoldFont

    /** Verses shown on one page. */
    fun getDisplayCount(): Int = Prefs.getInt("VERSE_COUNT", 1)

    /** Verses one move pages by: one page. */
    fun getPageOffset(): Int = getDisplayCount()

    fun isRandomMode(): Boolean = Prefs.getString("ORDER", "planned") == "random"

    fun isDeliveryDisabled(): Boolean = Prefs.getBoolean("DELIVERY_DISABLED", false)

    /** The side Bible's code, -1 when none is shown. */
    fun getSideBibleCode(): Int = Prefs.getInt("SIDE_BIBLE_CODE", -1)

    fun getSideContentIndex(): Int = Prefs.getInt("SIDE_CONTENT_INDEX", -1)

    /** The side Bible's place in the catalogue, -1 when none is shown. */
    fun getShowTogetherIdx(): Int = BibleDataManager.bibleCodes().indexOf(getSideBibleCode())

    /** Shows Bible [code] beside the main text from its first verse, or none for -1. */
    fun setSideBible(code: Int) {
        Prefs.putInt("SIDE_BIBLE_CODE", code)
        Prefs.putInt("SIDE_CONTENT_INDEX", if (code < 0) -1 else 0)
    }

    fun setTheme(theme: String) {
        Prefs.putString("THEME", theme)
        ThemeHelper.resetCurrentTheme()
    }

    fun setFontSize(size: Int) = Prefs.putInt("CONTENT_SIZE", size)

    fun setDisplayCount(count: Int) = Prefs.putInt("VERSE_COUNT", count)

    /** The book order: "planned" or "random". */
    fun sortWord(): String = Prefs.getString("ORDER", "planned")

    fun setOrder(order: String) = Prefs.putString("ORDER", order)

    /** The off-app choice ("0", "10", "60", "180", "repeat_10", "repeat_30", "today") and the time it holds until. */
    fun getOverlayMode(): String = Prefs.getString("OVERLAY_MODE", "0")

    fun getOverlayTime(): String = Prefs.getString("OVERLAY_TIME", "0")

    fun setOverlayState(mode: String, time: String) {
        Prefs.putString("OVERLAY_MODE", mode)
        Prefs.putString("OVERLAY_TIME", time)
    }

    fun isLeftHanded(): Boolean = Prefs.getBoolean("LEFT_HANDED", false)

    fun setLeftHanded(leftHanded: Boolean) = Prefs.putBoolean("LEFT_HANDED", leftHanded)

    /** The key of today's reading counts: the date as yyyyMMdd. */
    fun currentUserKey(): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()

    /** No billing here: never premium. */
    val isPremium: Boolean
        get() = UserContentState.isPremium()

    /** Added to today's read count for the day the overlay shows: 1 counts the first day as day 1. */
    fun getReadDayOffset(): Int = 1

    /** This object, as the Java callers reach it. */
    @JvmField
    val instance: AppState = this

    /** Whether the lock screen keeps quiet during getQuietTimes(). */
    fun isQuietTimeEnabled(): Boolean = Prefs.getBoolean("QUIET_TIME_ENABLED", false)

    /** The quiet hours as "HH:mm~HH:mm" (start~end), "" when none are set. */
    fun getQuietTimes(): String = Prefs.getString("QUIET_TIMES", "")
}
