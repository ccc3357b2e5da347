package lib.page.core

/**
 * Keys and values shared by the prayer screens.
 */
object PrayConstants {
    /** Every this many prev / next moves between prayers show the move ad. */
    @JvmStatic
    fun getMoveAdKey(): String = "pray_move_ad_count"

    @JvmStatic
    fun getMoveAdDefault(): Int = 5

    /** The action that opens the prayer screen from a notification. */
    @JvmStatic
    fun getNaviAction(): String = "lib.bible.action.PRAY"

    /** The category delivered at once on the first run; the others wait for their time of day. */
    const val IMMEDIATE_CATEGORY_ID = "101"

    /** The store of the one-time report of which prayer deliveries are switched on. */
    const val prefsName = "pray_delivery_report"

    /** True until that report was sent. */
    const val flagKey = "report_pending"

    /** The prefix of each category's "reported" flag. */
    const val prefix = "delivery_switch"
}
