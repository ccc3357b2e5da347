package lib.page.core

import java.util.concurrent.atomic.AtomicReference
import lib.bible.data.Book
import lib.bible.data.BookItem

/**
 * The verses being read: the list the app's screens hand on to the screen they open.
 */
object ContentSection {
    @JvmField
    val items = AtomicReference(ArrayList<BookItem>())

    /** The verse of this id among those being read, null when it is not one of them. */
    fun getBookItem(id: Int): BookItem? = items.get().firstOrNull { it.id == id }

    /** Forgets the verses being read, as a reset of the reading data does. */
    fun clear() = items.set(ArrayList())

    val instance: ContentSection get() = this

    /** The verse at [index] of the verses being read, with that index as its verseIndex; null outside them. */
    fun getItemAt(index: Int): BookItem? = items.get().getOrNull(index)?.also { it.verseIndex = index }

    /** The verse [verse] of [chapter] in [bookTitle] among the verses being read, or null. */
    fun findItem(chapter: Int, verse: Int, bookTitle: String?): BookItem? =
        getItemAt(items.get().indexOfFirst { it.chapter == chapter && it.verse == verse && it.bookTitle == bookTitle })

    /** The books of the Bible being read, in their order. */
    val books: List<Book>
        get() = BibleDataManager.BOOK_ITEMS.getBooks()

    val bookList: List<Book>
        get() = books

    fun getItems(): List<Book> = books
}
