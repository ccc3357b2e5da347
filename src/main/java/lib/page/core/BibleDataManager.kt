package lib.page.core

import android.content.Context
import lib.bible.data.BookItem

/**
 * The verse screen's two Bible readers, the main Bible and the side Bible, and the Bible databases
 * they read (BibleCatalog's file for each version code).
 */
object BibleDataManager {
    const val defaultBibleCode = 100

    /** The version code of the Bible the reader has chosen (AppRouter's settings), else the first. */
    fun bibleCode(): Int = AppRouter.instance.settings().bible().toIntOrNull() ?: defaultBibleCode

    @JvmField
    val BOOK_ITEMS = PageUtils { bibleCode() }

    @JvmField
    val instance = PageUtils { AppState.getSideBibleCode() }

    /** A reader of Bible [code] alone, apart from the reader's choice. */
    fun create(code: Int) = PageUtils { code }

    /** Reads Bible [code] from now on. */
    fun setBible(code: Int) = Prefs.putString(AppRouter.Settings.BIBLE_KEY, code.toString())

    /** Reads Bible [code] from now on, starting at the saved position. */
    fun loadBible(code: Int): List<BookItem> {
        setBible(code)
        // A Bible without verses (its text not shipped) has no page to show.
        return try {
            BOOK_ITEMS.getCurrentItems()
        } catch (e: NoSuchElementException) {
            emptyList()
        }
    }

    /** The version codes in the catalogue's order. */
    fun bibleCodes(): List<Int> = BibleCatalog().versionFiles.keys.toList()

    /** The catalogue's name of Bible [code]. */
    fun bibleName(code: Int = bibleCode()): String = BibleCatalog().translationNames[bibleCodes().indexOf(code)]

    private val databases = HashMap<Int, BibleDatabase>()
    private var context: Context? = null

    /** The database of version [code], opened once for the running application. */
    fun open(code: Int): BibleDatabase = synchronized(databases) {
        if (context !== AppContext.getAppContext()) {
            databases.clear()
            context = AppContext.getAppContext()
        }
        databases.getOrPut(code) { BibleDatabase(BibleCatalog().versionFiles.getValue(code)[0], 1) }
    }
}
