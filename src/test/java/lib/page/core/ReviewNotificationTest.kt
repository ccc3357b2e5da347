/*
 * Tests three notifications through Robolectric's shadow NotificationManager. It draws each
 * notification's content view into a FrameLayout and clicks its views to fire their intents. The
 * review notification shows favourites from BookmarkRepository and opens the popup on the shown
 * verse, or the main screen when nothing is saved. The prayer and emotion notifications post only
 * when their Prefs switches are on, and a tap on the prayer one opens PrayActivity with a category
 * code.
 */
package lib.page.core

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.editedlist.ContentPopupActivity
import lib.bible.pray.PrayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)
    /**
     * Two verses that the tests toggle into and out of favourites.
     */
    private val john = BookItem(0, "John", 3, 16, "For God so loved the world", -1, null)
    private val psalm = BookItem(0, "Psalms", 23, 1, "The Lord is my shepherd", -1, null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Posts the review notification as the lock-screen service does when it starts (id 1000). */
    private fun postAsTheService() = manager.notify(1000, NotificationUtil.buildReviewNotification(app))

    /** The review notification as the shade draws it. */
    private fun shown(): View = shadowOf(manager).getNotification(1000).contentView.apply(app, FrameLayout(app))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun nextShowsAnotherSavedVerseAndATapOpensItInThePopup() {
        // Saves John 3:16 as the only favourite before the notification is built.
        BookmarkRepository.toggleFavorite(john)
        postAsTheService()
        val first = shown()
        // The content line carries the reference in parentheses ahead of the text, and the book
        // info line carries the reference alone.
        assertTrue(first.text(R.id.text_content).contains("(John 3:16) For God so loved the world"))
        assertEquals("John 3:16", first.text(R.id.text_book_info))

        // Toggling John again removes it, so Psalms is now the only favourite and next must show
        // it.
        BookmarkRepository.toggleFavorite(john)
        BookmarkRepository.toggleFavorite(psalm)
        // The button comes from the first drawing. After idling, id 1000 is read again and must
        // hold the new verse.
        first.findViewById<View>(R.id.button_next).performClick()
        idle()
        val view = shown()
        assertTrue(view.text(R.id.text_content).contains("(Psalms 23:1) The Lord is my shepherd"))

        // Tapping the body starts ContentPopupActivity. That activity is then built from the
        // intent the shadow app recorded.
        view.findViewById<View>(R.id.container_noti_review).performClick()
        val popup = Robolectric.buildActivity(ContentPopupActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Psalms 23:1", popup.binding.textBookInfo.text.toString())
        assertEquals("The Lord is my shepherd", popup.binding.textMainContent.text.toString())
    }

    @Test
    fun withoutSavedVersesTheReviewShowsItsEmptyStateAndOpensTheVerseScreen() {
        postAsTheService()
        val view = shown()
        // With no favourites, the review layout is gone and the empty-state layout shows in its
        // place.
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_review).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_nothing_review).visibility)
        view.findViewById<View>(R.id.container_noti_review).performClick()
        val main = shadowOf(app).nextStartedActivity
        // The empty state's tap uses the main action, which the package manager resolves to
        // AppRouter.MAIN_SCREEN.
        assertEquals(AppContext.ACTION_MAIN, main.action)
        assertEquals(AppRouter.MAIN_SCREEN, app.packageManager.resolveActivity(main, 0)!!.activityInfo.name)
    }

    @Test
    fun notificationsPostOnlyWhenSwitchedOnAndThePrayersTapOpensThePrayerScreen() {
        // With both switches off, the show calls must post nothing.
        Prefs.putBoolean("NOTIFICATION_PRAY", false)
        Prefs.putBoolean("NOTIFICATION_EMOTION", false)
        NotificationUtil.showPrayNotificationIfEnabled()
        NotificationUtil.showEmotionNotificationIfEnabled()
        // About a second of sleeping and idling gives any background posting time to land before
        // the check that nothing appeared.
        repeat(20) { Thread.sleep(50); idle() }
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        Prefs.putBoolean("NOTIFICATION_PRAY", true)
        NotificationUtil.showPrayNotificationIfEnabled()
        val end = System.currentTimeMillis() + 10_000
        // The prayer notification is checked by polling for its id, up to 10 s.
        while (shadowOf(manager).getNotification(NotificationUtil.prayNotiId) == null && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        val view = shadowOf(manager).getNotification(NotificationUtil.prayNotiId).contentView.apply(app, FrameLayout(app))
        view.findViewById<View>(R.id.root_layout).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(PrayActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        // The tap must carry is_noti_pray set to true and a category code.
        assertTrue(tap.getBooleanExtra("is_noti_pray", false) && tap.hasExtra("category_code"))
        // The prayer of the title shown; "my prayer" ("0") has no category of its own.
        val code = tap.getStringExtra("category_code")
        // For a real code, PrayActivity is opened from the tap, and the test waits until its view
        // model holds prayer content of that code.
        if (code != "0") {
            val prayer = Robolectric.buildActivity(PrayActivity::class.java, tap).setup().get()
            lib.bible.await("the prayer of category $code") { prayer.viewModel.prayContent.value?.get("category_code") == code }
        }
    }
}
