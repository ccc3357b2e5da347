/*
 * Covers the verse screen opened through AppRouter's lock-screen route under Robolectric. It
 * checks the verse text and titles at the saved place, the themes, that controls sit inside the
 * window, routing when setup is unfinished, paging in book and favourites order, the unlock
 * slider, sharing, favourites, and the action bar's and FAB menus' launches. open() starts the
 * screen, waits for its first item and drains the activities started by the resume, so started()
 * then returns only what a click started. Paging state is read back from DataManager after each
 * move.
 */
package lib.bible

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySettingActivity
import lib.bible.tutorial.TutorialActivity
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.bible.userdelivery.UserEditActivity
import lib.page.core.AppConfig
import lib.page.core.AppRouter
import lib.page.core.AppSettings
import lib.page.core.BibleDataManager
import lib.page.core.BookmarkRepository
import lib.page.core.DataManager
import lib.page.core.Prefs
import lib.page.core.SortOrderType
import lib.page.core.ThemeHelper
import lib.page.core.UserContentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The verse screen as the app opens it (AppRouter's lock-screen intent), over the shipped Bible
 * (Genesis 1:1-5, Exodus 1:1-2), with the tutorial seen and the lock screen's permissions given.
 */
@RunWith(RobolectricTestRunner::class)
class VerseScreenTest : VerseScreenTestBase() {
    private fun open(): MainActivity2 {
        val activity = start()
        // The first content item must be loaded before the verse, the titles or the navigator mean
        // anything.
        runUntil { activity.mMainFragment.primaryContentSub.getFirstItem() != null }
        // What the resume opened by itself is not the screen's own.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return activity
    }

    /**
     * Consumes the next started activity and fails if there is none.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity.also { assertNotNull(it) }

    @Test
    fun theScreenShowsTheVerseAtTheSavedPlaceWithItsTitles() {
        val activity = open()
        assertTrue(activity.mMainFragment.isAdded)
        assertEquals(R.id.fragment_container, (activity.mMainFragment.requireView().parent as View).id)
        // The screen opens at the saved place, Genesis 1:1, with its book and "1:1" verse titles
        // in the action bar.
        assertEquals("처음에 하나님이 하늘과 땅을 지으셨다.", verse(activity))
        val actionBar = activity.mMainFragment.binding.actionbar
        assertEquals("창세기", actionBar.textButtonBook.text.toString())
        assertEquals("1:1", actionBar.textButtonVerse.text.toString())
        // Each tick of the clock writes today's date beside it.
        actionBar.textClock.text = "10:00"
        assertTrue(actionBar.textDate.text.startsWith(DateUtils.formatDateTime(app, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE)))
    }

    @Test
    fun theChosenThemeDrawsTheScreen() {
        // Each theme name is written before a fresh screen opens: white draws with theme 10's
        // background and green with theme 8's, with the theme's search icon in both.
        for ((theme, background) in listOf("white" to R.drawable.bg_main_theme10, "green" to R.drawable.bg_main_theme8)) {
            Prefs.putString("THEME", theme)
            val screen = open().mMainFragment.binding
            assertEquals(background, shadowOf(screen.bgMain.background).createdFromResId)
            assertEquals(ThemeHelper.searchButton, shadowOf(screen.actionbar.buttonSearch.drawable).createdFromResId)
        }
    }

    @Test
    fun theVerseTheActionBarsPickersAndTheSliderLieInsideTheWindow() {
        val activity = open()
        // Layout has to settle before the on-screen bounds are measured.
        idle()
        val screen = activity.mMainFragment.binding
        listOf(
            screen.containerContent.containerMainContent1.textMainContent1,
            screen.actionbar.buttonBook, screen.actionbar.buttonVerse, screen.actionbar.buttonBible,
            screen.containerContent.navigator.layoutSlider
        ).forEach(::assertInsideTheWindow)
    }

    @Test
    fun anUnfinishedSetupRoutesToItsGuideInsteadOfTheDeliveries() {
        // Without the phone-state permission the screen shows the permission dialog instead of
        // going on.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = open()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PermissionDialog"))

        // With notes disabled, a new start sends the reader to the tutorial.
        DataManager.setNoteEnabled(false)
        start()
        assertEquals(TutorialActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun nextAndPrevMoveThroughTheBibleAndTheNextStartShowsThePlaceReached() {
        val activity = open()
        val navigator = activity.mMainFragment.binding.containerContent.navigator
        navigator.buttonNext.performClick()
        runUntil { verse(activity).startsWith("땅은") }
        // Next moves to verse 2, and both DataManager and the action bar reflect it as "1:2".
        assertEquals(2, DataManager.verse)
        assertEquals("1:2", activity.mMainFragment.binding.actionbar.textButtonVerse.text.toString())
        navigator.buttonNext.performClick()
        runUntil { verse(activity).startsWith("하나님이 빛이 있으라") }
        navigator.buttonPrev.performClick()
        runUntil { verse(activity).startsWith("땅은") }

        activity.finish()
        // Clears the cached book items, so the next screen reloads them and shows the saved place,
        // verse 2, rather than a cached page.
        BibleDataManager.BOOK_ITEMS.bookItems = emptyList()
        assertTrue(verse(open()).startsWith("땅은"))
    }

    @Test
    fun bookOrderCrossesIntoTheNextBookAndStopsAtTheBiblesLastVerse() {
        // Saves the place as Genesis 1:5, the last shipped verse of Genesis, so the first Next
        // crosses into Exodus.
        DataManager.savePosition(1, 1, "창세기", 5)
        val activity = open()
        val next = activity.mMainFragment.binding.containerContent.navigator.buttonNext
        next.performClick()
        runUntil { verse(activity).startsWith("야곱과") }
        assertEquals("출애굽기", activity.mMainFragment.binding.actionbar.textButtonBook.text.toString())
        next.performClick()
        runUntil { verse(activity) == "르우벤과 시므온과 레위와 유다였다." }

        // Past Exodus 1:2, the last shipped verse, Next shows the last-item alert and leaves the
        // verse and DataManager.verse at 2.
        next.performClick()
        runUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(app.getString(R.string.err_move_next_fail_last_item), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertEquals("르우벤과 시므온과 레위와 유다였다.", verse(activity))
        assertEquals(2, DataManager.verse)
    }

    @Test
    fun favouritesOrderPagesThroughTheSavedVersesAndStopsAtTheirEnds() {
        // Verses 1 and 3 are saved as favourites and the favourites order is chosen, so paging
        // visits 1:1, then 1:3, and nothing after.
        for (verse in listOf(1, 3)) BookmarkRepository.toggleFavorite(BibleDataManager.BOOK_ITEMS.findBookItem(1, verse, "창세기")!!)
        DataManager.saveSortOrder(SortOrderType.FAVORITE)
        DataManager.saveLevels("", 0)
        val activity = open()
        val navigator = activity.mMainFragment.binding.containerContent.navigator
        assertEquals("창세기 1:1 처음에 하나님이 하늘과 땅을 지으셨다.", verse(activity))

        // Prev on the first favourite shows the first-item alert.
        navigator.buttonPrev.performClick()
        runUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(app.getString(R.string.err_move_prev_fail_first_item), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        navigator.buttonNext.performClick()
        runUntil { verse(activity).startsWith("창세기 1:3 ") }
        // Moving to the second favourite sets the level index to 1, its position in the saved
        // list.
        assertEquals(1, DataManager.levelIndex)

        // Next on the last favourite shows a dialog titled with the recommend error text, and the
        // verse stays at 1:3.
        navigator.buttonNext.performClick()
        idle()
        assertEquals(app.getString(R.string.txt_recommend_error), ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertTrue(verse(activity).startsWith("창세기 1:3 "))
    }

    /** Drags the slider's thumb [fraction] of the track and lets go. */
    private fun slide(activity: MainActivity2, fraction: Float) {
        val slider = activity.mMainFragment.binding.containerContent.navigator.layoutSlider
        // Sizes the slider at exactly 1000 by 100 px, so the track is 1000 minus the thumb's
        // width: with a 100 px thumb, 900 px.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 1000, 100)
        val track = 1000 - slider.getChildAt(0).width
        val time = SystemClock.uptimeMillis()
        // Down at 0, then move and up at the same offset, all with one timestamp: a fraction of
        // 0.8 on a 900 px track lets go at 720 px.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to track * fraction, MotionEvent.ACTION_UP to track * fraction)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 50f, 0))
        }
        idle()
    }

    @Test
    fun aSlidePastSeventyPercentCountsTheVersesReadAndClosesAShorterOneSpringsBack() {
        val activity = open()
        val before = DataManager.todayReadCount.toInt()

        // Half the track springs back: the screen stays open and the read count is unchanged.
        slide(activity, 0.5f)
        assertFalse(activity.isFinishing)
        assertEquals(before, DataManager.todayReadCount.toInt())

        slide(activity, 0.8f)
        assertTrue(activity.isFinishing)
        // Past 70 percent the screen finishes, the read count grows by the unlock count, and the
        // saved place moves on to verse 2.
        assertEquals(before + UserContentState.getUnlockCount(), DataManager.todayReadCount.toInt())
        // The next start goes on from the verse after the one read.
        assertEquals(2, DataManager.verse)
    }

    private fun assertSharesTheVerse(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a SEND intent whose text holds the reference and the verse.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("창세기 1:1 처음에 하나님이 하늘과 땅을 지으셨다."))
    }

    @Test
    fun theShareButtonAndALongPressShareTheVerseText() {
        val activity = open()
        click(activity.mMainFragment.binding.containerContent.buttonShareNavigator)
        assertSharesTheVerse(started())

        // A long press on the verse card starts the same share chooser as the button.
        activity.mMainFragment.binding.containerContent.containerMainContent1.root.performLongClick()
        assertSharesTheVerse(started())
    }

    @Test
    fun theFavouriteButtonSavesTheVerseAndTakesItOutAgain() {
        val activity = open()
        val favourite = activity.mMainFragment.binding.actionbar.buttonFavorite
        val item = activity.mMainFragment.primaryContentSub.getFirstItem()!!
        click(favourite)
        // The first click saves the item under the default settings key and shows the saved toast.
        // The button's selected state is awaited, as it follows later.
        assertTrue(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), item))
        assertEquals(app.getString(R.string.favorite_saved), ShadowToast.getTextOfLatestToast())
        runUntil { favourite.isSelected }

        click(favourite)
        assertFalse(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), item))
        assertEquals(app.getString(R.string.favorite_deleted), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Search opens with the current book as an extra, and delivery opens its settings. Settings
     * opens the main screen and finishes the verse screen, so it is tested last.
     */
    @Test
    fun theActionBarOpensSearchSettingsAndTheDeliverySettings() {
        val activity = open()
        val actionBar = activity.mMainFragment.binding.actionbar

        click(actionBar.buttonSearch)
        val search = started()
        assertEquals(AppConfig.SEARCH_SCREEN, search.component!!.className)
        assertEquals("창세기", search.getStringExtra("book"))

        click(actionBar.buttonDelivery)
        assertEquals(PraySettingActivity::class.java.name, started().component!!.className)

        click(actionBar.buttonSetting)
        assertEquals(AppRouter.MAIN_SCREEN, started().component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theActionBarsPickerButtonsOpenTheirPickers() {
        val activity = open()
        val actionBar = activity.mMainFragment.binding.actionbar

        click(actionBar.buttonBook)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DialogSelectBook"))

        click(actionBar.buttonVerse)
        // Each picker is told apart by a view only it holds: the chapter list, the favourite item,
        // or the favourites title.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.list_chapter))

        click(actionBar.buttonBible)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.item_favorite))

        click(actionBar.buttonEditedList)
        val lists = ShadowDialog.getLatestDialog()
        assertTrue(lists.isShowing)
        assertEquals(app.getString(R.string.favorite_text), lists.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun theFabMenuOpensTheMemoDeliveriesAndThePrayMenuThePrayers() {
        val activity = open()
        val content = activity.mMainFragment.binding.containerContent

        // The FAB first opens its menu. The note entry opens a note delivery, and the wish button
        // opens the editor for a new wish.
        click(content.btnFabMother)
        click(content.fieldMynoteDelivery)
        started().let {
            assertEquals(MemoDeliveryActivity::class.java.name, it.component!!.className)
            assertEquals("note", it.getStringExtra("type"))
        }
        click(content.btnWishAdd)
        started().let {
            assertEquals(UserEditActivity::class.java.name, it.component!!.className)
            assertEquals("wish", it.getStringExtra("type"))
        }

        // The pray menu is opened again before each of its three entries. Each entry opens
        // PrayActivity with its own category code: 151, 153 or 500.
        for ((button, category) in listOf(content.fieldEasy to "151", content.fieldContent to "153", content.buttonEmotionBible to "500")) {
            click(content.btnPrayMother)
            click(button)
            started().let {
                assertEquals(PrayActivity::class.java.name, it.component!!.className)
                assertEquals(category, it.getStringExtra("category_code"))
            }
        }
    }

    @Test
    fun aRecreatedVerseScreenHoldsOneMainFragment() {
        val screen = Robolectric.buildActivity(MainActivity2::class.java, Intent().setClassName(app, AppRouter.LOCK_SCREEN)).setup()
        // Recreating the screen must not leave a second MainFragment behind. The fragments are
        // collected before teardown, and the count is checked after it.
        screen.recreate()
        idle()
        val fragments = screen.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>()
        screen.pause().stop().destroy()
        assertEquals(1, fragments.size)
    }
}
