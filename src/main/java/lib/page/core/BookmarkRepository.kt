package lib.page.core

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import lib.bible.data.BookItem

/**
 * The edited lists: verses the reader saved, each row in one list (its level). Level
 * AppSettings.Default.getKey() holds the favourites.
 */
object BookmarkRepository {
    @JvmField
    val instance = this

    private const val TABLE = "edited"
    private val columns = AppSettings.EditedTable.COLUMNS

    /** The edited lists' database file of the running app. */
    private class Helper(val context: Context) : SQLiteOpenHelper(context, "edited.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (${columns.idColumn} INTEGER PRIMARY KEY AUTOINCREMENT, ${columns.levelColumn} INTEGER, " +
                    "${columns.bookNameColumn} TEXT, ${columns.chapterColumn} INTEGER, ${columns.verseColumn} INTEGER, ${columns.textColumn} TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private var helper: Helper? = null

    private val readableDatabase: SQLiteDatabase get() = writableDatabase

    private val writableDatabase: SQLiteDatabase
        @Synchronized get() {
            val context = AppContext.getAppContext()
            return (helper?.takeIf { it.context === context } ?: Helper(context).also { helper = it }).writableDatabase
        }

    /** The rows of the edited list the screens show (AppSettings.editLevel), oldest first. */
    fun queryEditedList(): Cursor = readableDatabase.query(
        TABLE, null, "${columns.levelColumn} = ?", arrayOf(AppSettings.editLevel.get().toString()), null, null, columns.idColumn
    )

    fun deleteEdited(level: Int, id: Int) {
        writableDatabase.delete(TABLE, "${columns.levelColumn} = ? AND ${columns.idColumn} = ?", arrayOf(level.toString(), id.toString()))
    }

    /** The row [id] of list [level] as a verse, or null. */
    fun getItem(level: Int, id: Int): BookItem? =
        readableDatabase.query(
            TABLE, null, "${columns.levelColumn} = ? AND ${columns.idColumn} = ?", arrayOf(level.toString(), id.toString()), null, null, null
        ).use { if (it.moveToFirst()) toBookItem(it) else null }

    fun getBookItem(level: Int, id: Int): BookItem? = getItem(level, id)

    /** The row ids of the edited list the screens show. */
    fun getBookmarkIds(): List<Int> = queryEditedList().use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor.getInt(cursor.getColumnIndexOrThrow(columns.idColumn)) else null }.toList()
    }

    /** The verses of the edited list the screens show, oldest first. */
    fun getLists(): List<BookItem> = queryEditedList().use { cursor ->
        generateSequence { if (cursor.moveToNext()) toBookItem(cursor) else null }.toList()
    }

    /** A page (AppState's display count) of that list from its verse [index]; none outside it. */
    fun getItemsAt(index: Int): List<BookItem> =
        if (index < 0) emptyList() else getLists().drop(index).take(AppState.getDisplayCount())

    fun getItems(index: Int): List<BookItem> = getItemsAt(index)

    /** Whether [item] is saved in list [level]. */
    fun isFavorite(level: Int, item: BookItem): Boolean = findId(level, item) != null

    /** Saves [item] in the favourites, or takes it out if it is there; true when it is saved now. */
    fun toggleFavorite(item: BookItem): Boolean {
        val level = AppSettings.Default.getKey()
        val id = findId(level, item)
        if (id != null) {
            deleteEdited(level, id)
            return false
        }
        writableDatabase.insert(TABLE, null, ContentValues().apply {
            put(columns.levelColumn, level)
            put(columns.bookNameColumn, item.bookTitle)
            put(columns.chapterColumn, item.chapter)
            put(columns.verseColumn, item.verse)
            put(columns.textColumn, item.content)
        })
        return true
    }

    private fun findId(level: Int, item: BookItem): Int? = readableDatabase.query(
        TABLE, arrayOf(columns.idColumn),
        "${columns.levelColumn} = ? AND ${columns.bookNameColumn} = ? AND ${columns.chapterColumn} = ? AND ${columns.verseColumn} = ?",
        arrayOf(level.toString(), item.bookTitle, item.chapter.toString(), item.verse.toString()), null, null, null
    ).use { if (it.moveToFirst()) it.getInt(0) else null }

    private fun toBookItem(cursor: Cursor) = BookItem(
        cursor.getInt(cursor.getColumnIndexOrThrow(columns.idColumn)),
        cursor.getString(cursor.getColumnIndexOrThrow(columns.bookNameColumn)),
        cursor.getInt(cursor.getColumnIndexOrThrow(columns.chapterColumn)),
        cursor.getInt(cursor.getColumnIndexOrThrow(columns.verseColumn)),
        cursor.getString(cursor.getColumnIndexOrThrow(columns.textColumn)),
        -1, null
    )
}
