/*
 * showGuide puts the status's name in the arguments and the listener in a field, then shows the
 * dialog under one fixed tag. onCreateDialog reads the status back to pick the Huawei or Xiaomi
 * text, and its OK button calls onConfirmed.
 */
package lib.page.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import lib.bible.R
import lib.page.core.util.Utils

/**
 * Tells Xiaomi and Huawei users to allow the maker's own "show on lock screen" permission; their
 * confirmation reaches the listener.
 */
class OemPermissionGuide : DialogFragment() {
    interface Listener {
        fun onConfirmed()
    }

    /**
     * Set only by showGuide and kept out of the arguments, so a dialog the system recreates has
     * none; OK then tries the parent fragment, then the activity.
     */
    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing status or any value but STATUS_HUAWEI_OS gets the Xiaomi text.
        val huawei = requireArguments().getString(STATUS) == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.name
        return AlertDialog.Builder(requireContext())
            .setMessage(if (huawei) R.string.txt_oem_guide_huawei else R.string.txt_oem_guide_xiaomi)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                (listener ?: parentFragment as? Listener ?: activity as? Listener)?.onConfirmed()
            }
            .create()
    }

    companion object {
        private const val STATUS = "status"

        fun showGuide(fragmentManager: FragmentManager, status: Utils.LockPermissionStatus, listener: Listener) {
            OemPermissionGuide().apply {
                arguments = Bundle().apply { putString(STATUS, status.name) }
                this.listener = listener
            }.show(fragmentManager, "OemPermissionGuide")
        }
    }
}
