package lib.page.core

import lib.bible.data.Book

/** The book categories and books of the reader's Bible. */
object BibleTag {
    /** The category of the "all books" entry. */
    @JvmStatic
    fun getAllCategory(): String = "all"

    /** The books of the reader's Bible in their order, none when its text is not on the device. */
    @JvmStatic
    fun getBookList(): List<Book> {
        val books = ArrayList<Book>()
        val name = BibleSettings.getDatabaseName(BibleSettings.getDefaultBible()) ?: return books
        BibleDatabase(name, 1).use { db ->
            db.queryBooks().use { cursor ->
                while (cursor.moveToNext()) {
                    books.add(Book(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6)))
                }
            }
        }
        return books
    }
}
