/*
 * show adds the view through the system WindowManager as a full-width, content-high window at the
 * top of the screen, after checking the overlay permission. hide removes it only while attached,
 * so a second call does nothing.
 */
package lib.page.core

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import lib.page.core.util.CLog
import lib.page.core.util.Utils

/** Puts the overlay's view over other apps, which needs the overlay permission. */
object OverlayWindowManager {
    fun show(view: View) {
        val context = AppContext.getAppContext()
        if (!Utils.hasOverlay(context)) {
            CLog.w("OverlayWindowManager: no overlay permission, nothing shown")
            return
        }
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions take
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with the app below.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        context.getSystemService(WindowManager::class.java).addView(view, params)
    }

    /** Takes the view off the screen, if it is still there. */
    fun hide(view: View) {
        if (view.isAttachedToWindow) AppContext.getAppContext().getSystemService(WindowManager::class.java).removeView(view)
    }
}
