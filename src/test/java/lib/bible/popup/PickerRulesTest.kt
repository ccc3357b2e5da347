/*
 * Exercises the book and Bible pickers on SearchActivity, which is created lazily once per test
 * instance. DialogSelectBook's list combines rows inserted into the default Bible's database with
 * the progress that DataManager.recordBookProgress stores; the tests read the position and percent
 * it shows. BibleSelectDialog takes its lock from memo counts in CategoryDbHelper's reading_state
 * table, loaded through DataManager.loadMemoCounts, and a locked row asks a question before it
 * reports a choice. rows lays a RecyclerView out by hand so its view holders can be inspected.
 */
package lib.bible.popup

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.assertWide
import lib.bible.data.Book
import lib.bible.search.SearchActivity
import lib.page.core.BibleDataManager
import lib.page.core.BibleSelectDialog
import lib.page.core.CategoryDbHelper
import lib.page.core.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the pickers rest on, on one of the app's screens (search, a BaseActivity2 like the verse screen). */
@RunWith(RobolectricTestRunner::class)
class PickerRulesTest {
    private val activity by lazy { Robolectric.buildActivity(SearchActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the list out and waits for its rows (the picker fills it after a read off the main thread). */
    private fun rows(list: RecyclerView): RecyclerView {
        // Up to 100 rounds, 20 ms apart. Each round idles the looper, then measures and lays the
        // list out at 1000 by 4000 px so holders get bound. It returns as soon as the adapter has
        // rows, otherwise the list as it stands after the last try.
        repeat(100) {
            idle()
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            if ((list.adapter?.itemCount ?: 0) > 0) return list
            Thread.sleep(20)
        }
        return list
    }

    private fun bookRow(title: String): View {
        val dialog = DialogSelectBook()
        // commitNow attaches the dialog at once, so its view exists for the click that follows.
        activity.supportFragmentManager.beginTransaction().add(dialog, "books").commitNow()
        dialog.requireView().findViewById<View>(R.id.text_select_book).performClick()
        val list = rows(dialog.requireView().findViewById(R.id.recycler_book_image))
        // Takes the bound view of every adapter position (a missing holder throws) and keeps the
        // first whose title matches.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.text_book).text == title }
    }

    @Test
    fun aBookRowShowsWhereItWasLastReadAndHowMuchOfItIsRead() {
        // A four-verse book, so that reading its second verse is half of it.
        BibleDataManager.open(BibleDataManager.defaultBibleCode).writableDatabase.apply {
            // The book row's last column is 4, and book_contents receives verses 1 to 4 of chapter
            // 1, numbered 8 to 11.
            execSQL("INSERT INTO books VALUES (3, 3, 'old', '레위기', '레', 1, 4)")
            for (verse in 1..4) {
                execSQL("INSERT INTO book_contents VALUES (?, '레위기', 1, ?, ?, ?)", arrayOf<Any>(7 + verse, verse, "레위기 1:$verse", 7 + verse))
            }
        }
        // With no progress recorded, the progress layout is hidden.
        assertEquals(View.GONE, bookRow("레위기").findViewById<View>(R.id.layout_progress).visibility)

        // Recording chapter 1, verse 2 makes the row show "1:2", which is 2 of the 4 verses, so 50
        // %.
        DataManager.recordBookProgress(Book(3, 3, "old", "레위기", "레", 1, 4), 1, 2, 1, 0)
        val row = bookRow("레위기")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layout_progress).visibility)
        assertEquals("1:2", row.findViewById<TextView>(R.id.text_progress).text.toString())
        assertEquals("50 %", row.findViewById<TextView>(R.id.text_progress_percent).text.toString())
    }

    @Test
    fun aBookLastReadAtAVerseThisBibleLacksShowsItsStartNotANegativeShare() {
        BibleDataManager.open(BibleDataManager.defaultBibleCode).writableDatabase.apply {
            // This Bible holds only 1:1 of the book, while the record below points at 2:1. The row
            // must show 25 % rather than a negative share.
            execSQL("INSERT INTO books VALUES (4, 4, 'old', '민수기', '민', 1, 4)")
            execSQL("INSERT INTO book_contents VALUES (8, '민수기', 1, 1, '민수기 1:1', 8)")
        }
        DataManager.recordBookProgress(Book(4, 4, "old", "민수기", "민", 1, 4), 2, 1, 1, 0)
        assertEquals("25 %", bookRow("민수기").findViewById<TextView>(R.id.text_progress_percent).text.toString())
    }

    @Test
    fun theLockedBibleAsksFirstAndIsChosenOnlyOnceUnlocked() {
        // The stored memo counts put the lock on the third Bible.
        CategoryDbHelper.getInstance().writableDatabase
            .execSQL("INSERT OR REPLACE INTO reading_state (kind, data1, data2) VALUES ('memo', 2, 0)")
        // With memos off, loading the stored counts locks position 2 while position 1 stays open.
        DataManager.setMemoEnabled(false)
        DataManager.loadMemoCounts()
        // An empty fragment, attached to the activity, is what setFragment receives.
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        val chosen = ArrayList<Int>()
        val dialog = BibleSelectDialog().setFragment(fragment).setSelectListener(object : BibleSelectDialog.SelectListener {
            override fun onSelect(index: Int) {
                chosen.add(index)
            }
        })
        dialog.show()
        val list = rows(dialog.dialog!!.findViewById(R.id.list))
        assertWide(dialog.dialog!!)
        val locked = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.layout_lock).visibility)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_lock).visibility)

        // Tapping the locked row reports nothing yet and shows a question. Confirming it reports
        // index 2, turns memos on and dismisses the picker.
        locked.findViewById<View>(R.id.layout_item).performClick()
        idle()
        assertTrue(chosen.isEmpty())
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(2), chosen)
        assertTrue(DataManager.isMemoEnabled())
        assertFalse(dialog.dialog!!.isShowing)
    }
}
