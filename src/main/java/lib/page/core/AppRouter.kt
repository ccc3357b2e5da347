package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import lib.page.core.util.Utils
import lib.bible.tutorial.TutorialActivity

/**
 * The app's router: opens the app's screens.
 */
class AppRouter {
    companion object {
        @JvmField
        val instance = AppRouter()

        /** The screen that reads the icon start's CLICK_ICON and current_item_list. */
        const val MAIN_SCREEN = "lib.bible.setting.SettingActivity"

        /** The lock-screen verse screen. */
        const val LOCK_SCREEN = "lib.bible.MainActivity2"

        /** The app's configuration. */
        val config: AppConfig get() = AppConfig.instance

        /** The verse list of a prayer page. */
        const val VERSE_LIST = "lib.bible.pray.PrayContentPopupActivity"

        /** Opens the verses of a prayer page: idx, search_word and the page's verse ids in list. */
        @JvmStatic
        fun openVerseList(bundle: Bundle) = openScreen(VERSE_LIST, bundle)

        /** Opens the app's screen [className] with [bundle], from outside any screen. */
        fun openScreen(className: String, bundle: Bundle) {
            val context = AppContext.getAppContext()
            context.startActivity(
                Intent().setClassName(context, className).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** The screen an edited-list row opens: its rows one by one. */
        const val EDITED_LIST = "lib.bible.editedlist.ContentPopupActivity"

        /** From a screen opened over the verse screen, on to the verse screen. */
        @JvmStatic
        fun moveToMain(activity: Activity) = instance.startMainActivity(activity)

        /** After a screen opened from a notification, goes on to the app's main screen. */
        @JvmStatic
        fun route(activity: Activity) {
            activity.startActivity(Intent().setClassName(activity, MAIN_SCREEN))
        }

        /** The route this app runs under: its package name. */
        @JvmStatic
        fun getCurrentRoute(): String? = AppContext.getAppContext()?.packageName

        /** The foreground service that keeps the lock screen's receivers registered. */
        const val LOCK_SCREEN_SERVICE = "lib.bible.monitoring.LockScreenService"

        @JvmStatic
        fun startLockScreenService() {
            val context = AppContext.getAppContext()
            ContextCompat.startForegroundService(context, Intent().setClassName(context, LOCK_SCREEN_SERVICE))
        }

        /** Starts a delivery: the verse screen, its automatic delivery switched back on ("delivery_reset"). */
        @JvmStatic
        fun startDelivery(activity: Activity) {
            activity.startActivity(
                Intent().setClassName(activity, LOCK_SCREEN).putExtra("delivery_reset", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        /** Opens [url] in the app that views it. */
        @JvmStatic
        fun openUrl(url: String) {
            AppContext.getAppContext().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** The Bible translations of the catalogue and the reader's choice among them. */
        @JvmStatic
        fun getBibleSettings(): BibleSettings = BibleSettings

        /** The Bibles of the catalogue and the reader's choice among them. */
        val bibleService: BibleSettings
            get() = BibleSettings

        @JvmStatic
        fun getFirebaseRemoteConfigManager(): FirebaseRemoteConfigManager = FirebaseRemoteConfigManager

        /** Opens the lock-screen verse screen from [activity]. */
        @JvmStatic
        fun openLockScreen(activity: Activity) = instance.startMainActivity(activity)

        /** A screen opened in the verse screen's place closes: the verse screen comes back. */
        @JvmStatic
        fun onActivityClosed(activity: Activity) = openLockScreen(activity)

        /** [activity] is in front. */
        @JvmStatic
        fun onActivityResumed(activity: Activity) = (activity.application as AppContext).registerActivity(activity)
    }

    private val settings = Settings()

    fun getSettings(): Settings = settings

    fun settings(): Settings = settings

    /** Opens the screen a start from the app icon leads to, with the start's [bundle]. */
    fun openMain(bundle: Bundle) = openScreen(MAIN_SCREEN, bundle)

    /** Opens an edited list's rows: idx, edit_level and the row ids in list. */
    fun openEditedList(bundle: Bundle) = openScreen(EDITED_LIST, bundle)

    /** Shows the lock-screen verse screen, from outside any screen (the screen-off receiver). */
    fun showAppUi(context: Context) {
        context.startActivity(Intent().setClassName(context, LOCK_SCREEN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Back from the overlay-permission settings: with the permission granted, the lock-screen service can run. */
    fun onOverlayPermissionResult(activity: Activity) {
        if (Utils.hasOverlay(activity)) startLockScreenService()
    }

    fun openTutorial(activity: Activity) {
        activity.startActivity(Intent(activity, TutorialActivity::class.java))
    }

    fun startMainActivity(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, LOCK_SCREEN))
    }

    class Settings {
        /** The name of the theme the screens are drawn in. */
        fun getThemeType(): String = ThemeHelper.getCurrentTheme()

        /** The Bible the reader has chosen (empty until one is). */
        fun bible(): String = Prefs.getString(BIBLE_KEY, "")

        /** The content size AppState.fontSize holds until the reader picks one. */
        fun getDefaultContentSize(): Int = 20

        /** The device keeps one reader's state: reader 0. */
        val userId: Int = 0

        companion object {
            const val BIBLE_KEY = "bible"
        }
    }
}
