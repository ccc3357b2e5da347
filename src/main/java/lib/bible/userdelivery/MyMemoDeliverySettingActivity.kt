package lib.bible.userdelivery

import androidx.appcompat.app.AppCompatActivity

/**
 * The memo delivery settings: for each memo type (pray, note, todo, wish) delivery on / off and its
 * interval, the number of memos a delivery brings, and the memo bubble on the verse screen. The
 * companion names the preference keys every reader and writer of these settings uses.
 */
class MyMemoDeliverySettingActivity : AppCompatActivity() {
    companion object {
        /** The next due time of each type's delivery (epoch ms). */
        fun prayTimeKey() = "MY_DELIVERY_PRAY_TIME"
        fun noteTimeKey() = "MY_DELIVERY_NOTE_TIME"
        fun todoTimeKey() = "MY_DELIVERY_TODO_TIME"
        fun wishTimeKey() = "MY_DELIVERY_WISH_TIME"

        fun prayEnabledKey() = "MY_DELIVERY_PRAY_ENABLED"
        fun noteEnabledKey() = "MY_DELIVERY_NOTE_ENABLED"
        fun todoEnabledKey() = "MY_DELIVERY_TODO_ENABLED"
        fun wishEnabledKey() = "MY_DELIVERY_WISH_ENABLED"
        fun prayEnabledDefault() = true
        fun noteEnabledDefault() = true
        fun todoEnabledDefault() = true
        fun wishEnabledDefault() = true

        /** The interval between two deliveries of a type (ms). */
        fun prayIntervalKey() = "MY_DELIVERY_PRAY_INTERVAL"
        fun noteIntervalKey() = "MY_DELIVERY_NOTE_INTERVAL"
        fun todoIntervalKey() = "MY_DELIVERY_TODO_INTERVAL"
        fun wishIntervalKey() = "MY_DELIVERY_WISH_INTERVAL"
        fun prayIntervalDefault() = 86400000L
        fun noteIntervalDefault() = 86400000L
        fun todoIntervalDefault() = 43200000L
        fun wishIntervalDefault() = 86400000L

        fun millisPerHour() = 3600000L

        /** The picker's positions: 1 is 15 minutes, 2 is 30 minutes, 3 to 26 are 1 to 24 hours. */
        fun intervalAt(position: Int): Long = when (position) {
            1 -> 900000L
            2 -> 1800000L
            else -> (position - 2) * millisPerHour()
        }

        /** How many memos one delivery brings. */
        fun maxCountKey() = "MY_DELIVERY_MAX_COUNT"
        fun maxCountDefault() = 3

        /** Whether the verse screen's bubble shows the memo button. */
        fun getMyMemoVisibleKey() = "MY_DELIVERY_MEMO_VISIBLE"

        fun guideShownKey() = "MY_DELIVERY_SETTING_GUIDE_SHOWN"
        fun prayOpenCountKey() = "MY_DELIVERY_PRAY_OPEN_COUNT"
        fun prayGuideCountKey() = "MY_DELIVERY_PRAY_GUIDE_COUNT"

        /** The delivery guide's time slots and their first-run flags. */
        fun getNightDeliveryKey() = "MY_DELIVERY_NIGHT_TIME"
        fun getEveningDeliveryKey() = "MY_DELIVERY_EVENING_TIME"
        fun getMorningDeliveryKey() = "MY_DELIVERY_MORNING_TIME"
        fun getAfternoonDeliveryKey() = "MY_DELIVERY_AFTERNOON_TIME"
        fun getNightInitPrefKey() = "MY_DELIVERY_NIGHT_INIT"
        fun getEveningInitPrefKey() = "MY_DELIVERY_EVENING_INIT"
        fun getMorningInitPrefKey() = "MY_DELIVERY_MORNING_INIT"
        fun getAfternoonInitPrefKey() = "MY_DELIVERY_AFTERNOON_INIT"
        fun getNightInitValue() = true
        fun getEveningInitValue() = true
        fun getMorningInitValue() = true
        fun getAfternoonInitValue() = true
    }
}
