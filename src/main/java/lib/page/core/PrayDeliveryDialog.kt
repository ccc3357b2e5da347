package lib.page.core

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import lib.bible.R

/** Explains the prayer delivery that the overlay's "pray" choice starts. */
class PrayDeliveryDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.overlay_pray_delivery_info)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
