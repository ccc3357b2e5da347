package lib.page.core

import android.content.Context
import lib.bible.data.BookItem

/** The text a verse is shared as. */
object ShareHelper {
    /** "Book chapter:verse", the verse and the app's link [url]. */
    fun getShareText(context: Context, item: BookItem, url: String): String =
        "${item.bookTitle} ${item.chapter}:${item.verse}\n${item.content}\n\n$url"
}
