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

    /** The verse of this id in the Bible being read, null past either end. */
    fun getBookItem(id: Int): BookItem? = BibleDataManager.BOOK_ITEMS.findVerse(id)

    /** Forgets the verses being read, as a reset of the reading data does. */
    fun clear() = items.set(ArrayList())

    val instance: ContentSection get() = this

    /** The verse at place [index] of the Bible being read, with that index as its verseIndex; null past either end. */
    fun getItemAt(index: Int): BookItem? = BibleDataManager.BOOK_ITEMS.findVerse(index)

    /** The verse [verse] of [chapter] in [bookTitle] of the Bible being read, with its place as its verseIndex, or null. */
    fun findItem(chapter: Int, verse: Int, bookTitle: String?): BookItem? =
        bookTitle?.let { BibleDataManager.BOOK_ITEMS.findBookItem(chapter, verse, it) }

    /** The books of the Bible being read, in their order. */
    val books: List<Book>
        get() = BibleDataManager.BOOK_ITEMS.getBooks()

    val bookList: List<Book>
        get() = books

    fun getItems(): List<Book> = books
}
