package lib.page.core

import lib.bible.data.Book

/** The book categories and books of the reader's Bible. */
object BibleTag {
    /** The category of the "all books" entry. */
    @JvmStatic
    fun getAllCategory(): String = "all"

    /** The books of the reader's Bible in their order, none when its text is not on the device. */
    @JvmStatic
    fun getBookList(): List<Book> = BibleDataManager.BOOK_ITEMS.getBooks()
}
