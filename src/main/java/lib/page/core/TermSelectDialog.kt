package lib.page.core

import android.content.Context
import androidx.appcompat.app.AlertDialog
import lib.bible.R

/** Lists the overlay delivery intervals; a pick hands its number (1 for the first) to the listener. */
class TermSelectDialog(private val context: Context) {
    private var onTermSelected: ((Int) -> Unit)? = null

    fun setOnTermSelected(listener: (Int) -> Unit) {
        onTermSelected = listener
    }

    fun show() {
        AlertDialog.Builder(context)
            .setItems(R.array.items_overlay_term) { _, which -> onTermSelected?.invoke(which + 1) }
            .show()
    }
}
