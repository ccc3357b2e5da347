/*
 * Marks an activity to show over the keyguard, using the activity method from API 27 and the
 * window flag before that.
 */
package lib.page.core

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/** Lets the app's screens show over the lock screen. */
object LockScreenHelper {
    @JvmStatic
    fun init(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }
}
