package lib.page.core

import lib.bible.data.Book

/** Told the chapter picked in a chapter list, and its book when the list has one. */
interface ChapterSelectListener {
    fun onChapterSelected(book: Book?, chapter: Int)
}
