/*
 * Binds recommendation topics to text rows. submitList swaps the whole list and redraws every row.
 * Each row's view type is its item type's ordinal. Each bind hands the row the view model, its
 * item, the context and a last-row flag.
 */
package lib.bible.popup.book

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.bible.databinding.LayoutRecommendItemTextBinding
import lib.page.core.RecommendItemData

/** The recommend tab as a text list: a TextNormalViewHolder row a topic, the last one padded. */
class RecommendAdapterText(
    private val viewModel: BookDialogViewModel,
    private var list: List<RecommendItemData>,
    private val context: Context,
) : RecyclerView.Adapter<TextNormalViewHolder>() {

    fun submitList(list: List<RecommendItemData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextNormalViewHolder(LayoutRecommendItemTextBinding.inflate(LayoutInflater.from(context), parent, false), viewType)

    /**
     * The last-row flag is true only for position list.size - 1. After submitList shortens the
     * list, notifyDataSetChanged rebinds every row, so the new last row gets the flag.
     */
    override fun onBindViewHolder(holder: TextNormalViewHolder, position: Int) =
        holder.bind(viewModel, list[position], context, position == list.size - 1)
}
