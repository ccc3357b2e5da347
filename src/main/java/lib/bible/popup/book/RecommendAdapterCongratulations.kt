/*
 * Lists CategoryData topics by name with a badge count. The row at nextIndex is set bold and shows
 * the running image. submitList swaps the list and nextIndex together, then redraws every row. A
 * tap hands the row's topic to onPick.
 */
package lib.bible.popup.book

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.page.core.CategoryData

/** The reader's picked topics after one was read to its end; the one offered next is marked, a tap picks one. */
class RecommendAdapterCongratulations(
    viewModel: BookDialogViewModel,
    private var list: List<CategoryData>,
    private val context: Context,
    private var nextIndex: Int,
    private val onPick: (CategoryData) -> Unit,
) : RecyclerView.Adapter<RecommendAdapterCongratulations.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val book: TextView = view.findViewById(R.id.text_book)
        val badge: TextView = view.findViewById(R.id.text_badge)
        val next: View = view.findViewById(R.id.img_running)
    }

    /**
     * List and index are replaced together so the marked row matches the new list. A nextIndex
     * outside 0 until size marks no row.
     */
    fun submitList(list: List<CategoryData>, nextIndex: Int) {
        this.list = list
        this.nextIndex = nextIndex
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recommend_congratulations_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topic = list[position]
        holder.book.text = topic.info.name
        // Example: with nextIndex 2, only the third row is bold and shows img_running.
        holder.book.setTypeface(null, if (position == nextIndex) Typeface.BOLD else Typeface.NORMAL)
        // A badge count of 3 shows as "3x".
        holder.badge.text = "${topic.userState().badgeCount()}x"
        holder.next.visibility = if (position == nextIndex) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onPick(topic) }
    }
}
