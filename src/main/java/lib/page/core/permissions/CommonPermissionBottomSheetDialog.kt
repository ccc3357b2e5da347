package lib.page.core.permissions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import lib.bible.R
import lib.page.core.BaseActivity2
import lib.page.core.util.Utils

/**
 * Asks for the lock screen's missing permissions (drawing over other apps, the phone state).
 * "Allow" starts their requests, at once when the sheet opens for an auto start; when it was opened
 * before the book picker, "later" goes on to it. Each dismiss listener hears how it closed:
 * "permission", "category" or null.
 */
class CommonPermissionBottomSheetDialog : DialogFragment() {
    private val dismissListeners = ArrayList<(String?) -> Unit>()
    private var reason: String? = null

    fun addDismissListener(listener: (String?) -> Unit) {
        dismissListeners.add(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean(CANCELABLE)
        if (args.getBoolean(AUTO_START)) {
            if (savedInstanceState == null) request() else reason = "permission"
        }
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(R.string.txt_permission_request)
            .setPositiveButton(R.string.txt_permission_allow) { _, _ -> request() }
        if (args.getBoolean(CATEGORY)) {
            builder.setNegativeButton(R.string.txt_permission_later) { _, _ -> reason = "category" }
        }
        return builder.create()
    }

    private fun request() {
        reason = "permission"
        val activity = activity as? BaseActivity2 ?: return
        activity.checkPhoneCallPermission()
        if (!Utils.hasOverlay(activity)) activity.startPermissionRequest(requireArguments().getString(RETURN_TO) ?: "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach { it(reason) }
    }

    companion object {
        private const val RETURN_TO = "return_to"
        private const val AUTO_START = "auto_start"
        private const val CANCELABLE = "cancelable"
        private const val CATEGORY = "category"

        /** [returnTo] names the screen that asks; [categoryRequest] when the book picker follows. */
        fun newInstance(returnTo: String, autoStart: Boolean, cancelable: Boolean, categoryRequest: Boolean) =
            CommonPermissionBottomSheetDialog().apply {
                arguments = bundleOf(RETURN_TO to returnTo, AUTO_START to autoStart, CANCELABLE to cancelable, CATEGORY to categoryRequest)
            }
    }
}
