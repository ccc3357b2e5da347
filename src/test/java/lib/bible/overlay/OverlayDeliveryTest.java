/*
 * Tests the repeating overlay delivery across its parts. The settings row and the
 * OverlayDeliveryGuide fragment write the interval and enabled flag into Prefs. OverlayWorker's
 * doWork starts OverlayService, which adds a window, and the permission screen routes to the
 * system overlay settings. runOverlayWork stands in for one WorkManager run: it builds
 * WorkerParameters by hand, calls doWork on the test thread, creates the captured service and
 * idles the main looper. The window manager shadow's view list is the visible result, and
 * AppState's overlay state supplies the due time that gates showing.
 */
package lib.bible.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import lib.bible.DrawOverlayPermissionActivity;
import lib.bible.setting.SettingActivity;
import lib.page.core.AppRouter;
import lib.page.core.AppState;
import lib.page.core.BaseActivity2;
import lib.page.core.OverlayViewFactory;
import lib.page.core.OverlayWorkScheduler;
import lib.page.core.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayDeliveryTest {
    /**
     * An empty BaseActivity2 subclass, so startPermissionRequest can be called on a real activity
     * of that base.
     */
    public static class Host extends BaseActivity2 { }

    private final Application app = RuntimeEnvironment.getApplication();

    private List<View> overlayViews() {
        // The shadow of the application's window manager records the views added to it, which is
        // how an overlay window is counted.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    /** One run of the overlay's work, as WorkManager runs it, and of the service it starts. */
    private void runOverlayWork() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new OverlayWorker(app, params).doWork());
        Intent start = shadowOf(app).getNextStartedService();
        // doWork must have asked for OverlayService; its intent is then used to create and start
        // that service.
        assertEquals(OverlayService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(OverlayService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSettingsRowOpensTheGuideWhoseIntervalIsTheWorkersDelayAndWhoseSwitchShowsTheOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent().setClassName(app, AppRouter.MAIN_SCREEN)).setup().get();
        TextView row = settings.getBinding().itemOverlaySetting.textItemSettingSummary;
        // Before the guide is used, the row's summary begins with the off wording.
        assertTrue(row.getText().toString().startsWith("꺼짐"));
        settings.getBinding().itemOverlaySetting.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The guide is looked up under the empty tag it is added with.
        OverlayDeliveryGuide guide = (OverlayDeliveryGuide) settings.getSupportFragmentManager().findFragmentByTag("");

        guide.binding.btnSettingToggle.performClick();
        guide.binding.layoutTimeMother.performClick();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        // The fourth entry (position 3) of the interval list stores 60 under the delay key, which
        // the guide shows as one hour.
        terms.getListView().performItemClick(null, 3, 3);
        assertEquals(60, Prefs.getInt(OverlayWorkScheduler.Keys.delayKey, 0));
        assertTrue(guide.binding.textTimePermission.getText().toString().contains("1시간"));

        guide.binding.checkPermission.performClick();
        // Checking the permission box sets the enabled flag, and the settings row's summary
        // changes to the hourly wording.
        assertTrue(Prefs.getBoolean(OverlayViewFactory.Companion.getEnabledKey(), false));
        assertEquals("1시간마다 켜짐", row.getText().toString());

        // An end time one millisecond past makes the overlay due. Counting windows before and
        // after keeps leftover views out of the check.
        AppState.INSTANCE.setOverlayState("repeat_30", String.valueOf(System.currentTimeMillis() - 1));
        int windows = overlayViews().size();
        runOverlayWork();
        assertEquals(windows + 1, overlayViews().size());
    }

    @Test
    public void theWorkShowsTheOverlayOnlyWhenItIsOnAndDueAndATapOpensTheOverlayScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        runOverlayWork();
        // Even with drawing allowed, nothing shows while the enabled flag is unset. With the flag
        // set and the due time a minute ahead, still nothing. Only once that time has passed does
        // one view appear.
        assertEquals(0, overlayViews().size());

        Prefs.putBoolean(OverlayViewFactory.Companion.getEnabledKey(), true);
        AppState.INSTANCE.setOverlayState("repeat_30", String.valueOf(System.currentTimeMillis() + 60000));
        runOverlayWork();
        assertEquals(0, overlayViews().size());

        AppState.INSTANCE.setOverlayState("repeat_30", String.valueOf(System.currentTimeMillis() - 1));
        runOverlayWork();
        assertEquals(1, overlayViews().size());

        // Tapping the overlay removes its window and starts the overlay screen.
        overlayViews().get(0).performClick();
        assertEquals(0, overlayViews().size());
        assertEquals(OverlayViewFactory.OVERLAY_SCREEN, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePermissionRequestOpensTheOverlaySettingsAndAGrantStartsTheLockScreenService() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.startPermissionRequest(Host.class.getName());
        Intent request = shadowOf(host).getNextStartedActivity();
        DrawOverlayPermissionActivity screen = Robolectric.buildActivity(DrawOverlayPermissionActivity.class, request).setup().get();
        // The permission screen asks the system overlay-permission settings for a result.
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // The result is RESULT_CANCELED, yet with drawing now allowed the lock-screen service
        // starts and the screen finishes, so the outcome follows the permission, not the result
        // code.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(AppRouter.LOCK_SCREEN_SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
