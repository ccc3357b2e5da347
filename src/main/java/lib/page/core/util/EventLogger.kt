package lib.page.core.util

import android.content.Context

/**
 * The app's analytics events. The analytics service itself is not part of this build (it is not
 * served here), so each event is written to the log under the tag "Analytics", where a run or a
 * test can read it.
 */
object EventLogger {
    private const val TAG = "Analytics"
    private const val INSTALL_LOGGED_KEY = "event_logger_install_logged"

    @JvmStatic
    fun sendEventLog(name: String) {
        CLog.i(TAG, name)
    }

    /** An on/off setting change, sent as "<name>_on" or "<name>_off". */
    @JvmStatic
    fun sendAddEventLog(name: String, enabled: Boolean) {
        sendEventLog(name + if (enabled) "_on" else "_off")
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        sendEventLog(name)
    }

    /** Sends "app_install" once, on the first start after the install. */
    @JvmStatic
    fun checkInstallLog(context: Context) {
        if (!lib.page.core.Prefs.getBoolean(INSTALL_LOGGED_KEY, false)) {
            sendEventLog("app_install")
            lib.page.core.Prefs.putBoolean(INSTALL_LOGGED_KEY, true)
        }
    }
}
