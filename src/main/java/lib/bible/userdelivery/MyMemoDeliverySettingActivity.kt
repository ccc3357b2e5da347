package lib.bible.userdelivery

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import lib.bible.R
import lib.bible.databinding.ActivityMyMemoDeliverySettingBinding
import lib.page.core.MemoDeliveryPickerDialog
import lib.page.core.Prefs

/**
 * The memo delivery settings: for each memo type (pray, note, todo, wish) delivery on / off and its
 * interval, the number of memos a delivery brings, and the memo bubble on the verse screen. The
 * companion names the preference keys every reader and writer of these settings uses.
 */
class MyMemoDeliverySettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyMemoDeliverySettingBinding

    /** One type's row: its on / off box, the text that shows its interval and the area that opens the picker. */
    private class Row(
        val check: CheckBox, val time: TextView, val field: View, val enabledKey: String, val enabledDefault: Boolean,
        val intervalKey: String, val intervalDefault: Long, val timeKey: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_memo_delivery_setting)
        listOf(
            Row(binding.checkMySubject, binding.textMySubjectTime, binding.fieldMySubject, prayEnabledKey(), prayEnabledDefault(), prayIntervalKey(), prayIntervalDefault(), prayTimeKey()),
            Row(binding.checkMyNote, binding.textMyNoteTime, binding.fieldMyNote, noteEnabledKey(), noteEnabledDefault(), noteIntervalKey(), noteIntervalDefault(), noteTimeKey()),
            Row(binding.checkMyTodo, binding.textMyTodoTime, binding.fieldMyTodo, todoEnabledKey(), todoEnabledDefault(), todoIntervalKey(), todoIntervalDefault(), todoTimeKey()),
            Row(binding.checkMyWish, binding.textMyWishTime, binding.fieldMyWish, wishEnabledKey(), wishEnabledDefault(), wishIntervalKey(), wishIntervalDefault(), wishTimeKey())
        ).forEach { row ->
            row.check.isChecked = Prefs.getBoolean(row.enabledKey, row.enabledDefault)
            row.check.setOnCheckedChangeListener { _, checked -> Prefs.putBoolean(row.enabledKey, checked) }
            row.time.text = MemoDeliveryActivity.formatDeliveryTime(Prefs.getLong(row.intervalKey, row.intervalDefault))
            row.field.setOnClickListener { pickInterval(row) }
            row.time.setOnClickListener { pickInterval(row) }
        }
        val countButtons = listOf(binding.btnCountOne, binding.btnCountTwo, binding.btnCountThree, binding.btnCountFour, binding.btnCountFive)
        countButtons.forEachIndexed { index, button ->
            button.isSelected = Prefs.getInt(maxCountKey(), maxCountDefault()) == index + 1
            button.setOnClickListener {
                Prefs.putInt(maxCountKey(), index + 1)
                countButtons.forEach { it.isSelected = it == button }
            }
        }
        binding.checkboxBubble.isChecked = Prefs.getBoolean(getMyMemoVisibleKey(), true)
        binding.checkboxBubble.setOnCheckedChangeListener { _, checked -> Prefs.putBoolean(getMyMemoVisibleKey(), checked) }
        binding.buttonClose.setOnClickListener { finish() }
    }

    /** The picked interval is stored and the type's next delivery comes one interval from now. */
    private fun pickInterval(row: Row) {
        val dialog = MemoDeliveryPickerDialog(this, Prefs.getLong(row.intervalKey, row.intervalDefault))
        dialog.onValueSelected = { position ->
            val interval = intervalAt(position)
            Prefs.putLong(row.intervalKey, interval)
            Prefs.putLong(row.timeKey, System.currentTimeMillis() + interval)
            row.time.text = MemoDeliveryActivity.formatDeliveryTime(interval)
        }
        dialog.show()
    }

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
