package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * The permissions the lock screen's deliveries need.
 */
object Utils {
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
}
