package lib.bible.aichat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

/**
 * A gap of the given dp between the rows of a list.
 */
class MarginItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = UiUtil.getPixel(spaceDp).toInt()
        }
    }
}

/**
 * Room of the given pixels under the last row, so the last row can scroll above a floating button.
 */
class BottomMarginItemDecoration(private val bottomPx: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = bottomPx.toInt()
        }
    }
}
