package lib.page.core

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import lib.bible.R

/** Builds the view the overlay shows over other apps; a tap on it opens the overlay's screens. */
class OverlayViewFactory {
    /** A view that leaves the screen after [seconds], or when tapped, which counts the tap and opens OverlayAdActivity. */
    fun createView(seconds: Int): View {
        val context = AppContext.getAppContext()
        val view = TextView(context).apply {
            setText(R.string.overlay_view_text)
            setTextColor(context.getColor(R.color.white))
            setBackgroundColor(context.getColor(R.color.overlay_view_background))
            gravity = Gravity.CENTER
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        view.setOnClickListener {
            OverlayWindowManager.hide(view)
            Prefs.putInt(CLICKED_COUNT_KEY, Prefs.getInt(CLICKED_COUNT_KEY, 0) + 1)
            context.startActivity(Intent().setClassName(context, OVERLAY_SCREEN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        view.postDelayed({ OverlayWindowManager.hide(view) }, seconds * 1000L)
        return view
    }

    companion object {
        /** The overlay's first screen. */
        const val OVERLAY_SCREEN = "lib.bible.overlay.OverlayAdActivity"

        /** The count of overlay taps that OverlayAdActivity shows. */
        const val CLICKED_COUNT_KEY = "DATE_OVERLAY_CLICKED_COUNT"

        fun getEnabledKey(): String = "overlay_enabled"
    }
}
