package lib.bible

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import lib.page.core.AppRouter
import lib.page.core.BibleDataManager
import lib.page.core.DataManager
import lib.page.core.SortOrderType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * The verse screen as the app opens it (AppRouter's lock-screen intent), over the shipped Bible
 * (Genesis 1:1-5, Exodus 1:1-2), with the tutorial seen and the lock screen's permissions given:
 * the start shared by the tests that act from it.
 */
abstract class VerseScreenTestBase {
    protected val app get() = RuntimeEnvironment.getApplication()

    private val opened = ArrayList<ActivityController<MainActivity2>>()

    @Before
    fun readyForTheLockScreen() {
        DataManager.setNoteEnabled(true)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        DataManager.saveSortOrder(SortOrderType.BY_BOOK_CATEGORY)
        DataManager.savePosition(1, 1, "창세기", 1)
        BibleDataManager.BOOK_ITEMS.bookItems = emptyList()
    }

    /** The screens' background work ends with them, so none of it reaches the next test. */
    @After
    fun closeTheScreens() = opened.forEach { it.pause().stop().destroy() }

    protected fun start(): MainActivity2 =
        Robolectric.buildActivity(MainActivity2::class.java, Intent().setClassName(app, AppRouter.LOCK_SCREEN))
            .also { opened.add(it) }.setup().get()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [done] holds; pages and lists load on a background thread. */
    protected fun runUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            if (done()) return
            idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The verse the screen shows first. */
    protected fun verse(activity: MainActivity2) =
        activity.mMainFragment.binding.containerContent.containerMainContent1.textMainContent1.text.toString()

    /** Taps past the double-tap guard and lets the screen settle. */
    protected fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        idle()
    }
}
