package lib.page.core

import androidx.fragment.app.FragmentActivity
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.overlay.OverlayDeliveryGuide

/**
 * The settings' overlay delivery row: the overlay's interval and whether it is on; a tap opens the
 * overlay guide, where both are set.
 */
class DeliverySub(private val binding: ActivitySetting2Binding) {
    init {
        binding.itemOverlaySetting.textItemSettingTitle.setText(R.string.title_overlay_setting)
        binding.itemOverlaySetting.root.setOnClickListener {
            OverlayDeliveryGuide().show((it.context as FragmentActivity).supportFragmentManager, "")
        }
        refresh()
    }

    fun refresh() {
        val interval = DeliverySetting.getTermText(Prefs.getInt(DeliverySetting.getTermKey(), TERM.TWELVE.time))
        val enabled = Prefs.getBoolean(DeliverySetting.getPermissionKey(), false)
        binding.itemOverlaySetting.textItemSettingSummary.text = binding.root.context.getString(
            if (enabled) R.string.overlay_setting_on else R.string.overlay_setting_off, interval)
    }
}
