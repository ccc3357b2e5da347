package lib.page.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * The reader's state in the user database, as DataManager reads it in columns data1..data5:
 * one reading_state row per kind (position: book id, chapter, title, verse and sort order;
 * levels: the order they belong to, the levels and the level index; flags: ready and note;
 * memo: pending count and memo flag), and one daily_count row per kind and day (the verses read).
 */
class ReadingStateDao(private val helper: CategoryDbHelper) {

    fun createTables(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE reading_state (kind TEXT PRIMARY KEY, data1, data2, data3, data4, data5)")
        db.execSQL("CREATE TABLE daily_count (kind TEXT, day_key INTEGER, data1 INTEGER, PRIMARY KEY (kind, day_key))")
    }

    private fun queryState(kind: String): Cursor =
        helper.readableDatabase.rawQuery("SELECT * FROM reading_state WHERE kind = ?", arrayOf(kind))

    fun queryPosition() = queryState("position")
    fun queryLevels() = queryState("levels")
    fun queryFlags() = queryState("flags")
    fun queryMemoCounts() = queryState("memo")

    /** A new position row starts with the given sort order; an existing one keeps its own. */
    fun savePosition(sortOrder: Int, bookId: Int, chapter: Int, title: String, verse: Int) {
        val db = helper.writableDatabase
        db.execSQL("INSERT OR IGNORE INTO reading_state (kind, data5) VALUES ('position', ?)", arrayOf<Any>(sortOrder))
        db.execSQL(
            "UPDATE reading_state SET data1 = ?, data2 = ?, data3 = ?, data4 = ? WHERE kind = 'position'",
            arrayOf<Any>(bookId, chapter, title, verse)
        )
    }

    /** The sort order is kept with the position. */
    fun saveSortOrder(sortOrder: Int) {
        val db = helper.writableDatabase
        db.execSQL("INSERT OR IGNORE INTO reading_state (kind, data5) VALUES ('position', ?)", arrayOf<Any>(sortOrder))
        db.execSQL("UPDATE reading_state SET data5 = ? WHERE kind = 'position'", arrayOf<Any>(sortOrder))
    }

    fun saveLevels(sortOrder: Int, levels: String, levelIndex: Int) {
        helper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO reading_state (kind, data1, data2, data3) VALUES ('levels', ?, ?, ?)",
            arrayOf<Any>(sortOrder, levels, levelIndex)
        )
    }

    private fun saveFlag(kind: String, column: String, value: Int) {
        val db = helper.writableDatabase
        db.execSQL("INSERT OR IGNORE INTO reading_state (kind, data1, data2) VALUES (?, -1, 0)", arrayOf<Any>(kind))
        db.execSQL("UPDATE reading_state SET $column = ? WHERE kind = ?", arrayOf<Any>(value, kind))
    }

    fun saveNoteEnabled(enabled: Int) = saveFlag("flags", "data2", enabled)
    fun saveMemoEnabled(enabled: Int) = saveFlag("memo", "data2", enabled)

    /** Starts the day's row (at 0) for dayKey if it has none yet: the day's count begins anew. */
    fun resetDailyRead(dayKey: Int) = startDay("read", dayKey)
    fun resetDailyMemo(dayKey: Int) = startDay("memo", dayKey)

    private fun startDay(kind: String, dayKey: Int) {
        helper.writableDatabase.execSQL(
            "INSERT OR IGNORE INTO daily_count (kind, day_key, data1) VALUES (?, ?, 0)",
            arrayOf<Any>(kind, dayKey)
        )
    }

    /** Adds verses read to today's count. */
    fun saveCount(count: Int) {
        val today = AppState.currentUserKey()
        startDay("read", today)
        helper.writableDatabase.execSQL(
            "UPDATE daily_count SET data1 = data1 + ? WHERE kind = 'read' AND day_key = ?",
            arrayOf<Any>(count, today)
        )
    }

    /** Today's row, none before anything was counted today. */
    fun queryTodayReadCount() = queryToday("read")
    fun queryTodayMemoCount() = queryToday("memo")

    private fun queryToday(kind: String): Cursor = helper.readableDatabase.rawQuery(
        "SELECT data1 FROM daily_count WHERE kind = ? AND day_key = ?",
        arrayOf(kind, AppState.currentUserKey().toString())
    )

    /** The sum over every day, no row when nothing was counted. */
    fun queryTotalReadCount(): Cursor = helper.readableDatabase.rawQuery(
        "SELECT SUM(data1) AS data1 FROM daily_count WHERE kind = 'read' HAVING COUNT(*) > 0", null
    )

    fun count(): Int = helper.readableDatabase.rawQuery(
        "SELECT (SELECT COUNT(*) FROM reading_state) + (SELECT COUNT(*) FROM daily_count) + (SELECT COUNT(*) FROM book_progress)", null
    ).use { it.moveToFirst(); it.getInt(0) }

    fun clearAll(db: SQLiteDatabase) {
        db.execSQL("DELETE FROM reading_state")
        db.execSQL("DELETE FROM daily_count")
        // Deleting all progress (DataManager.resetCache) includes each book's progress.
        db.execSQL("DELETE FROM book_progress")
    }
}
