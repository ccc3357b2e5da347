/*
 * Wires the screen rows of the settings page. The verse count, content size and theme rows each
 * open SettingChoiceDialog with a freshly loaded adapter. On OK, the adapter's selected key is
 * stored in AppState and refresh is called so the summaries show it. The two toggle rows write to
 * Prefs on each tap. The init block binds every row and then fills the summaries from the stored
 * values.
 */
package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.databinding.ItemSettingBinding
import lib.bible.setting.screen.ContentSizeAdapter
import lib.bible.setting.screen.ThemeItemAdapter
import lib.bible.setting.screen.VerseCountAdpater

/** The settings' screen rows: verse count, content size and theme, each chosen in its dialog and saved in AppState; bold text and the progress bar as toggles. */
class ScreenSub(private val binding: ActivitySetting2Binding, private val activity: AppCompatActivity) {
    init {
        bindRow(binding.itemVerseCount, R.string.title_verse_count) { showVerseCount() }
        bindRow(binding.itemContentSize, R.string.title_content_size) { showContentSize() }
        bindRow(binding.itemTheme, R.string.title_theme) { showTheme() }
        // The toggles' starting state is read from AppState and UserContentState, while taps write
        // Prefs under the key passed here.
        bindToggle(binding.itemContentBold, R.string.title_content_bold, "BOLD_FONT", AppState.isBoldFont)
        bindToggle(binding.itemShowProgress, R.string.title_show_progress, "PROGRESS_ENABLED", UserContentState.isProgressEnabled())
        refresh()
    }

    private fun bindRow(row: ItemSettingBinding, titleRes: Int, onClick: () -> Unit) {
        row.textItemSettingTitle.setText(titleRes)
        row.root.setOnClickListener { onClick() }
    }

    /** A row whose toggle flips the stored flag [key] that the verse screen reads. */
    private fun bindToggle(row: ItemSettingBinding, titleRes: Int, key: String, checked: Boolean) {
        row.textItemSettingTitle.setText(titleRes)
        row.checkItemSettingToggle.visibility = android.view.View.VISIBLE
        row.checkItemSettingToggle.setButtonDrawable(ThemeHelper.checkboxSettingDrawable)
        row.checkItemSettingToggle.isChecked = checked
        row.root.setOnClickListener {
            // The whole row is the tap target. It flips the box first, so the value stored is the
            // new state.
            row.checkItemSettingToggle.isChecked = !row.checkItemSettingToggle.isChecked
            Prefs.putBoolean(key, row.checkItemSettingToggle.isChecked)
        }
    }

    /** The summaries show the stored choices. */
    fun refresh() {
        // A new adapter is built and loaded for each summary, so refresh shows the stored values
        // rather than a dialog's unsaved pick.
        binding.itemVerseCount.textItemSettingSummary.text = VerseCountAdpater(activity).apply { refreshData() }.selectedTitle
        binding.itemContentSize.textItemSettingSummary.text = AppState.fontSize.toString()
        // AppState.theme is used as a position in the theme adapter's data list.
        binding.itemTheme.textItemSettingSummary.text = ThemeItemAdapter(activity).apply { refreshData() }.getData()[AppState.theme]
    }

    private fun showVerseCount() {
        val adapter = VerseCountAdpater(activity).apply { refreshData() }
        SettingChoiceDialog.show(activity, R.string.title_verse_count, adapter) {
            // selectedKey is read when OK is pressed, after taps in the list moved it; cancel
            // leaves AppState unchanged.
            AppState.setDisplayCount(adapter.selectedKey)
            refresh()
        }
    }

    private fun showContentSize() {
        val adapter = ContentSizeAdapter(activity).apply { refreshData() }
        SettingChoiceDialog.show(activity, R.string.title_content_size, adapter) {
            AppState.setFontSize(adapter.selectedKey)
            refresh()
        }
    }

    private fun showTheme() {
        val adapter = ThemeItemAdapter(activity).apply { refreshData() }
        SettingChoiceDialog.show(activity, R.string.title_theme, adapter) {
            // A null theme key stores nothing, but the summaries are still refreshed.
            adapter.selectedKey?.let { AppState.setTheme(it) }
            refresh()
        }
    }
}
