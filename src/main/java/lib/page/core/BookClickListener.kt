package lib.page.core

import lib.bible.data.Book
import lib.bible.data.BookPos

/** Told the book tapped in the book picker, with how far it was read (null when never). */
interface BookClickListener {
    fun onBookClick(book: Book, bookPos: BookPos?)
}
