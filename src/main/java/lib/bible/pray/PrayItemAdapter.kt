package lib.bible.pray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import lib.bible.data.BookItem
import lib.bible.databinding.ItemPrayVerseBinding
import lib.page.core.AppRouter

/**
 * The verses of one section of a prayer page. ids holds the verse ids of every section of the
 * page in order and offset is the index of this section's first verse in it, so a tap opens the
 * page's verse list at the tapped verse.
 */
class PrayItemAdapter(
    private val list: List<BookItem>,
    private val ids: List<Int>,
    private val offset: Int
) : RecyclerView.Adapter<PrayItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPrayVerseBinding, val text: TextView) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrayVerseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val text = TextView(parent.context)
        (binding.root as ViewGroup).addView(text)
        return ViewHolder(binding, text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.text.text = "${item.bookName} ${item.chapter}:${item.verse}\n${item.content}"
        holder.binding.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("idx", offset + position)
            bundle.putString("search_word", "배달")
            bundle.putSerializable("list", ArrayList(ids) as Serializable)
            AppRouter.openVerseList(bundle)
        }
    }

    override fun getItemCount(): Int = list.size
}
