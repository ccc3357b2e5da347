package lib.bible.monitoring;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import lib.page.core.AppRouter;
import lib.page.core.AppState;
import lib.page.core.TimeUtils;
import lib.page.core.util.CLog;

/**
 * Shows the app UI on screen off unless snoozed or in quiet hours. On boot completed it shows the
 * UI regardless.
 */
public class ScreenOnOffReceiver extends BroadcastReceiver {
    public int state = -1;

    /** + Private + */
    public final boolean shouldShowLockScreen() {
        // Both checks always run. isSnoozed() may write a new snooze state as a side effect.
        boolean isSnoozed = isSnoozed();
        boolean isInQuietHours = isInQuietHours();

        return !isSnoozed && !isInQuietHours;
    }

    public final boolean isInQuietHours() {
        boolean isInQuietHours = false;
        AppState state = AppState.instance;
        boolean isQuietTime = state.isQuietTimeEnabled();
        String quite_times = state.getQuietTimes();
        // Any length other than 11 means never in quiet hours. Start is taken from chars 0–4 and
        // end from chars 6–10, and char 5 is skipped.
        if (quite_times.length() == 11) {
            String start_time = quite_times.substring(0, 5);
            String end_time = quite_times.substring(6, (11));
            long currentTime = TimeUtils.getCurrentTime();
            long st = TimeUtils.parseTime(start_time, true);
            long et = TimeUtils.parseTime(end_time, false);
            // Checked only when quiet time is enabled. Both bounds are inclusive; hours whose end
            // comes before their start (22:00~07:00) run across midnight.
            if (isQuietTime)
                if (st <= et ? currentTime >= st && currentTime <= et : currentTime >= st || currentTime <= et)
                    isInQuietHours = true;
        }

        return isInQuietHours;
    }

    public final boolean isSnoozed() {
        boolean isSnoozed = false;
        AppState state = AppState.instance;
        String snooze_time = state.getOverlayMode();
        // Snooze expiry is stored as a string of epoch milliseconds and parsed before the "0"
        // check.
        long snooze_expires = Long.parseLong(state.getOverlayTime());

        // A snooze time of "0" means no snooze.
        if (!snooze_time.contentEquals("0")) { // following if there's a snooze time
            long now = System.currentTimeMillis();
            if (snooze_time.contentEquals("repeat_10")) { // if 10 minute repeat is enabled, show on interval
                // In repeat mode, an expired snooze is pushed 600000 ms (10 minutes) ahead and
                // this call returns not snoozed. The UI therefore shows at most once per interval.
                if (now > snooze_expires) state.setOverlayState("repeat_10", String.valueOf(now + 600000)); // snooze for 10 minutes longer
                else isSnoozed = true; //don't show the screen
            } else if (snooze_time.contentEquals("repeat_30")) { // if half-hour repeat is enabled, show on interval
                if (now > snooze_expires) state.setOverlayState("repeat_30", String.valueOf(now + 1800000)); // snooze for 30 minutes longer
                else isSnoozed = true; //don't show the screen
            } else if (now > snooze_expires) { // if time has expired, unsnooze
                // A one-off snooze is cleared once it expires.
                state.setOverlayState("0","0"); //clear snooze status
            } else isSnoozed = true; // if snooze not expired yet, don't show the screen
        }

        return isSnoozed;
    }

    public final void showAppUi2(Context context) {
        CLog.i("gmldis", "ScreenOnOffReceiver showAppUi()");

        AppRouter.instance.showAppUi(context);
    }

    /** + Override + */

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.i("ScreenOnOffReceiver onReceive() action : " + intent.getAction());

        String action = intent.getAction();
        // && binds before ||, so boot completed shows the UI whatever the snooze or quiet state.
        // shouldShowLockScreen() runs only for screen off, so only screen off updates snooze state.
        if (TextUtils.equals(Intent.ACTION_SCREEN_OFF, action) && shouldShowLockScreen() || TextUtils.equals(Intent.ACTION_BOOT_COMPLETED, action)) {
                CLog.i("gmldis", "Screen On Now");

                showAppUi2(context);
        }// end if (function)
    }// end onReceiver
}
