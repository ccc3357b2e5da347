package lib.page.core

import lib.bible.R

/** The overlay delivery's settings, as the overlay guide shows and changes them. */
object DeliverySetting {
    /** The interval in minutes: the key the overlay worker's delay is read under. */
    fun getTermKey(): String = OverlayWorkScheduler.Keys.delayKey

    /** Whether the overlay is shown: the key OverlayService reads. */
    fun getPermissionKey(): String = OverlayViewFactory.getEnabledKey()

    /** An interval as it reads: "15분", "2시간". */
    fun getTermText(minutes: Int): String {
        val context = AppContext.getAppContext()
        return if (minutes >= 60 && minutes % 60 == 0) context.getString(R.string.term_hours, minutes / 60)
        else context.getString(R.string.term_minutes, minutes)
    }
}
