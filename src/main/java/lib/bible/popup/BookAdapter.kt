/*
 * Backs a RecyclerView list of books taken from ContentSection, marking one selected book and
 * optionally showing each book's reading progress. A refreshData overload reloads the list and the
 * selection, and notifyDataSetChanged then makes onBindViewHolder redraw the rows. Binding stores
 * the row's holder in mHolder so the private set* helpers can style that row. Progress comes from
 * a copy of DataManager.bookProgressMap keyed by book key, and only the BookItem overload
 * refreshes that copy. Tapping a row selects its book and passes it, with its saved position or
 * null, to the BookSelectListener.
 */
package lib.bible.popup

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.bible.data.BookPos
import lib.page.core.BookSelectListener
import lib.page.core.ContentSection
import lib.page.core.DataManager
import lib.page.core.FontHelper
import lib.page.core.ThemeHelper

class BookAdapter(context: Context, listener: BookSelectListener, val showProgress: Boolean = true) :
    RecyclerView.Adapter<BookAdapter.ViewHolder>() {
    /**
     * Key of the highlighted book. 0 means none has been chosen yet, which lets
     * refreshData(BookItem) seed it from the current item only once.
     */
    private var mSelectedKey: Int = 0
    var mContext: Context
    var mList: MutableList<Book> = ArrayList()
    var mListener: BookSelectListener
    internal var mSelectedBook: Book? = null
    internal var mSelectedBookPos: BookPos? = null
    /**
     * Maps book key to saved position. The click path reads it without reloading, so it reflects
     * the last refreshData(BookItem) call.
     */
    var mProgressMap: MutableMap<Int, BookPos> = HashMap()

    /**
     * Holder of the row being bound. It is set first in onBindViewHolder and read by every set*
     * helper, so those helpers must only run after that assignment.
     */
    lateinit var mHolder: ViewHolder

    val selectedKey: Int
        get() = mSelectedKey

    init {
        mContext = context
        mListener = listener
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Reloads the books and the progress copy. An earlier selection wins over currrentItem, so
     * reopening keeps the last pick. Returns the key minus one: key 5 gives 4, which equals the
     * row index only if keys run from 1 in list order.
     */
    fun refreshData(currrentItem: BookItem): Int {
        mList.clear()
        mList.addAll(ContentSection.instance.books)

        if (mSelectedKey == 0) {
            mSelectedKey = currrentItem.book.key
            mSelectedBook = currrentItem.book
        }

        mProgressMap.clear()
        mProgressMap.putAll(DataManager.bookProgressMap)
        mSelectedBookPos = mProgressMap[mSelectedKey]

        notifyDataSetChanged()
        return mSelectedKey - 1
    }

    /**
     * Every branch sets the background, the check visibility and the font, because a recycled row
     * may still carry the styling of a previously selected book. Any category other than "new"
     * gets the old-testament look.
     */
    private fun setCheck(book: Book) {
        if (mSelectedKey == book.key) {
            if (book.category.contentEquals("new")) {
                mHolder.text_icon.setBackgroundResource(ThemeHelper.newIconBackground)
            } else {
                mHolder.text_icon.setBackgroundResource(ThemeHelper.oldIconBackground)
            }
            mHolder.img_check.visibility = View.VISIBLE
            FontHelper.applyFont(mHolder.text_book, "sans-serif", FontHelper.Style.BOLD)
        } else {
            if (book.category.contentEquals("new")) {
                mHolder.text_icon.setBackgroundResource(R.drawable.bg_ic_new_nor)
            } else {
                mHolder.text_icon.setBackgroundResource(R.drawable.bg_ic_old_nor)
            }
            mHolder.img_check.visibility = View.GONE
            FontHelper.applyFont(mHolder.text_book, "sans-serif")
        }
    }

    // Shows the testament header above the first book of each testament
    private fun setHeader(position: Int, title: String) {
        // A null English title hides the header. Otherwise only the Genesis and Matthew rows show
        // one, and all other rows hide it explicitly because rows are reused.
        val prevPos = BookPos.toEnglishTitle(title)
        prevPos?.let {
            if (prevPos.contentEquals("Genesis")) {
                mHolder.text_item_header.setText(R.string.old_bible)
                mHolder.text_item_header.visibility = View.VISIBLE
            } else if (prevPos.contentEquals("Matthew")) {
                mHolder.text_item_header.setText(R.string.new_bible)
                mHolder.text_item_header.visibility = View.VISIBLE
            } else {
                mHolder.text_item_header.visibility = View.GONE
            }
        } ?: run {
            mHolder.text_item_header.visibility = View.GONE
        }
    }

    private fun setIcon(book: Book) {
        when {
            book.category.contentEquals("new") -> mHolder.text_testament.setText(
                mContext.getString(R.string.new_book)
            )
            else -> mHolder.text_testament.setText(mContext.getString(R.string.old_book))
        }
        mHolder.text_icon.setText(book.shortTitle)
    }

    private fun setProgress(book: Book) {
        val pos = mProgressMap[book.key]
        if (pos != null) {
            val bookTitle = pos.bookTitle
            val contentId = pos.contentId
            val progress = pos.progress
            Log.d("test", "order: ${book}, $bookTitle, contentid: $contentId, progress: $progress")
            mHolder.layout_progress.visibility = View.VISIBLE
            mHolder.text_progress.setText("${pos.chapter}:${pos.verse}")
            // Progress is taken as zero-based: progress 9 with contentCount 50 gives 10 / 50 * 100
            // = 20, shown as "20 %". toInt truncates the result, and a positive numerator over a
            // contentCount of 0 gives Infinity, which toInt turns into Int.MAX_VALUE.
            val data = ((pos.progress + 1).toFloat() / book.contentCount) * 100
            mHolder.text_progress_percent.setText(data.toInt().toString() + " %")
        } else {
            // Hidden explicitly so a recycled row does not keep another book's progress.
            mHolder.layout_progress.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()
        val book = mList.get(position)
        mHolder.text_book.setText(book.title)

        val title = book.title
        setHeader(position, title)
        setIcon(book)
        setCheck(book)

        // When showProgress is false, layout_progress visibility is never changed here.
        if (showProgress) {
            setProgress(book)
        }

        // The click handler is rebuilt on each bind and captures this row's book. The selection
        // updates before the listener runs, so mSelectedBookPos belongs to the tapped book and is
        // null when that book has no saved progress.
        mHolder.layout_item.setOnClickListener(View.OnClickListener {
            refreshData(book.key, book)
            mSelectedBook?.let { selected ->
                mListener.onBookSelected(selected, mSelectedBookPos)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_dialog_select_book,
            parent, false
        )
        return ViewHolder(itemView)
    }

    /**
     * Selects a book without rereading DataManager, so the position comes from the existing
     * progress copy. The parameter shadows the field, which is why the assignments use this.
     */
    fun refreshData(mSelectedKey: Int, book: Book) {
        mList.clear()
        mList.addAll(ContentSection.instance.books)
        this.mSelectedKey = mSelectedKey
        this.mSelectedBook = book
        this.mSelectedBookPos = mProgressMap[mSelectedKey]
        notifyDataSetChanged()
    }

    /**
     * Reloads only the book list and keeps the current selection and progress.
     */
    fun refreshData() {
        mList.clear()
        mList.addAll(ContentSection.instance.books)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var text_item_header: TextView
        internal var layout_item: LinearLayout
        internal var text_testament: TextView
        internal var text_icon: TextView
        internal var text_book: TextView
        internal var img_check: ImageView
        internal var layout_progress: LinearLayout
        internal var text_progress: TextView
        internal var text_progress_percent: TextView
        internal var underline: View

        init {
            text_item_header = itemView.findViewById(R.id.text_item_header)
            layout_item = itemView.findViewById(R.id.layout_item)
            text_testament = itemView.findViewById(R.id.text_testament)
            text_icon = itemView.findViewById(R.id.text_icon)
            text_book = itemView.findViewById(R.id.text_book)
            img_check = itemView.findViewById(R.id.img_check)
            layout_progress = itemView.findViewById(R.id.layout_progress)
            text_progress = itemView.findViewById(R.id.text_progress)
            text_progress_percent = itemView.findViewById(R.id.text_progress_percent)
            underline = itemView.findViewById(R.id.underline)
        }

        /**
         * Tints the check icon with the current app bar colour on each bind, so theme changes
         * reach reused rows.
         */
        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }
}
