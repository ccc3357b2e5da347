/*
 * Static wrappers over one private SharedPreferences file, fetched through the app context on each
 * call. Getters return the given default for a missing key, and every write goes out through
 * apply. get, put, setBoolean and setString only forward to the typed methods.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store. Every screen, service and worker reads and writes its keys here.
 */
public final class Prefs {
    private static final String NAME = "lib.bible_preferences";

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        // Android caches the instance per name within a process, so each call reaches the same
        // store.
        return AppContext.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so an immediate read
        // sees the value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    /**
     * The first day's block on deliveries: true within 24 hours of the time stored under
     * "REG_DAILY_PRAY" (the overlay screen's registration time), which the first call stores.
     */
    public static boolean dayFirewallActive() {
        long regTime = getLong("REG_DAILY_PRAY", 0);
        // 0 means nothing stored yet, so the first call starts the window now and returns true.
        if (regTime == 0) {
            regTime = System.currentTimeMillis();
            putLong("REG_DAILY_PRAY", regTime);
        }
        // 24*60*60*1000 = 86,400,000 ms. For a time stored at 10:00, a call at 09:59 next day
        // returns true and one at 10:00 returns false.
        return System.currentTimeMillis() - regTime < 24 * 60 * 60 * 1000L;
    }
}
