package lib.page.core

import java.util.concurrent.atomic.AtomicReference
import lib.bible.data.BookItem

/**
 * The verses of the side Bible shown beside the ones being read.
 */
object SideContentSection {
    @JvmField
    val items = AtomicReference(ArrayList<BookItem>())

    val instance: SideContentSection get() = this

    /** The side verse at [index], with that index as its verseIndex; null outside them. */
    fun getItemAt(index: Int): BookItem? = items.get().getOrNull(index)?.also { it.verseIndex = index }

    fun findItem(chapter: Int, verse: Int, bookTitle: String?): BookItem? =
        getItemAt(items.get().indexOfFirst { it.chapter == chapter && it.verse == verse && it.bookTitle == bookTitle })
}
