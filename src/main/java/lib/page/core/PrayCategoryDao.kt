/*
 * Keeps the pray_category SQLite table, which holds one row per category_code with scheduling
 * times, an enable flag and reading progress, and uses it to decide which categories are due.
 * createTable builds and seeds the table. insertDefaultCategories, upsertCategories and
 * syncCategoriesWithGroup copy the category list from
 * ContentDatabase.getOrCreateInstance().allCategories, and getCategoryRow decides between insert
 * and update. The readers (getGroupedItems, getPendingItemCount, getEnabledItems) take each
 * enabled row's slot time for today from user_setting or default_time, compare it with read_date,
 * and ask ContentDatabase for the next content. Methods that take a SQLiteDatabase work on the
 * caller's handle; the rest open helper.readableDatabase, and most are @Synchronized on this
 * instance.
 */
package lib.page.core

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Pair
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import lib.bible.pray.PrayActivity
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.util.CLog

/**
 * helper supplies the database for every method that is not handed a SQLiteDatabase.
 */
class PrayCategoryDao (private var helper: CategoryDbHelper) {

    /**
     * The table declares no primary key or unique constraint, so category_code stays unique only
     * because the sync methods check for an existing row before they insert.
     */
    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE \"pray_category\" ( " +
                        "\"type\" INTEGER, " +
                        "\"group_code\" INTEGER, " +
                        "\"subject_code\" INTEGER, " +
                        "\"category_code\" INTEGER, " +
                        "\"category_index\" INTEGER, " +
                        "\"category_name\" TEXT, " +
                        "\"ver\" INTEGER, " +
                        "\"enable\" INTEGER, " +
                        "\"default_time\" TEXT, " +
                        "\"fix_date\" INTEGER DEFAULT 1, " +
                        "\"current\" INTEGER,  " +  //현재 옳긴 Content Id
                        "\"read_date\" UNSIGNED INTEGER,\n\t" +
                        "\"user_setting\"\tTEXT " +
                        ");"
        )
        // Seeding right after creation means a fresh table already holds every category that
        // ContentDatabase lists.
        insertDefaultCategories(db)
    }

    /**
     * Builds a column-to-value map for the first row with this category_code. An empty map is how
     * upsertCategories and syncCategoriesWithGroup recognise a missing row.
     */
    fun getCategoryRow(db: SQLiteDatabase, categoryCode: String): Hashtable<String, String> {
        val query = "SELECT * FROM pray_category WHERE category_code=?"
        val cursor = db.rawQuery(query, arrayOf(categoryCode))
        val row = Hashtable<String, String>()
        if (cursor != null) {
            // The result of moveToFirst is ignored. When nothing matches, each getString below
            // throws and is caught inside the loop, so the map comes back empty instead of the
            // call failing.
            cursor.moveToFirst()
            for (column in cursor.columnNames) {
                try {
                    val idx = cursor.getColumnIndex(column)
                    if (idx >= 0) {
                        val value = cursor.getString(idx)
                        CLog.d("DEV_PRAY", "$column :: $value")
                        // Hashtable rejects null values, so null columns must be filtered out;
                        // blank strings are dropped as well, so such columns look absent to
                        // callers.
                        if (!value.isNullOrBlank()) row[column] = value.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        cursor.close()
        return row
    }

    /**
     * Inserts one row per source map, binding each value by key; a key the map lacks binds null.
     * Because fix_date is named in the column list, a missing fix_date stores NULL rather than the
     * column's DEFAULT 1. current, read_date and user_setting start out null.
     */
    @Synchronized
    fun insertDefaultCategories(db: SQLiteDatabase) {
        val list = ContentDatabase.getOrCreateInstance().allCategories
        for (hashtable in list) {
            val query = "INSERT OR IGNORE INTO pray_category " +
                            "(type, group_code, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time)" +
                            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
            val args = arrayOf<Any?>(
                    hashtable["type"],
                    hashtable["group_code"],
                    hashtable["category_code"],
                    hashtable["subject_code"],
                    hashtable["category_index"],
                    hashtable["category_name"],
                    hashtable["ver"],
                    hashtable["enable"],
                    hashtable["fix_date"],
                    hashtable["default_time"]
            )
            db.execSQL(query, args)
        }
    }
    /**
     * Inserts one hard-coded row (category_code 300) as literal SQL with nothing bound and no
     * existence check. It leaves group_code null and stores empty strings in default_time and
     * fix_date.
     */
    @Synchronized
    fun insertFixedCategory(db: SQLiteDatabase) {
        val query =
                "INSERT INTO pray_category " +
                        "(type, subject_code, category_code, category_index, category_name, ver, enable, default_time, fix_date) " +
                        "VALUES (" +
                        "'6', " + //type
                        "'5', " + //subject_code
                        "'300', " + //category_code
                        "'1', " + //category_index
                        "'성경퀴즈', " + //category_name
                        "'1', " + //ver
                        "'1', " + //enable
                        "'', " + //default_time
                        "''" + //fix_date
                        ");"
        db.execSQL(query)
    }

    /**
     * Brings the table in line with the source list: a missing category is inserted, and an
     * existing one gets only type, subject_code, category_index, category_name and ver rewritten.
     * enable, default_time, fix_date, group_code, current and read_date are left alone, so the
     * user's on/off choice and reading progress survive. Inserted rows get a null group_code.
     */
    @Synchronized
    fun upsertCategories(db: SQLiteDatabase) {
        val list = ContentDatabase.getOrCreateInstance().allCategories
        for (hashtable in list) {
            // The !! throws if a source map has no category_code, which aborts the loop and leaves
            // later categories unsynced.
            val categoryCode = hashtable["category_code"]!!
            val row = getCategoryRow(db, categoryCode)
            if (row.isEmpty()) {
                val query = "INSERT INTO pray_category " +
                                "(type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time)" +
                                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);"
                val args = arrayOf<Any?>(
                        hashtable["type"],
                        hashtable["category_code"],
                        hashtable["subject_code"],
                        hashtable["category_index"],
                        hashtable["category_name"],
                        hashtable["ver"],
                        hashtable["enable"],
                        hashtable["fix_date"],
                        hashtable["default_time"]
                )
                db.execSQL(query, args)
            } else {
                val query = "UPDATE pray_category SET type=?, subject_code=?, category_index=?, category_name=?, ver=? WHERE category_code=?"
                val args = arrayOf<Any?>(
                        hashtable["type"],
                        hashtable["subject_code"],
                        hashtable["category_index"],
                        hashtable["category_name"],
                        hashtable["ver"],
                        hashtable["category_code"]
                )
                db.execSQL(query, args)
            }
            // Runs after either branch, so a row whose user_setting is still null takes the source
            // default_time as its initial user choice.
            saveUserSetting(db, hashtable["category_code"]!!, hashtable["default_time"])
        }
    }

    /**
     * Works like upsertCategories, but it also writes group_code on insert and rewrites group_code
     * and fix_date on update. enable, default_time, current and read_date are still preserved.
     */
    @Synchronized
    fun syncCategoriesWithGroup(db: SQLiteDatabase) {
        val list = ContentDatabase.getOrCreateInstance().allCategories
        for (hashtable in list) {
            val categoryCode = hashtable["category_code"]!!
            val row = getCategoryRow(db, categoryCode)
            if (row.isEmpty()) {
                val query = "INSERT INTO pray_category " +
                                "(type, group_code, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time)" +
                                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
                val args = arrayOf<Any?>(
                        hashtable["type"],
                        hashtable["group_code"],
                        hashtable["category_code"],
                        hashtable["subject_code"],
                        hashtable["category_index"],
                        hashtable["category_name"],
                        hashtable["ver"],
                        hashtable["enable"],
                        hashtable["fix_date"],
                        hashtable["default_time"]
                )
                db.execSQL(query, args)
            } else {
                // fix_date is overwritten here, so a change to the source's fixed-date flag
                // reaches existing rows.
                val query = "UPDATE pray_category SET type=?, group_code=?, subject_code=?, category_index=?, category_name=?, ver=?, fix_date=? WHERE category_code=?"
                val args = arrayOf<Any?>(
                        hashtable["type"],
                        hashtable["group_code"],
                        hashtable["subject_code"],
                        hashtable["category_index"],
                        hashtable["category_name"],
                        hashtable["ver"],
                        hashtable["fix_date"],
                        hashtable["category_code"]
                )
                db.execSQL(query, args)
            }
            saveUserSetting(db, hashtable["category_code"]!!, hashtable["default_time"])
        }
    }

    // Only fills user_setting when it has not been set yet
    @Synchronized
    fun saveUserSetting(db: SQLiteDatabase, categoryCode: String, time: String?) {
        // A null time skips the write. An empty string is stored as a non-null value, so later
        // calls will not replace it, and the readers treat that empty value as unset and fall back
        // to default_time.
        if (time != null) {
            val query = "UPDATE pray_category SET user_setting=? WHERE category_code=? AND user_setting IS NULL;"
            db.execSQL(query, arrayOf<Any?>(time, categoryCode))
        }
    }

    /**
     * Toggles whether the readers consider the category, since they select only rows WHERE
     * enable=1. Pass 1 to enable; any other value hides the row.
     */
    @Synchronized
    fun setEnabled(code: Int, enable: Int) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("enable", enable)
        // code is an Int, so the interpolated clause holds only digits. category_code has INTEGER
        // affinity, so numeric text inserted by the sync methods is stored as a number and matches
        // this literal as well as the string arguments bound elsewhere.
        db.update("pray_category", values, "category_code=$code", null)
    }

    /**
     * default_time drives scheduling only while user_setting is null or empty. Once a user_setting
     * exists, changing this value does not move the slot.
     */
    @Synchronized
    fun setDefaultTime(code: Int, time: String) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("default_time", time)
        db.update("pray_category", values, "category_code=$code", null)
    }

    /**
     * The value should be in HH:mm form, because the readers parse it with that pattern. A value
     * that fails to parse makes the reader loops throw, and since their catch sits outside the
     * loop, every later row is skipped.
     */
    @Synchronized
    fun setUserSettingByCode(code: Int, time: String) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("user_setting", time)
        db.update("pray_category", values, "category_code=$code", null)
    }

    /**
     * For four preference keys, stores today's date at a fixed local time as epoch milliseconds,
     * but only when the key still holds 0. Calling it repeatedly is therefore harmless. For
     * example, the pray key gets today's "yyyy-MM-dd" plus " 21:00", parsed in the default time
     * zone.
     */
    fun initDefaultTimes() {
        val EEEmmdd = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val yyyymmdd = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var value = Prefs.getLong(MyMemoDeliverySettingActivity.prayTimeKey(), 0L)
        if (value == 0L) {
            val date = EEEmmdd.parse(yyyymmdd.format(Date()) + " 21:00")
            value = date.time
            Prefs.putLong(MyMemoDeliverySettingActivity.prayTimeKey(), value)
        }
        value = Prefs.getLong("WEATHER_DELIVERY_ARRIVE_TIME", 0L)
        if (value == 0L) {
            val def = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
            value = EEEmmdd.parse(yyyymmdd.format(Date()) + " " + def).time
            Prefs.putLong("WEATHER_DELIVERY_ARRIVE_TIME", value)
        }
        value = Prefs.getLong(MyMemoDeliverySettingActivity.wishTimeKey(), 0L)
        if (value == 0L) {
            val date = EEEmmdd.parse(yyyymmdd.format(Date()) + " 14:00")
            value = date.time
            Prefs.putLong(MyMemoDeliverySettingActivity.wishTimeKey(), value)
        }
        value = Prefs.getLong(MyMemoDeliverySettingActivity.todoTimeKey(), 0L)
        if (value == 0L) {
            val date = EEEmmdd.parse(yyyymmdd.format(Date()) + " 10:00")
            value = date.time
            Prefs.putLong(MyMemoDeliverySettingActivity.todoTimeKey(), value)
        }
    }

    /**
     * Records the content last shown and when it was shown. read_date is compared with
     * epoch-millisecond slot times by the readers and isReadToday, so updateTime must use that
     * unit.
     */
    @Synchronized
    fun updateCurrentContent(categoryCode: String, contentId: String, updateTime: Long) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("current", contentId)
        values.put("read_date", updateTime)
        db.update("pray_category", values, "category_code=?", arrayOf(categoryCode))
    }

    /**
     * Writes the same two columns as updateCurrentContent; the two methods differ only in what the
     * caller passes as the value for current.
     */
    @Synchronized
    fun updateCurrentIndex(categoryCode: String, contentIndex: String, updateTime: Long) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("current", contentIndex)
        values.put("read_date", updateTime)
        db.update("pray_category", values, "category_code=?", arrayOf(categoryCode))
    }

    /**
     * Marks the category read at date_ms without moving current, which is enough to stop the
     * readers from reporting it as due for the current slot.
     */
    @Synchronized
    fun updateReadDate(categoryCode: String, date_ms: Long) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("read_date", date_ms)
        db.update("pray_category", values, "category_code=?", arrayOf(categoryCode))
    }

    /**
     * Returns at most one entry, keyed by group_code. The primary pick is the unread category
     * whose slot today passed most recently. When no slot has passed, the fallback is, among
     * categories due from yesterday's slot, the one with the most negative timeDiff, meaning the
     * slot latest in the day. isAll is not read.
     */
    @Synchronized
    fun getGroupedItems(isAll : Boolean): LinkedHashMap<Int, ArrayList<CategoryItem>> {
        val db = helper.readableDatabase
        val groupedItems = LinkedHashMap<Int, ArrayList<CategoryItem>>()
        val bakGroupedItems = LinkedHashMap<Int, ArrayList<CategoryItem>>()
        val EEEmmdd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val mmdd = SimpleDateFormat("MM-dd", Locale.ENGLISH)
        val EE = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // Ordering by category_index matters because the comparisons below use strict
        // inequalities, so on equal differences the earlier index wins.
        val query = String.format("SELECT * FROM pray_category WHERE enable=1 ORDER BY category_index")
        val cursor = db.rawQuery(query, null)
        // minDiff starts far above any one-day difference, so the first slot that has passed
        // always replaces it.
        var minDiff = 10000000000L
        var maxDiff = 0L

        try {
            while (cursor.moveToNext()) {
                val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                val group_code = cursor.getInt(cursor.getColumnIndexOrThrow("group_code"))
                val subject_code = cursor.getInt(cursor.getColumnIndexOrThrow("subject_code"))
                val category_code = cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                val category_name = cursor.getString(cursor.getColumnIndexOrThrow("category_name"))
                val current = cursor.getString(cursor.getColumnIndexOrThrow("current"))
                val default_time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                // On an Android cursor a null read_date reads as 0, so a category that has never
                // been read counts as unread for every slot.
                val read_date = cursor.getLong(cursor.getColumnIndexOrThrow("read_date"))
                val fix_date = cursor.getColumnIndexOrThrow("fix_date").let { idx ->
                    if (!cursor.isNull(idx)) cursor.getInt(idx) else null
                }
                val user_setting = cursor.getColumnIndexOrThrow("user_setting").let { idx ->
                    if (!cursor.isNull(idx)) cursor.getString(idx) else null
                }

                CLog.d("DEV_TRACE", "여기까지 실행 ")

                // Quiz-type rows and category 152 never surface here, in getPendingItemCount or in
                // getEnabledItems.
                if (type == PrayActivity.TYPE_QUIZ || category_code == "152") continue

                val ndxTime = Calendar.getInstance()

                var date: Date? = null
                if (user_setting == null || user_setting.isEmpty()) {
                    // parse of an "HH:mm" string yields a time on the epoch day in the local zone.
                    // Only its hour and minute survive, because the date fields are overwritten
                    // just below.
                    date = EE.parse(default_time)
                    ndxTime.timeInMillis = date?.time ?: ndxTime.timeInMillis
                } else {
                    date = EE.parse(user_setting)
                    ndxTime.timeInMillis = date?.time ?: ndxTime.timeInMillis
                }

                // Moving the parsed time onto today's date turns, for example, "21:00" into today
                // at 21:00, which becomes time.
                ndxTime[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                ndxTime[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                ndxTime[Calendar.DATE] = Calendar.getInstance()[Calendar.DATE]
                val time = ndxTime.timeInMillis
                val nowTime = Calendar.getInstance()
                var limitDate: String? = null
                // At 22:30 with a 21:00 slot, the category is due unless read_date is at or after
                // today 21:00, and limitDate is today. At 08:00, the slot still lies ahead, so the
                // check falls back to yesterday 21:00.
                if (nowTime.timeInMillis > time) {
                    if (read_date >= time) continue
                    limitDate = EEEmmdd.format(nowTime.time)
                } else {
                    // Before today's slot, a read after yesterday's slot skips the row; otherwise
                    // yesterday's slot is still pending. nowTime is moved back a day so that
                    // limitDate and limitMMDD name yesterday.
                    ndxTime.add(Calendar.DATE, -1)
                    if (read_date > ndxTime.timeInMillis) continue
                    nowTime.add(Calendar.DATE, -1)
                    limitDate = EEEmmdd.format(nowTime.time)
                }

                val useFixed = (fix_date != null && fix_date == 1)
                // With fix_date equal to 1, content is looked up for that month-day (today, or
                // yesterday when the slot lies ahead); otherwise the empty string is passed.
                val limitMMDD = if (useFixed) mmdd.format(nowTime.time) else ""
                val category = ContentDatabase.getOrCreateInstance().getCategoryRow(category_code)

                // Categories flagged is_official in ContentDatabase go through
                // getNextOfficialContent, which also receives the PRAY_ONLY_OFFICIAL preference
                // (default 0).
                val tempItem = if (category["is_official"].equals("1")) {
                    ContentDatabase.getOrCreateInstance().getNextOfficialContent(
                        category_code, limitMMDD, current,
                        Prefs.getInt(PrayActivity.PRAY_ONLY_OFFICIAL, 0)
                    )
                } else {
                    ContentDatabase.getOrCreateInstance()
                        .getNextContentByDate(category_code, limitMMDD, current)
                }
                // An empty map means ContentDatabase had no next content, so the category is
                // dropped even though it is due.
                if (tempItem.isEmpty()) {
                    CLog.w("44444 end : $category_code, $limitMMDD, $current")
                    continue
                }
                tempItem["categoryName"] = category_name
                tempItem["readTime"] = read_date.toString()

                // Prefer the item whose time passed most recently; otherwise keep an upcoming one as fallback
                val timeDiff = System.currentTimeMillis() - time
                // timeDiff is positive when the slot has passed and negative when it still lies
                // ahead. Each replacement clears the map so it holds one item, and arrive_time
                // records the difference in milliseconds. A difference of exactly 0 is kept in
                // neither map.
                if (timeDiff > 0) {
                    if (minDiff > timeDiff) {
                        groupedItems.clear()
                        tempItem["arrive_time"] = timeDiff.toString()
                        groupedItems[group_code] = arrayListOf(CategoryItem(group_code, limitDate, tempItem))
                        minDiff = timeDiff
                    }
                } else if (timeDiff < 0) {
                    // Starting from 0, maxDiff > timeDiff accepts ever more negative values. Given
                    // -1000 and then -5000, the -5000 item wins.
                    if (maxDiff > timeDiff) {
                        bakGroupedItems.clear()
                        tempItem["arrive_time"] = timeDiff.toString()
                        bakGroupedItems[group_code] = arrayListOf(CategoryItem(group_code, limitDate, tempItem))
                        maxDiff = timeDiff
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception, including a failed time parse, ends the scan, and whatever has been
            // chosen so far is still returned.
            ex.printStackTrace()
        }
        cursor.close()
        // The fallback map is used only when no slot has already passed for a due category with
        // content.
        return if (groupedItems.isEmpty()) {
            bakGroupedItems
        } else groupedItems
    }

    /**
     * Counts due categories with the same slot and read_date test as getGroupedItems. Unlike that
     * method, it always calls getNextContentByDate, even for official categories. Every due
     * category with content adds one, and an exception stops the count early.
     */
    @Synchronized
    fun getPendingItemCount(): Int {
        val db = helper.readableDatabase
        val EEEmmdd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val mmdd = SimpleDateFormat("MM-dd", Locale.ENGLISH)
        val EE = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val query = String.format("SELECT * FROM pray_category WHERE enable=1 ORDER BY category_index")
        val cursor = db.rawQuery(query, null)
        var count = 0
        try {
            while (cursor.moveToNext()) {
                val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                cursor.getInt(cursor.getColumnIndexOrThrow("group_code"))
                cursor.getInt(cursor.getColumnIndexOrThrow("subject_code"))
                val category_code = cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                val current = cursor.getString(cursor.getColumnIndexOrThrow("current"))
                val default_time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                val read_date = cursor.getLong(cursor.getColumnIndexOrThrow("read_date"))
                val fix_date = cursor.getColumnIndexOrThrow("fix_date").let { idx ->
                    if (!cursor.isNull(idx)) cursor.getInt(idx) else null
                }
                val user_setting = cursor.getColumnIndexOrThrow("user_setting").let { idx ->
                    if (!cursor.isNull(idx)) cursor.getString(idx) else null
                }

                if (type == PrayActivity.TYPE_QUIZ || category_code == "152") continue

                val ndxTime = Calendar.getInstance()
                var date: Date? = null
                if (user_setting == null || user_setting.isEmpty()) {
                    date = EE.parse(default_time)
                    ndxTime.timeInMillis = date?.time ?: ndxTime.timeInMillis
                } else {
                    date = EE.parse(user_setting)
                    ndxTime.timeInMillis = date?.time ?: ndxTime.timeInMillis
                }

                ndxTime[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                ndxTime[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                ndxTime[Calendar.DATE] = Calendar.getInstance()[Calendar.DATE]

                val time = ndxTime.timeInMillis
                val nowTime = Calendar.getInstance()
                if (nowTime.timeInMillis > time) {
                    if (read_date >= time) continue
                    EEEmmdd.format(nowTime.time)
                } else {
                    ndxTime.add(Calendar.DATE, -1)
                    if (read_date > ndxTime.timeInMillis) continue
                    nowTime.add(Calendar.DATE, -1)
                    EEEmmdd.format(nowTime.time)
                }

                val useFixed = (fix_date != null && fix_date == 1)
                val limitMMDD = if (useFixed) mmdd.format(nowTime.time) else ""
                // The safe call also treats a null result as nothing pending, alongside an empty
                // map.
                val tempItem = ContentDatabase.getOrCreateInstance()
                        ?.getNextContentByDate(category_code, limitMMDD, current)
                if (tempItem == null || tempItem.isEmpty()) continue
                count++
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        cursor.close()
        return count
    }

    /**
     * Lists each category's effective time as (code, time), including disabled rows, with
     * user_setting overriding default_time when it is non-empty. The second element may be null
     * when both are unset.
     */
    @Synchronized
    fun getCategoryTimes(): List<Pair<String, String?>> {
        val list = ArrayList<Pair<String, String?>>()
        try {
            val db = helper.readableDatabase
            val query = "SELECT category_code,default_time,user_setting  FROM pray_category;"
            val cursor = db.rawQuery(query, null)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val code = cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                    // Category 300, the fixed row, and 152 are left out of the schedule list.
                    if (code.equals("300") || code.equals("152")) continue
                    val time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                    val us = cursor.getColumnIndexOrThrow("user_setting").let { idx ->
                        if (!cursor.isNull(idx)) cursor.getString(idx) else null
                    }
                    if (us == null || us.isEmpty()) {
                        list.add(Pair(code, time))
                    } else {
                        list.add(Pair(code, us))
                    }
                }
                cursor.close()
            }
        } catch (ignored: Exception) {}
        // Any exception yields a silently partial list, and the result is a read-only copy.
        return list.toList()
    }

    /**
     * Maps every row, in storage order, to a CategoryRow. getInt reads a null numeric column as 0
     * and getString keeps nulls. No null element is ever added, and an exception mid-scan returns
     * the rows read so far.
     */
    @Synchronized
    fun getAllCategories(): ArrayList<CategoryRow?> {
        val db = helper.readableDatabase
        val allItems = ArrayList<CategoryRow?>()
        val query = String.format("SELECT * FROM pray_category")
        val cursor = db.rawQuery(query, null)
        try {
            while (cursor.moveToNext()) {
                val category_index = cursor.getInt(cursor.getColumnIndexOrThrow("category_index"))
                val enable = cursor.getInt(cursor.getColumnIndexOrThrow("enable"))
                val default_time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                val category_name = cursor.getString(cursor.getColumnIndexOrThrow("category_name"))
                val category_code = cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                // fix_date is read with getInt, so a null or empty-string value comes back as 0
                // instead of the null that the reader loops distinguish.
                val fix_date = cursor.getInt(cursor.getColumnIndexOrThrow("fix_date"))
                val current = cursor.getString(cursor.getColumnIndexOrThrow("current"))
                val subject_code = cursor.getInt(cursor.getColumnIndexOrThrow("subject_code"))
                val group_code = cursor.getInt(cursor.getColumnIndexOrThrow("group_code"))
                val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                val user_setting = cursor.getString(cursor.getColumnIndexOrThrow("user_setting"))
                allItems.add(
                        CategoryRow(
                                category_code,
                                category_name,
                                category_index,
                                enable,
                                default_time,
                                fix_date,
                                current,
                                subject_code,
                                group_code,
                                type,
                                user_setting
                        )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        cursor.close()
        return allItems
    }

    /**
     * Same mapping as getAllCategories, but with rows ordered by category_index.
     */
    @Synchronized
    fun getAllCategoriesSorted(): ArrayList<CategoryRow?> {
        val db = helper.readableDatabase
        val allItems = ArrayList<CategoryRow?>()
        val query = String.format("SELECT * FROM pray_category ORDER BY category_index")
        val cursor = db.rawQuery(query, null)
        try {
            while (cursor.moveToNext()) {
                val category_index = cursor.getInt(cursor.getColumnIndexOrThrow("category_index"))
                val enable = cursor.getInt(cursor.getColumnIndexOrThrow("enable"))
                val default_time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                val category_name = cursor.getString(cursor.getColumnIndexOrThrow("category_name"))
                val category_code = cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                val fix_date = cursor.getInt(cursor.getColumnIndexOrThrow("fix_date"))
                val current = cursor.getString(cursor.getColumnIndexOrThrow("current"))
                val subject_code = cursor.getInt(cursor.getColumnIndexOrThrow("subject_code"))
                val group_code = cursor.getInt(cursor.getColumnIndexOrThrow("group_code"))
                val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                val user_setting = cursor.getString(cursor.getColumnIndexOrThrow("user_setting"))
                allItems.add(
                        CategoryRow(
                                category_code,
                                category_name,
                                category_index,
                                enable,
                                default_time,
                                fix_date,
                                current,
                                subject_code,
                                group_code,
                                type,
                                user_setting
                        )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        cursor.close()
        return allItems
    }

    /**
     * Returns every due category that has content, in category_index order, using the same slot
     * logic as getGroupedItems. Each item also carries default_time and user_setting, and there is
     * a side effect for slots that have already passed.
     */
    @Synchronized
    fun getEnabledItems(): ArrayList<CategoryItem> {
        val db = helper.readableDatabase
        val groupedItems = ArrayList<CategoryItem>()
        val EEEmmdd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val mmdd = SimpleDateFormat("MM-dd", Locale.ENGLISH)
        val EE = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val query = String.format("SELECT * FROM pray_category WHERE enable=1 ORDER BY category_index")
        val cursor = db.rawQuery(query, null)
        try {
            while (cursor.moveToNext()) {
                val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                val group_code = cursor.getInt(cursor.getColumnIndexOrThrow("group_code"))
                val subject_code = cursor.getInt(cursor.getColumnIndexOrThrow("subject_code"))
                val category_code = cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                val category_name = cursor.getString(cursor.getColumnIndexOrThrow("category_name"))
                val current = cursor.getString(cursor.getColumnIndexOrThrow("current"))
                val default_time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                val read_date = cursor.getLong(cursor.getColumnIndexOrThrow("read_date"))
                val fix_date = cursor.getColumnIndexOrThrow("fix_date").let { idx ->
                    if (!cursor.isNull(idx)) cursor.getInt(idx) else null
                }
                val user_setting = cursor.getColumnIndexOrThrow("user_setting").let { idx ->
                    if (!cursor.isNull(idx)) cursor.getString(idx) else null
                }

                if (type == PrayActivity.TYPE_QUIZ || category_code == "152") continue

                val ndxTime = Calendar.getInstance()
                var date: Date? = null
                if (user_setting == null || user_setting.isEmpty()) {
                    date = EE.parse(default_time)
                    ndxTime.timeInMillis = date?.time ?: ndxTime.timeInMillis
                } else {
                    date = EE.parse(user_setting)
                    ndxTime.timeInMillis = date?.time ?: ndxTime.timeInMillis
                }

                ndxTime[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                ndxTime[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                ndxTime[Calendar.DATE] = Calendar.getInstance()[Calendar.DATE]

                val time = ndxTime.timeInMillis
                val nowTime = Calendar.getInstance()
                var limitDate: String? = null
                if (nowTime.timeInMillis > time) {
                    // Here a read_date equal to the slot time does not count as read, whereas
                    // getGroupedItems and getPendingItemCount use >= and skip such a row.
                    if (read_date > time) continue
                    limitDate = EEEmmdd.format(nowTime.time)
                } else {
                    ndxTime.add(Calendar.DATE, -1)
                    if (read_date > ndxTime.timeInMillis) continue
                    nowTime.add(Calendar.DATE, -1)
                    limitDate = EEEmmdd.format(nowTime.time)
                }

                val useFixed = (fix_date != null && fix_date == 1)
                val limitMMDD = if (useFixed) mmdd.format(nowTime.time) else ""
                val category = ContentDatabase.getOrCreateInstance().getCategoryRow(category_code)
                val tempItem = if (category["is_official"].equals("1")) {
                    ContentDatabase.getOrCreateInstance().getNextOfficialContent(
                            category_code, limitMMDD, current,
                                    Prefs.getInt(
                                            PrayActivity.PRAY_ONLY_OFFICIAL,
                                            0
                                    )
                    )
                } else {
                    ContentDatabase.getOrCreateInstance().getNextContentByDate(category_code, limitMMDD, current)
                }
                if (tempItem.isEmpty()) {
                    CLog.w("44444 end : $category_code, $limitMMDD, $current")
                    continue
                }
                // Copying both times lets the caller show which time governs without reading the
                // table again.
                if (default_time != null) tempItem["default_time"] = default_time
                if (user_setting != null) tempItem["user_setting"] = user_setting
                tempItem["categoryName"] = category_name
                tempItem["readTime"] = read_date.toString()
                CLog.d("WTF_JDI", "Loop : $category_name : ${ndxTime.time}")
                // When today's slot has already passed, updateReadDate is called on
                // CategoryDbHelper.getInstance() with the slot time, and the item's readTime is
                // set to match.
                if (time < System.currentTimeMillis()) {
                    CategoryDbHelper.getInstance().updateReadDate(category_code, time)
                    tempItem["readTime"] = time.toString()
                }
                // limitDate is today for a passed slot and yesterday for a pending slot from the
                // day before.
                groupedItems.add(CategoryItem(group_code, limitDate, tempItem))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        cursor.close()
        return groupedItems
    }
    /**
     * Returns the first row for categoryCode, or null when there is none; the ordering only
     * matters if duplicate rows exist.
     */
    @Synchronized
    fun findCategory(categoryCode: String): CategoryRow? {
        val db = helper.readableDatabase
        val query = "SELECT * FROM pray_category where category_code = ? ORDER BY category_index"
        var category: CategoryRow? = null
        val cursor = db.rawQuery(query, arrayOf(categoryCode))
        try {
            // Checking moveToFirst here, unlike in getCategoryRow, returns null for a missing row
            // instead of relying on caught exceptions.
            if(cursor.moveToFirst()) {
                val category_index = cursor.getInt(cursor.getColumnIndexOrThrow("category_index"))
                val enable = cursor.getInt(cursor.getColumnIndexOrThrow("enable"))
                val default_time = cursor.getString(cursor.getColumnIndexOrThrow("default_time"))
                val category_name =
                    cursor.getString(cursor.getColumnIndexOrThrow("category_name"))
                val category_code =
                    cursor.getString(cursor.getColumnIndexOrThrow("category_code"))
                val fix_date = cursor.getInt(cursor.getColumnIndexOrThrow("fix_date"))
                val current = cursor.getString(cursor.getColumnIndexOrThrow("current"))
                val subject_code = cursor.getInt(cursor.getColumnIndexOrThrow("subject_code"))
                val group_code = cursor.getInt(cursor.getColumnIndexOrThrow("group_code"))
                val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                val user_setting =
                    cursor.getString(cursor.getColumnIndexOrThrow("user_setting"))
                category = CategoryRow(
                    category_code, category_name, category_index, enable, default_time,
                    fix_date, current, subject_code, group_code, type, user_setting
                )
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        cursor.close()
        return category
    }

    /**
     * Seeds the note delivery preference with today at 12:30 in epoch milliseconds, and only when
     * the key still holds 0.
     */
    fun initMemoDeliveryDefault() {
        val EEEmmdd = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val yyyymmdd = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var value = Prefs.getLong(MyMemoDeliverySettingActivity.noteTimeKey(), 0L)
        if (value == 0L) {
            val date = EEEmmdd.parse(yyyymmdd.format(Date()) + " 12:30")
            value = date.time
            Prefs.putLong(MyMemoDeliverySettingActivity.noteTimeKey(), value)
        }
    }

    /**
     * SQLite rejects ADD COLUMN for a column that already exists. The error is caught and printed,
     * so repeated calls leave the table unchanged.
     */
    @Synchronized
    fun addGroupCodeColumn(db: SQLiteDatabase) {
        try{
            db.execSQL("ALTER TABLE pray_category ADD COLUMN group_code INTEGER;")}
        catch (e:Exception) { e.printStackTrace()}
    }
    fun addUserSettingColumn(db: SQLiteDatabase) {
        try { db.execSQL("ALTER TABLE pray_category ADD COLUMN user_setting TEXT;") }
        catch (e:Exception) {}
    }

    // A read counts for today when it falls between 05:00 today and 02:00 tomorrow
    @Synchronized
    fun isReadToday(categoryCode: String): Boolean {
        // The window bounds are built as "yyyy-MM-dd HH:mm:ss" strings in the default locale and
        // time zone and handed to DateRangeChecker.isBetween.
        try {
            val ymdFormat = SimpleDateFormat("yyyy-MM-dd")
            val logFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val query = "SELECT read_date FROM pray_category WHERE category_code=?;"
            val sqld = helper.readableDatabase
            val cursor = sqld.rawQuery(query, arrayOf(categoryCode))
            // use closes the cursor on every path, including the early return. With no matching
            // row, getLong throws, and the catch below returns false.
            if (cursor != null) cursor.use {
                cursor.moveToFirst()
                val readTime = cursor.getLong(0)
                // A null read_date reads as 0, so a category that has never been read is reported
                // as unread.
                if (readTime <= 0) return false
                val nowTime = Date(System.currentTimeMillis())
                val cal = Calendar.getInstance()
                cal.time = nowTime
                cal.add(Calendar.DATE, 1)
                val tomorrowTime = cal.time

                // The bounds depend on today's date only. At 01:00 on day D, the window is D 05:00
                // to D+1 02:00, not the window that began on the previous day.
                val limitAfter = ymdFormat.format(nowTime) + " 05:00:00"
                val limitBefore = ymdFormat.format(tomorrowTime) + " 02:00:00"
                return DateRangeChecker.isBetween(limitAfter, limitBefore, logFormat.format(Date(readTime)))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

}
