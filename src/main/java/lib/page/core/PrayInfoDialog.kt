package lib.page.core

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A prayer category's info: its explanation and the benefits of praying it, under its name.
 */
class PrayInfoDialog(private val context: Context, private val item: CategoryItem, private val title: String) {
    fun show() {
        val text = StringBuilder(item.explanation ?: "")
        item.benefits.filter { !it.isNullOrBlank() }.forEach { text.append("\n\n· ").append(it) }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
