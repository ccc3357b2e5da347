package lib.page.core

/**
 * The app's router: where the app's screens and settings are reached from.
 */
class AppRouter {
    companion object {
        @JvmField
        val instance = AppRouter()

        /** The route this app runs under: its package name. */
        @JvmStatic
        fun getCurrentRoute(): String? = AppContext.getAppContext()?.packageName

        @JvmStatic
        fun getFirebaseRemoteConfigManager(): FirebaseRemoteConfigManager = FirebaseRemoteConfigManager
    }

    private val settings = Settings()

    fun settings(): Settings = settings

    class Settings {
        /** The Bible the reader has chosen (empty until one is). */
        fun bible(): String = Prefs.getString(BIBLE_KEY, "")

        companion object {
            const val BIBLE_KEY = "bible"
        }
    }
}
