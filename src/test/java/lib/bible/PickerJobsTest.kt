/*
 * Exercises the verse screen's pickers under Robolectric: the book picker, the chapter-and-verse
 * picker, the saved-favourites list, recommend topics with their catalogue and congratulations
 * dialog, and the Bible choice. open() waits until the screen has a first item. rows() forces a
 * list to measure and lay out until enough rows exist, and row() picks one by a text prefix. Each
 * test clicks through a picker, waits for the verse text to change, and checks the sort order or
 * Bible code that the choice left in DataManager or BibleDataManager.
 */
package lib.bible

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import lib.bible.popup.DialogSelectBook
import lib.bible.popup.book.DialogRecommendCongratulations
import lib.page.core.AppRouter
import lib.page.core.BibleDataManager
import lib.page.core.DataManager
import lib.page.core.RecommendCatalogueDialog
import lib.page.core.SortOrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * The verse screen's pickers as a reader uses them from the action bar, over the shipped Bible
 * (Genesis 1:1-5, Exodus 1:1-2) and the shipped recommend topics.
 */
@RunWith(RobolectricTestRunner::class)
class PickerJobsTest : VerseScreenTestBase() {
    private fun open(): MainActivity2 {
        val activity = start()
        // The verse screen has content only once its first item loads, so every test begins there.
        runUntil { activity.mMainFragment.primaryContentSub.getFirstItem() != null }
        return activity
    }

    /** The list's rows once it has [count] (or any), laid out. */
    private fun rows(list: RecyclerView, count: Int = 1): List<View> {
        runUntil {
            // measure(0, 0) passes unspecified specs. The explicit layout below then gives a 1000
            // by 5000 px box, tall enough for every row in these short lists to be bound.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 5000)
            (list.adapter?.itemCount ?: 0) >= count
        }
        // Reads every position's itemView. A position not laid out would fail on the non-null
        // assertion, which the tall layout above avoids.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Matches by prefix in adapter order, so "1" picks the first row whose text starts with 1.
     */
    private fun row(list: RecyclerView, id: Int, text: String): View =
        rows(list).first { it.findViewById<TextView>(id).text.toString().startsWith(text) }

    private fun picker(activity: MainActivity2): DialogSelectBook {
        click(activity.mMainFragment.binding.actionbar.buttonBook)
        // The book button shows DialogSelectBook under that tag. The cast fails if the button
        // shows something else.
        return activity.supportFragmentManager.findFragmentByTag("DialogSelectBook") as DialogSelectBook
    }

    @Test
    fun aBookPickedInTheBookPickerOpensAtItsFirstVerse() {
        val activity = open()
        val picker = picker(activity)
        // Switches the picker to its book list before a book row is chosen.
        click(picker.binding.textSelectBook)
        click(row(picker.binding.recyclerBookImage, R.id.text_book, "출애굽기"))
        runUntil { verse(activity).startsWith("야곱과 함께") }
        // Picking by book sets the book-category sort order, and the picker dismisses itself.
        assertEquals(SortOrderType.BY_BOOK_CATEGORY, DataManager.sortOrder)
        runUntil { !picker.isAdded }
    }

    @Test
    fun theChapterAndVersePickerJumpsToTheVersePicked() {
        val activity = open()
        click(activity.mMainFragment.binding.actionbar.buttonVerse)
        val dialog = ShadowDialog.getLatestDialog()
        // The jump reads the book on screen, so the picker offers no other book.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.button_book).visibility)
        // assertWide requires the dialog to span at least three quarters of the display: for a
        // 1080 px screen, 810 px or more.
        assertWide(dialog)
        click(row(dialog.findViewById(R.id.list_chapter), R.id.text_idx, "1"))
        val verses = dialog.findViewById<RecyclerView>(R.id.list_verse)
        // Chapter 1 lists five verses, so the wait asks for at least 5 rows and then expects
        // exactly 5.
        assertEquals(5, rows(verses, 5).size)
        click(row(verses, R.id.text_idx, "2"))
        runUntil { verse(activity).startsWith("땅은 모양이 없고") }
    }

    @Test
    fun aFavouriteSavedOnTheVerseScreenIsPickedFromTheEditedList() {
        val activity = open()
        val actionBar = activity.mMainFragment.binding.actionbar
        // Saves 1:1 as a favourite, then moves to 1:2, so that picking the saved entry has a
        // visible effect.
        click(actionBar.buttonFavorite)
        click(activity.mMainFragment.binding.containerContent.navigator.buttonNext)
        runUntil { verse(activity).startsWith("땅은") }

        click(actionBar.buttonEditedList)
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(1, list.adapter.count)
        list.performItemClick(null, 0, 0)
        runUntil { verse(activity).startsWith("처음에 하나님이") }
        // The edited-list button reads the view_list format with 1 and 1 after the single saved
        // verse is picked.
        assertEquals(app.getString(R.string.view_list).format(1, 1), actionBar.textButtonEditedList.text.toString())
    }

    @Test
    fun recommendTopicsPickedAreReadToTheirEndAndTheNextIsOffered() {
        val activity = open()
        val picker = picker(activity)
        val topics = picker.binding.recyclerRecommendImage
        // Two topics are picked, in this order, before the complete button. The start button of
        // the dialog that follows opens the first topic.
        click(row(topics, R.id.text_book, "창조"))
        click(row(topics, R.id.text_book, "빛"))
        click(picker.binding.buttonComplete)
        val select = ShadowDialog.getLatestDialog()
        click(select.findViewById(R.id.button_start))
        val content = activity.mMainFragment.binding.containerContent.containerMainContent1
        runUntil { content.textTitle1.text.toString() == "창조" && verse(activity).startsWith("처음에 하나님이") }
        assertEquals(SortOrderType.RECOMMEND_TOPIC, DataManager.sortOrder)

        // The verse button lists the topic's verses; the second one picked is read from.
        click(activity.mMainFragment.binding.actionbar.buttonVerse)
        runUntil { ShadowDialog.getLatestDialog() is RecommendCatalogueDialog }
        // The catalogue lists the topic's verses. Picking "1:2" moves reading there, and the next
        // Next is past the topic's last verse.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_select), R.id.text_verse, "1:2"))
        runUntil { verse(activity).startsWith("땅은") }
        click(activity.mMainFragment.binding.containerContent.navigator.buttonNext)
        // Reading past the first topic's end shows the congratulations dialog for that topic.
        runUntil { activity.supportFragmentManager.findFragmentByTag("DialogRecommendCongratulations") != null }
        val congratulations = activity.supportFragmentManager.findFragmentByTag("DialogRecommendCongratulations") as DialogRecommendCongratulations
        runUntil { congratulations.binding.textCategory.text.isNotEmpty() }
        assertEquals(app.getString(R.string.txt_recommend_congratulation_sub, "창조"), congratulations.binding.textCategory.text.toString())
        val offered = rows(congratulations.binding.recyclerSelect, 2)
        // The second offered row is the other picked topic, marked as running.
        assertEquals(View.VISIBLE, offered[1].findViewById<View>(R.id.img_running).visibility)
        assertEquals("빛", offered[1].findViewById<TextView>(R.id.text_book).text.toString())

        click(congratulations.binding.fieldClose)
        // Closing the dialog goes on to the second topic at its opening verse.
        runUntil { content.textTitle1.text.toString() == "빛" && verse(activity).startsWith("하나님이 빛이 있으라") }
    }

    private fun chooseBible(activity: MainActivity2, index: Int) {
        click(activity.mMainFragment.binding.actionbar.buttonBible)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        // Waits until the Bible list holds at least seven entries, then clicks the row container
        // at the given index.
        click(rows(list, 7)[index].findViewById(R.id.layout_item))
    }

    @Test
    fun theBibleChoiceSwitchesTheTranslation() {
        val activity = open()
        // Index 1 selects Bible code 200. With no verses stored for it, the screen shows the
        // empty-verse text.
        chooseBible(activity, 1)
        // Only the first Bible's text is shipped: the second one has no verse to show.
        assertEquals(200, BibleDataManager.bibleCode())
        runUntil { verse(activity) == app.getString(R.string.txt_empty_verse) }

        chooseBible(activity, 0)
        // Index 0 returns to the default Bible code and the shipped text.
        assertEquals(BibleDataManager.defaultBibleCode, BibleDataManager.bibleCode())
        runUntil { verse(activity).startsWith("처음에 하나님이") }
    }
}
