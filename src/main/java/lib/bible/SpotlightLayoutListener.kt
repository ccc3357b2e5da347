/*
 * Lays out the hint and description texts of the delivery box tutorial across two global layout
 * passes, counted in a shared IntRef. The first pass runs once the views are measured and sets the
 * margins. On large layouts both texts go below the icon, with the description first and then the
 * hint. Otherwise both are placed above the vertical screen position in screenLocation[1]. The
 * second pass reveals the texts and unregisters the listener.
 */
package lib.bible

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import lib.page.core.AdPlacements
import lib.page.core.dp
import lib.page.core.util.CLog

/**
 * Positions the hint and description texts of the delivery box tutorial on the first layout
 * pass, once their sizes are measured, and shows them on the second pass.
 */
class SpotlightLayoutListener(
    private val hintView: TextView,
    private val counter: Ref.IntRef,
    private val descView: TextView,
    private val hintParams: FrameLayout.LayoutParams,
    private val descParams: FrameLayout.LayoutParams,
    private val iconParams: FrameLayout.LayoutParams,
    private val iconView: ImageView,
    private val screenLocation: IntArray
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        CLog.d("GHLEETEXT", "onGlobalLayout ${hintView.measuredHeight}")
        CLog.d("GHLEETEXT", "globalCount ${++counter.element}")

        // The second pass follows the requestLayout calls below, so the new margins are already
        // applied when the texts become visible.
        if (counter.element == 2) {
            hintView.visibility = View.VISIBLE
            descView.visibility = View.VISIBLE
            hintView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        } else if (counter.element == 1) {
            if(AdPlacements.isLargeLayout()) {
                hintParams.topMargin =
                    iconParams.topMargin + iconView.measuredHeight + descView.measuredHeight + 34.dp
            }else{
                // Example: with screenLocation[1] at 900 and a 60 px hint, the top margin is 900 -
                // 120 - 60 - 34.dp.
                hintParams.topMargin =
                    screenLocation[1] - 120 - hintView.measuredHeight - 34.dp
            }
            hintParams.leftMargin = 20.dp
            hintParams.rightMargin = 20.dp

            if(AdPlacements.isLargeLayout()) {
                descParams.topMargin = iconParams.topMargin + iconView.measuredHeight
            }else{
                descParams.topMargin =
                    screenLocation[1] - 120 - 102.dp - hintView.measuredHeight
            }
            descParams.leftMargin = 20.dp
            descParams.rightMargin = 20.dp
            hintView.setLayoutParams(hintParams)
            hintView.requestLayout()
            descView.requestLayout()
        }
    }
}
