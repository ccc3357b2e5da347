package lib.page.core

import android.app.Activity
import android.os.Build

object LockScreenHelper {
    /** Lets the screen show over the lock screen. */
    @JvmStatic
    fun init(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
        }
    }
}
