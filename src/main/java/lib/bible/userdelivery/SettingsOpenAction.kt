/*
 * Confirm handler that opens the system details screen for this app's package, and falls back to
 * the general application settings list when no activity handles that intent.
 */
package lib.bible.userdelivery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.page.core.DialogHelper

class SettingsOpenAction(private val activity: UserEditActivity) : DialogHelper.OnConfirmListener {
    override fun actionYes() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + activity.packageName))
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            activity.startActivity(intent)
        }
    }
}
