package lib.page.core

import lib.bible.data.BookItem

/**
 * The verses of the side Bible shown beside the ones being read.
 */
object SideContentSection {
    val instance: SideContentSection get() = this

    /** The side verse at place [index], with that index as its verseIndex; null past either end. */
    fun getItemAt(index: Int): BookItem? = BibleDataManager.instance.findVerse(index)

    fun findItem(chapter: Int, verse: Int, bookTitle: String?): BookItem? =
        bookTitle?.let { BibleDataManager.instance.findBookItem(chapter, verse, it) }
}
