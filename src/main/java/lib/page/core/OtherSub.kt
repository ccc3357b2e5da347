/*
 * Wires two rows of the settings screen: a left-handed button swap toggle and a delete-progress
 * item. Construction runs initViews, which sets the listeners, icons, texts and the toggle's state
 * and drawable. A swap click inverts the toggle and stores the new value in AppState. A click on
 * the delete item asks for confirmation before clearing the DataManager cache, and a long click
 * flips a stored boolean preference.
 */
package lib.page.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.setting.SettingActivity

class OtherSub(private val binding: ActivitySetting2Binding, val activity: SettingActivity) {
    init {
        initViews()
        binding.itemDeleteHistory.textItemSettingTitle
    }

    
    private fun onSwapClicked(view: View) {
        val binding = binding.itemButtonSwap
        binding.imageItemSettingIcon
        val isChecked = binding.checkItemSettingToggle.isChecked
        // The checkbox and AppState both get the inverse of the old state, so they stay in step;
        // for example, an unchecked box becomes checked and left-handed becomes true.
        this.binding.itemButtonSwap.checkItemSettingToggle.isChecked = !isChecked
        AppState.setLeftHanded(!isChecked)
    }

    private fun onDeleteHistoryClicked(view: View) {
        DialogHelper.show(R.drawable.warning, R.string.title_delete_all_progress, R.string.des_delete_all_progress, object : DialogHelper.OnConfirmListener {
            override fun actionYes() {
                // The reset runs on the IO dispatcher, off the main thread, inside the activity's
                // lifecycleScope, so it is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    DataManager.resetCache()
                }
            }

        })
    }

    // Long click flips the stored delete-history flag
    private fun onDeleteHistoryLongClicked(view: View): Boolean {
        val t = AppSettings.deleteHistory
        // A missing key reads as false, so the first long click stores true.
        val value = Prefs.getBoolean(t.key, false)
        Prefs.putBoolean(t.key, !value)
        return true
    }

    fun applyToggleDrawable() {
        binding.itemButtonSwap.checkItemSettingToggle.setButtonDrawable(ThemeHelper.checkboxSettingDrawable)
    }

    fun bindSwapItem() {
        binding.itemButtonSwap.root.setOnClickListener(::onSwapClicked)
        binding.itemButtonSwap.imageItemSettingIcon.setImageResource(R.drawable.setting_lefthanded)
        binding.itemButtonSwap.textItemSettingTitle.setText(R.string.title_button_swap)
        binding.itemButtonSwap.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemButtonSwap.checkItemSettingToggle.isChecked = isLeftHanded
        binding.itemButtonSwap.textItemSettingSummary.setText(R.string.des_button_swap)
    }

    fun initDeleteHistory() {
        binding.itemDeleteHistory.root.setOnClickListener(::onDeleteHistoryClicked)
        binding.itemDeleteHistory.root.setOnLongClickListener(::onDeleteHistoryLongClicked)
        binding.itemDeleteHistory.imageItemSettingIcon.setImageResource(R.drawable.setting_progress_delete)
        binding.itemDeleteHistory.textItemSettingTitle.setText(R.string.title_delete_all_progress)
        binding.itemDeleteHistory.textItemSettingSummary.setText(R.string.des_reset_progress_info)
    }

    fun initViews() {
        bindSwapItem()
        initDeleteHistory()
        applyToggleDrawable()
    }

    val isLeftHanded: Boolean
        get() = AppState.isLeftHanded()
}
