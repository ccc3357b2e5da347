package lib.page.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Base of the read-only content and Bible databases. The app ships their data as plain SQL in
 * assets/databases/<name>.sql; the first open of <name> creates the database file from it.
 */
open class SqliteHelper(
    private val context: Context,
    private val dbName: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, dbName, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        val script = context.assets.open("databases/$dbName.sql").bufferedReader().use { it.readText() }
        // One statement per line-ending semicolon.
        for (statement in script.split(Regex(";\\s*\\n"))) {
            if (statement.isNotBlank()) db.execSQL(statement)
        }
    }

    /** A new version of the data ships under a new file name, so an open file is never upgraded. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
