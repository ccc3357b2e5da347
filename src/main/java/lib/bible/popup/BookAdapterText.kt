package lib.bible.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.bible.data.BookPos
import lib.page.core.BookClickListener
import lib.page.core.BubbleListener
import lib.page.core.DataManager
import lib.page.core.Prefs

/**
 * The book picker's books as a text list: each book under its testament with how far it was read
 * (DataManager.bookProgressMap), the book being read checked. A tap tells the click listener; the
 * checked row tells the bubble listener where the tooltip goes.
 */
open class BookAdapterText(
    private val context: Context,
    private val listener: BookClickListener,
    private val bubbleListener: BubbleListener,
    private val hideProgress: Boolean,
    private val isScroll: Boolean,
    private val layoutRes: Int = R.layout.layout_book_select_item_text,
) : RecyclerView.Adapter<BookAdapterText.ViewHolder>() {
    /** The id of the book checked. */
    var mLastSelectedKey: Int = 0
    private var books: List<Book> = emptyList()
    private var progressMap: Map<Int, BookPos> = emptyMap()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.text_item_header)
        val icon: TextView = view.findViewById(R.id.text_icon)
        val book: TextView = view.findViewById(R.id.text_book)
        val progressLayout: View = view.findViewById(R.id.layout_progress)
        val progress: TextView = view.findViewById(R.id.text_progress)
        val percent: TextView = view.findViewById(R.id.text_progress_percent)
        val check: View = view.findViewById(R.id.img_check)
    }

    /** Shows [list] with [current]'s book checked; the checked row's position, to scroll to (0 without scrolling). */
    fun refreshData(current: BookItem?, list: List<Book>): Int {
        books = list
        progressMap = HashMap(DataManager.bookProgressMap)
        current?.let { mLastSelectedKey = it.bookId }
        notifyDataSetChanged()
        return if (isScroll) maxOf(books.indexOfFirst { it.key == mLastSelectedKey }, 0) else 0
    }

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = books[position]
        val opensTestament = position == 0 || books[position - 1].category != book.category
        holder.header.visibility = if (opensTestament) View.VISIBLE else View.GONE
        holder.header.setText(if (book.category == "new") R.string.new_bible else R.string.old_bible)
        holder.icon.text = book.shortTitle
        holder.book.text = book.title
        val pos = progressMap[book.key]
        holder.progressLayout.visibility = if (pos == null || hideProgress) View.GONE else View.VISIBLE
        if (pos != null) {
            holder.progress.text = "${pos.chapter}:${pos.verse}"
            // Verses up to and with the one read last, of all the book's verses.
            holder.percent.text = "${((pos.progress + 1).toFloat() / book.contentCount * 100).toInt()} %"
        }
        val checked = book.key == mLastSelectedKey
        holder.check.visibility = if (checked) View.VISIBLE else View.GONE
        if (checked) {
            holder.itemView.post {
                bubbleListener.onBubbleLocation(Prefs.getInt("COUNT_BOOK_ADAPTER_BUBBLE", 0) >= 5, holder.itemView.bottom)
            }
        }
        holder.itemView.setOnClickListener { listener.onBookClick(book, pos) }
    }
}
