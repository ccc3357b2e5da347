package lib.page.core

import androidx.appcompat.app.AlertDialog
import lib.bible.R
import lib.bible.data.BookItem

/**
 * The verses of the edited list (the favourites saved from the verse screen), over the current
 * screen; the current verse is marked. A row picked becomes the list's place and its index goes
 * to the listener.
 */
class EditedListDialog {
    interface SelectListener {
        fun onSelect(index: Int)
    }

    private var item: BookItem? = null
    private var listener: SelectListener? = null
    var dialog: AlertDialog? = null
        private set

    fun setItem(item: BookItem): EditedListDialog {
        this.item = item
        return this
    }

    fun setListener(listener: SelectListener): EditedListDialog {
        this.listener = listener
        return this
    }

    fun show() {
        val activity = AppContext.getCurrentActivity() ?: return
        val items = BookmarkRepository.getLists()
        val rows = items.map { "${it.bookName} ${it.chapter}:${it.verse}  ${it.content}" }
        val current = items.indexOfFirst { it.bookName == item?.bookName && it.chapter == item?.chapter && it.verse == item?.verse }
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.favorite_text)
            .setSingleChoiceItems(rows.toTypedArray(), current) { dialog, which ->
                // The verse picked is the edited list's place from now on (next / prev page from it).
                DataManager.saveLevels("", which)
                listener?.onSelect(which)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
