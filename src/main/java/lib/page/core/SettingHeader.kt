/*
 * Gives each of the eight section headers of the settings page its title and the app bar colour.
 * This is done once, when the object is constructed.
 */
package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding

/** The settings' section headers, in the theme's colour. */
class SettingHeader(binding: ActivitySetting2Binding, activity: AppCompatActivity) {
    init {
        // Each header view is paired with its string resource; a new section needs one more pair
        // here.
        val headers = listOf(
            binding.headerNoti to R.string.header_noti, binding.headerDelivery to R.string.header_delivery,
            binding.headerGpt to R.string.header_gpt, binding.headerLockscreen to R.string.header_lockscreen,
            binding.headerGeneral to R.string.header_general, binding.headerOther to R.string.header_other,
            binding.headerSupport to R.string.header_support, binding.headerAppInfo to R.string.header_app_info
        )
        for ((view, title) in headers) {
            view.text = activity.getString(title)
            view.setTextColor(ThemeHelper.appBarColor)
        }
    }
}
