/*
 * Builds a dialog that shows the chapter grid first. Picking a chapter stores it in the local
 * chapter and switches to a verse grid sized by the book's highest verse in that chapter. Picking
 * a verse reports chapter and verse to the listener and closes the dialog. setBookItem must come
 * before show; the listener is only read when a verse is picked.
 */
package lib.page.core

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.bible.databinding.DialogSearchChapterVerseBinding
import lib.bible.popup.ChapterAdapter

/**
 * The verse screen's chapter / verse picker over the current screen: the chapters of the book
 * shown, then the verses of the chapter picked; picking a verse tells the listener the chapter and
 * verse, which the caller reads in the book on screen.
 */
class ChapterVerseDialog {
    interface Listener {
        fun onSelected(selectedChapter: Int, selectedVerse: Int)
    }

    private var bookItem: BookItem? = null
    private var listener: Listener? = null
    /**
     * The dialog from the last successful show, replaced on each one.
     */
    var dialog: Dialog? = null
        private set

    fun setBookItem(item: BookItem?): ChapterVerseDialog {
        bookItem = item
        return this
    }

    fun setListener(listener: Listener): ChapterVerseDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // With no current activity nothing is shown, and dialog keeps its previous value.
        val activity = AppContext.getCurrentActivity() ?: return
        val binding = DialogSearchChapterVerseBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity).also { this.dialog = it }
        dialog.setContentView(binding.root)
        binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)
        // The book button is hidden, so the picker stays within bookItem's book.
        binding.buttonBook.visibility = View.GONE
        val lists = listOf(binding.listBook, binding.listChapter, binding.listVerse)
        // Exactly one of the three grids is visible after each call.
        fun showList(shown: View) = lists.forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }

        // Starts at the item's chapter, or 1 without one; picking a chapter overwrites it, and
        // both the verse query and the listener read it.
        var chapter = bookItem?.chapter ?: 1
        val shownBook: Book? = bookItem?.book
        val verseAdapter = ChapterAdapter(activity, object : ChapterSelectListener {
            // ChapterAdapter reports the picked number as a chapter, but in this grid it is the
            // verse number.
            override fun onChapterSelected(book: Book?, verse: Int) {
                listener?.onSelected(chapter, verse)
                dialog.dismiss()
            }
        })
        fun showVerses(book: Book?) {
            // The verse count is the database's max verse for this title and chapter; a null book
            // or an empty cursor gives 0, which leaves the verse grid empty.
            val count = book?.let { BibleDataManager.BOOK_ITEMS.database.queryMaxVerse(it.title, chapter) }
                ?.use { if (it.moveToFirst()) it.getInt(0) else 0 } ?: 0
            verseAdapter.mChapterList = (1..count).toMutableList()
            verseAdapter.notifyDataSetChanged()
            showList(binding.listVerse)
        }
        val chapterAdapter = ChapterAdapter(activity, object : ChapterSelectListener {
            override fun onChapterSelected(book: Book?, selectedChapter: Int) {
                chapter = selectedChapter
                showVerses(book)
            }
        })
        binding.listChapter.layoutManager = GridLayoutManager(activity, 5)
        binding.listVerse.layoutManager = GridLayoutManager(activity, 5)
        binding.listChapter.adapter = chapterAdapter
        binding.listVerse.adapter = verseAdapter
        // Without a bookItem the chapter grid is never filled.
        bookItem?.let { chapterAdapter.refreshData(it) }
        showList(binding.listChapter)

        binding.buttonChapter.setOnClickListener { showList(binding.listChapter) }
        // Lists the verses of the current chapter even before one is picked, using the item's own
        // chapter.
        binding.buttonVerse.setOnClickListener { showVerses(shownBook) }
        binding.buttonDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
