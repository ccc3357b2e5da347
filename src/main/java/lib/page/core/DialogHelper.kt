/*
 * Builds AlertDialogs on whichever activity AppContext reports as current; when there is none,
 * each method returns without showing anything. All three share one shape: a positive button that
 * calls OnConfirmListener.actionYes and a cancel button that only dismisses.
 */
package lib.page.core

import androidx.appcompat.app.AlertDialog

/** Confirmation dialogs shown over the current screen. */
object DialogHelper {
    /**
     * Called only from the positive button; cancel dismisses without calling it.
     */
    interface OnConfirmListener {
        fun actionYes()
    }

    @JvmStatic
    fun showConfirmDialog(title: String, listener: OnConfirmListener) {
        val activity = AppContext.getCurrentActivity() ?: return
        AlertDialog.Builder(activity)
            .setMessage(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.actionYes() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * DialogUtil calls this with iconRes 0.
     */
    @JvmStatic
    fun show(iconRes: Int, titleRes: Int, messageRes: Int, listener: OnConfirmListener) {
        val activity = AppContext.getCurrentActivity() ?: return
        AlertDialog.Builder(activity)
            .setIcon(iconRes)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.actionYes() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Like show, but the message is a ready string and the positive button's label is a resource
     * the caller picks.
     */
    @JvmStatic
    fun showPermissionDialog(iconRes: Int, titleRes: Int, content: String, buttonRes: Int, listener: OnConfirmListener) {
        val activity = AppContext.getCurrentActivity() ?: return
        AlertDialog.Builder(activity)
            .setIcon(iconRes)
            .setTitle(titleRes)
            .setMessage(content)
            .setPositiveButton(buttonRes) { _, _ -> listener.actionYes() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
