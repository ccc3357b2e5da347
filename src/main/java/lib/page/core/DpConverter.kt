package lib.page.core

import android.content.res.Resources
import android.view.View

/**
 * Sizes in dp to pixels, and the small show / hide animations of the app's bubbles.
 */
object DpConverter {
    private const val DURATION_MS = 300L

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Grows the view from nothing to its full size after delayMs. */
    @JvmStatic
    fun popIn(view: View, delayMs: Long) {
        view.visibility = View.VISIBLE
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).setStartDelay(delayMs).setDuration(DURATION_MS).start()
    }

    /** Shrinks the view to nothing after delayMs and then hides it. */
    @JvmStatic
    fun popOut(view: View, delayMs: Long) {
        view.animate().scaleX(0f).scaleY(0f).setStartDelay(delayMs).setDuration(DURATION_MS)
            .withEndAction { view.visibility = View.GONE }.start()
    }

    @JvmStatic
    fun fadeIn(view: View, delayMs: Long) {
        view.alpha = 0f
        view.animate().alpha(1f).setStartDelay(delayMs).setDuration(DURATION_MS).start()
    }

    @JvmStatic
    fun fadeOut(view: View, delayMs: Long) {
        view.animate().alpha(0f).setStartDelay(delayMs).setDuration(DURATION_MS).start()
    }

    /** Swells the view a little and back, [durationMs] each way. */
    @JvmStatic
    fun bounce(view: View, durationMs: Int) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(durationMs.toLong())
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(durationMs.toLong()).start() }.start()
    }

    /** Shows the view, fading it in over durationMs. */
    @JvmStatic
    fun showWithDuration(view: View, durationMs: Int) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate().alpha(1f).setStartDelay(0).setDuration(durationMs.toLong()).start()
    }

    /** Shows the view rising into place from 20dp below. */
    @JvmStatic
    fun playShowAnimation(view: View) {
        view.visibility = View.VISIBLE
        view.translationY = dpToPx(20).toFloat()
        view.alpha = 0f
        view.animate().translationY(0f).alpha(1f).setStartDelay(0).setDuration(DURATION_MS).start()
    }

    /** Brings a pager row in, growing from 90 % of its size. */
    @JvmStatic
    fun animateItem(view: View) {
        view.scaleX = 0.9f
        view.scaleY = 0.9f
        view.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(DURATION_MS).start()
    }
}

/** This many dp in pixels. */
val Int.dp: Int
    get() = DpConverter.dpToPx(this)
