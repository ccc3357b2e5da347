package lib.page.core

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Hosts a setting's choice list: a tap moves the adapter's check, OK hands the choice on to be
 * saved ([onOk]), cancel drops it.
 */
object SettingChoiceDialog {
    fun show(context: Context, titleRes: Int, adapter: RecyclerView.Adapter<*>, onOk: () -> Unit): AlertDialog {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        return AlertDialog.Builder(context).setTitle(titleRes).setView(list)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
