/*
 * Reads a bundled SQLite content database (CONTENT, CATEGORY, QUIZ, UNIT, SUBJECT, POPUP_PUSH and
 * NOTI tables) and serves its rows to the app. One shared instance lives in the companion object.
 * getOrCreateInstance builds it from the database name and version in AppConfig settings and, on
 * that first build, may remove older database files through deleteOldDatabases. Most readers open
 * readableDatabase, run a rawQuery and copy one row, or every row, into a Hashtable of column name
 * to string, leaving out null and blank values. Others build ContentItem or CategoryItem objects.
 * Several "next" lookups wrap around to the first row of the category when no later row exists.
 */
package lib.page.core

import android.annotation.SuppressLint
import android.database.Cursor
import java.io.File
import java.util.Hashtable
import java.util.Locale
import lib.page.core.util.CLog

/**
 * Each instance opens the database named dbName at version dbVer through SqliteHelper, using the
 * application context. Queries are sent as plain SQL text. Most string parameters are written into
 * the SQL exactly as given, so they must already be valid SQL literals, for example "12" for a
 * numeric code.
 */
class ContentDatabase(dbName: String, dbVer: Int) :
    SqliteHelper(AppContext.getAppContext(), dbName, null, dbVer) {
    val contentType = 1
    val quizType = 2
    val categoryType = 3
    val subjectType = 4

    companion object {
        /**
         * Shared instance read through current. It stays null until setInstance or
         * getOrCreateInstance assigns it.
         */
        private var instance: ContentDatabase? = null
        val current: ContentDatabase?
            get() = instance

        /**
         * Replaces the shared instance outright. Passing null makes the next getOrCreateInstance
         * build a fresh database object and run the version check again.
         */
        fun setInstance(database: ContentDatabase?) {
            instance = database
        }

        /**
         * Lazily creates the shared instance. The name and version come from AppConfig settings.
         * The stored version preference falls back to 6 when it has never been saved. The
         * old-database cleanup runs only inside this creation branch, so later calls that find an
         * existing instance never repeat it.
         */
        fun getOrCreateInstance(): ContentDatabase {
            if (instance == null) {
                val serviceConfig = AppConfig.instance
                setInstance(
                    ContentDatabase(
                        serviceConfig.settings().dbName(), serviceConfig.settings().dbVersion()
                    )
                )
                // 가장 최신 버전보다 이전 버전인 경우 이전 DB 다운로드 받은 경우 최신버전 이전의 데이터베이스는 모두 삭제합니다.
                if (Prefs.getInt(
                        "ALWAYS_PRAY_DB_VER",
                        6
                    ) < serviceConfig.settings().dbVersion()
                ) {
                    // The new instance was assigned on the line just before this one, so the safe
                    // call always reaches deleteOldDatabases here.
                    instance?.deleteOldDatabases()
                }
            }
            // Non-null at this point because the creation branch above assigns the instance
            // whenever it was missing.
            return instance!!
        }
    }


    /**
     * Returns every CATEGORY row, one Hashtable per row, in the order SQLite returns them. Columns
     * whose value is null or blank are omitted, so a missing key means "no value". An empty table
     * yields an empty list.
     */
    @get:SuppressLint("Recycle")
    val allCategories: ArrayList<Hashtable<String, String>>
        get() {
            val array = ArrayList<Hashtable<String, String>>()
            val db = readableDatabase
            val c = db.rawQuery("SELECT * FROM CATEGORY", null)
            // moveToFirst returns false on an empty result, which skips the do-while loop
            // entirely. Without this check the body would run once on an invalid position.
            if (c != null && c.moveToFirst()) {
                do {
                    val row = Hashtable<String, String>()
                    c.columnNames.forEach {
                        try {
                            val index = c.getColumnIndex(it)
                            if (index >= 0) {
                                val data = c.getString(index)
                                CLog.d(
                                    "DEVA_PRAY",
                                    "$it :: $data"
                                )
                                // Dropping blank strings means callers cannot tell an empty column
                                // from a NULL one. Both simply lack the key.
                                if (data != null && !StringUtils.isBlank(
                                        data
                                    )
                                ) {
                                    row[it] = data
                                }
                            }
                        } catch (e: Exception) {
                            // A column that fails to read is logged and skipped. The row is still
                            // added with the columns that did succeed.
                            e.printStackTrace()
                        }
                    }
                    array.add(row)
                } while (c.moveToNext())
            }
            c?.close()

            return array
        }


    /**
     * Maps CATEGORY rows that have an explanation to CategoryItem objects. Rows whose
     * category_code is NULL are skipped. Any exception ends the scan and returns the items
     * collected so far, which can be an empty list.
     */
    @get:SuppressLint("Recycle")
    val categoryItems: List<CategoryItem>
        get() {
            val result: MutableList<CategoryItem> = ArrayList()
            try {
                // `explanation NOT NULL` is SQLite's postfix form of IS NOT NULL, so rows without
                // an explanation never reach the loop.
                val query = "SELECT * FROM CATEGORY WHERE explanation NOT NULL "
                val db = readableDatabase
                val cursor = db.rawQuery(query, null)
                if (cursor != null) {
                    // A fresh cursor starts before the first row, so the first moveToNext lands on
                    // row one. The loop stops when no rows remain.
                    while (cursor.moveToNext()) {

                        val idIdx = cursor.getColumnIndex("category_code")
                        val categoryCode = if (cursor.isNull(idIdx)) null else cursor.getInt(idIdx)

                        val imageIdx = cursor.getColumnIndex("image")
                        val image = if (cursor.isNull(imageIdx)) null else cursor.getString(imageIdx)

                        val explanationIdx = cursor.getColumnIndex("explanation")
                        val explanation = if (cursor.isNull(explanationIdx)) null else cursor.getString(explanationIdx)

                        val benefit1Idx = cursor.getColumnIndex("benefit_1")
                        val benefit1 = if (cursor.isNull(benefit1Idx)) null else cursor.getString(benefit1Idx)

                        val benefit2Idx = cursor.getColumnIndex("benefit_2")
                        val benefit2 = if (cursor.isNull(benefit2Idx)) null else cursor.getString(benefit2Idx)

                        val benefit3Idx = cursor.getColumnIndex("benefit_3")
                        val benefit3 = if (cursor.isNull(benefit3Idx)) null else cursor.getString(benefit3Idx)

                        val benefit4Idx = cursor.getColumnIndex("benefit_4")
                        val benefit4 = if (cursor.isNull(benefit4Idx)) null else cursor.getString(benefit4Idx)

                        val benefit5Idx = cursor.getColumnIndex("benefit_5")
                        val benefit5 = if (cursor.isNull(benefit5Idx)) null else cursor.getString(benefit5Idx)

                        CLog.d(
                            "DEVBSSDSDAF",
                            " DELIVERY_SETTING_VIEW_TYPE explaination $explanation"
                        )
                        // Only rows with a category code become items. A NULL code drops the whole
                        // row, even when its other fields are set.
                        if (categoryCode != null) {
                            categoryCode.toInt()
                            result.add(
                                CategoryItem(
                                    categoryCode.toInt(),
                                    image,
                                    explanation,
                                    benefit1,
                                    benefit2,
                                    benefit3,
                                    benefit4,
                                    benefit5,
                                )
                            )
                        }
                    }
                }
                // This close is reached only when no exception occurred during the scan.
                cursor?.close()
            } catch (e: Exception) {
            }
            return result
        }


    /**
     * Returns the id of the CONTENT row with the lowest content_index for the given chapter and
     * book. It returns null when no row matches or the query fails.
     */
    fun getFirstContentIdByChapter(
        chapter: Int,
        book: Int
    ): Int? {
        try {
            // Locale.US keeps %d formatting to plain ASCII digits whatever the device locale is,
            // so the SQL text stays parseable.
            val query = String.format(Locale.US,
                "SELECT * FROM  CONTENT WHERE book_chapter=%d AND book_id=%d ORDER BY content_index limit 1;",
                chapter,
                book
            )
            val db = readableDatabase
            val cursor = db.rawQuery(query, null)
            if (cursor != null) {
                // The result of moveToFirst is ignored. On an empty cursor the following getInt
                // throws, which the outer catch turns into a null return.
                cursor.moveToFirst()
                // The finally block closes the cursor whether getInt succeeds or throws.
                val id = try { cursor.getInt(cursor.getColumnIndexOrThrow("id")) } finally { cursor.close() }
                return id
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Copies the first CONTENT row matching both the book and the category. The arguments are
     * inserted verbatim, so a call with "3" and "151" becomes `book_id=3 AND category_code=151`.
     * With no matching row, the result is an empty Hashtable (see cursorToRow).
     */
    fun getContentByBookAndCategory(
        bookId: String,
        categoryCode: String
    ): Hashtable<String, String> {
        val query = String.format(
            "SELECT * FROM CONTENT WHERE book_id=%s AND category_code=%s",
            bookId,
            categoryCode
        )
        val db = readableDatabase
        val cursor = db.rawQuery(query, null)
        return cursorToRow(cursor)
    }

    /**
     * Copies the first CONTENT row of the book, in whatever order SQLite returns the rows. No
     * match gives an empty Hashtable.
     */
    fun getContentByBook(bookId: String): Hashtable<String, String> {
        val query = String.format(
            "SELECT * FROM CONTENT WHERE book_id=%s",
            bookId
        )
        val db = readableDatabase
        val cursor = db.rawQuery(query, null)
        return cursorToRow(cursor)
    }

    /**
     * Copies the cursor's first row into a Hashtable, leaving out null and blank values, and then
     * closes the cursor. The caller hands over ownership and must not use the cursor afterwards.
     * On an empty cursor, each getString throws and is caught, so the result is an empty Hashtable
     * rather than an error.
     */
    fun cursorToRow(cursor: Cursor): Hashtable<String, String> {
        cursor.moveToFirst()
        val row = Hashtable<String, String>()
        cursor.columnNames.forEach {
            try {
                val index = cursor.getColumnIndex(it)
                if (index >= 0) {
                    val data = cursor.getString(index)
                    CLog.d(
                        "DEVA_DELI",
                        "$it :: $data"
                    )
                    if (data != null && !StringUtils.isBlank(data)) {
                        row[it] = data
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        return row
    }

    /**
     * Quiz counterpart of getFirstContentIdByChapter. It returns the id of the lowest
     * content_index QUIZ row for the chapter and book, or null when there is no row or the query
     * throws.
     */
    fun getFirstQuizIdByChapter(chapter: Int, book: Int): Int? {
        try {
            val query = String.format(Locale.US,
                "SELECT * FROM  QUIZ WHERE book_chapter=%d AND book_id=%d ORDER BY content_index limit 1;",
                chapter,
                book
            )
            val db = readableDatabase
            val cursor = db.rawQuery(query, null)
            if (cursor != null) {
                cursor.moveToFirst()
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                cursor.close()
                return id
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns the CONTENT row whose content_index is exactly one higher in the same category. For
     * example, currentIndex 4 looks up index 5. There is no wrap-around, and null means there is
     * no next item or no database.
     */
    fun getNextContent(categoryCode: Int, currentIndex: Int): Hashtable<String, String>? {
        var c: Cursor?
        val db = readableDatabase
        if (db != null) {
            val query = String.format(Locale.US,
                "SELECT * FROM CONTENT WHERE category_code=%d AND content_index=%d;",
                categoryCode,
                currentIndex + 1
            )
            c = db.rawQuery(query, null)
            // An empty branch means "row found, continue". Only an empty or null cursor takes the
            // else path, which closes the cursor and returns null.
            if (c != null && c.count != 0) {
            } else {
                c?.close()
                return null
            }
        } else return null
        // cursorToRow copies the matched row and closes the cursor.
        return cursorToRow(c)
    }

    /**
     * 랜덤으로 기도문 팝업 항목을 가져온다.
     */

    fun getRandomPopup(): ContentItem? {
        // Chooses one random enabled POPUP_PUSH row whose item_id differs from the PREV_ITEM
        // preference, which defaults to -1 when unset. The scalar subquery adds one random CONTENT
        // image path beginning with "prays/" as the extra column img. No match makes getInt throw,
        // and the catch returns null.
        try {
            val query =
                "SELECT *, " + "(SELECT content1_image FROM CONTENT WHERE content1_image LIKE 'prays/%' ORDER BY RANDOM() LIMIT 1) AS img " + "FROM POPUP_PUSH WHERE enable=1 AND item_id != " + Prefs.getInt(
                    "PREV_ITEM",
                    -1
                ) + " ORDER BY RANDOM() LIMIT 1;"
            val db = readableDatabase
            val c = db.rawQuery(query, null)
            // use closes the cursor on both the return path and the exception path.
            if (c != null) c.use {
                c.moveToFirst()
                val itemId = c.getInt(c.getColumnIndex("item_id"))
                val body = c.getString(c.getColumnIndex("content"))
                val itemVer = c.getInt(c.getColumnIndex("item_ver"))
                val enable = c.getInt(c.getColumnIndex("enable")) == 1
                // The image comes from the img subquery column, not from the popup row, so the
                // picture is chosen independently of the text.
                val imageUrl = c.getString(c.getColumnIndex("img"))
                return ContentItem(
                    itemId, body, itemVer, enable, imageUrl
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @get:SuppressLint("Recycle")
    val randomContent: ContentItem?
        get() {
            // Chooses one random CONTENT row with category_code 202 or 203 and pairs it with a
            // separately chosen random "prays/" image. In contrast, getContentItem uses the row's
            // own content1_image. Returns null when nothing matches or a read fails.
            try {
                val query =
                    "SELECT * , " + "(SELECT content1_image FROM CONTENT WHERE content1_image LIKE 'prays/%' ORDER BY RANDOM() LIMIT 1) " + "AS img FROM CONTENT WHERE category_code = 202 OR  category_code = 203 ORDER BY RANDOM() LIMIT 1"
                val db = readableDatabase
                val c = db.rawQuery(query, null)
                if (c != null) c.use {
                    c.moveToFirst()
                    val itemId = c.getInt(c.getColumnIndex("id"))
                    val body = c.getString(c.getColumnIndex("content1"))
                    val itemVer = c.getInt(c.getColumnIndex("ver"))
                    val enable = c.getInt(c.getColumnIndex("enable")) == 1
                    // img is the subquery result. The row's own content1_image column is not used
                    // here.
                    val imageUrl = c.getString(c.getColumnIndex("img"))
                    val verseBottom1 = c.getString(c.getColumnIndex("verse1_bottom"))
                    val verseBottom2 = c.getString(c.getColumnIndex("verse2_bottom_title"))
                    val categoryCode = c.getInt(c.getColumnIndex("category_code"))
                    val bibleVersion = c.getInt(c.getColumnIndex("bible_version"))
                    return ContentItem(
                        itemId,
                        body,
                        itemVer,
                        enable,
                        imageUrl,
                        verseBottom1,
                        verseBottom2,
                        categoryCode,
                        bibleVersion
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    /** The newest content (the highest id), which the overlay shows when it is given none. */
    fun getLatestContentItem(): ContentItem? =
        readableDatabase.rawQuery("SELECT id FROM CONTENT ORDER BY id DESC LIMIT 1", null).use { c ->
            if (c.moveToFirst()) getContentItem(c.getInt(0)) else null
        }

    /**
     * Builds a ContentItem from the CONTENT row with this id. When no row exists, moveToFirst
     * leaves no current row, the reads throw, and the catch returns null.
     */
    fun getContentItem(itemId: Int): ContentItem? {
        try {
            val query = "SELECT * FROM CONTENT WHERE id=$itemId"
            val db = readableDatabase
            val c = db.rawQuery(query, null)
            if (c != null) c.use {
                c.moveToFirst()
                // This local shadows the parameter. It holds the same id, read back from the
                // matched row.
                val itemId = c.getInt(c.getColumnIndex("id"))
                val body = c.getString(c.getColumnIndex("content1"))
                val itemVer = c.getInt(c.getColumnIndex("ver"))
                val enable = c.getInt(c.getColumnIndex("enable")) == 1
                // Unlike randomContent, the image is the row's own content1_image.
                val imageUrl = c.getString(c.getColumnIndex("content1_image"))
                val verseBottom1 = c.getString(c.getColumnIndex("verse1_bottom"))
                val verseBottom2 = c.getString(c.getColumnIndex("verse2_bottom_title"))
                val categoryCode = c.getInt(c.getColumnIndex("category_code"))
                val bibleVersion = c.getInt(c.getColumnIndex("bible_version"))
                return ContentItem(
                    itemId,
                    body,
                    itemVer,
                    enable,
                    imageUrl,
                    verseBottom1,
                    verseBottom2,
                    categoryCode,
                    bibleVersion
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the category_name of the matching CATEGORY row, or null when the row or the column
     * cannot be read.
     */
    fun getCategoryName(categoryCode: Int): String? {
        try {
            val query = "SELECT * FROM CATEGORY WHERE category_code = $categoryCode"
            val db = readableDatabase
            val c = db.rawQuery(query, null)
            if (c != null) c.use {
                c.moveToFirst()
                return c.getString(c.getColumnIndex("category_name"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Copies the first CATEGORY row with this code, leaving out null and blank values. It returns
     * an empty Hashtable when there is no match or readableDatabase is null.
     */
    @SuppressLint("Recycle")
    fun getCategoryRow(categoryCode: String): Hashtable<String, String> {
        val query = String.format(
            "SELECT * FROM CATEGORY WHERE category_code = %s;",
            categoryCode
        )
        val db = readableDatabase
        var c: Cursor? = null
        if (db != null) {
            c = db.rawQuery(query, null)
        }
        val row = Hashtable<String, String>()
        if (c != null && c.moveToFirst()) {
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        // Mapping null to "" lets the blank check below drop NULL columns and
                        // blank columns in the same way.
                        val data = c.getString(index) ?: ""
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c?.close()
        return row
    }

    /**
     * Has two modes. With a non-blank date, it takes the first row in the category dated that day.
     * Otherwise it takes the first row by content_index whose id is greater than contentId, and
     * wraps to the category's first row when none is greater. For example, with contentId "40" and
     * no id above 40, the first row by content_index is returned. A null or empty contentId counts
     * as 0.
     */
    fun getNextContentByDate(
        categoryId: String,
        date: String?,
        contentId: String?
    ): Hashtable<String, String> {
        @SuppressLint("Recycle") var c: Cursor?
        var query: String?
        val id = if (contentId != null && contentId.isNotEmpty()) {
            // A non-empty value that is not an integer makes toInt throw NumberFormatException.
            // Nothing in this method catches it.
            contentId.toInt()
        } else 0
        if (date != null && !StringUtils.isBlank(
                date
            )
        ) {
            // The date is passed as a bound ? argument, while categoryId is written into the SQL
            // text.
            query = String.format(
                "SELECT * FROM CONTENT WHERE date=? AND category_code=%s;",
                categoryId
            )
            CLog.i(
                "DEVA_PRAY",
                "query : "
                        + query
                        + " "
            )
            val d = readableDatabase
            c = d?.rawQuery(query, arrayOf(date))
        } else {
            query = String.format(Locale.US,
                "SELECT * FROM CONTENT WHERE category_code=%s AND id > %d ORDER BY content_index LIMIT 1;",
                categoryId,
                id
            )
            CLog.i(
                "DEVA_PRAY",
                "query2 : "
                        + query
                        + " "
            )
            val d = readableDatabase
            c = d?.rawQuery(query, null)
            // Zero rows after the current id triggers the wrap-around. The first cursor is closed
            // before it is replaced.
            if (c != null && c.count == 0) {
                c.close()
                query = String.format(
                    "SELECT * FROM CONTENT WHERE category_code=%s ORDER BY content_index LIMIT 1;",
                    categoryId
                )
                val dd = readableDatabase
                c = dd?.rawQuery(query, null)
            }
        }
        val row = Hashtable<String, String>()
        // When neither query finds a row, moveToFirst fails and an empty Hashtable is returned.
        if (c != null && c.moveToFirst()) {
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index) ?: ""
                        if (data != null && !StringUtils.isBlank(data)) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c?.close()
        return row
    }


    /**
     * 장 차수와 권, 카테고리에 해당하는 컨텐츠 가져오기
     *
     * @param chapter 장 차수
     * @param book 권
     * @param categoryCode 카테고리 코드
     * @return 컬럼 이름별 값
     */
    @SuppressLint("Recycle")
    fun getEnabledContents(
        chapter: Int,
        book: Int,
        categoryCode: String
    ): Hashtable<String, String> {
        // Only the first enabled row by content_index is copied, even though the query can match
        // several. With no match, each column read throws, is caught, and the result is an empty
        // Hashtable.
        val query = String.format(Locale.US,
            "SELECT * FROM  CONTENT WHERE book_chapter=%d AND book_id=%d AND enable=1 AND category_code = %s ORDER BY content_index;",
            chapter,
            book,
            categoryCode
        )

        val db = readableDatabase
        val c = db.rawQuery(query, null)
        val row = Hashtable<String, String>()
        if (c != null) {
            c.moveToFirst()
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index)
                        CLog.d(
                            "DEVA_PRAY",
                            "$it :: $data"
                        )
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c.close()
        return row
    }

    @SuppressLint("Recycle")
    fun getContentByIdInCategory(id: String): Hashtable<String, String> {
        // The lookup is limited to category_code 152, so an id from any other category returns an
        // empty Hashtable.
        val query = String.format(
            "SELECT * FROM  CONTENT WHERE id=%s AND category_code = 152;",
            id
        )


        val db = readableDatabase
        val c = db.rawQuery(query, null)
        val row = Hashtable<String, String>()
        if (c != null) {
            c.moveToFirst()
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index)
                        CLog.d(
                            "DEVA_PRAY",
                            "$it :: $data"
                        )
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c.close()
        return row
    }

    /**
     * Returns the row in this category and unit that follows contentId by content_index, and wraps
     * to the unit's first row when none follows. Note that contentId is compared with
     * content_index here, not with id. For example, with indexes 1, 2 and 3 and contentId "3", the
     * row with index 1 is returned.
     */
    @SuppressLint("Recycle")
    fun getNextUnitContent(
        categoryId: String,
        contentId: String?,
        unitCode: String
    ): Hashtable<String, String> {
        var c: Cursor?


        val id =
            if (contentId != null && contentId.isNotEmpty()) {
                // A null or empty contentId becomes 0, so the first query starts from the lowest
                // index above 0.
                contentId.toInt()
            } else 0

        var query = String.format(Locale.US,
            "SELECT * FROM CONTENT WHERE category_code=%s AND unit_code=%s AND content_index > %d ORDER BY content_index LIMIT 1;",
            categoryId,
            unitCode,
            id
        )
        CLog.i(
            "DEVA_PRAY",
            "query2 : "
                    + query
                    + " "
        )
        var d = readableDatabase
        c = d?.rawQuery(query, null)
        // No later index in the unit: the cursor is closed and the query restarts at the beginning
        // of the unit.
        if (c != null && c.count == 0) {
            c.close()
            query = String.format(
                "SELECT * FROM CONTENT WHERE category_code=%s AND unit_code=%s ORDER BY content_index LIMIT 1;",
                categoryId,
                unitCode
            )
            d = readableDatabase
            c = d?.rawQuery(query, null)
        }


        val row = Hashtable<String, String>()
        if (c != null && c.moveToFirst()) {
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index) ?: ""
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c?.close()

        return row

    }



    /**
     * Same two modes and wrap-around as getNextContentByDate, with every query also filtered on
     * official_prayer equal to official. The wrap only reaches rows with the same official value.
     */
    @SuppressLint("Recycle")
    fun getNextOfficialContent(
        categoryId: String,
        date: String?,
        contentId: String?,
        official: Int
    ): Hashtable<String, String> {
        @SuppressLint("Recycle") var c: Cursor?
        var query: String?
        val id = if (contentId != null && contentId.isNotEmpty()) {
            contentId.toInt()
        } else 0
        if (date != null && !StringUtils.isBlank(
                date
            )
        ) {
            query = String.format(Locale.US,
                "SELECT * FROM CONTENT WHERE date=? AND category_code=%s AND official_prayer = %d;",
                categoryId,
                official
            )
            CLog.i(
                "DEVA_PRAY",
                "query : "
                        + query
                        + " "
            )
            val d = readableDatabase
            c = d?.rawQuery(query, arrayOf(date))
        } else {
            query = String.format(Locale.US,
                "SELECT * FROM CONTENT WHERE category_code=%s AND id > %d AND official_prayer = %d ORDER BY content_index LIMIT 1;",
                categoryId,
                id,
                official
            )
            CLog.i(
                "DEVA_PRAY",
                "query2 : "
                        + query
                        + " "
            )
            val d = readableDatabase
            c = d?.rawQuery(query, null)
            // Wraps to the first row of the category that matches the official value, ordered by
            // content_index.
            if (c != null && c.count == 0) {
                c.close()
                query = String.format(Locale.US,
                    "SELECT * FROM CONTENT WHERE category_code=%s AND official_prayer = %d ORDER BY content_index LIMIT 1;",
                    categoryId,
                    official
                )
                val dd = readableDatabase
                c = dd?.rawQuery(query, null)
            }
        }
        val row = Hashtable<String, String>()
        if (c != null && c.moveToFirst()) {
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index) ?: ""
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c?.close()
        return row
    }

    @SuppressLint("Recycle")
    fun getContentImage(contentId: String): String {
        val query2 = String.format("SELECT * FROM CONTENT WHERE id=$contentId;")
        val d = readableDatabase
        var c: Cursor? = null
        if (d != null) {
            c = d.rawQuery(query2, null)
        }
        if (c == null) {
            return ""
        }
        try {
            if (c.count != 0) {
                c.moveToFirst()
                val url = c.getString(c.getColumnIndex("content1_image"))
                c.close()
                return url
            }
            c.close()
        } catch (e: Exception) {
            c.close()
            return randomPrayImage
        }
        // 해당 컨텐츠가 없으면 임의의 기도 이미지를 사용한다.
        try {
            // Reached when no row has the id. randomPrayImage can also return "" when no CONTENT
            // image starts with "pray".
            return randomPrayImage
        } catch (e: Exception) {
        }
        return randomPrayImage

    }


    /**
     * Each UNIT row is returned as its own Hashtable, with null and blank columns left out. An
     * empty table gives an empty list.
     */
    val units: java.util.ArrayList<Hashtable<String, String>> // 유닛 테이블 가져오기
        get() {
            val array: ArrayList<Hashtable<String, String>> = ArrayList<Hashtable<String, String>>()

            val db = readableDatabase
            val c = db.rawQuery("SELECT * FROM UNIT", null)

            if (c != null && c.moveToFirst()) {
                do {
                    val row = Hashtable<String, String>()
                    c.columnNames.forEach {
                        try {
                            val index = c.getColumnIndex(it)
                            if (index >= 0) {
                                val data = c.getString(index)
                                CLog.d(
                                    "DEVA_PRAY",
                                    "$it :: $data"
                                )
                                if (data != null && !StringUtils.isBlank(data)) {
                                    row[it] = data
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    array.add(row)
                } while (c.moveToNext())
            }

            c?.close()

            return array
        }


    /**
     * Mirror of getNextContent. It looks up content_index one lower in the same category, so
     * currentIndex 1 looks for index 0. It returns null at the start instead of wrapping.
     */
    fun getPreviousContent(categoryCode: Int, currentIndex: Int): Hashtable<String, String>? {
        val c: Cursor?
        val d = readableDatabase
        if (d != null) {
            val query = String.format(Locale.US,
                "SELECT * FROM CONTENT WHERE category_code=%d AND content_index=%d;",
                categoryCode,
                currentIndex - 1
            )
            // The built query is written to the error log on every call.
            CLog.e("DEVC_0330", query)
            c = d.rawQuery(query, null)
            if (c != null && c.count != 0) {
            } else {
                c?.close()
                return null
            }
        } else return null
        return cursorToRow(c)
    }

    /**
     * count(*) always produces exactly one row, so getInt(0) reads the count, which is 0 when
     * nothing matches. Null is returned only if rawQuery yields no cursor.
     */
    @SuppressLint("Recycle")
    fun getQuizCount(bookId: Int, book_chapter: Int): Int? {

        val query = String.format(Locale.US,
            "SELECT count(*) FROM QUIZ WHERE book_id = %d AND book_chapter = %d",
            bookId, book_chapter
        )
        val db = readableDatabase
        val c = db.rawQuery(query, null)
        var count : Int?= null
        if (c != null) {
            c.moveToFirst()
        }
        if (c != null)
        {
            count = c.getInt(0)
            c.close()
        }
        return count

    }
    /**
     * Copies every enabled QUIZ row of the chapter and book in content_index order. Because the
     * do-while runs once before any check, an empty result returns a list holding one empty
     * Hashtable. Null is returned only when the query throws.
     */
    fun getQuizList(chapter: Int, book: Int): ArrayList<Hashtable<String, String>>? {
        try {
            val query = String.format(Locale.US,
                "SELECT * FROM  QUIZ WHERE book_chapter=%d AND book_id=%d AND enable=1 ORDER BY content_index;",
                chapter,
                book
            )
            val db = readableDatabase
            val c = db.rawQuery(query, null)
            if (c != null) {
                c.moveToFirst()
                val array = ArrayList<Hashtable<String, String>>()
                do {
                    val row = Hashtable<String, String>()
                    c.columnNames.forEach {
                        try {
                            val index = c.getColumnIndex(it)
                            if (index >= 0) {
                                val data = c.getString(index)
                                CLog.d(
                                    "DEVA_PRAY",
                                    "$it :: $data"
                                )
                                if (data != null && !StringUtils.isBlank(
                                        data
                                    )
                                ) {
                                    row[it] = data
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    array.add(row)
                } while (c.moveToNext())
                c.close()
                return array
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * True when the book has at least one CONTENT row in category 153. The count is read through
     * the alias data.
     */
    @SuppressLint("Recycle")
    fun hasBookSpecialContent(bookId: String): Boolean {
        val query0 =
            "SELECT count(*) as data FROM CONTENT WHERE book_id = $bookId AND category_code = 153;"
        val db = readableDatabase
        val c = db.rawQuery(query0, null)
        var result = false
        if (c != null) {
            c.moveToFirst()
            val quizCountIdx = c.getColumnIndex("data")
            if (quizCountIdx >= 0 && c.getInt(quizCountIdx) > 0) {
                result = true
            }
            c.close()
        }
        return result
    }

    /**
     * Finds the quiz with this id, then loads every QUIZ row of its chapter and book in
     * content_index order, without an enable filter. It returns the item's position in that list
     * together with the list. For example, ids 7, 9 and 12 in that order with itemId 9 give (1,
     * list).
     */
    @SuppressLint("Recycle")
    fun getQuizWithIndex(itemId: Int): Pair<Int, ArrayList<Hashtable<String, String>>>? {
        try {
            val query = String.format(Locale.US,
                "SELECT * FROM  QUIZ WHERE id=%d;",
                itemId
            )
            val db = readableDatabase
            val c2 = db.rawQuery(query, null)
            var chapter = 0
            var bookId = 0
            if (c2.moveToFirst()) {
                chapter = c2.getInt(c2.getColumnIndexOrThrow("book_chapter"))
                bookId = c2.getInt(c2.getColumnIndexOrThrow("book_id"))
            }
            c2.close()
            // Zero is the value left when the id lookup found no row, so an unknown id skips the
            // second query and ends in a null return.
            if (chapter > 0 && bookId > 0) {
                val query2 = String.format(Locale.US,
                    "SELECT * FROM  QUIZ WHERE book_chapter=%d AND book_id=%d ORDER BY content_index;",
                    chapter,
                    bookId
                )

                val c = readableDatabase.rawQuery(query2, null)
                if (c != null) {
                    c.moveToFirst()

                    val array = ArrayList<Hashtable<String, String>>()
                    var index = 0
                    var selectedIndex = 0
                    do {
                        val row = Hashtable<String, String>()
                        c.columnNames.forEach {
                            try {
                                // This index is the column position inside the lambda. It shadows
                                // the outer row counter, which keeps counting rows.
                                val index = c.getColumnIndex(it)
                                if (index >= 0) {
                                    val data = c.getString(index)
                                    CLog.d(
                                        "DEVA_PRAY",
                                        "$it :: $data"
                                    )
                                    if (data != null && !StringUtils.isBlank(
                                            data
                                        )
                                    ) {
                                        row[it] = data
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Ids are compared as strings. If no row matches, selectedIndex stays 0.
                        if (StringUtils.contentEquals(
                                itemId.toString(),
                                row["id"]
                            )
                        ) {
                            selectedIndex = index
                        }
                        array.add(row)
                        index++
                    } while (c.moveToNext())
                    c.close()
                    return Pair<Int, ArrayList<Hashtable<String, String>>>(
                        selectedIndex,
                        array
                    )
                }
            }
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * Returns the content of one random NOTI row. An empty table makes getString throw, and the
     * catch turns that into null.
     */
    val randomNotification: String?
        get() {
            val result: String?
            result = try {
                val query = "SELECT content FROM NOTI ORDER BY RANDOM() LIMIT 1;"
                val db = readableDatabase
                val cursor = db.rawQuery(query, null)
                if (cursor != null) cursor.use {
                    cursor.moveToFirst()
                    cursor.getString(0)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            return result
        }

    /**
     * True when the book has at least one CONTENT row in category 151. Same counting pattern as
     * hasBookSpecialContent.
     */
    @SuppressLint("Recycle")
    fun hasCategory151Content(bookId: String): Boolean {
        val query0 =
            "SELECT count(*) as data FROM CONTENT WHERE book_id = $bookId AND category_code = 151;"
        val db = readableDatabase
        val c = db.rawQuery(query0, null)
        var result = false
        if (c != null) {
            c.moveToFirst()
            val quizCountIdx = c.getColumnIndex("data")
            if (quizCountIdx >= 0 && c.getInt(quizCountIdx) > 0) {
                result = true
            }
            c.close()
        }
        return result
    }


    /**
     * Returns one random content1_image that starts with "pray". SQLite LIKE ignores ASCII case,
     * so "Pray..." paths match as well. It returns "" when there is no match, and readableDatabase
     * being null also leaves "" in place.
     */
    @get:SuppressLint("Recycle")
    val randomPrayImage: String
        get() {
            var data = ""

            val d = readableDatabase
            var c: Cursor? = null
            if (d != null) {
                val query =
                    "SELECT id, content1_image from CONTENT where content1_image like 'pray%' order by random() limit 1;"

                c = d.rawQuery(query, null)
            }

            if (c != null) {
                // An empty result returns "" before any column is read, since reading with no
                // current row would throw.
                if (c.count == 0) {
                    c.close()
                    return ""
                }
                c.moveToFirst()
                data = c.getString(c.getColumnIndex("content1_image"))
                c.close()
            }
            return data

        }


    /**
     * Counts the CONTENT rows in the category. Zero is returned both for no match and for a null
     * cursor.
     */
    @SuppressLint("Recycle")
    fun countContentInCategory(categoryCode: String): Int {
        val query = String.format(
            "SELECT count(*) FROM CONTENT WHERE category_code =%s",
            categoryCode
        )
        val db = readableDatabase
        val c = db.rawQuery(query, null)
        var count = 0
        if (c != null) {
            c.moveToFirst()
            count = c.getInt(0)
            c.close()
        }
        return count
    }

    /**
     * True when at least one CATEGORY row has type 6.
     */
    @SuppressLint("Recycle")
    fun hasQuizCategory(): Boolean {
        val query0 =
            "SELECT count(*) as quiz_count FROM CATEGORY WHERE type=6;"
        val db = readableDatabase
        val c = db.rawQuery(query0, null)
        var result = false
        if (c != null) {
            c.moveToFirst()
            val quizCountIdx = c.getColumnIndex("quiz_count")
            if (quizCountIdx >= 0 && c.getInt(quizCountIdx) > 0) {
                result = true
            }
            c.close()
        }
        return result
    }

    /**
     * Copies the first SUBJECT row with this code. With no match, each column read throws, is
     * caught, and the result is an empty Hashtable.
     */
    fun getSubject(subject_code: String): Hashtable<String, String> {
        val query = String.format(
            "SELECT * FROM SUBJECT WHERE subject_code=%s",
            subject_code
        )
        val db = readableDatabase
        val c = db.rawQuery(query, null)
        val row = Hashtable<String, String>()
        if (c != null) {
            c.moveToFirst()
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index)
                        CLog.d(
                            "DEVA_PRAY",
                            "$it :: $data"
                        )
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c.close()
        return row
    }

    /**
     * Each SUBJECT row becomes a Hashtable without null or blank columns. An empty table gives an
     * empty list.
     */
    val subjects: java.util.ArrayList<Hashtable<String, String>>
        get() {
            val array = ArrayList<Hashtable<String, String>>()
            val db = readableDatabase
            val c = db.rawQuery("SELECT * FROM SUBJECT", null)
            if (c != null && c.moveToFirst()) {
                do {
                    val row = Hashtable<String, String>()
                    c.columnNames.forEach {
                        try {
                            val index = c.getColumnIndex(it)
                            if (index >= 0) {
                                val data = c.getString(index)
                                CLog.d(
                                    "DEVA_PRAY",
                                    "$it :: $data"
                                )
                                if (data != null && !StringUtils.isBlank(
                                        data
                                    )
                                ) {
                                    row[it] = data
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    array.add(row)
                } while (c.moveToNext())
            }

            c?.close()

            return array
        }


    /**
     * Deletes every file in the app's databases directory whose name starts with "always_pray_",
     * except the file whose name exactly equals the configured database name. Only an exact match
     * is kept. Any other name with the prefix, including a side file whose name begins with the
     * current name, is deleted. The result of delete() is not checked.
     */
    fun deleteOldDatabases() {
        val filesDir =
            AppContext.getAppContext().applicationInfo.dataDir + "/databases/"
        val des = File(filesDir)
        if (des.isDirectory) {
            // The isDirectory check above comes first, so list() is called only on an existing
            // directory.
            for (v in des.list()!!) {
                CLog.d(
                    "DEVA_DELI",
                    v
                )
                if (v.startsWith("always_pray_")) {
                    // 현재 사용 중인 데이터베이스는 남긴다.
                    if (v != AppConfig.instance.settings().dbName()) {
                        val f = File(des, v)
                        f.delete()
                    }
                }
            }
        }
    }

    /**
     * True when a CATEGORY row with code 152 exists. Any query error is reported as false.
     */
    fun hasCategory152(): Boolean {
        return try {
            val query =
                "SELECT * FROM CATEGORY WHERE category_code='152';"
            val db = readableDatabase
            val c = db.rawQuery(query, null)
            val count = c.count > 0
            c.close()
            count
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Copies the first CATEGORY row with this code, leaving out null and blank values. It returns
     * an empty Hashtable when there is no match.
     */
    fun getCategory(categoryCode: String): Hashtable<String, String> {
        val query = String.format(
            "SELECT * FROM CATEGORY WHERE category_code=%s",
            categoryCode
        )
        val db = readableDatabase
        val c = db.rawQuery(query, null)
        val row = Hashtable<String, String>()
        if (c != null) {
            c.moveToFirst()
            c.columnNames.forEach {
                try {
                    val index = c.getColumnIndex(it)
                    if (index >= 0) {
                        val data = c.getString(index)
                        CLog.d(
                            "DEVA_PRAY",
                            "$it :: $data"
                        )
                        if (data != null && !StringUtils.isBlank(
                                data
                            )
                        ) {
                            row[it] = data
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        c.close()
        return row
    }


    /**
     * Checks sqlite_master for a QUIZ table. The QUIZ readers fail when the table is absent:
     * getQuizList, getFirstQuizIdByChapter and getQuizWithIndex catch the error and return null,
     * while getQuizCount has no catch.
     */
    fun hasQuizTable(): Boolean {
        return try {
            val query =
                "SELECT name FROM sqlite_master WHERE type='table' AND name='QUIZ';"
            val db = readableDatabase
            val c = db.rawQuery(query, null)
            val count = c.count > 0
            c.close()
            count
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns a CategoryItem for the code only when that CATEGORY row has a non-null explanation
     * and category_code. It returns null when there is no such row, when the code is NULL, or when
     * reading throws.
     */
    fun getCategoryItem(category_code: String): CategoryItem? {
        var result: CategoryItem? = null
        val query =
            "SELECT * FROM CATEGORY WHERE explanation NOT NULL AND category_code = $category_code "
        try {
            val db = readableDatabase
            val cursor = db.rawQuery(query, null)
            // Checking count first skips reading when nothing matched, so result stays null.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val idIdx = cursor.getColumnIndex("category_code")
                val categoryCode = if (cursor.isNull(idIdx)) null else cursor.getInt(idIdx)
                val imageIdx = cursor.getColumnIndex("image")
                val image = if (cursor.isNull(imageIdx)) null else cursor.getString(imageIdx)
                val explanationIdx = cursor.getColumnIndex("explanation")
                val explanation =
                    if (cursor.isNull(explanationIdx)) null else cursor.getString(explanationIdx)
                val benefit1Idx = cursor.getColumnIndex("benefit_1")
                val benefit1 = if (cursor.isNull(benefit1Idx)) null else cursor.getString(benefit1Idx)
                val benefit2Idx = cursor.getColumnIndex("benefit_2")
                val benefit2 = if (cursor.isNull(benefit2Idx)) null else cursor.getString(benefit2Idx)
                val benefit3Idx = cursor.getColumnIndex(
                    "benefit_3"
                )
                val benefit3 = if (cursor.isNull(benefit3Idx)) null else cursor.getString(benefit3Idx)
                val benefit4Idx = cursor.getColumnIndex(
                    "benefit_4"
                )
                val benefit4 = if (cursor.isNull(benefit4Idx)) null else cursor.getString(benefit4Idx)
                val benefit5Idx = cursor.getColumnIndex(
                    "benefit_5"
                )
                val benefit5 = if (cursor.isNull(benefit5Idx)) null else cursor.getString(benefit5Idx)
                if (categoryCode != null) {
                    result = CategoryItem(
                        categoryCode.toInt(),
                        image,
                        explanation,
                        benefit1,
                        benefit2,
                        benefit3,
                        benefit4,
                        benefit5
                    )
                }
            }
            cursor?.close()
        } catch (e: Exception) {
        }
        return result
    }
}
