/*
 * Shows an explanation dialog. On OK it registers a one-shot launcher and requests
 * READ_PHONE_STATE, and the result goes to the listener. Cancel reports a denial straight away.
 */
package lib.page.core

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import lib.bible.R

/** Explains why the phone-state permission helps (no lock screen during calls); OK asks for it, and [listener] hears the answer. */
class DialogPermission(private val context: Context, private val listener: PermissionListener) {
    fun show() {
        AlertDialog.Builder(context)
            .setIcon(R.drawable.ic_call_permission)
            .setTitle(R.string.txt_bb_title_call_permission)
            .setMessage(R.string.sub_title_dialog_permission)
            .setPositiveButton(android.R.string.ok) { _, _ -> request() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onDenied() }
            .show()
    }

    private fun request() {
        // The context must be a ComponentActivity, or this cast throws.
        val activity = context as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<String>
        // Registering on the registry without a lifecycle owner allows this after the activity has
        // started.
        launcher = activity.activityResultRegistry.register("call_permission", ActivityResultContracts.RequestPermission()) { granted ->
            launcher.unregister()
            if (granted) listener.onGranted() else listener.onDenied()
        }
        launcher.launch(Manifest.permission.READ_PHONE_STATE)
    }
}
