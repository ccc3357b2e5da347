/*
 * Shows RecommendItemData rows as cards, with a group header only on rows typed HEADER. Each card
 * shows the default overlay picture, the book name, a formatted verse count and a check mark from
 * the topic's user state. A tap flips that state on the topic itself, updates the mark in place
 * and reports the change to BookDialogViewModel. The info button opens a RecommendVerseInfoDialog
 * for the topic.
 */
package lib.bible.popup.book

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.page.core.RecommendItemData
import lib.page.core.RecommendVerseInfoDialog

/** The recommend tab as cards: each topic's picture, group, name and verse count; a tap checks it. */
class RecommendAdapterImage(
    private val viewModel: BookDialogViewModel,
    private var list: List<RecommendItemData>,
    private val context: Context,
) : RecyclerView.Adapter<RecommendAdapterImage.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.text_item_header)
        val image: ImageView = view.findViewById(R.id.img_background)
        val book: TextView = view.findViewById(R.id.text_book)
        val count: TextView = view.findViewById(R.id.text_content_count)
        val check: View = view.findViewById(R.id.img_check)
        val info: View = view.findViewById(R.id.btn_info)
    }

    fun submitList(list: List<RecommendItemData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recommend_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val topic = data.recommend()
        holder.header.text = data.category().title()
        // BookDialogViewModel.load marks a row HEADER when its group title differs from the
        // previous row's.
        holder.header.visibility = if (data.type == lib.page.core.ItemViewType.HEADER) View.VISIBLE else View.GONE
        // Every card gets the same default drawable, whatever the topic.
        holder.image.setImageResource(R.drawable.pray_overlay_default)
        holder.book.text = topic.book().name()
        holder.count.text = context.getString(R.string.txt_dialog_random_count, topic.contentCount())
        holder.check.visibility = if (topic.userState().isChecked()) View.VISIBLE else View.GONE
        holder.info.setOnClickListener { RecommendVerseInfoDialog(context, topic).show() }
        // The new state is written into the topic object and the check view directly, with no
        // notify call, so only this row redraws.
        holder.itemView.setOnClickListener {
            val checked = !topic.userState().isChecked()
            topic.userState().setChecked(checked)
            holder.check.visibility = if (checked) View.VISIBLE else View.GONE
            // Both view-model calls re-post userRecommendItems to itself, so observers of that
            // list see the flipped state.
            if (checked) viewModel.clickAddRecommendUser(topic) else viewModel.clickRemoveRecommendUser(topic)
        }
    }
}
