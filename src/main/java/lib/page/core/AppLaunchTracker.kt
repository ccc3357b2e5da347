package lib.page.core

/** How many times the verse screen has started, kept in the preferences. */
object AppLaunchTracker {
    private const val KEY = "APP_LAUNCH_COUNT"

    var launchCount = 0
        private set

    fun init() {
        launchCount = Prefs.getInt(KEY, 0)
    }

    fun increment() {
        launchCount++
        Prefs.putInt(KEY, launchCount)
    }
}
