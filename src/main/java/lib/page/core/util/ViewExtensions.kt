package lib.page.core.util

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that ignore a second tap arriving within [THROTTLE_MS] of the last one, so that a
 * double tap does not open a screen or send a request twice.
 */
object ViewExtensions {
    private const val THROTTLE_MS = 600L

    fun View.onThrottleClick(action: (View) -> Unit) {
        var lastClick = 0L
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= THROTTLE_MS) {
                lastClick = now
                action(view)
            }
        }
    }

    @JvmName("onThrottleClickOn")
    fun onThrottleClick(view: View, action: (View) -> Unit) = view.onThrottleClick(action)
}
