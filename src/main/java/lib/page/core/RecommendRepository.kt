package lib.page.core

import android.database.Cursor
import kotlin.random.Random

/**
 * The recommend topics of the content database (tables RECOMMEND and RECOMMEND_VERSE) and the
 * reader's place in them, kept in Prefs: the topics picked in reading order, the one being read
 * (running), how far each is read and how often each was read to its end.
 */
class RecommendRepository(val code: Int = 0) {

    /** One verse of a topic: chapter [index] and verse [paragraph] of book [bookId]; [titleId] is the topic. */
    class Row(val id: Int, val titleId: Int?, val index: Int?, val paragraph: Int?, val bookId: Int, val bookType: Int = 0)

    class Title(val id: Int, val name: String)

    /** The topic being read. */
    class Term(val title: Title)

    /** A verse read last: its chapter and verse in the book titled [book]. */
    class Recent(val chapter: Int?, val verse: Int?, val book: String)

    companion object {
        private const val USERS_KEY = "RECOMMEND_USERS"
        private const val RUNNING_KEY = "RECOMMEND_RUNNING"
        private const val COMPLETED_KEY = "RECOMMEND_COMPLETED"

        fun create(code: Int) = RecommendRepository(code)

        fun fromConfig(code: Int) = RecommendRepository(code)

        /** The topics are in the content database [database]. */
        fun getInstance(database: ContentDatabase) = RecommendRepository()

        private fun positionKey(code: Int) = "RECOMMEND_POS_$code"

        private fun badgeKey(code: Int) = "RECOMMEND_BADGE_$code"

        fun position(code: Int): Int = Prefs.getInt(positionKey(code), 0)

        fun badgeCount(code: Int): Int = Prefs.getInt(badgeKey(code), 0)

        fun userCodes(): List<Int> = Prefs.getString(USERS_KEY, "").split(",").mapNotNull { it.toIntOrNull() }

        /** The topic being read, -1 when none is. */
        fun runningCode(): Int = Prefs.getInt(RUNNING_KEY, -1)

        /** The topic read to its end last, -1 when none was. */
        fun completedCode(): Int = Prefs.getInt(COMPLETED_KEY, -1)
    }

    private val database get() = ContentDatabase.getOrCreateInstance().readableDatabase

    private fun <T> read(cursor: Cursor, row: (Cursor) -> T): List<T> = cursor.use {
        val rows = ArrayList<T>()
        while (it.moveToNext()) rows.add(row(it))
        rows
    }

    /** Every topic in the list's order, with the reader's state in it. */
    fun loadTopics(): List<CategoryData> {
        val users = userCodes()
        val counts = read(database.rawQuery("SELECT code, COUNT(*) FROM RECOMMEND_VERSE GROUP BY code", null)) { it.getInt(0) to it.getInt(1) }.toMap()
        return read(database.rawQuery("SELECT * FROM RECOMMEND ORDER BY topic_index", null)) { c ->
            val code = c.getInt(c.getColumnIndexOrThrow("code"))
            fun text(column: String): String? = c.getString(c.getColumnIndexOrThrow(column))
            val detail = RecommendCategory.Detail(
                text("title") ?: "", text("explanation"), text("image"),
                text("benefit_1"), text("benefit_2"), text("benefit_3"), text("benefit_4"), text("benefit_5")
            )
            val order = users.indexOf(code).let { if (it < 0) users.size + c.position else it }
            CategoryData(code, text("header") ?: "", detail, counts[code] ?: 0, order, users.contains(code))
        }
    }

    fun getTopic(code: Int): CategoryData? = loadTopics().firstOrNull { it.info.code == code }

    /** The verses of topic [code] in reading order; those of a topic the reader picked have bookType 1 (a user book). */
    fun loadVerses(code: Int): List<Row> {
        val bookType = if (userCodes().contains(code)) 1 else 0
        return read(database.rawQuery("SELECT * FROM RECOMMEND_VERSE WHERE code = ? ORDER BY verse_index", arrayOf(code.toString()))) { c ->
            Row(
                c.getInt(c.getColumnIndexOrThrow("id")), code,
                c.getInt(c.getColumnIndexOrThrow("chapter")), c.getInt(c.getColumnIndexOrThrow("verse")),
                c.getInt(c.getColumnIndexOrThrow("book_id")), bookType
            )
        }
    }

    /** The picked topics in reading order. */
    fun getRecommendUsers(): List<CategoryData> = loadTopics().filter { it.userState().isChecked() }.sortedBy { it.order }

    /** Reads [topics] in this order from now on, starting with the first, in the recommend reading order. */
    fun saveRecommendUsers(topics: List<CategoryData>) {
        Prefs.putString(USERS_KEY, topics.joinToString(",") { it.info.code.toString() })
        topics.firstOrNull()?.let { Prefs.putInt(RUNNING_KEY, it.info.code) }
        DataManager.saveSortOrder(SortOrderType.RECOMMEND_TOPIC)
    }

    /** Reads topic [code] next, from where it was left; it joins the picked topics if it was not one. */
    fun insertRecommendUser(code: Int) {
        val users = userCodes()
        if (!users.contains(code)) Prefs.putString(USERS_KEY, (users + code).joinToString(","))
        Prefs.putInt(RUNNING_KEY, code)
    }

    /** Moves the reading in topic [code] to its verse row [verseId] and reads that topic. */
    fun saveSelection(code: Int, verseId: Int) {
        val index = loadVerses(code).indexOfFirst { it.id == verseId }
        if (index < 0) return
        Prefs.putInt(positionKey(code), index)
        insertRecommendUser(code)
    }

    private fun page(from: Int, count: Int, verses: List<Row> = loadVerses(runningCode())): List<Row> =
        verses.drop(from).take(maxOf(count, 1))

    fun getCurrentItems(offset: Int): List<Row> = page(position(runningCode()), offset)

    /** The page after the current one (a random one in random order); none past the topic's end. */
    fun getNextItems(isRandom: Boolean, offset: Int): List<Row> {
        val code = runningCode()
        val verses = loadVerses(code)
        val next = if (isRandom && verses.isNotEmpty()) Random.nextInt(verses.size) else minOf(position(code) + maxOf(offset, 1), verses.size)
        Prefs.putInt(positionKey(code), next)
        return page(next, offset, verses)
    }

    /** The page before the current one; none before the topic's first verse. */
    fun getPrevItems(isRandom: Boolean, offset: Int): List<Row> {
        val code = runningCode()
        val position = position(code)
        if (position == 0) return emptyList()
        val prev = if (isRandom) Random.nextInt(position) else maxOf(position - maxOf(offset, 1), 0)
        Prefs.putInt(positionKey(code), prev)
        return page(prev, offset)
    }

    /** After an unlock, the next page of the running topic is the one shown. */
    fun saveNext(isPremium: Boolean, count: Int) {
        val code = runningCode()
        Prefs.putInt(positionKey(code), minOf(position(code) + maxOf(count, 1), loadVerses(code).size))
    }

    /** The running topic was read to its end: it counts one more badge and starts again from its first verse. */
    fun resetProgress() {
        val code = runningCode()
        if (code < 0) return
        Prefs.putInt(badgeKey(code), badgeCount(code) + 1)
        Prefs.putInt(positionKey(code), 0)
        Prefs.putInt(COMPLETED_KEY, code)
    }

    fun getTitle(code: Int): Title? =
        read(database.rawQuery("SELECT title FROM RECOMMEND WHERE code = ? ORDER BY topic_index LIMIT 1", arrayOf(code.toString()))) {
            Title(code, it.getString(0) ?: "")
        }.firstOrNull()

    fun getCurrentTerm(): Term? = getTitle(runningCode())?.let { Term(it) }

    /** The running topic, with its place. */
    fun loadCatalog(): CategoryData? = getTopic(runningCode())

    fun loadRecommendInfo(): RecommendCategory? = loadCatalog()

    fun loadRecommendVerse(): RecommendCategory? = loadCatalog()

    /** The last [count] verses read in the running topic, newest first. */
    fun loadRecent(count: Int): List<Recent> {
        val code = runningCode()
        val reader = BibleDataManager.BOOK_ITEMS
        return loadVerses(code).take(position(code) + 1).takeLast(count).reversed()
            .map { Recent(it.index, it.paragraph, reader.findTitle(it.bookId.toString())) }
    }

    /** The topics as the list shows them again after the reader changed books. */
    fun refresh(): List<CategoryData> = loadTopics()
}
