package lib.page.core

import android.database.DatabaseUtils

/** The WHERE condition that limits BibleDatabase's verse queries to one book, by its title. */
object BookFilter {
    fun toWhereClause(book: String): String = "book_contents.title = " + DatabaseUtils.sqlEscapeString(book)
}
