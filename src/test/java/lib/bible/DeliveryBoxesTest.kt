/*
 * Drives the verse screen's delivery pager, floating badges, spotlight, book tutorial and enqueued
 * workers under Robolectric. A @Before step writes due times into Prefs so that deliveries are
 * due. Each test starts the screen through open(), which waits until the fragment is attached and
 * its box flow holds items. row() reaches a page's ViewHolder through the pager's inner
 * RecyclerView, and tapBox() clicks a page and returns the intent that the tap started for a
 * result. Results go back through receiveResult, and a delivery_done extra is what the tests tie
 * to a box leaving the pager. runWork() builds each enqueued worker from its tags and runs it
 * synchronously on the test thread.
 */
package lib.bible

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.time.Duration
import java.util.UUID
import lib.bible.delivery.ViewHolder
import lib.bible.monitoring.LockScreenService
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySettingActivity
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.AppRouter
import lib.page.core.BibleDataManager
import lib.page.core.CategoryDbHelper
import lib.page.core.DataManager
import lib.page.core.NotificationUtil
import lib.page.core.Prefs
import lib.page.core.PrayConstants
import lib.page.core.RecommendRepository
import lib.page.core.RecommendVerseInfoDialog
import lib.page.core.SortOrderType
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/**
 * The verse screen's delivery boxes, badges and workers as the app starts the screen, over the
 * shipped data: the first box load's schedule (the first prayer category due at once), with a note
 * due two minutes ago and a todo six minutes ago (times of today, as the schedule reads them), and wishes switched off though due.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryBoxesTest : VerseScreenTestBase() {
    /**
     * One minute in milliseconds, so "now - 2 * minute" is a due time two minutes in the past.
     */
    private val minute = 60000L
    /**
     * The setting screen's companion supplies the Prefs keys for each kind's time and on/off
     * switch, so the times below land where the screen reads them.
     */
    private val keys = MyMemoDeliverySettingActivity.Companion

    @Before
    fun dueDeliveries() {
        // Both prefs are written before any screen starts. The weather delivery stays off unless a
        // test turns it back on, which is why the pager below counts three rows, not four.
        Prefs.putBoolean("delivery_guide_complete", true)
        Prefs.putBoolean("WEATHER_DELIVERY_ENABLED", false)

        DataManager.initDeliveryTimes()
        val now = System.currentTimeMillis()
        Prefs.putLong(keys.noteTimeKey(), now - 2 * minute)
        Prefs.putLong(keys.todoTimeKey(), now - 6 * minute)
        // The wish is due four minutes ago but switched off on the next line, so it takes no pager
        // row and is not the badge's next delivery.
        Prefs.putLong(keys.wishTimeKey(), now - 4 * minute)
        Prefs.putBoolean(keys.wishEnabledKey(), false)
    }

    private fun open(): MainActivity2 {
        val activity = start()
        // Both conditions are needed: the view model can hold boxes before the fragment is added,
        // and the pager has nothing to page until the flow is non-empty.
        runUntil { activity.mMainFragment.isAdded && activity.mMainFragment.viewModel.boxFlow.value.isNotEmpty() }
        return activity
    }

    private fun row(activity: MainActivity2, position: Int): ViewHolder {
        val pager = activity.mMainFragment.delivery_pager
        // The pager's child 0 is the RecyclerView that it pages with. A row exists only once that
        // list has laid out the position, hence the wait.
        val list = pager.getChildAt(0) as RecyclerView
        runUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as ViewHolder
    }

    /** Drops the screens the resume opened by itself. */
    private fun clearStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun thePagerListsTheDueDeliveriesSoonestFirstAndItsButtonsMoveAndClose() {
        val activity = open()
        val fragment = activity.mMainFragment
        assertEquals(View.GONE, fragment.field_loading.visibility)
        assertEquals(3, fragment.delivery_pager.adapter!!.itemCount)

        val first = row(activity, 0).binding
        assertEquals(app.getString(R.string.my_delivery_main_mynote_title), first.textTitle.text.toString())
        // The index reads position plus one over the item count, so the first of three rows shows
        // "1/3".
        assertEquals("1/3", first.textIndex.text.toString())
        assertTrue(first.textDescription.text.isNotEmpty())
        assertTrue(first.textDeliveryTime.text.isNotEmpty())
        assertEquals(app.getString(R.string.my_delivery_main_mytodo_title), row(activity, 1).binding.textTitle.text.toString())

        // Next moves the pager one page forward and Prev moves it back. Each is awaited because
        // the page change settles on the looper.
        click(first.btnNext)
        runUntil { fragment.delivery_pager.currentItem == 1 }
        click(row(activity, 1).binding.btnPrev)
        runUntil { fragment.delivery_pager.currentItem == 0 }

        click(row(activity, 0).binding.btnClose)
        runUntil { fragment.delivery_pager.adapter!!.itemCount == 2 }
        assertEquals(app.getString(R.string.my_delivery_main_mytodo_title), row(activity, 0).binding.textTitle.text.toString())
        assertEquals("1/2", row(activity, 0).binding.textIndex.text.toString())
    }

    /** Drops the delivery the resume opened by itself. */
    private fun opened(activity: MainActivity2): Intent? = shadowOf(activity).nextStartedActivityForResult?.intent

    private fun tapBox(activity: MainActivity2, position: Int): Intent {
        // The jump is made without smooth scrolling, so the target page is laid out at once and
        // row() can find it.
        activity.mMainFragment.delivery_pager.setCurrentItem(position, false)
        click(row(activity, position).binding.imgBackground)
        // Each call reads the next activity started for a result, so a tap that starts nothing
        // fails here on the null. Both the isDelivery and from_box extras must be set.
        return opened(activity)!!.also {
            assertTrue(it.getBooleanExtra("isDelivery", false) && it.getBooleanExtra("from_box", false))
        }
    }

    @Test
    fun aTapOnABoxOpensItsScreenAndItsDoneResultTakesTheBoxAway() {
        // Marks the box as clicked before. Without it the first tap shows the spotlight and opens
        // nothing, as the spotlight test shows.
        Prefs.putBoolean("USER_CLICK_DELIVERY_BOX", true)
        Prefs.putBoolean("WEATHER_DELIVERY_ENABLED", true)
        Prefs.putString(WeatherActivity.SERVICE_WEATHER, """{"icon":"clear","temp":21.0}""")
        // A weather arrival one minute ago with a stored forecast makes weather a fourth due row.
        // It is asserted at position 0, ahead of the note.
        Prefs.putLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, System.currentTimeMillis() - minute)
        val activity = open()
        // Drains the deliveries that the resume started for a result, so the next opened() call
        // returns only what a tap starts.
        while (opened(activity) != null) Unit
        assertEquals(4, activity.mMainFragment.delivery_pager.adapter!!.itemCount)

        val weather = tapBox(activity, 0)
        assertEquals(WeatherActivity::class.java.name, weather.component!!.className)
        // A RESULT_OK carrying delivery_done=true is what takes the weather row out: the count
        // goes from 4 to 3.
        shadowOf(activity).receiveResult(weather, Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
        runUntil { activity.mMainFragment.delivery_pager.adapter!!.itemCount == 3 }

        val note = tapBox(activity, 0)
        assertEquals(MemoDeliveryActivity::class.java.name, note.component!!.className)
        assertEquals("note", note.getStringExtra("type"))
        val prayer = tapBox(activity, 2)
        assertEquals(PrayActivity::class.java.name, prayer.component!!.className)
        assertEquals(PrayConstants.IMMEDIATE_CATEGORY_ID, prayer.getStringExtra("category_code"))
    }

    private fun spotlights(activity: MainActivity2): Int {
        val decor = activity.window.decorView as ViewGroup
        // Counts the decor view's children whose class name starts with the overlay's name. A
        // count of 1 means one spotlight is on screen, and 0 means none.
        return (0 until decor.childCount).count { decor.getChildAt(it).javaClass.name.startsWith("lib.page.core.SpotlightOverlay") }
    }

    @Test
    fun theFirstTapOnABoxShowsTheSpotlightOnceAndItsEndOpensTheBox() {
        val activity = open()
        while (opened(activity) != null) Unit

        // With USER_CLICK_DELIVERY_BOX unset, the first tap raises the spotlight instead of
        // starting the note's screen, so nothing is opened yet.
        click(row(activity, 0).binding.imgBackground)
        runUntil { spotlights(activity) == 1 }
        assertEquals(null, opened(activity))

        val decor = activity.window.decorView as ViewGroup
        val overlay = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it.javaClass.name.startsWith("lib.page.core.SpotlightOverlay") }
        // A click on the overlay's cover both removes the overlay and starts the box that was
        // tapped, the note.
        click(overlay.findViewById(R.id.field_cover))
        assertEquals(0, spotlights(activity))
        assertEquals("note", opened(activity)!!.getStringExtra("type"))

        // A second tap on the same box opens the note directly, with no new spotlight.
        click(row(activity, 0).binding.imgBackground)
        assertEquals("note", opened(activity)!!.getStringExtra("type"))
        assertEquals(0, spotlights(activity))
    }

    @Test
    fun afterADeliveryTheBadgeShowsTheNextAndATapStartsTheSoonestOfTheKindsSwitchedOn() {
        val activity = open()
        // On resume the screen starts the note's MemoDeliveryActivity for a result by itself, and
        // the test reads that intent here.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MemoDeliveryActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("note", opened.intent.getStringExtra("type"))

        // the note delivered, as its screen reschedules it
        Prefs.putLong(keys.noteTimeKey(), System.currentTimeMillis() + 24 * 60 * minute)
        // The note's time is first moved a day ahead, so after the done result the note is no
        // longer due. The floating delivery badge then appears.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
        idle()
        assertEquals(View.VISIBLE, activity.binding.floatingDelivery.root.visibility)

        click(activity.findViewById(R.id.quiz_flag_btn))
        val next = opened(activity)!!
        assertEquals(MemoDeliveryActivity::class.java.name, next.component!!.className)
        assertEquals("todo", next.getStringExtra("type"))
        assertTrue(next.getBooleanExtra("isDelivery", false))
    }

    /** Runs the work the screen enqueued under [name] as WorkManager runs it: its worker class, new. */
    private fun runWork(name: String) {
        // The screen must have enqueued exactly one work under this unique name, or single()
        // throws.
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single()
        // WorkManager tags each request with its worker's class name. The lib.bible. prefix picks
        // that tag out of any others.
        val worker = info.tags.first { it.startsWith("lib.bible.") }
        // the parameters of a first run (WorkManager's own executors and updaters aside)
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 11 }.newInstance(
            UUID.randomUUID(), Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            java.util.concurrent.Executor { it.run() }, null, null, null, null
        ) as WorkerParameters
        // The default factory instantiates the worker class by reflection from the tag's name,
        // with the app context and the built parameters.
        val work = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, worker, params)
        // doWork runs on the calling thread here, so the assertion sees the worker's own result
        // and its side effects have happened by the next line.
        assertEquals(ListenableWorker.Result.success(), (work as androidx.work.Worker).doWork())
    }

    @Test
    fun theWorkersTheScreenEnqueuesRecordTheDayPostTheNotificationsAndRestartTheService() {
        // Pray and emotion notification intervals, in the JSON form that the screen reads,
        // together with the four switches turned on below, make the screen enqueue both
        // notification works.
        Prefs.putString("NOTI_CONFIG", """{"pray":{"interval":60},"emotion":{"interval":90}}""")
        for (key in listOf("NOTI_PRAY_ENABLE", "NOTIFICATION_PRAY", "NOTI_EMOTION_ENABLE", "NOTIFICATION_EMOTION")) {
            Prefs.putBoolean(key, true)
        }
        open()
        val pkg = app.packageName
        // Drains the services that the start itself launched, so the service asserted next comes
        // from the worker.
        while (shadowOf(app).nextStartedService != null) Unit

        // The unique work named after the package runs a worker that starts the LockScreenService.
        runWork(pkg)
        assertEquals(LockScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val db = CategoryDbHelper.getInstance()
        // Clearing daily_count first means the single row that the daily-record worker writes
        // gives a today count of exactly 1.
        db.writableDatabase.delete("daily_count", null, null)
        runWork("${pkg}_dailyRecord")
        assertEquals(1, db.prayDao.queryTodayReadCount().count)

        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        runWork("$pkg.noti.pray")
        runWork("$pkg.noti.emotion")
        // Both notification ids must be active after their workers run. Posting is awaited rather
        // than checked once.
        runUntil {
            notifications.activeNotifications.map { it.id }
                .containsAll(listOf(NotificationUtil.prayNotiId, NotificationUtil.emotionNotiId))
        }
    }

    @Test
    fun aChapterStartPostsItsFlagAndTheBadgeOpensTheChaptersSummary() {
        val activity = open()
        while (opened(activity) != null) Unit
        // Genesis 1:1 starts a chapter with a summary (category 152) in the shipped content
        runUntil { activity.binding.floatingQuiz.root.visibility == View.VISIBLE }

        click(activity.binding.floatingQuiz.quizFlagBtn)
        val summary = opened(activity)!!
        assertEquals(PrayActivity::class.java.name, summary.component!!.className)
        // The badge opens PrayActivity with chapter summary 1 of book 1, the chapter of the verse
        // on screen.
        assertEquals(1, summary.getIntExtra("chapter_summary_id", 0))
        assertEquals(1, summary.getIntExtra("book_id", 0))
    }

    @Test
    fun withTheQuizOnTheChaptersFirstQuizIsDeliveredByItsId() {
        // Written before the screen starts, so the delivery that the resume opens is PrayActivity
        // with quiz_id 1.
        CategoryDbHelper.getInstance().refreshPray(1, "300", 1)
        val activity = open()
        val quiz = opened(activity)!!
        assertEquals(PrayActivity::class.java.name, quiz.component!!.className)
        assertEquals(1L, quiz.getLongExtra("quiz_id", 0))
    }

    @Test
    fun aPickedTopicPostsTheRecommendBadgeAndItsTapShowsTheTopic() {
        val repository = RecommendRepository()
        // Saving topic 1 as the user's pick makes the recommend badge appear. Its text is the
        // format string with that topic's name.
        repository.saveRecommendUsers(listOf(repository.getTopic(1)!!))
        val badge = open().binding.floatingQuiz
        runUntil { badge.flagComment.text.toString() == app.getString(R.string.txt_recoomend_flating_ment, "창조") }
        assertEquals(View.VISIBLE, badge.root.visibility)

        click(badge.quizFlagBtn)
        // The dialog shown by the badge is awaited, then its category name is checked against the
        // topic.
        runUntil { ShadowDialog.getLatestDialog() is RecommendVerseInfoDialog }
        assertEquals("창조", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_category_name).text.toString())
    }

    @Test
    fun theBookTutorialShowsOverTheBookButtonUntilItOpensThePicker() {
        val fragment = open().mMainFragment
        runUntil { fragment.binding.fieldTutorialBook.visibility == View.VISIBLE }
        // A click on the overlay hides it and opens the book picker in its place.
        click(fragment.binding.fieldTutorialBook)
        assertEquals(View.GONE, fragment.binding.fieldTutorialBook.visibility)
        assertNotNull(fragment.requireActivity().supportFragmentManager.findFragmentByTag("DialogSelectBook"))

        val again = open().mMainFragment
        // After a second start and a second of looper time, the overlay stays hidden: having
        // opened the picker once is remembered across starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, again.binding.fieldTutorialBook.visibility)
    }

    @Test
    fun withNothingDueThePagerHidesAndTheSettingsBannerInvitesWithoutASpotlight() {
        CategoryDbHelper.getInstance().updateReadDate(PrayConstants.IMMEDIATE_CATEGORY_ID, System.currentTimeMillis())
        for (key in listOf(keys.prayEnabledKey(), keys.noteEnabledKey(), keys.todoEnabledKey())) Prefs.putBoolean(key, false)
        val activity = start()
        val fragment = activity.mMainFragment
        runUntil { fragment.viewModel.isBanner.value && fragment.field_new_tutorial.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.delivery_pager.visibility)
        assertEquals(View.GONE, fragment.field_loading.visibility)
        // A second of looper time gives any delayed spotlight its chance. The count must still be
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, spotlights(activity))

        click(fragment.field_new_tutorial)
        // The banner opens the delivery settings screen for a result.
        assertEquals(PraySettingActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
