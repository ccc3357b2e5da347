/*
 * Shows a list of RecommendItem verses, each with an optional book header, chapter:verse and verse
 * text, plus a check mark. submitList replaces the list and redraws every row. A single optional
 * listener receives the tapped row's position.
 */
package lib.bible.popup.book

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.page.core.BibleDataManager
import lib.page.core.ItemViewType
import lib.page.core.RecommendItem

/** The verses of a topic's catalogue, each book's first under its title; the topic's place is checked. */
class RecommendAdapterCatalog(var list: List<RecommendItem>, private val context: Context) :
    RecyclerView.Adapter<RecommendAdapterCatalog.ViewHolder>() {
    /**
     * Holds one listener only. Each addOnItemClickListener replaces it, and while it is null, taps
     * do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.text_header)
        val verse: TextView = view.findViewById(R.id.text_verse)
        val check: View = view.findViewById(R.id.img_check)
    }

    fun submitList(list: List<RecommendItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun addOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recommend_verse_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.header.visibility = if (item.type == ItemViewType.HEADER) View.VISIBLE else View.GONE
        holder.header.text = item.book.name
        // If findBookItem finds no verse, the row shows only chapter:verse followed by a space.
        val text = BibleDataManager.BOOK_ITEMS.findBookItem(item.book.chapter, item.book.verse, item.book.name)?.content ?: ""
        holder.verse.text = "${item.book.chapter}:${item.book.verse} $text"
        holder.check.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The position is read at tap time, so it reflects later list changes. RecyclerView gives
        // NO_POSITION (-1) for a holder that is no longer bound.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
