/*
 * Shows a selectable list of books in a RecyclerView, marking the selected book and, where a saved
 * position exists, its chapter:verse and percent read. The book list comes from
 * ContentSection.getItems() and the progress from DataManager.bookProgressMap, loaded through the
 * three refreshData overloads, each of which ends with notifyDataSetChanged so the rows rebind.
 * onBindViewHolder fills a row from mList, reading mSelectedKey and mProgressMap. A row click
 * stores that book as the selection through refreshData(key, book), then passes the book and its
 * saved position to the BookSelectListener.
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

class QuizBookAdpater(context: Context, listener: BookSelectListener) : RecyclerView.Adapter<QuizBookAdpater.ViewHolder>() {
    var mContext: Context
    var mList: MutableList<Book> = mutableListOf()
    /**
     * Maps a book id to its saved reading position; only refreshData(BookItem) fills it, so
     * progress rows stay hidden until that overload has run.
     */
    var mProgressMap: MutableMap<Int, BookPos> = HashMap<Int, BookPos>()
    var mListener: BookSelectListener

    /**
     * Id of the selected book; 0 means none is chosen yet, which lets refreshData(BookItem) seed
     * it from the current item.
     */
    private var mSelectedKey = 0
    val selectedKey: Int
        get() = mSelectedKey

    internal var mSelectedBook: Book? = null
    internal var mSelectedBookPos: BookPos? = null

    /**
     * Set to the holder being bound at the start of each onBindViewHolder; the set* helpers below
     * write into whichever holder it holds, so they are only called during a bind.
     */
    lateinit var mHolder: ViewHolder

    init {
        this.mContext = context
        this.mListener = listener
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        this.mHolder = holder
        this.mHolder.applyTheme()

        val book: Book = mList[i]

        mHolder.text_book.setText(book.getTitle())
        setHeader(i, book.getTitle())
        setIcon(book)
        setCheck(book)
        setProgress(book)

        mHolder.layout_item.setOnClickListener {
            refreshData(book.getId(), book)
            // The selection was just set to this book, so the elvis return only satisfies the
            // nullable type; the position passed on is null when the book has no saved progress.
            mListener.onBookSelected(mSelectedBook?: return@setOnClickListener, mSelectedBookPos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_select_book, parent, false)
        return ViewHolder(v)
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
            text_item_header = itemView.findViewById<TextView>(R.id.text_item_header) as TextView
            layout_item = itemView.findViewById<LinearLayout>(R.id.layout_item) as LinearLayout
            text_testament = itemView.findViewById<TextView>(R.id.text_testament) as TextView
            text_icon = itemView.findViewById<TextView>(R.id.text_icon) as TextView
            text_book = itemView.findViewById<TextView>(R.id.text_book) as TextView
            img_check = itemView.findViewById<ImageView>(R.id.img_check) as ImageView
            layout_progress = itemView.findViewById<LinearLayout>(R.id.layout_progress) as LinearLayout
            text_progress = itemView.findViewById<TextView>(R.id.text_progress) as TextView
            text_progress_percent = itemView.findViewById<TextView>(R.id.text_progress_percent) as TextView
            underline = itemView.findViewById<View>(R.id.underline)
        }

        /**
         * Tints the check mark with the current app bar color on every bind, so a theme change
         * shows once the rows are rebound.
         */
        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

    private fun setHeader(i: Int, title: String) {
        // Only rows whose English name is Genesis or Matthew get the old or new testament header;
        // every other book, and a title with no English name, sets it GONE so a recycled row does
        // not keep a header.
        val header = BookPos.englishName(title)

        if (header != null) {
            when (header) {
                "Genesis" -> {
                    mHolder.text_item_header.setText(R.string.old_bible)
                    mHolder.text_item_header.setVisibility(View.VISIBLE)
                }

                "Matthew" -> {
                    mHolder.text_item_header.setText(R.string.new_bible)
                    mHolder.text_item_header.setVisibility(View.VISIBLE)
                }

                else -> mHolder.text_item_header.setVisibility(View.GONE)
            }
        } else {
            mHolder.text_item_header.setVisibility(View.GONE)
        }
    }

    private fun setIcon(book: Book) {
        // Any category other than "new" is treated as the old testament.
        if (book.getCategory().equals("new")) {
            mHolder.text_testament.setText(mContext.getString(R.string.new_book))
        } else {
            mHolder.text_testament.setText(mContext.getString(R.string.old_book))
        }

        mHolder.text_icon.setText(book.getShortName())
    }

    private fun setProgress(book: Book) {
        val bookPos = mProgressMap[book.getId()]

        if (bookPos != null) {
            val order = bookPos.name
            val contentid = bookPos.contentId
            val progress = bookPos.progress
            Log.d("test", "order: $book, $order, contentid: $contentid, progress: $progress")

            mHolder.layout_progress.setVisibility(View.VISIBLE)
            mHolder.text_progress.setText("${bookPos.chapter}:${bookPos.verse}")

            // One is added to progress before dividing by the page count in float: progress 9 in a
            // 40-page book gives 10 / 40 * 100 = 25, shown as "25 %"; toInt truncates, so 33.3
            // shows as 33.
            val value = ((bookPos.progress + 1).toFloat() / book.getPages() * 100)
            mHolder.text_progress_percent.setText((value.toInt()).toString() + " %")
        } else {
            mHolder.layout_progress.setVisibility(View.GONE)
        }
    }

    private fun setCheck(book: Book) {
        // The selected row gets the themed icon background, a visible check and a bold title;
        // other rows get the plain drawables, so each bind resets what a recycled row showed
        // before.
        if (mSelectedKey == book.getId()) {
            if (book.getCategory().equals("new")) {
                mHolder.text_icon.setBackgroundResource(ThemeHelper.newIconBackground)
            } else {
                mHolder.text_icon.setBackgroundResource(ThemeHelper.oldIconBackground)
            }

            mHolder.img_check.setVisibility(View.VISIBLE)
            FontHelper.setTypeface(mHolder.text_book, "sans-serif", FontHelper.Style.BOLD)
        } else {
            if (book.getCategory().equals("new")) {
                mHolder.text_icon.setBackgroundResource(R.drawable.bg_ic_new_nor)
            } else {
                mHolder.text_icon.setBackgroundResource(R.drawable.bg_ic_old_nor)
            }

            mHolder.img_check.setVisibility(View.GONE)
            FontHelper.setTypeface(mHolder.text_book, "sans-serif")
        }
    }

    /**
     * Selects the clicked book; the progress map is not reloaded here, so the position comes from
     * whatever refreshData(BookItem) last loaded.
     */
    fun refreshData(key: Int, book: Book) {
        mList.clear()
        mList.addAll(ContentSection.getItems())

        mSelectedKey = key
        mSelectedBook = book

        mSelectedBookPos = mProgressMap[mSelectedKey]

        notifyDataSetChanged()
    }

    /**
     * Keeps an existing selection and takes currrentItem's book only when nothing is selected yet,
     * then reloads the progress map. Returns the selected id minus one, e.g. id 5 gives 4.
     */
    fun refreshData(currrentItem: BookItem): Int {
        mList.clear()
        mList.addAll(ContentSection.getItems())

        if (mSelectedKey == 0) {
            mSelectedKey = currrentItem.book.getId()
            mSelectedBook = currrentItem.book
        }

        this.mProgressMap.clear()
        this.mProgressMap.putAll(DataManager.bookProgressMap)

        mSelectedBookPos = mProgressMap[mSelectedKey]

        notifyDataSetChanged()

        return mSelectedKey - 1
    }

    /**
     * Reloads the book list only, leaving the selection and the progress map as they are.
     */
    fun refreshData() {
        mList.clear()
        mList.addAll(ContentSection.getItems())

        notifyDataSetChanged()
    }
}
