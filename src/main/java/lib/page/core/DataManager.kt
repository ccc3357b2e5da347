package lib.page.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import kotlin.math.abs

import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookPos
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.util.CLog
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.LocationUtils

import org.json.JSONObject

/**
 * A Kotlin object, so there is one instance per process. Its fields are plain vars read and
 * written without locking; only resetCache is synchronized.
 */
object DataManager {
    /**
     * Zero means not loaded. loadReadingState sets it to 1 when no position is stored, so the
     * getter re-queries only while the stored book id is itself zero.
     */
    private var mBookId: Int = 0
    val bookId: Int
        get() {
            if (mBookId != 0) return mBookId

            this.loadReadingState()
            return mBookId
        }

    private var mChapter: Int = 0
    val chapter: Int
        get() {
            // Same reload rule as bookId: a stored chapter of 0 makes every read query the
            // database again.
            if (mChapter != 0) return mChapter

            this.loadReadingState()
            return mChapter
        }

    /**
     * Assigned by loadBookProgress from the init block, so it is set before any outside access.
     * recordBookProgress and resetCache change it in place.
     */
    private lateinit var mBookProgressMap: MutableMap<Int, BookPos>
    val bookProgressMap: Map<Int, BookPos>
        get() {
            // An empty map counts as unloaded. With no progress rows stored, every read runs
            // queryAll again.
            if (mBookProgressMap.size == 0) loadBookProgress()
            return mBookProgressMap
        }

    private var isReady: Boolean = false
    /**
     * The load methods only ever turn these to true. Only setNoteEnabled and setMemoEnabled can
     * turn them back to false.
     */
    private var noteEnabled: Boolean = false
    private var memoEnabled: Boolean = false

    /**
     * -1 means not loaded. loadReadingState assigns it from column data5 or from the default
     * value.
     */
    private var mSortOrder: Int = -1
    val sortOrder: Int
        get() {
            if (mSortOrder < 0) {
                this.loadReadingState()
                // Covers a negative value stored in data5, which loadReadingState copies as it is.
                if (mSortOrder < 0) mSortOrder = AppSettings.SettingsHolder.defaultValue()
            }
            // The alternate order needs at least one bookmark, otherwise fall back to the default
            if (mSortOrder == AppSettings.SettingsHolder.alternateValue()) {
                // This check runs on every read while the alternate order is selected. The
                // fallback changes only memory; the stored row keeps the alternate value until
                // saveSortOrder or a reload replaces it.
                val bookmarks = BookmarkRepository.getBookmarkIds()
                if (bookmarks.size == 0) mSortOrder = AppSettings.SettingsHolder.defaultValue()
            }

            return mSortOrder
        }

    /**
     * An empty title means not loaded. loadReadingState fills it from column data3 or with its
     * fixed fallback title.
     */
    private var mBookTitle: String = ""
    val bookTitle: String
        get() {
            if (mBookTitle.length == 0) this.loadReadingState()
            return mBookTitle
        }

    /**
     * -1 is the unset marker because verse 0 is a valid value and is the fallback loadReadingState
     * assigns.
     */
    private var mVerse: Int = -1
    val verse: Int
        get() {
            if (mVerse < 0) this.loadReadingState()
            return mVerse
        }

    private var mLevels: String = ""
    val levels: String
        get() {
            // Levels change only when a levels row exists. Without one, every read re-queries and
            // still returns the empty string.
            if (mLevels.length == 0) this.loadReadingState()
            return mLevels
        }

    private var mLevelIndex: Int = -1
    val levelIndex: Int
        get() {
            // Same as levels: without a levels row this stays -1, and each read queries again.
            if (mLevelIndex < 0) this.loadReadingState()
            return mLevelIndex
        }

    /**
     * -2 marks not loaded. loadMemoCounts ignores stored counts below 0, so with a stored -1 the
     * getter keeps querying and returns -2.
     */
    private var mPendingCount: Int = -2
    val pendingCount: Int
        get() {
            if (mPendingCount < -1) this.loadMemoCounts()
            return mPendingCount
        }

    /** The user database of the running application (CategoryDbHelper follows it). */
    private val dbHelper: CategoryDbHelper
        get() = CategoryDbHelper.getInstance()

    /**
     * Kotlin runs object initializers in declaration order. This block therefore runs before the
     * date formats declared further down exist, and nothing it calls may use them.
     * loadBookProgress must run here so the lateinit map is set before any other member touches
     * it.
     */
    init {
        loadFlags()
        loadReadingState()
        loadBookProgress()
        loadMemoCounts()
    }

    @Synchronized
    fun resetCache() {
        // Clearing the map is enough: the bookProgressMap getter refills it on its next read,
        // because the map is then empty.
        if (dbHelper.bookRepository.count() > 0) mBookProgressMap.clear()
        // Only when prayDao holds rows are they cleared with a writable handle. The cached
        // position is then reloaded and ContentSection cleared. Flags and memo counts are not
        // reloaded, so their cached values survive.
        if (dbHelper.prayDao.count() > 0) {
            val db = dbHelper.writableDatabase
            dbHelper.prayDao.clearAll(db)
            loadReadingState()
            ContentSection.clear()
        }
    }

    fun setLevelIndex(index: Int) {
        // Changes only memory, unlike saveLevels, which also writes to prayDao. A later
        // loadReadingState overwrites this value whenever a levels row exists.
        mLevelIndex = index
    }

    /**
     * ParseException comes from parsing the stored weather time. The init flag is already written
     * by then, so a failure after that point leaves the flag set.
     */
    @Throws(ParseException::class)
    fun initDeliveryTimes() {
        Prefs.putBoolean("INIT_TIME_COMPLETE", true)
        CLog.e("WTF_JDI", "111111-3")
        for (category in CategoryDbHelper.getInstance().prayCategoryAllData) {
            // The category matching PrayConstants.IMMEDIATE_CATEGORY_ID gets read date 0. Every
            // other category gets the current time.
            val time =
                if (PrayConstants.IMMEDIATE_CATEGORY_ID == category.id) 0L else System.currentTimeMillis()

            CLog.e("WTF_JDI", "111111-4 : " + category.id + " : " + time)

            // This call sits inside the loop, so it runs once per category with the same arguments
            // before each read-date update.
            CategoryDbHelper.getInstance().refreshPray(10, null, 1)
            CategoryDbHelper.getInstance().updateReadDate(category.id, time)
        }
        // The memo due times are reset to now plus their intervals before the weather arrival time
        // is stored.
        this.scheduleDeliveryTimes()

        val tmpTimeStr = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
        // Today's date is joined with the stored HH:mm text, for example "09:00", and parsed in
        // the device's default time zone.
        val arriveTimeStr = dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr)
        var tmpArriveTime = arriveTimeStr.getTime()
        // A time that already passed today is moved to tomorrow
        if (tmpArriveTime < System.currentTimeMillis()) tmpArriveTime += 86400000L

        // Example: at 10:30 with "09:00", today 09:00 has passed, so tomorrow 09:00 is stored. At
        // 08:00 today, 09:00 today is stored.
        Prefs.putLong(DialogWeatherSettingCore.Companion.WEATHER_DELIVERY_ARRIVE_TIME, tmpArriveTime)
    }

    fun setMemoEnabled(enabled: Boolean) {
        memoEnabled = enabled
        // Stored as 1 or 0, which loadMemoCounts reads back from column data2 as "greater than 0
        // means enabled".
        dbHelper.prayDao.saveMemoEnabled((if (enabled) 1 else 0))
    }

    /**
     * Arguments act as partial updates: a zero or negative id or chapter, an empty title or a
     * negative verse keeps the cached value. For example, savePosition(0, 5, "", -1) changes only
     * the chapter.
     */
    fun savePosition(bookId: Int, chapter: Int, bookTitle: String, verse: Int) {
        if (bookId > 0) mBookId = bookId
        if (chapter > 0) mChapter = chapter
        if (!(bookTitle).isEmpty()) mBookTitle = bookTitle
        if (verse >= 0) mVerse = verse

        // The first argument is always the default sort value, not mSortOrder. The reload below
        // then takes mSortOrder from whatever data5 the stored row holds.
        dbHelper.prayDao.savePosition(
            AppSettings.SettingsHolder.defaultValue(),
            mBookId,
            mChapter,
            mBookTitle,
            mVerse
        )
        // Reloading replaces every cached position field with the stored row. The cache then shows
        // exactly what was saved, including the sort order column.
        this.loadReadingState()
    }

    fun saveCount(count: Int) {
        // Only the database is written; no cached field here changes.
        dbHelper.prayDao.saveCount(count)
    }

    fun saveSortOrder(sortOrder: Int) {
        // The database is written before the cache. An exception from the DAO therefore leaves
        // mSortOrder unchanged.
        dbHelper.prayDao.saveSortOrder(sortOrder)
        mSortOrder = sortOrder
    }

    /**
     * Same partial-update rule as savePosition: an empty string or a negative index keeps the
     * cached levels value.
     */
    fun saveLevels(editLevels: String, levelIndex: Int) {
        if (!(editLevels).isEmpty()) mLevels = editLevels
        if (levelIndex >= 0) mLevelIndex = levelIndex

        // The first argument is always the alternate sort value. The reload afterwards reads the
        // levels row back into mLevels and mLevelIndex.
        dbHelper.prayDao.saveLevels(
            AppSettings.SettingsHolder.alternateValue(),
            mLevels,
            mLevelIndex
        )
        this.loadReadingState()
    }

    fun setNoteEnabled(enabled: Boolean) {
        noteEnabled = enabled
        dbHelper.prayDao.saveNoteEnabled((if (enabled) 1 else 0))
    }

    fun recordBookProgress(book: Book, chapter: Int, verse: Int, verseCount: Int, currentScroll: Int) {
        // The record is written first, then that book's row is read back. The cache therefore
        // holds exactly what the repository stored, not the raw arguments.
        dbHelper.bookRepository.record(book, chapter, verse, verseCount, currentScroll)
        val cursor = dbHelper.bookRepository.queryBook(book.bookId)
        // With no row returned, the map keeps its old entry. Otherwise the entry keyed by
        // record.bookId is replaced.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val record = BookPos.fromCursor(cursor)
            mBookProgressMap.put(record.bookId, record)
        }
        cursor.close()
    }

    fun refreshDailyData() {
        // Same two resets as refreshDailyDataFor, applied to whichever user key AppState reports
        // as current.
        val userKey = AppState.currentUserKey()
        dbHelper.prayDao.resetDailyRead(userKey)
        dbHelper.prayDao.resetDailyMemo(userKey)
    }

    fun refreshDailyDataFor(userKey: Int) {
        dbHelper.prayDao.resetDailyRead(userKey)
        dbHelper.prayDao.resetDailyMemo(userKey)
    }

    /** Picks the delivery type whose arrival time lies closest to now, or null if none applies. */
    fun findNextDelivery(): NextDelivery? {
        // An empty type means no candidate has matched yet. It stays empty, and the method returns
        // null, only if every check below is skipped.
        var type = ""
        val tmpTime = System.currentTimeMillis()
        val contentMap: LinkedHashMap<Int, ArrayList<CategoryItem>> =
            CategoryDbHelper.getInstance().getContentMap()
        // It starts very large so the first passed candidate always wins, and the later checks
        // replace it only when strictly smaller, so earlier types win ties.
        var diffMillis = 10000000000L

        // Only the first item of the first category in the map's order is examined. An empty list
        // under that key raises IndexOutOfBoundsException, which this method does not catch.
        if (contentMap.isNotEmpty() && contentMap.keys.isNotEmpty()) {
            val firstKey = contentMap.keys.firstOrNull()
            if (firstKey != null) {
                val listContent = contentMap[firstKey]
                if (listContent != null) {
                    val pray = listContent[0]
                    val delivery_time = pray.data["arrive_time"] as String?
                    if (delivery_time != null) {
                        // arrive_time already holds the item's difference from now (PrayCategoryDao
                        // stores it so), so its absolute value is compared as it is.
                        val timePray = abs(java.lang.Long.parseLong(delivery_time))
                        type = "daily"
                        diffMillis = timePray
                    }
                }
            }
        }

        val dateTime = Date()

        val keys = MyMemoDeliverySettingActivity.Companion
        // The pray check counts only when its stored due time has already passed. Its clock time
        // is then placed on today's date and compared with now.
        if (Prefs.getBoolean(keys.prayEnabledKey(), keys.prayEnabledDefault())) {
            val defaultTimePrayMillis = dateTimeFormat.parse(dateFormat.format(Date()) + " " + "21:00")
            var tmpTimePray = defaultTimePrayMillis.getTime()
            val savedTimePray = Prefs.getLong(keys.prayTimeKey(), 0)
            // With no saved time, today 21:00 is stored. It is still used for this call, but is
            // skipped when 21:00 has not yet come.
            if (savedTimePray == 0L) Prefs.putLong(keys.prayTimeKey(), tmpTimePray)
            else tmpTimePray = savedTimePray
            if (tmpTimePray < tmpTime) {
                dateTime.setTime(tmpTimePray)
                // Only HH:mm of the saved time is kept, so a due time from an earlier day counts
                // as that clock time today. Example: saved yesterday 21:00, now 20:00; today 21:00
                // gives an absolute difference of 3,600,000.
                val tmpTimeStr = timeFormat.format(dateTime)
                val tmpPayTimeMillis =
                    dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr)
                val timePray =
                    abs(System.currentTimeMillis() - tmpPayTimeMillis.getTime())
                if (timePray < diffMillis) {
                    type = "pray"
                    diffMillis = timePray
                }
            }
        }

        // Same rule as pray, with 12:30 as the default stored time.
        if (Prefs.getBoolean(keys.noteEnabledKey(), keys.noteEnabledDefault())) {
            val defaultTimeNoteMillis = dateTimeFormat.parse(dateFormat.format(Date()) + " " + "12:30")
            var tmpNoteTimeMillis = defaultTimeNoteMillis.getTime()
            val savedNoteTime = Prefs.getLong(keys.noteTimeKey(), 0)
            if (savedNoteTime == 0L) Prefs.putLong(keys.noteTimeKey(), tmpNoteTimeMillis)
            else tmpNoteTimeMillis = savedNoteTime
            if (tmpNoteTimeMillis < tmpTime) {
                dateTime.setTime(tmpNoteTimeMillis)
                val tmpTimeStr = timeFormat.format(dateTime)
                val tmpTimeDate = dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr)
                CLog.d("GHLEEDM", " note tmpTime " + tmpTimeStr)
                val timeNote = abs(System.currentTimeMillis() - tmpTimeDate.getTime())
                if (timeNote < diffMillis) {
                    type = "note"
                    diffMillis = timeNote
                }
            }
        }

        var tmpTimeMillis = Prefs.getLong(keys.todoTimeKey(), 0)
        val defaultTimeTodoMillis = dateTimeFormat.parse(dateFormat.format(Date()) + " " + "10:00")
        if (tmpTimeMillis == 0L) {
            Prefs.putLong(keys.todoTimeKey(), defaultTimeTodoMillis.getTime())
            tmpTimeMillis = defaultTimeTodoMillis.getTime()
        }
        if (Prefs.getBoolean(
                keys.todoEnabledKey(),
                keys.todoEnabledDefault()
            ) && tmpTimeMillis < tmpTime
        ) {
            dateTime.setTime(tmpTimeMillis)
            val tmpTimeStr = timeFormat.format(dateTime)
            val tmpTimeDate = dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr)
            CLog.d("GHLEEDM", " tmpTime " + tmpTimeStr)
            val timeTodo = abs(System.currentTimeMillis() - tmpTimeDate.getTime())
            if (timeTodo < diffMillis) {
                type = "todo"
                diffMillis = timeTodo
            }
        }

        tmpTimeMillis = Prefs.getLong(keys.wishTimeKey(), 0)
        val defaultTimeWishMillis = dateTimeFormat.parse(dateFormat.format(Date()) + " " + "14:00")
        if (tmpTimeMillis == 0L) {
            Prefs.putLong(keys.wishTimeKey(), defaultTimeWishMillis.getTime())
            tmpTimeMillis = defaultTimeWishMillis.getTime()
        }
        if (Prefs.getBoolean(
                keys.wishEnabledKey(),
                keys.wishEnabledDefault()
            ) && tmpTimeMillis < tmpTime
        ) {
            dateTime.setTime(tmpTimeMillis)
            val tmpTimeStr = timeFormat.format(dateTime)
            val tmpTimeDate = dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr)
            CLog.d("GHLEEDM", " tmpTime " + tmpTimeStr)
            val timeWish = abs(System.currentTimeMillis() - tmpTimeDate.getTime())
            if (timeWish < diffMillis) {
                type = "wish"
                diffMillis = timeWish
            }
        }

        // Weather defaults to enabled here, while loadDeliveryBoxes reads the same key with
        // default false.
        if (Prefs.getBoolean("WEATHER_DELIVERY_ENABLED", true)) {
            val tmpTimeStr = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
            var tmpUserArriveTime = Prefs.getLong(
                DialogWeatherSettingCore.Companion.WEATHER_DELIVERY_ARRIVE_TIME,
                0
            )

            // With no stored arrival time, today at DEFAULT_WEATHER_TIME is stored and used,
            // parsed twice from the same text.
            if (tmpUserArriveTime == 0L) {
                Prefs.putLong(
                    DialogWeatherSettingCore.Companion.WEATHER_DELIVERY_ARRIVE_TIME,
                    dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr).getTime()
                )
                tmpUserArriveTime =
                    dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr).getTime()
            }

            if (tmpUserArriveTime < System.currentTimeMillis()) {
                dateTime.setTime(tmpUserArriveTime)
                val tmpTimeStrWeather = timeFormat.format(dateTime)
                val tmpTimeWeather =
                    dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStrWeather)
                        .getTime()
                val timeWeather = abs(System.currentTimeMillis() - tmpTimeWeather)
                // Weather is the last check, so no comparison reads diffMillis after this point.
                if (timeWeather < diffMillis) type = "weather"
            }
        }

        // The whole content map travels with the chosen type, not only the first item checked
        // above.
        return if (type.isNotEmpty()) NextDelivery(type, contentMap) else null
    }

    /**
     * Builds the text from up to two values: the first non-null entries among content1 to
     * content5, then the verse bottom titles, in that order.
     */
    fun buildNotificationText(contentMap: Hashtable<String, String>): String {
        var notiMsg = ""
        var loopCount = 0

        // Only the first two non-null entries make up the message
        for (i in listOf<String?>(
            contentMap["content1"],
            contentMap["content2"],
            contentMap["content3"],
            contentMap["content4"],
            contentMap["content5"],
            contentMap["verse1_bottom_title"],
            contentMap["verse2_bottom_title"],
            contentMap["verse3_bottom_title"],
            contentMap["verse4_bottom_title"],
            contentMap["verse5_bottom_title"],
            contentMap["verse6_bottom_title"],
            contentMap["verse7_bottom_title"],
            contentMap["verse8_bottom_title"],
            contentMap["verse9_bottom_title"],
            contentMap["verse10_bottom_title"]
        )) {
            // Non-null includes empty strings, so an empty content1 still takes the first slot.
            // Example: content1 null, content2 "A", content3 "B" gives "A\nB".
            if (i != null) {
                if (loopCount == 0) {
                    notiMsg += i
                } else if (loopCount == 1) {
                    notiMsg += "\n" + i
                    break
                }
                loopCount++
            }
        }

        // For category code "500", the built text is discarded and replaced by two resource
        // strings joined by a newline.
        if (contentMap["category_code"] == "500") {
            notiMsg =
                (AppContext.getAppContext().getString(R.string.noti_emotion) + "\n" + AppContext.getAppContext()
                    .getString(R.string.noti_emotion_ment1))
        }

        return TextFormatter.format(notiMsg)
    }

    /**
     * Any exception, such as a readTime that is not a number, is caught. The result is then null,
     * and loadDeliveryBoxes skips the item.
     */
    fun createDeliveryItem(currentTime: Long, pray: CategoryItem): DeliveryBoxItem? {
        try {
            val arriveTime = pray.data["readTime"]
            val readTime = if (arriveTime != null) arriveTime.toLong() else 0L
            // A missing readTime counts as 0, so remainTime equals currentTime and the item sorts
            // last. Example: currentTime 1,000,000 and readTime 400,000 give 600,000.
            val remainTime = currentTime - readTime
            var text = ""
            var loopCount = 0

            // Same first-two-non-null rule as buildNotificationText. The result here gets "..."
            // appended after TextFormatter.format.
            for (s in listOf<String?>(
                pray.data["content1"],
                pray.data["content2"],
                pray.data["content3"],
                pray.data["content4"],
                pray.data["content5"],
                pray.data["verse1_bottom_title"],
                pray.data["verse2_bottom_title"],
                pray.data["verse3_bottom_title"],
                pray.data["verse4_bottom_title"],
                pray.data["verse5_bottom_title"],
                pray.data["verse6_bottom_title"],
                pray.data["verse7_bottom_title"],
                pray.data["verse8_bottom_title"],
                pray.data["verse9_bottom_title"],
                pray.data["verse10_bottom_title"]
            )) {
                if (s != null) {
                    if (loopCount == 0) {
                        text += s
                    } else if (loopCount == 1) {
                        text += "\n" + s
                        break
                    }
                    loopCount++
                }
            }

            if (pray.data["category_code"] == "500") {
                text =
                    (AppContext.getAppContext().getString(R.string.noti_emotion) + "\n" + AppContext.getAppContext()
                        .getString(R.string.noti_emotion_ment1))
            }

            val userS = pray.data["user_setting"]
            val dft = pray.data["default_time"]
            CLog.e("WTF_JDI", "userS: $userS, dft: $dft")

            // The shown time prefers user_setting, then default_time, then an empty string.
            var time = pray.data["user_setting"]
            if (time == null) time = pray.data["default_time"]
            if (time == null) time = ""
            var tag = DeliveryBoxItem.prayType
            // Category code "500" switches the tag from the pray type to the pray category type,
            // matching the text override above.
            if ("500" == pray.data["category_code"]) {
                tag = DeliveryBoxItem.prayCategoryType
            }

            var categoryName = pray.data["categoryName"]
            if (categoryName == null) categoryName = ""

            return DeliveryBoxItem(
                remainTime,
                categoryName,
                TextFormatter.format(text) + "...",
                time,
                tag,
                pray.data["category_code"],
                pray.data["id"], ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun loadMemoCounts() {
        // Only the first row counts: data1 is the pending count and data2 the enabled flag.
        val cursor = dbHelper.prayDao.queryMemoCounts()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val pendingCount = cursor.getInt(cursor.getColumnIndex("data1"))
            val enabled = cursor.getInt(cursor.getColumnIndex("data2"))
            // A count of -1 or less and a zero flag leave the cached values unchanged, so a stored
            // 0 flag never clears memoEnabled.
            if (pendingCount > -1) mPendingCount = pendingCount
            if (enabled > 0) memoEnabled = true
        }
        cursor.close()
    }

    fun loadBookProgress() {
        // A new map replaces the old one. A map already returned by bookProgressMap no longer
        // reflects later changes.
        mBookProgressMap = HashMap()
        val cursor = dbHelper.bookRepository.queryAll()
        // moveToNext from the initial position walks every row. When two rows share a bookId, the
        // later row's record is the one kept.
        while (cursor.moveToNext()) {
            val record = BookPos.fromCursor(cursor)
            mBookProgressMap.put(record.bookId, record)
        }
        cursor.close()
    }

    suspend fun loadDeliveryBoxes(): List<DeliveryBoxItem> {
        CLog.e("WTF_JDI", "111111")
        val currentTime = System.currentTimeMillis()
        val boxList = ArrayList<DeliveryBoxItem>()

        // The initialization gate runs only while the deliveryBox placement is disabled and the
        // user has not clicked the box.
        if (!AdPlacements.deliveryBox.isEnabled() &&
            !Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false)
        ) {
            // Full initialization happens only when neither IS_UPDATE_USER_STRING nor
            // INIT_TIME_COMPLETE is set.
            if (!Prefs.getBoolean("IS_UPDATE_USER_STRING", false) &&
                !Prefs.getBoolean("INIT_TIME_COMPLETE", false)
            ) {
                CLog.e("WTF_JDI", "111111-2")
                initDeliveryTimes()
            } else {
                if (!Prefs.getBoolean("INIT_TIME_COMPLETE", false)) {
                    var flag = false
                    for (item in CategoryDbHelper.getInstance().prayCategoryAllDataOrder) {
                        // flag becomes true once an item other than ids "152" and "300" has a
                        // positive count. Example: items "152" with count 3 and "7" with count 0
                        // leave flag false, so refreshPray runs.
                        if (!("152" == item.id || "300" == item.id || item.count <= 0)) {
                            flag = true
                            break
                        }
                    }
                    if (!flag) {
                        CategoryDbHelper.getInstance().refreshPray(10, null, 1)
                    }
                }
            }
        }

        // Set whatever path ran above. While it stays set, later calls skip both the full init and
        // the count check.
        Prefs.putBoolean("INIT_TIME_COMPLETE", true)

        // Category items come first in boxList. Because the sort below is stable, they keep that
        // order among equal remainTime values.
        for (pray in CategoryDbHelper.getInstance().prayList) {
            val deliveryItem = createDeliveryItem(currentTime, pray)
            if (deliveryItem != null) boxList.add(deliveryItem)
        }

        val tmpTime = Date()

        // Each memo box shows how far the current time lies into its repeating interval
        val keys = MyMemoDeliverySettingActivity.Companion
        if (Prefs.getBoolean(keys.prayEnabledKey(), keys.prayEnabledDefault())) {
            val userTimePray = Prefs.getLong(keys.prayIntervalKey(), keys.prayIntervalDefault())
            val tmpTimePray = Prefs.getLong(keys.prayTimeKey(), 0)
            // With no due time stored, the first call only stores now plus the interval and shows
            // no pray box. The box appears once that time passes.
            if (tmpTimePray == 0L) Prefs.putLong(keys.prayTimeKey(), System.currentTimeMillis() + userTimePray)
            else if (tmpTimePray < currentTime) {
                val userStringModel =
                    ContentRepository.getInstance().getContent("pray")
                // The remainder shows how far into the current repeat cycle now lies. Example:
                // interval 86,400,000 and due 90,000,000 ago give 3,600,000. A zero interval makes
                // the remainder throw ArithmeticException, which is not caught here.
                val remainTimePray = (currentTime - tmpTimePray) % userTimePray
                val title: String = AppContext.getAppContext()
                    .getString(R.string.my_delivery_main_mylist_title)
                val text: String = userStringModel?.content
                    ?: AppContext.getAppContext()
                        .getString(R.string.txt_user_content_pray_sample)
                val time = MemoDeliveryActivity.formatDeliveryTime(userTimePray)
                boxList.add(
                    DeliveryBoxItem(
                        remainTimePray,
                        title,
                        text,
                        time,
                        DeliveryBoxItem.memoType,
                        "pray",
                        userStringModel?.id?.toString(),
                        ""
                    )
                )
            }
        }

        if (Prefs.getBoolean(keys.noteEnabledKey(), keys.noteEnabledDefault())) {
            val userTimeNote = Prefs.getLong(keys.noteIntervalKey(), keys.noteIntervalDefault())
            val tmpTimeNote = Prefs.getLong(keys.noteTimeKey(), 0)
            // Same rules as the pray box, with note's interval, stored content and sample text.
            if (tmpTimeNote == 0L) Prefs.putLong(keys.noteTimeKey(), System.currentTimeMillis() + userTimeNote)
            else if (tmpTimeNote < currentTime) {
                val userStringModel =
                    ContentRepository.getInstance().getContent("note")
                val remainTimeNote = (currentTime - tmpTimeNote) % userTimeNote
                val title: String = AppContext.getAppContext()
                    .getString(R.string.my_delivery_main_mynote_title)
                val text: String = userStringModel?.content
                    ?: AppContext.getAppContext()
                        .getString(R.string.txt_user_content_note_sample)
                val time = MemoDeliveryActivity.formatDeliveryTime(
                    Prefs.getLong(
                        keys.noteIntervalKey(),
                        86400000L
                    )
                )
                boxList.add(
                    DeliveryBoxItem(
                        remainTimeNote,
                        title,
                        text,
                        time,
                        DeliveryBoxItem.memoType,
                        "note",
                        userStringModel?.id?.toString(),
                        ""
                    )
                )
            }
        }

        if (Prefs.getBoolean(keys.todoEnabledKey(), keys.todoEnabledDefault())) {
            val userTimeTodo = Prefs.getLong(keys.todoIntervalKey(), keys.todoIntervalDefault())
            val tmpTimeTodo = Prefs.getLong(keys.todoTimeKey(), 0)
            if (tmpTimeTodo == 0L) Prefs.putLong(keys.todoTimeKey(), System.currentTimeMillis() + userTimeTodo)
            else if (tmpTimeTodo < currentTime) {
                val userStringModel =
                    ContentRepository.getInstance().getContent("todo")
                val remainTimeTodo = (currentTime - tmpTimeTodo) % userTimeTodo
                val title: String = AppContext.getAppContext()
                    .getString(R.string.my_delivery_main_mytodo_title)
                val text: String = userStringModel?.content
                    ?: AppContext.getAppContext()
                        .getString(R.string.txt_user_content_todo_sample)
                val time = MemoDeliveryActivity.formatDeliveryTime(
                    Prefs.getLong(
                        keys.todoIntervalKey(),
                        86400000L
                    )
                )
                boxList.add(
                    DeliveryBoxItem(
                        remainTimeTodo,
                        title,
                        text,
                        time,
                        DeliveryBoxItem.memoType,
                        "todo",
                        userStringModel?.id?.toString(),
                        ""
                    )
                )
            }
        }

        if (Prefs.getBoolean(keys.wishEnabledKey(), keys.wishEnabledDefault())) {
            val userTimeWish = Prefs.getLong(keys.wishIntervalKey(), keys.wishIntervalDefault())
            val tmpTimeWish = Prefs.getLong(keys.wishTimeKey(), 0)
            // Same rules as the pray box, using wish's keys and strings.
            if (tmpTimeWish == 0L) Prefs.putLong(keys.wishTimeKey(), System.currentTimeMillis() + userTimeWish)
            else if (tmpTimeWish < currentTime) {
                val userStringModel =
                    ContentRepository.getInstance().getContent("wish")
                val remainTimeWish = (currentTime - tmpTimeWish) % userTimeWish
                val title: String = AppContext.getAppContext()
                    .getString(R.string.my_delivery_main_mywish_title)
                val text: String = userStringModel?.content
                    ?: AppContext.getAppContext()
                        .getString(R.string.txt_user_content_wish_sample)
                val time = MemoDeliveryActivity.formatDeliveryTime(
                    Prefs.getLong(
                        keys.wishIntervalKey(),
                        86400000L
                    )
                )
                boxList.add(
                    DeliveryBoxItem(
                        remainTimeWish,
                        title,
                        text,
                        time,
                        DeliveryBoxItem.memoType,
                        "wish",
                        userStringModel?.id?.toString(),
                        ""
                    )
                )
            }
        }

        if (Prefs.getBoolean("WEATHER_DELIVERY_ENABLED", false)) {
            // The interval key's text is preferred, then DEFAULT_WEATHER_TIME, then "09:00". That
            // text is both displayed and used to seed the arrival time.
            val tmpTimeStr = Prefs.getString(
                DialogWeatherSettingCore.Companion.WEATHER_DELIVERY_INTERVAL_TIME,
                Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
            )
            var tmpUserArriveTime = Prefs.getLong(
                DialogWeatherSettingCore.Companion.WEATHER_DELIVERY_ARRIVE_TIME,
                0
            )

            if (tmpUserArriveTime == 0L) {
                Prefs.putLong(
                    DialogWeatherSettingCore.Companion.WEATHER_DELIVERY_ARRIVE_TIME,
                    dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr).getTime()
                )
                tmpUserArriveTime =
                    dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStr).getTime()
            }

            tmpTime.setTime(tmpUserArriveTime)

            // A weather box needs a passed arrival time and a non-empty SERVICE_WEATHER JSON. A
            // parse failure is caught and only this box is skipped.
            if (tmpUserArriveTime < currentTime) {
                val userWeatherArriveString = Prefs.getString("SERVICE_WEATHER", "")

                if (!userWeatherArriveString.isEmpty()) {
                    try {
                        val icon = JSONObject(userWeatherArriveString).optString("icon")
                        // The temperature goes through LocationUtils.getTemp before the degree
                        // sign is appended.
                        val temp_value = LocationUtils.getTemp(
                            JSONObject(userWeatherArriveString)
                                .optDouble("temp")
                        ) + "°"

                        val tmpTimeStrWeather = timeFormat.format(tmpTime)
                        val tmpTimeWeather =
                            dateTimeFormat.parse(dateFormat.format(Date()) + " " + tmpTimeStrWeather)
                                .getTime()
                        // Unlike the memo boxes, there is no interval remainder. The arrival clock
                        // time is placed on today and the absolute gap is used. Example: arrival
                        // 09:00, now 11:15 gives 8,100,000.
                        val remainTimeWeather = abs(System.currentTimeMillis() - tmpTimeWeather)

                        val title = AppContext.getAppContext()
                            .getString(R.string.txt_weather_box_title)
                        val text = AppContext.getAppContext()
                            .getString(R.string.txt_weather_box_desc, tmpTimeStr)

                        // The icon and temperature take the two slots where memo boxes pass their
                        // type name and content id.
                        boxList.add(
                            DeliveryBoxItem(
                                remainTimeWeather,
                                title,
                                text,
                                tmpTimeStr,
                                DeliveryBoxItem.weatherType,
                                icon,
                                temp_value,
                                ""
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Ascending remainTime, so the smallest elapsed value comes first. sortBy is stable, so
        // ties keep insertion order.
        boxList.sortBy { it.remainTime }

        for (indexItem in boxList.indices) {
            // Labels follow the sorted order: with three boxes they read "1/3", "2/3", "3/3".
            boxList[indexItem].indexLabel = (indexItem + 1).toString() + "/" + boxList.size
            CLog.e("WTF_JDI", "box item : " + boxList[indexItem])
        }

        CLog.d("WTF_JDI", "boxes size : " + boxList.size)

        return boxList
    }

    /**
     * Each type's next due time is now plus its own interval. Types that are disabled keep their
     * stored due time.
     */
    fun scheduleDeliveryTimes() {
        val keys = MyMemoDeliverySettingActivity.Companion
        // The array fixes the write order. Each key matches exactly one branch, which reads that
        // type's enabled flag and interval with its own defaults.
        for (key in arrayOf(
            keys.prayTimeKey(),
            keys.wishTimeKey(),
            keys.todoTimeKey(),
            keys.noteTimeKey()
        )) {
            if (key == keys.prayTimeKey()) {
                if (Prefs.getBoolean(keys.prayEnabledKey(), keys.prayEnabledDefault()))
                    Prefs.putLong(
                        keys.prayTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            keys.prayIntervalKey(),
                            keys.prayIntervalDefault()
                        )
                    )
            } else if (key == keys.wishTimeKey()) {
                if (Prefs.getBoolean(keys.wishEnabledKey(), keys.wishEnabledDefault()))
                    Prefs.putLong(
                        keys.wishTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            keys.wishIntervalKey(),
                            keys.wishIntervalDefault()
                        )
                    )
            } else if (key == keys.todoTimeKey()) {
                if (Prefs.getBoolean(keys.todoEnabledKey(), keys.todoEnabledDefault()))
                    Prefs.putLong(
                        keys.todoTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            keys.todoIntervalKey(),
                            keys.todoIntervalDefault()
                        )
                    )
            } else if (key == keys.noteTimeKey()) {
                if (Prefs.getBoolean(keys.noteEnabledKey(), keys.noteEnabledDefault()))
                    Prefs.putLong(
                        keys.noteTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            keys.noteIntervalKey(),
                            keys.noteIntervalDefault()
                        )
                    )
            }
        }
    }

    fun isNoteEnabled(): Boolean {
        // Returns the cached flag without a query, so it reflects loadFlags and setNoteEnabled
        // only.
        return this.noteEnabled
    }

    fun isMemoEnabled(): Boolean {
        // Returns the cached flag, set by loadMemoCounts and setMemoEnabled.
        return this.memoEnabled
    }

    /**
     * Locale.US keeps the digits that dateFormat and timeFormat produce parseable here. All three
     * use the default time zone, so "today" means the device's local day.
     */
    private val dateTimeFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)

    /**
     * Without a stored position the defaults are book 1, chapter 1 and verse 0, and without a
     * position row the default sort order. Levels are overwritten only when a levels row exists.
     */
    fun loadReadingState() {
        val cursor = dbHelper.prayDao.queryPosition()
        // A first row with a null data1 counts as no position. The fallback below then still reads
        // data5 from that row.
        if (cursor.moveToFirst() && !cursor.isNull(cursor.getColumnIndex("data1"))) {
            mSortOrder = cursor.getInt(cursor.getColumnIndex("data5"))
            mBookId = cursor.getInt(cursor.getColumnIndex("data1"))
            mChapter = cursor.getInt(cursor.getColumnIndex("data2"))
            mBookTitle = cursor.getString(cursor.getColumnIndex("data3"))
            mVerse = cursor.getInt(cursor.getColumnIndex("data4"))
        } else {
            // A non-zero count means moveToFirst above succeeded, so the cursor already sits on
            // the row whose data5 is read.
            mSortOrder = if (cursor.count > 0) cursor.getInt(cursor.getColumnIndex("data5")) else AppSettings.SettingsHolder.defaultValue()
            mBookId = 1
            mChapter = 1
            // The fallback title is a fixed literal and does not come from the Book data.
            mBookTitle = "창세기"
            mVerse = 0
        }
        cursor.close()

        val cursorLevels = dbHelper.prayDao.queryLevels()
        // Without a levels row, mLevels and mLevelIndex keep whatever they held, including the
        // unset markers.
        if (cursorLevels.count > 0) {
            cursorLevels.moveToFirst()
            mLevels = cursorLevels.getString(cursorLevels.getColumnIndex("data2"))
            mLevelIndex = cursorLevels.getInt(cursorLevels.getColumnIndex("data3"))
        }
        cursorLevels.close()
    }

    fun loadFlags() {
        val cursor = dbHelper.prayDao.queryFlags()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            // data1 feeds isReady and data2 feeds noteEnabled. Values of 0 or less leave both
            // untouched.
            val ready = cursor.getInt(cursor.getColumnIndex("data1"))
            val noteFlag = cursor.getInt(cursor.getColumnIndex("data2"))
            if (ready > 0) isReady = true
            if (noteFlag > 0) noteEnabled = true
        }
        cursor.close()
    }

    val todayReadCount: String
        get() {
            // Computed on every read, with no caching. If several rows come back, the last row's
            // data1 wins; with none, "0".
            var todayCount = "0"
            val cursor = dbHelper.prayDao.queryTodayReadCount()
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    todayCount = cursor.getString(cursor.getColumnIndex("data1"))
                }
            }
            cursor.close()
            return todayCount
        }

    val totalReadCount: String
        get() {
            // Same rule as todayReadCount, over the total read count query.
            var totalCount = "0"
            val cursor = dbHelper.prayDao.queryTotalReadCount()
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    totalCount = cursor.getString(cursor.getColumnIndex("data1"))
                }
            }
            cursor.close()
            return totalCount
        }

    val todayMemoCount: String
        get() {
            // Same rule as todayReadCount, over today's memo count query.
            var todayCount = "0"
            val cursor = dbHelper.prayDao.queryTodayMemoCount()
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    todayCount = cursor.getString(cursor.getColumnIndex("data1"))
                }
            }
            cursor.close()
            return todayCount
        }
}
