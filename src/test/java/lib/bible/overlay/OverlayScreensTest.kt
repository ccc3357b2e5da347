/*
 * Walks the screens behind an overlay tap. OverlayAdActivity, opened by the overlay screen's class
 * name, shows the tap count stored in Prefs, sets its first-popup flag and plays a Lottie
 * animation; it then starts OverlaySelectActivity. The choice screen shows the latest
 * ContentDatabase item and sends the user to the verse screen or to a prayer delivery, with its
 * pray button gated by the REG_DAILY_PRAY time.
 */
package lib.bible.overlay

import android.content.Intent
import android.os.Looper
import lib.bible.MainActivity2
import lib.bible.R
import lib.page.core.AppRouter
import lib.page.core.ContentDatabase
import lib.page.core.OverlayViewFactory
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screens a tap on the overlay opens: the loading screen, then the choice of prayer or Bible. */
@RunWith(RobolectricTestRunner::class)
class OverlayScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theLoadingScreenShowsTheTapCountThenTheAdStandInLetsTheChoiceOpen() {
        // The stored count of 3 is what the count field must format through overlay_click_count.
        Prefs.putInt(OverlayViewFactory.CLICKED_COUNT_KEY, 3)
        val loading = Robolectric.buildActivity(OverlayAdActivity::class.java, Intent().setClassName(app, OverlayViewFactory.OVERLAY_SCREEN))
            .setup().get()
        assertEquals(app.getString(R.string.overlay_click_count, 3), loading.binding.countField.text.toString())
        assertTrue(Prefs.getBoolean(OverlayAdActivity.OVERLAY_FIRST_POPUP_KEY, false))

        // Robolectric does not hand the shown view's visibility to its Lottie drawable, which a
        // device does once the animation is read (on a background thread); the test does it.
        val animation = loading.binding.lotteAniField
        // Polls up to 100 times, 50 ms apart, for the parsed composition, idling the looper
        // between tries so main-thread callbacks run.
        for (i in 0 until 100) {
            if (animation.composition != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Marking the drawable visible lets the animation play through to its end.
        animation.drawable.setVisible(true, false)
        // The loading animation plays once; at its end the app-open ad is asked for and answers.
        for (i in 0 until 100) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
        assertEquals(OverlaySelectActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(loading.isFinishing)
    }

    private fun openChoice(): OverlaySelectActivity =
        Robolectric.buildActivity(OverlaySelectActivity::class.java).setup().get()

    @Test
    fun theChoiceShowsTheLatestContentAndBibleOpensTheVerseScreenWithoutADelivery() {
        val choice = openChoice()
        assertEquals(ContentDatabase.getOrCreateInstance().getLatestContentItem()!!.getContent(), choice.binding.textContent.text.toString())

        choice.binding.btnNextBible.performClick()
        val verseScreen = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, verseScreen.component!!.className)
        // The Bible choice passes delivery_pass to the verse screen.
        assertTrue(verseScreen.getBooleanExtra("delivery_pass", false))
    }

    @Test
    fun prayIsClosedOnTheFirstDayAndStartsADeliveryAfterIt() {
        // With no REG_DAILY_PRAY stored the pray button is disabled. A time 25 hours back
        // (90,000,000 ms) enables it.
        assertFalse(openChoice().binding.btnNextPray.isEnabled)

        Prefs.putLong("REG_DAILY_PRAY", System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        val choice = openChoice()
        assertTrue(choice.binding.btnNextPray.isEnabled)
        choice.binding.btnNextPray.performClick()
        val delivery = shadowOf(app).nextStartedActivity
        assertEquals(AppRouter.LOCK_SCREEN, delivery.component!!.className)
        // The pray choice opens the lock screen with delivery_reset set.
        assertTrue(delivery.getBooleanExtra("delivery_reset", false))
    }
}
