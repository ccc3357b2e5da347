/*
 * Lists the Bible books in a RecyclerView, with an extra all-books entry first, and tracks which
 * one is selected by title. refreshData rebuilds the list from BibleTag and picks the entry whose
 * title matches. Tapping a row calls refreshData again with that row's title, so all rows are
 * rebound. Each bind fills the text and then runs setHeader, setIcon and setCheck in turn, all
 * writing through the mHolder field assigned at the start of the bind. getBook gives callers the
 * current selection.
 */
package lib.bible.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookPos
import lib.page.core.BibleTag
import lib.page.core.FontUtil
import lib.page.core.ThemeHelper

class BookAdapter(context: Context) : RecyclerView.Adapter<BookAdapter.ViewHolder>() {
    lateinit var mHolder: ViewHolder
    var mContext: Context = context
    var mList: MutableList<Book> = arrayListOf()
    /**
     * Current selection, compared by title in setCheck; it is null until a refresh finds a
     * matching title.
     */
    private var mSelectedBook: Book? = null
    private var mSelectedTitle: String? = null

    fun getBook(): Book? {
        return mSelectedBook
    }

    // Pseudo entry that stands for all books at the top of the list
    fun makeAllBook(): Book {
        val bookName = mContext.getString(R.string.all_books)
        val bookAbb = mContext.getString(R.string.all_books_abb)
        // The all-books entry takes its category from BibleTag.getAllCategory(), uses the
        // localized name and abbreviation, and has zeros in its numeric fields.
        return Book(0, 0, BibleTag.getAllCategory(), bookName, bookAbb, 0, 0)
    }

    fun refreshData(selTitle: String) {
        mList.clear()
        // The all-books entry is always at position 0, ahead of BibleTag's books.
        mList.add(makeAllBook())
        mList.addAll(BibleTag.getBookList())
        mSelectedTitle = selTitle
        // Scans every entry without stopping, so with duplicate titles the last match wins; if
        // nothing matches, mSelectedBook keeps its previous value.
        mList.forEach {
            if (selTitle.contentEquals(it.title)) {
                mSelectedBook = it
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_select_book, parent, false).let { ViewHolder(it) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: BookAdapter.ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()
        val book = mList[position]
        mHolder.text_book.text = book.title
        setHeader(position, book.title)
        setIcon(book)
        setCheck(book)
        mHolder.layout_item.setOnClickListener {
            val title = book.title
            refreshData(title)
        }
    }

    private fun setHeader(pos: Int, book: String) {
        // Only rows whose book key is Genesis or Matthew show a header, with the old or new
        // testament string; the all-books entry and titles without a key get none.
        val key = BookPos.getBookKey(book)
        if (key != null) {
            if (key.contentEquals("Genesis")) {
                mHolder.text_item_header.setText(R.string.old_bible)
                mHolder.text_item_header.visibility = View.VISIBLE
            } else if (key.contentEquals("Matthew")) {
                mHolder.text_item_header.setText(R.string.new_bible)
                mHolder.text_item_header.visibility = View.VISIBLE
            } else {
                // Hidden explicitly on every other row because holders are reused and may still
                // show a header from an earlier bind.
                mHolder.text_item_header.visibility = View.GONE
            }
        } else {
            mHolder.text_item_header.visibility = View.GONE
        }
    }

    private fun setIcon(book: Book) {
        // Example: category "new" shows the new-book label, "old" shows the old-book label, and
        // any other category, such as the all-books entry's, shows an empty label.
        if (book.category.contentEquals("new")) {
            mHolder.text_testament.text = mContext.getString(R.string.new_book)
        } else if (book.category.contentEquals("old")) {
            mHolder.text_testament.text = mContext.getString(R.string.old_book)
        } else {
            mHolder.text_testament.text = ""
        }
        mHolder.text_icon.text = book.abbreviation
    }

    private fun setCheck(book: Book) {
        // With no selection, the icon background, check and font are left as the reused holder had
        // them.
        mSelectedBook?.let { selectedBook ->
            if ((book.title).contentEquals(selectedBook.title)) {
                // The selected row takes its background from the theme; any category other than
                // "new", including the all-books one, gets the old-testament style.
                if (book.category.contentEquals("new")) mHolder.text_icon.setBackgroundResource(ThemeHelper.newIconBackground)
                else mHolder.text_icon.setBackgroundResource(ThemeHelper.oldIconBackground)
                mHolder.img_check.visibility = View.VISIBLE
                FontUtil.setWeigthTextView(mHolder.text_book, "sans-serif", FontUtil.Weight.BOLD)
            } else {
                // Unselected rows use the fixed normal backgrounds, split the same way by
                // category.
                if (book.category.contentEquals("new")) mHolder.text_icon.setBackgroundResource(R.drawable.bg_ic_new_nor)
                else mHolder.text_icon.setBackgroundResource(R.drawable.bg_ic_old_nor)
                mHolder.img_check.visibility = View.GONE
                FontUtil.setWeigthTextView(mHolder.text_book, "sans-serif")
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item) as LinearLayout
        internal var text_item_header: TextView = itemView.findViewById(R.id.text_item_header) as TextView
        internal var text_testament: TextView = itemView.findViewById(R.id.text_testament) as TextView
        internal var text_icon: TextView = itemView.findViewById(R.id.text_icon) as TextView
        internal var text_book: TextView = itemView.findViewById(R.id.text_book) as TextView
        internal var img_check: ImageView = itemView.findViewById(R.id.img_check) as ImageView
        internal var underline: View = itemView.findViewById(R.id.underline)

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }
}
