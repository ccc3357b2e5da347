package lib.page.core

import lib.bible.data.Book
import lib.bible.data.BookPos

/** Told the book picked in a book list, with how far it was read (null when never). */
interface BookSelectListener {
    fun onBookSelected(book: Book, bookPos: BookPos?)
}
