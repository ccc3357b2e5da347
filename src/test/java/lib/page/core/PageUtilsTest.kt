/*
 * Pages the verse reader singleton BibleDataManager.BOOK_ITEMS forward and back. Before each test
 * it clears the current page and saves Genesis 1:1 as the position, because the reader keeps
 * bookItems between calls and starts from the saved position. Each move past either end of the
 * text throws NoSuchElementException. The VERSE_COUNT preference sets how many verses make up a
 * page.
 */
package lib.page.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The verse screen's reader over the shipped Bible: Genesis 1:1-5, then Exodus 1:1-2. */
@RunWith(RobolectricTestRunner::class)
class PageUtilsTest {
    private val reader = BibleDataManager.BOOK_ITEMS

    @Before
    fun atTheStart() {
        // Clearing the page keeps a page left by an earlier test from being carried over.
        reader.bookItems = emptyList()
        DataManager.savePosition(1, 1, "창세기", 1)
    }

    /**
     * Joins the items as "book chapter:verse" with commas, so a whole page compares as one string.
     */
    private fun place(items: List<lib.bible.data.BookItem>) = items.joinToString { "${it.bookName} ${it.chapter}:${it.verse}" }

    @Test
    fun pagesStopAtTheEndsOfTheBibleAndCrossBooks() {
        assertEquals("창세기 1:1", place(reader.getCurrentItems()))
        // At Genesis 1:1 there is no earlier page, so going back throws.
        assertThrows(NoSuchElementException::class.java) { reader.getPrevItems() }

        val seen = ArrayList<String>()
        // Steps forward, collecting each page, until getNextItems throws past Exodus 1:2.
        while (true) {
            try {
                seen.add(place(reader.getNextItems()))
            } catch (e: NoSuchElementException) {
                break
            }
        }
        assertEquals(listOf("창세기 1:2", "창세기 1:3", "창세기 1:4", "창세기 1:5", "출애굽기 1:1", "출애굽기 1:2"), seen)
        // Past the last verse the page stays where it was.
        assertEquals("출애굽기 1:2", place(reader.bookItems))
        // Going back still works from the page kept at the end.
        assertEquals("출애굽기 1:1", place(reader.getPrevItems()))
    }

    @Test
    fun aPageHoldsTheChosenVerseCount() {
        Prefs.putInt("VERSE_COUNT", 2)
        // With two verses a page, paging crosses books within one page: Genesis 1:5 pairs with
        // Exodus 1:1.
        assertEquals("창세기 1:1, 창세기 1:2", place(reader.getCurrentItems()))
        assertEquals("창세기 1:3, 창세기 1:4", place(reader.getNextItems()))
        assertEquals("창세기 1:5, 출애굽기 1:1", place(reader.getNextItems()))
    }

    @Test
    fun theSavedPositionIsReadAgain() {
        DataManager.savePosition(2, 1, "출애굽기", 2)
        assertEquals("출애굽기 1:2", place(reader.getCurrentItems()))
    }

    @Test
    fun aChapterStartsAndEndsWhereItsVersesDo() {
        // Verse 1 of a chapter is a delivery target and verse 2 is not. Verse 5 ends Genesis 1 and
        // verse 4 does not.
        assertTrue(reader.isDeliveryTarget(1, 1, "창세기"))
        assertFalse(reader.isDeliveryTarget(1, 2, "창세기"))
        assertTrue(reader.isChapterEnd(1, 5, "창세기"))
        assertFalse(reader.isChapterEnd(1, 4, "창세기"))
        // With the page on Exodus 1:1, getDeliveredCategory152 gives Genesis 1:5, the verse just
        // before the page.
        reader.findItems(1, 1, "출애굽기").also { reader.bookItems = it }
        assertEquals("창세기 1:5", place(listOfNotNull(reader.getDeliveredCategory152())))
    }

    @Test
    fun aChapterEndIsFoundUnderALocaleWithOtherDigits() {
        val locale = Locale.getDefault()
        // Under Arabic, digits can be formatted in another script, yet the chapter end must still
        // be found. The finally block restores the JVM default for the tests after this one.
        Locale.setDefault(Locale("ar"))
        try {
            assertTrue(reader.isChapterEnd(1, 5, "창세기"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
