/*
 * Keeps the user's memos as rows of user_content in their own SQLite file. Each query reads its
 * whole result into UserContent objects through query and read, and writes build their columns
 * through values. One instance is shared for the application context, and getInstance builds a new
 * one when that context object changes. The helper creates the table when the file is first
 * opened.
 */
package lib.page.core

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The user's own memos (UserContent), kept in the user_content table of the app's memo DB. Calls
 * run on the caller's thread: the screens call them on the IO dispatcher.
 */
class ContentRepository private constructor(private val context: Context) {
    /**
     * The enum name is pasted into ORDER BY, so only these two values can appear there.
     */
    enum class SortOrder { ASC, DESC }

    /**
     * SQLiteOpenHelper opens or creates the file on the first database access, not when this
     * object is built.
     */
    private val helper = object : SQLiteOpenHelper(context, "user_content.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE user_content (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, " +
                    "content TEXT NOT NULL, show INTEGER NOT NULL, time INTEGER NOT NULL, " +
                    "image_path TEXT NOT NULL, count INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * Returns the new row id, or -1 when the insert fails; content.id is not written, so
     * AUTOINCREMENT assigns the id.
     */
    fun insertUserContent(content: UserContent): Long =
        helper.writableDatabase.insert("user_content", null, values(content))

    /**
     * A null memo is ignored; the row is matched by id, and every other column is overwritten from
     * content.
     */
    fun updateUserContent(content: UserContent?) {
        if (content == null) return
        helper.writableDatabase.update("user_content", values(content), "id = ?", arrayOf(content.id.toString()))
    }

    /**
     * Only content.id is used to find the row; the other fields are not compared.
     */
    fun deleteUserContent(content: UserContent) {
        helper.writableDatabase.delete("user_content", "id = ?", arrayOf(content.id.toString()))
    }

    /** The memos of a type, hidden ones too when all is true, oldest or newest first. */
    fun getUserContents(type: String, all: Boolean, order: SortOrder): List<UserContent> =
        query(
            "SELECT * FROM user_content WHERE type = ?" + (if (all) "" else " AND show = 1") +
                " ORDER BY time " + order.name + ", id " + order.name, arrayOf(type)
        )

    /**
     * Runs one query per id, in the order of ids; an id with no row is dropped, so the result can
     * be shorter than ids.
     */
    fun getUserContents(ids: List<Int>): List<UserContent> =
        ids.mapNotNull { query("SELECT * FROM user_content WHERE id = ?", arrayOf(it.toString())).firstOrNull() }

    /** Up to limit shown memos of a type, in random order: the ones a delivery brings. */
    fun getRandomContents(type: String, limit: Int): List<UserContent> =
        query("SELECT * FROM user_content WHERE type = ? AND show = 1 ORDER BY RANDOM() LIMIT ?", arrayOf(type, limit.toString()))

    /**
     * Null when the type has no shown memo.
     */
    fun getRandomContent(type: String): UserContent? = getRandomContents(type, 1).firstOrNull()

    /** The newest shown memo of a type. */
    fun getContent(type: String): UserContent? = getUserContents(type, false, SortOrder.DESC).firstOrNull()

    private fun values(content: UserContent) = ContentValues().apply {
        put("type", content.type)
        put("content", content.content)
        put("show", if (content.show) 1 else 0)
        put("time", content.time)
        put("image_path", content.imagePath)
        put("count", content.count)
    }

    /**
     * use closes the cursor once every row has been read into the list.
     */
    private fun query(sql: String, args: Array<String>): List<UserContent> =
        helper.readableDatabase.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    /**
     * show is stored as 1 or 0, so only 1 reads back as true.
     */
    private fun read(c: Cursor) = UserContent(
        c.getInt(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("type")),
        c.getString(c.getColumnIndexOrThrow("content")),
        c.getInt(c.getColumnIndexOrThrow("show")) == 1,
        c.getLong(c.getColumnIndexOrThrow("time")),
        c.getString(c.getColumnIndexOrThrow("image_path")),
        c.getInt(c.getColumnIndexOrThrow("count"))
    )

    companion object {
        private var instance: ContentRepository? = null

        @JvmStatic
        fun getInstance(): ContentRepository =
            synchronized(this) {
                // The comparison is by identity: if getAppContext returns a different object, a
                // new repository with its own helper replaces the old one.
                instance?.takeIf { it.context === AppContext.getAppContext() }
                    ?: ContentRepository(AppContext.getAppContext()).also { instance = it }
            }
    }
}
