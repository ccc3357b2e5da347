package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.lang.ref.WeakReference;

/**
 * The application: holds the static application context that the app's classes reach, and gives
 * WorkManager its configuration so that it starts on demand for the workers.
 */
public class AppContext extends Application implements Configuration.Provider {
    private static Context sContext;
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }

    /** The screen in front, as it registers on resume. */
    public void registerActivity(Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity.get();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
