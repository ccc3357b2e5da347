package lib.page.core.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import lib.page.core.DataManager
import lib.page.core.Prefs

/**
 * The permissions the lock screen's deliveries need.
 */
object Utils {
    /** [dp] in pixels on [context]'s screen. */
    fun getPixel(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Whether the tutorial was seen: the flag it stores when it ends (DataManager's note flag). */
    @JvmStatic
    fun isSawTutorial(): Boolean = DataManager.isNoteEnabled()

    /** Whether the app may draw over other apps (the deliveries' overlay). */
    @JvmStatic
    fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * How many of the lock screen's permissions are still missing: the overlay, and the phone
     * state it steps aside for during calls.
     */
    @JvmStatic
    fun remainPermissionCount(context: Context): Int {
        var count = if (hasOverlay(context)) 0 else 1
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) count++
        return count
    }

    /** Whether every permission the lock screen needs is there. */
    @JvmStatic
    fun isRequirePermissionOK(context: Context): Boolean = remainPermissionCount(context) == 0

    /** Where the lock screen's setup stands, in the order the verse screen walks it. */
    enum class LockPermissionStatus {
        STATUS_TUTORIAL, STATUS_XIAOMI_OS, STATUS_HUAWEI_OS, STATUS_PERMISSION, STATUS_BIBLE_SELECT, STATUS_COMPLETE
    }

    /**
     * The tutorial until it was seen, then Xiaomi's and Huawei's own lock-screen permission until
     * the user confirms its guide, then the app's permissions, then complete.
     */
    @JvmStatic
    fun getLockScreenStatus(activity: Activity): LockPermissionStatus {
        val oemConfirmed = Prefs.getBoolean("lockscreen_permission_granted", false)
        return when {
            !isSawTutorial() -> LockPermissionStatus.STATUS_TUTORIAL
            Build.MANUFACTURER.equals("xiaomi", true) && !oemConfirmed -> LockPermissionStatus.STATUS_XIAOMI_OS
            Build.MANUFACTURER.equals("huawei", true) && !oemConfirmed -> LockPermissionStatus.STATUS_HUAWEI_OS
            !isRequirePermissionOK(activity) -> LockPermissionStatus.STATUS_PERMISSION
            else -> LockPermissionStatus.STATUS_COMPLETE
        }
    }
}
