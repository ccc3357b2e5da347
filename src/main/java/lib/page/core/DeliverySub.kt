package lib.page.core

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.page.core.util.Utils

/** The settings' delivery row: whether verses may show over other apps; a tap opens that permission. */
class DeliverySub(private val binding: ActivitySetting2Binding) {
    init {
        binding.itemOverlaySetting.textItemSettingTitle.setText(R.string.title_overlay_setting)
        binding.itemOverlaySetting.root.setOnClickListener {
            val context = it.context
            context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
        }
        refresh()
    }

    fun refresh() {
        val allowed = Utils.hasOverlay(binding.root.context)
        binding.itemOverlaySetting.textItemSettingSummary.setText(if (allowed) R.string.overlay_allowed else R.string.txt_click_to_allow_permission)
    }
}
