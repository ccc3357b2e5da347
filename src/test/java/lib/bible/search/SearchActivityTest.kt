/*
 * Opens the search screen the way the app does, through AppConfig.openSearch, and reads the intent
 * it starts from the application. It then types a word, runs the search and checks the result
 * list. A hit is tapped to check the verse-list intent it opens. A search with no hits should show
 * the empty text. The Bible and book filter lists should fit several rows on screen.
 */
package lib.bible.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.page.core.AppConfig
import lib.page.core.AppRouter
import lib.page.core.BibleDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens search as the verse screen's search button does, and searches [word]. */
    private fun search(book: String?, word: String): SearchActivity {
        // The book key goes into the bundle only when a book is given, so a null book searches
        // without a book filter.
        AppConfig.openSearch(Bundle().apply { book?.let { putString("book", it) } })
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edit_search).setText(word)
        activity.findViewById<View>(R.id.button_search).performClick()
        return activity
    }

    private fun rows(activity: SearchActivity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.list_result).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    @Test
    fun aWordOfTheShippedTextFindsItsVersesAndAHitOpensThem() {
        // the reader picked the shipped Bible, as the action bar's Bible button stores it (its code)
        BibleDataManager.setBible(BibleDataManager.bibleCode())
        val activity = search(null, "빛이")
        val list = rows(activity)
        // The word appears in exactly two verses of the shipped text, so there are two rows and
        // the empty text stays hidden.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.text_empty).visibility)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("창세기 1:4 하나님이 보시기에 빛이 좋았고 빛과 어둠을 나누셨다.", second.text.toString())
        second.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AppRouter.VERSE_LIST, opened.component!!.className)
        // The verse list opens at index 1, the tapped second hit, with the values of both hits
        // passed as the list.
        assertEquals(1, opened.getIntExtra("idx", -1))
        assertEquals(arrayListOf(3, 4), opened.getSerializableExtra("list"))
    }

    @Test
    fun aSearchInABookWithoutTheWordListsNothingAndSaysSo() {
        // The book named in the bundle has no verse containing the word, so no rows are listed and
        // the empty text becomes visible.
        val activity = search("출애굽기", "빛이")
        assertEquals(0, rows(activity).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_empty).visibility)
    }

    @Test
    fun theBibleAndBookFiltersShowSeveralRowsAtOnce() {
        AppConfig.openSearch(Bundle())
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Idling lets the filter lists bind and lay out before their children are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        for (id in listOf(R.id.list_bible, R.id.list_book)) {
            val list = activity.findViewById<RecyclerView>(id)
            val name = app.resources.getResourceEntryName(id)
            // a row as high as its list would leave one Bible or one book on screen
            assertTrue("$name shows ${list.childCount} row(s)", list.childCount >= 2)
            val row = list.getChildAt(0)
            // Checks that a row is at least 1 px high and shorter than its list.
            assertTrue("$name: row ${row.height} px in a list of ${list.height} px", row.height in 1 until list.height)
        }
    }
}
