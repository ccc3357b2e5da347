/*
 * Keeps the reader's last position per book in the user database of CategoryDbHelper, which
 * creates the table in its onCreate; each write or query opens the helper's database at call time.
 */
package lib.page.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import lib.bible.data.Book

/** How far the reader got in each book: one book_progress row per book of the user database. */
class BookProgressDao(private val helper: CategoryDbHelper) {

    fun createTable(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE book_progress (book_id INTEGER PRIMARY KEY, chapter INTEGER, verse INTEGER, verse_count INTEGER, scroll INTEGER)")
    }

    /**
     * book_id is the primary key, so INSERT OR REPLACE keeps one row per book: recording book 3
     * twice leaves only the newer chapter, verse, count and scroll.
     */
    fun record(book: Book, chapter: Int, verse: Int, verseCount: Int, scroll: Int) {
        helper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO book_progress (book_id, chapter, verse, verse_count, scroll) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(book.bookId, chapter, verse, verseCount, scroll)
        )
    }

    /**
     * The caller must close the returned cursor; a book never recorded gives an empty cursor.
     */
    fun queryBook(bookId: Int): Cursor =
        helper.readableDatabase.rawQuery("SELECT * FROM book_progress WHERE book_id = ?", arrayOf(bookId.toString()))

    fun queryAll(): Cursor = helper.readableDatabase.rawQuery("SELECT * FROM book_progress", null)

    /**
     * COUNT(*) always yields one row, so moveToFirst succeeds even on an empty table, which gives
     * 0.
     */
    fun count(): Int =
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM book_progress", null).use { it.moveToFirst(); it.getInt(0) }
}
