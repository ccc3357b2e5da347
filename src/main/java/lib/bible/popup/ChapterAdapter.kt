/*
 * Backs a RecyclerView list of the chapter numbers 1 to chapterCount for one book and highlights
 * the selected chapter. The refreshData overloads rebuild that list from a BookItem, a chapter
 * number or a Book. onBindViewHolder stores each row's holder in mHolder before setCheck styles
 * it. A tap reselects the chapter and reports the book and chapter to the ChapterSelectListener.
 */
package lib.bible.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.page.core.AppContext
import lib.page.core.ChapterSelectListener
import lib.page.core.FontHelper
import lib.page.core.ThemeHelper

class ChapterAdapter(context: Context, listener: ChapterSelectListener) :
    RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {
    /**
     * One-based chapter number. 0 matches no row, so nothing is highlighted until a selection is
     * set.
     */
    private var mSelectedChapter: Int = 0
    var mContext: Context

    private var mBook: Book? = null

    private var mListener: ChapterSelectListener

    var mChapterList: MutableList<Int> = ArrayList()

    lateinit var mHolder: ViewHolder

    init {
        mContext = context
        mListener = listener
    }

    override fun getItemCount(): Int {
        return mChapterList.size
    }

    /**
     * Both branches set the background, the text colour and the font, so a reused row drops the
     * selected styling.
     */
    private fun setCheck(chapter: Int) {
        if (mSelectedChapter == chapter) {
            mHolder.text_idx.setBackgroundResource(ThemeHelper.oldIconBackground)
            mHolder.text_idx.setTextColor(AppContext.getAppContext().getResources().getColor(R.color.white))
            FontHelper.applyFontFile(mHolder.text_idx, "font/Barlow-Bold.ttf")
        } else {
            mHolder.text_idx.setBackgroundResource(R.drawable.bg_ic_transparent)
            mHolder.text_idx.setTextColor(AppContext.getAppContext().getResources().getColor(R.color.text_dialo_item))
            FontHelper.applyFontFile(mHolder.text_idx, "font/Barlow-Medium.ttf")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        // applyTheme resets the row to the medium font, and setCheck then switches the selected
        // row to bold.
        mHolder.applyTheme()
        val chapter = mChapterList.get(position)
        mHolder.text_idx.setText(chapter.toString())

        setCheck(chapter)

        mHolder.layout_item.setOnClickListener(View.OnClickListener {
            // Reads the chapter from the list as it is at click time. For the same book this
            // equals the bound value. mBook is passed on as is and may be null.
            val chapter = mChapterList.get(position)
            refreshData(chapter)
            mListener.onChapterSelected(mBook, chapter)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.item_dialog_select_chapter_verse,
            parent, false
        )
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var text_idx: TextView
        internal var underline: View

        init {
            layout_item = itemView.findViewById(R.id.layout_item)
            text_idx = itemView.findViewById(R.id.text_idx)
            underline = itemView.findViewById(R.id.underline)
        }

        internal fun applyTheme() {
            FontHelper.applyFontFile(text_idx, "font/Barlow-Medium.ttf")
        }
    }

    fun refreshData(bookItem: BookItem) {
        mChapterList.clear()
        mBook = bookItem.book
        val bookSize = bookItem.book.chapterCount
        // A chapterCount of 3 gives [1, 2, 3]. A count of 0 or less gives an empty range and no
        // rows.
        for (i in 1..bookSize) {
            mChapterList.add(i)
        }
        mSelectedChapter = bookItem.chapter
        notifyDataSetChanged()
    }

    /**
     * Keeps the current book and only moves the highlight, rebuilding the rows from mBook.
     */
    fun refreshData(mSelectedChapter: Int) {
        mChapterList.clear()
        this.mSelectedChapter = mSelectedChapter
        mBook?.let {
            val bookSize = it.chapterCount
            for (i in 1..bookSize) {
                mChapterList.add(i)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A null book is ignored entirely. A new book keeps the previous selected chapter number,
     * which can exceed its chapterCount until a selection is set again.
     */
    fun refreshData(mBook: Book?) {
        mBook?.let {
            mChapterList.clear()
            this.mBook = mBook
            val bookSize = it.chapterCount
            for (i in 1..bookSize) {
                mChapterList.add(i)
            }
            notifyDataSetChanged()
        }
    }
}
