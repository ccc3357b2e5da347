/*
 * Drives the lock-screen flow end to end under Robolectric. It opens the verse screen by its
 * router class name and lets five seconds of main-looper time pass, so that the screen's delayed
 * start of the service gets queued. It then builds the service from the captured start intent and
 * checks three things: the service runs with a foreground notification, it has receivers for
 * screen-off, package-added and the app's time-update action, and a screen-off broadcast
 * afterwards starts the verse screen again.
 */
package lib.bible.monitoring

import android.content.Intent
import android.os.Looper
import java.time.Duration
import lib.bible.MainActivity2
import lib.page.core.AppContext
import lib.page.core.AppRouter
import lib.page.core.PackageReceiver
import lib.page.core.TimeTickReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStartedServiceRunsInTheForegroundWithItsReceiversAndAScreenOffOpensTheVerseScreen() {
        // the verse screen starts it five seconds after it opens
        val screen = Robolectric.buildActivity(MainActivity2::class.java, Intent().setClassName(app, AppRouter.LOCK_SCREEN)).setup()
        // Drains the service starts queued during setup, so the next one captured after the five
        // seconds is the delayed start.
        while (shadowOf(app).nextStartedService != null) Unit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val start = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(LockScreenService::class.java, start).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val receivers = shadowOf(app).registeredReceivers
        // A match needs both the receiver's class and an action in its filter.
        fun registered(type: Class<*>, action: String) =
            receivers.any { type.isInstance(it.broadcastReceiver) && it.intentFilter.hasAction(action) }
        assertTrue(registered(ScreenOnOffReceiver::class.java, Intent.ACTION_SCREEN_OFF))
        assertTrue(registered(PackageReceiver::class.java, Intent.ACTION_PACKAGE_ADDED))
        assertTrue(registered(TimeTickReceiver::class.java, AppContext.ACTION_TIME_UPDATE))

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppRouter.LOCK_SCREEN, shadowOf(app).nextStartedActivity.component!!.className)
        screen.pause().stop().destroy()
    }
}
