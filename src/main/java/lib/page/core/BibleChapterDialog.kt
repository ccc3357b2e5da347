package lib.page.core

import android.content.Context
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog

/**
 * Picks a chapter of the selected book; the listener gets the book id and the chapter.
 */
class BibleChapterDialog(private val context: Context) {
    interface OnSelectListener {
        fun onSelect(book: Int, chapter: Int, verse: Int?)
    }

    private var listener: OnSelectListener? = null
    private var bookName = ""
    private var chapter = 1
    private var verse = 1

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    fun setSelection(bookName: String, chapter: Int, verse: Int) {
        this.bookName = bookName
        this.chapter = chapter
        this.verse = verse
    }

    fun show() {
        val picker = NumberPicker(context).apply {
            minValue = 1
            maxValue = BibleDataManager.BOOK_ITEMS.getBooks().find { it.bookId == BookIndex.idOf(bookName) }?.chapterCount ?: MAX_CHAPTER
            value = chapter.coerceIn(1, maxValue)
        }
        AlertDialog.Builder(context)
            .setTitle(bookName)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onSelect(BookIndex.idOf(bookName), picker.value, null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        /** The most chapters a book has (Psalms): the limit for a book the Bible does not hold. */
        const val MAX_CHAPTER = 150
    }
}
