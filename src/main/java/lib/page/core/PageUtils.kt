package lib.page.core

import android.database.Cursor
import kotlin.random.Random
import lib.bible.data.Book
import lib.bible.data.BookItem

/**
 * Reads one Bible's verses for the verse screen, a page (AppState's display count) at a time, from
 * the reading position DataManager keeps; it also holds the chapter deliveries (start and end
 * summaries, quiz) that the pages reach.
 */
class PageUtils(private val bibleCode: () -> Int) {
    /** The page last read. */
    var bookItems: List<BookItem> = emptyList()
    var chapterSummaryStart: String? = null
    var chapterSummaryEnd: String? = null
    var quizId: String? = null

    val database: BibleDatabase
        get() = BibleDataManager.open(bibleCode())

    private val count: Int
        get() = AppState.getDisplayCount()

    private fun read(cursor: Cursor): List<BookItem> = cursor.use {
        val items = ArrayList<BookItem>()
        while (it.moveToNext()) items.add(BookItem.fromCursor(it))
        items
    }

    /** Keeps a page that has verses; past either end there is none. */
    private fun page(items: List<BookItem>): List<BookItem> {
        if (items.isEmpty()) throw NoSuchElementException("EmptyItemException")
        bookItems = items
        return items
    }

    /** The page at the saved position, or the first page before anything was saved. */
    fun getCurrentItems(): List<BookItem> {
        val title = DataManager.bookTitle
        val items = if (title.isEmpty()) emptyList() else findItems(DataManager.chapter, maxOf(DataManager.verse, 1), title)
        return page(items.ifEmpty { read(database.queryVersesAfterId(0, count)) })
    }

    fun getNextItems(): List<BookItem> {
        val last = bookItems.lastOrNull() ?: getCurrentItems().last()
        return page(read(database.queryVersesAfterId(last.id, count)))
    }

    fun getPrevItems(): List<BookItem> {
        val first = bookItems.firstOrNull() ?: getCurrentItems().first()
        return page(read(database.queryVersesBeforeId(first.id, count)))
    }

    fun getRandomItems(): List<BookItem> {
        val lastId = read(database.queryLastVerse()).firstOrNull()?.id ?: 0
        return page(read(database.queryVersesAfterId(Random.nextInt(maxOf(lastId, 1)), count)))
    }

    /** The page shown now. */
    fun getTodayItems(): List<BookItem> = bookItems

    /** The books in their order (a books row has no verse columns, so it is read as a book). */
    fun getBooks(): List<Book> = database.queryBooks().use { c ->
        generateSequence { if (c.moveToNext()) Book(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4), c.getInt(5), c.getInt(6)) else null }.toList()
    }

    fun findTitle(bookId: String): String = database.getBookTitle(bookId)

    fun bookIdOf(title: String): Int = database.getBookId(title)

    /** The verse [verse] of [chapter] in [title], with its place in the Bible (its id) as its verseIndex. */
    fun findBookItem(chapter: Int, verse: Int, title: String): BookItem? =
        getVerseItems(chapter, verse, title, 1).firstOrNull()?.also { it.verseIndex = it.id }

    /** The verse at place [index] of the Bible (ids run through it in order), or null past either end. */
    fun findVerse(index: Int): BookItem? = read(database.queryVerseById(index)).firstOrNull()?.also { it.verseIndex = index }

    fun findItems(chapter: Int, verse: Int, title: String): List<BookItem> = getVerseItems(chapter, verse, title, count)

    fun getVerseItems(chapter: Int, verse: Int, title: String, size: Int): List<BookItem> =
        read(database.queryVersesFrom(chapter, verse, title, size))

    /** A chapter's first verse starts that chapter's deliveries and ends the one before. */
    fun isDeliveryTarget(chapter: Int, verse: Int, title: String): Boolean = verse == 1

    fun isChapterEnd(chapter: Int, verse: Int, title: String): Boolean = database.isLastVerse(chapter, verse, title)

    fun playStart(chapter: Int, title: String) {
        chapterSummaryStart = summaryOf(chapter, title)
    }

    fun playShowStart(chapter: Int, title: String) {
        quizId = ContentDatabase.getOrCreateInstance().getFirstQuizIdByChapter(chapter, database.getBookId(title))?.toString()
    }

    fun playEnd(chapter: Int, title: String) {
        chapterSummaryEnd = summaryOf(chapter, title)
    }

    /** The verse just before the page: the end of the chapter a chapter start leaves. */
    fun getDeliveredCategory152(): BookItem? =
        bookItems.firstOrNull()?.let { read(database.queryVersesBeforeId(it.id, 1)).firstOrNull() }

    private fun summaryOf(chapter: Int, title: String): String? =
        ContentDatabase.getOrCreateInstance().getFirstContentIdByChapter(chapter, database.getBookId(title))?.toString()
}
