package lib.page.core.util

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** A short snackbar with an icon before its text, a background drawable and a place (Gravity). */
object SnackBarUtil {
    @JvmStatic
    fun make(view: View, text: String, gravity: Int, iconRes: Int, backgroundRes: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        val bar = snackbar.view
        bar.setBackgroundResource(backgroundRes)
        (bar.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = gravity
            bar.layoutParams = it
        }
        bar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        return snackbar
    }
}
