/*
 * Tests the saved-verse flows: ContentPopupActivity reached through the ACTION_CONTENT_POPUP
 * intent, the favourites list opened from SettingActivity, and FavoriteAdapter's reordering. Each
 * test first saves verses through BookmarkRepository.toggleFavorite, then builds screens with
 * Robolectric, taps their views and checks both what they show and what BookmarkRepository holds
 * afterwards. The popup and the list's row tap both carry the saved ids as the "list" extra, in
 * the order getBookmarkIds returns them.
 */
package lib.bible.editedlist

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.setting.SettingActivity
import lib.page.core.AppContext
import lib.page.core.AppRouter
import lib.page.core.AppSettings
import lib.page.core.BibleDataManager
import lib.page.core.BookmarkRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditedListTest {
    /**
     * Two verses built here rather than read from the bundled Bible; they differ only in book,
     * chapter, verse and text.
     */
    private val john = BookItem(0, "John", 3, 16, "For God so loved the world", -1, null)
    private val psalm = BookItem(0, "Psalms", 23, 1, "The Lord is my shepherd", -1, null)

    @Test
    fun thePopupShowsTheFirstSavedVerseAndNextMovesToTheSecond() {
        BookmarkRepository.toggleFavorite(john)
        BookmarkRepository.toggleFavorite(psalm)
        // setPackage limits resolution to this app, so the check below proves the manifest routes
        // the action to ContentPopupActivity.
        val intent = Intent(AppContext.ACTION_CONTENT_POPUP).setPackage("lib.bible")
            .putExtra("list", ArrayList(BookmarkRepository.getBookmarkIds())).putExtra("push_noti", true)
        val component = AppContext.getAppContext().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ContentPopupActivity::class.java.name, component)

        val popup = Robolectric.buildActivity(ContentPopupActivity::class.java, intent).setup().get()
        assertEquals("John 3:16", popup.binding.textBookInfo.text.toString())
        // The title gives the shown verse's place over the number of saved verses.
        assertEquals("1/2", popup.binding.textTitle.text.toString())
        popup.binding.buttonNext.performClick()
        assertEquals("Psalms 23:1", popup.binding.textBookInfo.text.toString())
        assertEquals("The Lord is my shepherd", popup.binding.textMainContent.text.toString())

        // A second of looper time before the tap, as VerseScreenTestBase.click uses to pass the
        // double-tap guard.
        shadowOf(popup.mainLooper).idleFor(Duration.ofSeconds(1))
        popup.binding.buttonDone.performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun thePopupsVerseButtonsStepThroughTheBibleFromTheSavedVerse() {
        // Saves verse 1:2 of the bundled book, so one step forward shows 1:3 and two steps back
        // show 1:1.
        BookmarkRepository.toggleFavorite(BibleDataManager.BOOK_ITEMS.findBookItem(1, 2, "창세기")!!)
        val intent = Intent(AppContext.ACTION_CONTENT_POPUP).setPackage("lib.bible").putExtra("list", ArrayList(BookmarkRepository.getBookmarkIds()))
        val popup = Robolectric.buildActivity(ContentPopupActivity::class.java, intent).setup().get()
        // The saved verse's place loads in the background; stepping before mVerseIndex is set
        // would start from the wrong verse.
        lib.bible.await("the saved verse's place") { popup.mVerseIndex > 0 }
        shadowOf(popup.mainLooper).idleFor(Duration.ofSeconds(1))
        popup.binding.buttonVerseNext.performClick()
        assertEquals("창세기 1:3", popup.binding.textBookInfo.text.toString())
        shadowOf(popup.mainLooper).idleFor(Duration.ofSeconds(1))
        popup.binding.buttonVersePrev.performClick()
        shadowOf(popup.mainLooper).idleFor(Duration.ofSeconds(1))
        popup.binding.buttonVersePrev.performClick()
        assertEquals("창세기 1:1", popup.binding.textBookInfo.text.toString())
    }

    @Test
    fun theSettingsFavouritesListShowsASavedVerseOpensItAndDeletesIt() {
        // toggleFavorite returns true when it adds a verse and false when it removes one, as the
        // last test shows.
        assertTrue(BookmarkRepository.toggleFavorite(john))
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent().setClassName("lib.bible", AppRouter.MAIN_SCREEN)).setup().get()
        settings.binding.itemFavorite.root.performClick()
        // The intent the settings screen started is used to build the list screen, so the list
        // gets the same extras.
        val screen = Robolectric.buildActivity(EditedListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list_edited)
        // Measures with unspecified sizes and lays out at 1000x1000 so the rows exist as children;
        // it is run again after each change to the list.
        val layout = { list.measure(0, 0); list.layout(0, 0, 1000, 1000) }
        layout()

        val row = list.getChildAt(0)
        assertEquals("John 3:16", row.findViewById<TextView>(R.id.text_book_info).text.toString())
        // The delete button stays hidden until edit mode is turned on.
        assertEquals(android.view.View.GONE, row.findViewById<android.view.View>(R.id.button_delete).visibility)
        row.findViewById<android.view.View>(R.id.layout_item).performClick()
        val opened = shadowOf(AppContext.getAppContext() as android.app.Application).nextStartedActivity
        assertEquals(ContentPopupActivity::class.java.name, opened.component!!.className)
        // The popup receives the whole saved id list, not just the tapped verse.
        assertEquals(BookmarkRepository.getBookmarkIds(), opened.getSerializableExtra("list"))

        screen.findViewById<android.view.View>(R.id.button_edit).performClick()
        layout()
        list.getChildAt(0).findViewById<android.view.View>(R.id.button_delete).performClick()
        assertEquals(0, screen.adapter.itemCount)
        assertFalse(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), john))
    }

    @Test
    fun afterADragTheDeleteButtonDeletesTheRowItSitsOn() {
        BookmarkRepository.toggleFavorite(john)
        BookmarkRepository.toggleFavorite(psalm)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent().setClassName("lib.bible", AppRouter.MAIN_SCREEN)).setup().get()
        settings.binding.itemFavorite.root.performClick()
        val screen = Robolectric.buildActivity(EditedListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list_edited)
        val layout = { list.measure(0, 0); list.layout(0, 0, 1000, 1000) }
        screen.findViewById<android.view.View>(R.id.button_edit).performClick()
        layout()
        // Moving row 0 to 1 swaps the two verses; deleting the top row must then remove Psalms,
        // not John, who was at that position before the drag.
        screen.adapter.onMoved(0, 1)
        layout()
        val top = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Psalms 23:1", top.findViewById<TextView>(R.id.text_book_info).text.toString())
        top.findViewById<android.view.View>(R.id.button_delete).performClick()
        assertFalse(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), psalm))
        assertTrue(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), john))
    }

    @Test
    fun aDragMovesTheRowAndTogglingASavedVerseTakesItOut() {
        BookmarkRepository.toggleFavorite(john)
        BookmarkRepository.toggleFavorite(psalm)
        val adapter = FavoriteAdapter(Robolectric.buildActivity(Activity::class.java).setup().get())
        adapter.refreshData(false)
        val ids = BookmarkRepository.getBookmarkIds()
        adapter.onMoved(0, 1)
        // With two items, moving row 0 to 1 is the same as reversing the id list.
        assertEquals(ids.reversed(), adapter.mList)

        // Toggling a saved verse removes it and returns false, leaving only the Psalms id.
        assertFalse(BookmarkRepository.toggleFavorite(john))
        assertEquals(listOf(ids[1]), BookmarkRepository.getBookmarkIds())
    }
}
