package lib.bible.editedlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an edited list's rows be dragged up and down; each move is handed to the list's [listener].
 */
class ItemTouchHelperCallback(private val listener: DragStateListener) : ItemTouchHelper.Callback() {
    interface DragStateListener {
        fun onMoved(from: Int, to: Int)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /** Drags start from a row's move handle (FavoriteAdapter.ItemDragListener), not from a long press. */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listener.onMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
