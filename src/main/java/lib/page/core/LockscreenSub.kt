/*
 * Sets each row's title and click handler at construction, then fills the summaries. Each dialog's
 * confirm writes its choice to AppState and calls refresh, so the summaries follow what was saved.
 * Summaries come from fresh adapters that read the current state, not from fields of this class.
 */
package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.setting.lockscreen.OffAppItemAdapter
import lib.bible.setting.lockscreen.SortWordItemAdapter
import java.util.Calendar

/** The settings' lock-screen rows: off-app time, word order and unlock word, saved where the lock screen and overlay read them. */
class LockscreenSub(private val binding: ActivitySetting2Binding) {
    /**
     * The binding's context must be an AppCompatActivity, or construction throws.
     */
    private val activity = binding.root.context as AppCompatActivity

    init {
        binding.itemOffApp.textItemSettingTitle.setText(R.string.title_off_app)
        binding.itemOffApp.root.setOnClickListener { showOffApp() }
        binding.itemSortContent.textItemSettingTitle.setText(R.string.title_sort_content)
        binding.itemSortContent.root.setOnClickListener { showSortWord() }
        binding.itemUnlockWord.textItemSettingTitle.setText(R.string.title_unlock_word)
        // The dialog's callback refreshes the summary once the word changes.
        binding.itemUnlockWord.root.setOnClickListener { UnlockWordDialog(activity) { refresh() }.show() }
        refresh()
    }

    fun refresh() {
        binding.itemOffApp.textItemSettingSummary.text = OffAppItemAdapter(activity).apply { refreshData() }.getSelectedTitle()
        binding.itemSortContent.textItemSettingSummary.text = SortWordItemAdapter(activity).apply { refreshData() }.getSelectedTitle()
        val word = UserContentState.getUnlockWord()
        val titles = activity.resources.getStringArray(R.array.titles_unlock_word)
        // A known word shows the localized title at its position in the array, so "hallelujah"
        // shows titles[1]; any other word shows as stored.
        binding.itemUnlockWord.textItemSettingSummary.text = listOf("amen", "hallelujah", "read").indexOf(word).let { if (it < 0) word else titles[it] }
    }

    private fun showOffApp() {
        val adapter = OffAppItemAdapter(activity).apply { refreshData() }
        SettingChoiceDialog.show(activity, R.string.title_off_app, adapter) {
            val key = adapter.getSelectedKey()
            // An empty key means nothing was picked; the until-time is stored as text.
            if (key.isNotEmpty()) AppState.setOverlayState(key, offAppUntil(key, System.currentTimeMillis()).toString())
            refresh()
        }
    }

    private fun showSortWord() {
        val adapter = SortWordItemAdapter(activity).apply { refreshData() }
        SettingChoiceDialog.show(activity, R.string.title_sort_content, adapter) {
            adapter.getSelectedKey()?.let { AppState.setOrder(it) }
            refresh()
        }
    }

    companion object {
        /**
         * The time an off-app choice made at [now] holds until: minutes from now, the end of today,
         * or the first repeat's time; "0" (never off) holds no time.
         */
        fun offAppUntil(key: String, now: Long): Long = when (key) {
            "0" -> 0L
            "repeat_10" -> now + 10 * 60_000L
            "repeat_30" -> now + 30 * 60_000L
            "today" -> Calendar.getInstance().apply {
                timeInMillis = now
                // Moving to tomorrow before zeroing the time gives the coming midnight, so a
                // choice at 22:15 holds until 00:00 of the next day.
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            else -> now + key.toLong() * 60_000L
        }
    }
}
