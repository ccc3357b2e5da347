/*
 * Opens a named, versioned SQLite database of books and verse contents and answers verse paging,
 * lookup and search queries with raw SQL. Verse rows are joined to book rows by matching title.
 * The joined projection renames the book id to book_id, so "id" in results and in ORDER BY always
 * means the content id. Most query methods return an open cursor that the caller must close, while
 * the scalar helpers close their own. Every query method except loadBooks is synchronized on the
 * instance, and BookFilter's clause is pasted into the SQL as text.
 */
package lib.page.core

import android.database.Cursor
import android.database.sqlite.SQLiteException
import lib.bible.data.Book
import lib.page.core.util.CLog
import java.util.Hashtable
import java.util.Locale

class BibleDatabase(private val dbName: String, dbVer: Int) : SqliteHelper(AppContext.getAppContext(), dbName, null, dbVer) {
    /** A Bible of the catalogue whose text is not shipped has no books and no verses. */
    override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {
        // If the assets databases folder lists "<dbName>.sql", creation is left to the parent
        // helper; otherwise both tables are created empty with the columns the queries below read.
        if (AppContext.getAppContext().assets.list("databases")?.contains("$dbName.sql") == true) return super.onCreate(db)
        db.execSQL("CREATE TABLE books (id INTEGER, pos INTEGER, category TEXT, title TEXT, abb TEXT, total_chapter INTEGER, total_verse INTEGER)")
        db.execSQL("CREATE TABLE book_contents (id INTEGER, title TEXT, chapter INTEGER, verse INTEGER, contents TEXT, book_pos INTEGER)")
    }

    private val contentTable = "book_contents"
    private val bookTable = "books"
    /**
     * The id, title and contents columns are qualified with the table name because the books table
     * has columns with the same names.
     */
    private val contentProjection = contentTable + ".id AS id, " + contentTable + ".title AS title, chapter, verse, " + contentTable + ".contents AS contents, book_pos "
    private val bookProjection = bookTable + ".id AS book_id, pos, category, abb, total_chapter, total_verse "
    private val joinedProjection = contentProjection + "," + bookProjection
    private val contentColumns = "id, title, chapter, verse, contents, book_pos"
    /**
     * Used only by queryBooks, which reads the books table alone, so the book title is included
     * here, unlike in the joined projection.
     */
    private val bookColumns = "id AS book_id, pos, category, title, abb, total_chapter, total_verse"

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryVersesFrom(chapter: Int, verse: Int, book: String, limit: Int): Cursor {
        val where = BookFilter.toWhereClause(book)
        // Returns up to limit verses of the given chapter, starting at the given verse, ordered by
        // book_pos. The numbers are formatted straight into the SQL string.
        val sql = String.format(Locale.US, "SELECT %s FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title WHERE $where AND chapter = $chapter AND verse >= $verse ORDER BY book_pos LIMIT $limit", joinedProjection)
        CLog.e("WTF_JDI", "sql : $sql")
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryVersesBefore(chapter: Int, verse: Int, book: String, limit: Int): Cursor {
        val where = BookFilter.toWhereClause(book)
        // The subquery takes the limit rows nearest before or at (chapter, verse) by descending
        // book_pos, and the outer query re-sorts them by id. For example, chapter 3, verse 5 and
        // limit 2 yield the two highest-book_pos rows among chapters below 3 or chapter 3 up to
        // verse 5. The book filter runs inside the subquery against book_contents alone, before
        // the join.
        val sql = String.format(Locale.US, "SELECT %s  FROM ( SELECT * FROM $contentTable      WHERE $where AND (chapter < $chapter OR (chapter = $chapter AND verse <= $verse))      ORDER BY book_pos DESC LIMIT $limit" +
                " ) AS $contentTable  INNER JOIN $bookTable ON $contentTable.title = $bookTable.title  ORDER BY id ASC", joinedProjection)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    fun queryVersesAfterIdLimit(limit: Int, id: Int): Cursor {
        // Same query as queryVersesAfterId, but with the arguments in the opposite order (limit
        // first), so callers must keep the order straight.
        val sql = String.format(Locale.US, "SELECT " + joinedProjection + " FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title WHERE $contentTable.id > $id ORDER BY id ASC LIMIT $limit", null)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryVersesAfterId(id: Int, limit: Int): Cursor {
        // Forward paging: rows with a content id strictly greater than id, in ascending order.
        val sql = String.format(Locale.US, "SELECT %s FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title WHERE $contentTable.id > $id ORDER BY id ASC LIMIT $limit", joinedProjection)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryVersesBeforeId(id: Int, limit: Int): Cursor {
        // Backward paging: for id 100 and limit 3 with contiguous ids, the inner query picks 99,
        // 98 and 97, and the outer query returns them as 97, 98, 99.
        val sql = String.format(Locale.US, " SELECT %s " +
                " FROM ( SELECT * FROM $contentTable WHERE $contentTable.id < $id " +
                "     ORDER BY id DESC LIMIT $limit" +
                " ) AS $contentTable  INNER JOIN $bookTable ON $contentTable.title = $bookTable.title  ORDER BY id ASC", joinedProjection)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryMaxVerse(book: String, chapter: Int): Cursor {
        // The title is bound as a parameter. An aggregate with no matching rows still yields one
        // row whose max_verse is NULL.
        val sql = String.format(Locale.US, "SELECT max(verse) AS max_verse FROM $contentTable WHERE title = ? AND Chapter = $chapter", null)
        return readableDatabase.rawQuery(sql, arrayOf(book))
    }

    @Synchronized
    fun isLastVerse(chapter: Int, verse: Int, book: String): Boolean {
        // Counts the verses after the given one in the same chapter and book; a count of zero
        // means the given verse is the last.
        val query = String.format(Locale.US, "SELECT COUNT(*) FROM $contentTable  WHERE chapter=%d AND title=? AND verse>%d;", chapter, verse)
        val cursor = readableDatabase.rawQuery(query, arrayOf(book))
        cursor.moveToFirst()

        // COUNT(*) always returns one row, so a book or chapter that has no rows at all is also
        // reported as last.
        val isLast = cursor.count > 0 && cursor.getInt(0) == 0
        cursor.close()
        return isLast
    }

    @Synchronized
    fun getBookPos(book: String): Int {
        val query = "SELECT pos FROM $bookTable WHERE title=?;"
        val cursor = readableDatabase.rawQuery(query, arrayOf(book))
        cursor.moveToFirst()

        // An unknown title falls back to position 1.
        val pos = if (cursor.count > 0) {
            cursor.getInt(0)
        } else 1

        cursor.close()
        return pos
    }

    @Synchronized
    fun getBookTitle(bookId: String): String {
        val query = "SELECT title FROM $bookTable WHERE id=?;"
        val cursor = readableDatabase.rawQuery(query, arrayOf(bookId))
        cursor.moveToFirst()

        var title = ""
        if (cursor.count > 0) {
            title = cursor.getString(0)
        }
        cursor.close()
        return title
    }

    /**
     * Fills the table keyed by title, so a later row with a duplicate title overwrites an earlier
     * one. Unlike the other methods, this one is not synchronized.
     */
    fun loadBooks(table: Hashtable<String, Book>) {
        val cursor: Cursor? = readableDatabase.rawQuery("SELECT * FROM $bookTable;", null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bookId = cursor.getInt(cursor.getColumnIndex("id"))
                val bookPos = cursor.getInt(cursor.getColumnIndex("pos"))
                val category = cursor.getString(cursor.getColumnIndex("category"))
                val title = cursor.getString(cursor.getColumnIndex("title"))
                val abb = cursor.getString(cursor.getColumnIndex("abb"))
                val totalChapter = cursor.getInt(cursor.getColumnIndex("total_chapter"))
                val totalVerse = cursor.getInt(cursor.getColumnIndex("total_verse"))
                table[title] = Book(bookId, bookPos, category, title, abb, totalChapter, totalVerse)
            }
            cursor.close()
        }
    }

    @Synchronized
    fun getBookId(book: String): Int {
        val query = "SELECT id FROM $bookTable WHERE title=?;"
        val cursor = readableDatabase.rawQuery(query, arrayOf(book))
        cursor.moveToFirst()

        // An unknown title yields -1.
        val bookId = if (cursor.count > 0) {
            cursor.getInt(0)
        } else -1

        cursor.close()
        return bookId
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryLastVerse(): Cursor {
        // Returns the single row with the highest content id.
        val sql = String.format(Locale.US, "SELECT %s FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title ORDER BY id DESC LIMIT 1", joinedProjection)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryBooks(): Cursor {
        val sql = String.format(Locale.US, "SELECT %s FROM $bookTable ORDER BY pos", bookColumns)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryFirstVerse(chapter: Int, verse: Int, book: String): Cursor {
        val bookFilters = BookFilter.toWhereClause(book)
        val sql = String.format(Locale.US, "SELECT %s FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title WHERE %s AND chapter = %d AND verse >= %d ORDER BY book_pos LIMIT 1", joinedProjection, bookFilters, chapter, verse)
        return readableDatabase.rawQuery(sql, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun searchVerses(book: String, word: String): Cursor {
        // The literal "ALL" skips the book filter, so the whole text is searched.
        val whereBook = if (!book.contentEquals("ALL")) {
            BookFilter.toWhereClause(book) + " AND "
        } else ""
        val whereWord = "($contentTable.contents like ?)"
        val sql = String.format(Locale.US, "SELECT %s FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title WHERE %s %s ORDER BY id", joinedProjection, whereBook, whereWord)
        // The word is wrapped as a substring pattern, for example "love" becomes "%love%". Any %
        // or _ inside the word keeps its LIKE wildcard meaning.
        return readableDatabase.rawQuery(sql, arrayOf("%$word%"))
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryVerseById(id: Int): Cursor {
        val sql = String.format(Locale.US, "SELECT " + joinedProjection + " FROM $contentTable INNER JOIN $bookTable ON $contentTable.title = $bookTable.title WHERE $contentTable.id = $id ORDER BY book_pos LIMIT 1", null)
        return readableDatabase.rawQuery(sql, null)
    }
}
