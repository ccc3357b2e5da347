/*
 * Calls ScreenOnOffReceiver.onReceive directly and reads which activity it started. This pins the
 * rules that decide whether a screen event opens the verse screen: a timed off state kept in
 * AppState, a due repeat interval, and quiet hours kept in Prefs. Each receive call also consumes
 * Robolectric's next started activity.
 */
package lib.bible.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Locale;

import lib.page.core.AppRouter;
import lib.page.core.AppState;
import lib.page.core.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenOnOffReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The screen the receiver opens for the broadcast, null when it opens none. */
    private Intent receive(String action) {
        new ScreenOnOffReceiver().onReceive(app, new Intent(action));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aScreenOffOpensTheVerseScreenButNotWhileTheLockScreenIsSwitchedOff() {
        assertEquals(AppRouter.LOCK_SCREEN, receive(Intent.ACTION_SCREEN_OFF).getComponent().getClassName());

        // "off for 10 minutes", as the lock-screen setting stores it
        AppState.instance.setOverlayState("10", String.valueOf(System.currentTimeMillis() + 600000));
        // While the off state ends ten minutes ahead, a screen-off opens nothing, but a
        // boot-completed broadcast still opens a screen.
        assertNull(receive(Intent.ACTION_SCREEN_OFF));
        assertNotNull(receive(Intent.ACTION_BOOT_COMPLETED));

        // An end time one millisecond past lets the screen-off open the screen, and the mode reads
        // "0" afterwards.
        AppState.instance.setOverlayState("10", String.valueOf(System.currentTimeMillis() - 1));
        assertNotNull(receive(Intent.ACTION_SCREEN_OFF));
        assertEquals("0", AppState.instance.getOverlayMode());
    }

    @Test
    public void aScreenOnLeavesARepeatIntervalsDueTurnToTheNextScreenOff() {
        AppState.instance.setOverlayState("repeat_10", String.valueOf(System.currentTimeMillis() - 1));
        // A due repeat interval opens nothing on screen-on but still opens the screen on the next
        // screen-off.
        assertNull(receive(Intent.ACTION_SCREEN_ON));
        assertNotNull(receive(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void quietHoursHoldTheScreenBackAlsoWhenTheyRunAcrossMidnight() {
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        long now = System.currentTimeMillis();
        Prefs.putBoolean("QUIET_TIME_ENABLED", true);

        // from this minute round to the one before it: an end before the start
        Prefs.putString("QUIET_TIMES", clock.format(now) + "~" + clock.format(now - 60000));
        assertNull(receive(Intent.ACTION_SCREEN_OFF));

        // At 09:30 the range is "10:30~08:30": it wraps past midnight but leaves the current time
        // outside, so the screen opens.
        Prefs.putString("QUIET_TIMES", clock.format(now + 3600000) + "~" + clock.format(now - 3600000));
        assertNotNull(receive(Intent.ACTION_SCREEN_OFF));
    }
}
