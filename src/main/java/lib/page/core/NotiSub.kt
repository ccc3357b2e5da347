/*
 * Sets the notification row's title and opens the settings activity by its class name, so this
 * class needs no compile-time reference to it.
 */
package lib.page.core

import android.content.Intent
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding

/** The settings' notification row: opens the notification settings. */
class NotiSub(binding: ActivitySetting2Binding) {
    init {
        binding.itemNoti.textItemSettingTitle.setText(R.string.title_noti_setting)
        binding.itemNoti.root.setOnClickListener {
            it.context.startActivity(Intent().setClassName(it.context, "lib.bible.setting.noti.NotificationSettingActivity"))
        }
    }
}
