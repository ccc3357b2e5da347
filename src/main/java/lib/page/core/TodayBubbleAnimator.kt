/*
 * Fades the today-record bubble and the memo field in or out over 200 ms after the given delay. A
 * view faded out is set to GONE at the end of the fade.
 */
package lib.page.core

import android.view.View

/**
 * Fades the today-record bubble and the memo field beside it in and out.
 */
object TodayBubbleAnimator {
    private const val DURATION = 200L

    fun show(view: View, delay: Long) = fadeIn(view, delay)

    fun hide(view: View, delay: Long) = fadeOut(view, delay)

    fun showMemo(view: View, delay: Long) = fadeIn(view, delay)

    fun hideMemo(view: View, delay: Long) = fadeOut(view, delay)

    private fun fadeIn(view: View, delay: Long) {
        // Cancelling a running fade-out keeps its end action from setting GONE after this fade-in
        // starts.
        view.animate().cancel()
        // Starts from transparent even if already visible, so every show replays the whole fade.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(delay).setDuration(DURATION).start()
    }

    private fun fadeOut(view: View, delay: Long) {
        view.animate().cancel()
        // Fades from the current alpha, so a hide during a fade-in continues from where that fade
        // stopped.
        view.animate().alpha(0f).setStartDelay(delay).setDuration(DURATION)
            .withEndAction { view.visibility = View.GONE }.start()
    }
}
