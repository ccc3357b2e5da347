package lib.bible

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given offset on the left and right of every pager item.
 */
class ViewPagerItemDecoration(private val currentVisibleItemPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each item is offset on both sides, so neighbours are twice apart: 16 px gives 32 px.
        outRect.left = currentVisibleItemPx
        outRect.right = currentVisibleItemPx
    }
}
