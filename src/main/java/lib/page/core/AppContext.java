package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.lang.ref.WeakReference;

/**
 * The application: holds the static application context that the app's classes reach, and gives
 * WorkManager its configuration so that it starts on demand for the workers.
 */
public class AppContext extends Application implements Configuration.Provider {
    /** The app's own time-update broadcast, which the lock-screen service's TimeTickReceiver listens for. */
    public static final String ACTION_TIME_UPDATE = "lib.bible.action.TIME_UPDATE";
    /** The actions the notifications open: a verse in its popup, the verse screen, and the review's next verse (a broadcast). */
    public static final String ACTION_CONTENT_POPUP = "lib.bible.action.CONTENT_POPUP";
    public static final String ACTION_MAIN = "lib.bible.action.MAIN";
    public static final String ACTION_REVIEW_NEXT = "lib.bible.action.REVIEW_NEXT";

    private static Context sContext;
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle state) { }
            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) {
                sCurrentActivity = new WeakReference<>(activity);
            }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }

    /** The activity last resumed: the one the dialogs that are given no context show over. */
    public static Activity getCurrentActivity() {
        return sCurrentActivity.get();
    }

    public static Context getAppContext() {
        return sContext;
    }

    /** The screen in front, as it registers on resume. */
    public void registerActivity(Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
