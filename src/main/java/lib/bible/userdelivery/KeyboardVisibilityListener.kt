/*
 * Watches the layout's global layout passes and decides whether the soft keyboard is open by
 * comparing the root view height with the window's visible frame height. It calls the listener,
 * passing the stored UserContent, only when that decision changes.
 */
package lib.bible.userdelivery

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import lib.page.core.OnKeyboardVisibilityListener
import lib.page.core.UserContent

class KeyboardVisibilityListener(
    private val layout: ConstraintLayout,
    private val listener: OnKeyboardVisibilityListener,
    private val mr: UserContent?
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts as true, so the first pass with the keyboard hidden reports false, while a first pass
     * with it shown reports nothing.
     */
    private var keyboardShown = true
    private val baseHeightDp = 100 // 기본 높이 (dp)
    private val thresholdDp = baseHeightDp + 48 // 키보드 표시로 판단하는 높이 차 (dp)

    override fun onGlobalLayout() {
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                layout.resources.displayMetrics
            ).toInt()
        }

        val currentThreshold = dpToPx(thresholdDp)
        val visibleFrame = Rect()
        layout.getWindowVisibleDisplayFrame(visibleFrame)
        val fullHeight = layout.rootView.height
        val visibleHeight = visibleFrame.bottom - visibleFrame.top
        val heightDiff = fullHeight - visibleHeight
        // Example: thresholdDp 148 at density 2.0 gives 296 px, and a 2000 px root with a 1200 px
        // frame gives a difference of 800, so the keyboard counts as shown.
        val isShown = heightDiff >= currentThreshold

        if (isShown == keyboardShown) {
            return // 변화가 없다면 무시
        }

        keyboardShown = isShown
        listener.onVisibilityChanged(isShown, mr)
    }
}
