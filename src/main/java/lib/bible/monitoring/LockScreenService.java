/*
 * A service that runs in the foreground and keeps screen on/off, package-change and time-update
 * broadcast receivers registered while it runs. Each onStartCommand registers any receiver not yet
 * registered and posts the foreground notification again. It may also call refreshWidget and
 * starts a weather request. START_STICKY asks the system to recreate the service after the system
 * kills it. Each receiver field doubles as a registration flag: it is set once on registration and
 * unregistered in onDestroy when non-null.
 */
package lib.bible.monitoring;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import lib.page.core.AppContext;
import lib.page.core.AppRouter;
import lib.page.core.NotificationUtil;
import lib.page.core.Prefs;
import lib.page.core.PackageReceiver;
import lib.page.core.ReviewNextReceiver;
import lib.page.core.TimeTickReceiver;
import lib.page.core.util.CLog;
import lib.page.core.weather.WeatherController;

@SuppressWarnings({"deprecation"})
public class LockScreenService extends Service {
    public BroadcastReceiver screenReceiver;
    public BroadcastReceiver packageReceiver;
    public BroadcastReceiver timeReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        CLog.i("LockScreenService onCreate()");

        // Calling this here as well as in onStartCommand puts the service in the foreground as
        // soon as it exists. Repeated calls reuse the same notification ID.
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        CLog.i("LockScreenService onDestroy()");
        // The null checks cover receivers that were never registered, because registration happens
        // only in onStartCommand.
        if (packageReceiver != null)
            unregisterReceiver(packageReceiver);
        if (screenReceiver != null)
            unregisterReceiver(screenReceiver);
        if (timeReceiver != null)
            unregisterReceiver(timeReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CLog.i("LockScreenService onStartCommand()");

        // Repeated start commands register nothing twice, because each register method returns
        // early once its field is set.
        registerScreenReceiver();
        registerPackageReceiver();
        registerTimeReceiver();

        startForegroundNotification();

        // Init variable
        if (!AppRouter.instance.getSettings().bible().isEmpty()) {
            int bibleType = Prefs.getInt("KEY_BIBLE_TYPE", 0);
            if (bibleType != 0)
                refreshWidget();
        }

        // Weather info
        WeatherController wc = new WeatherController();
        wc.requestWeatherData(this);

        // Return code
        return START_STICKY;
    }


    /** + Private + */

    public final void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

            screenReceiver = new ScreenOnOffReceiver();
            // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver, while system
            // broadcasts such as screen on/off still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                registerReceiver(screenReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(screenReceiver, intentFilter);
        }
    }

    public final void registerPackageReceiver() {
        if (packageReceiver == null) {
            packageReceiver = new PackageReceiver();
            IntentFilter filter = new IntentFilter (Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a package: data URI, so the filter needs this scheme for
            // any of them to match.
            filter.addDataScheme("package");
            registerReceiver(packageReceiver, filter);
        }
    }

    public final void registerTimeReceiver() {
        if (timeReceiver == null) {
            timeReceiver = new TimeTickReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // Only the app's own time-update action is listened for, not the system time tick.
            intentFilter.addAction(AppContext.ACTION_TIME_UPDATE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                registerReceiver(timeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(timeReceiver, intentFilter);
        }
    }

    public final void startForegroundNotification() {
        NotificationUtil util = NotificationUtil.INSTANCE;

        // Notification 생성
        Notification notification = util.buildReviewNotification(this);

        // With no notification, the service makes no foreground call and stays in the background.
        if (notification != null) {
            try {
                // From API 29 the foreground service type is passed, here special use.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(ReviewNextReceiver.LOCK_SCREEN_NOTI_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(ReviewNextReceiver.LOCK_SCREEN_NOTI_ID, notification);
                }
            } catch (Exception e) {
                // A failed foreground start is recorded in Crashlytics instead of crashing the
                // service.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }


    // An empty hook that subclasses can override to update an app widget.
    public void refreshWidget() {
        // app widget override
    }
}
