/*
 * Sets the app-info row's title and summary once, when the object is built.
 */
package lib.page.core

import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding

/** The settings' app-info row: the app's version. */
class AppInfoSub(binding: ActivitySetting2Binding) {
    init {
        val context = binding.root.context
        binding.itemAppInfo.textItemSettingTitle.setText(R.string.title_app_info)
        // The summary is the installed package's versionName, looked up by the context's own
        // package name.
        binding.itemAppInfo.textItemSettingSummary.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
