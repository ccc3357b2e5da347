package lib.page.core

import androidx.appcompat.app.AlertDialog

/** A yes / no question over the current screen; yes runs the callback. */
object DialogUtil {
    interface Callback {
        fun actionYes()
    }

    @JvmStatic
    fun showConfirm(titleRes: Int, messageRes: Int, callback: Callback) {
        val activity = AppContext.getCurrentActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.actionYes() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
