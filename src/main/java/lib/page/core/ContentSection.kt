package lib.page.core

import java.util.concurrent.atomic.AtomicReference
import lib.bible.data.BookItem

/**
 * The verses being read: the list the app's screens hand on to the screen they open.
 */
object ContentSection {
    @JvmField
    val items = AtomicReference(ArrayList<BookItem>())

    /** Forgets the verses being read, as a reset of the reading data does. */
    fun clear() = items.set(ArrayList())
}
