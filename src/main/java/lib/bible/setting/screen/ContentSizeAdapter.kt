/*
 * Lists the content font sizes from a string array resource and marks the selected one with a
 * check icon and bold text. refreshData rebuilds the list, takes the first selection from
 * AppState.fontSize and rebinds every row. A row click stores its size and calls refreshData
 * again. Callers read the choice through selectedKey.
 */
package lib.bible.setting.screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.page.core.AppRouter
import lib.page.core.AppState
import lib.page.core.FontHelper
import lib.page.core.ThemeHelper

class ContentSizeAdapter(context: Context) : RecyclerView.Adapter<ContentSizeAdapter.ViewHolder>() {
    var mList: MutableList<Int> = ArrayList()
    /**
     * -1 means no selection yet. refreshData replaces it with the stored font size only while it
     * is negative, so a clicked size survives later refreshes.
     */
    private var mSelectedKey = -1
    val selectedKey: Int
        get() = mSelectedKey
    var mContext: Context
    /**
     * Holds the holder most recently bound; setContent writes into it, so it must be set before
     * setContent runs.
     */
    lateinit var mHolder: ViewHolder

    init {
        mContext = context
    }

    private fun loadContentSize(): Int {
        return AppState.fontSize
    }

    private fun setContent(position: Int) {
        val key = mList[position]

        // The default size is shown with its own label
        val defaultVal = AppRouter.instance.getSettings().getDefaultContentSize()
        if (key == defaultVal) {
            mHolder.text_content.text = java.lang.String.format(
                mContext.getString(R.string.default_content_size),
                key
            )
        } else {
            mHolder.text_content.text = "" + key
        }
        if (key == mSelectedKey) {
            mHolder.img_check.visibility = View.VISIBLE
            FontHelper.applyFontStyle(
                mHolder.text_content,
                "sans-serif",
                FontHelper.Style.BOLD
            )
        } else {
            mHolder.img_check.visibility = View.GONE
            FontHelper.applyFont(
                mHolder.text_content,
                "sans-serif"
            )
        }
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the selection's index in the list, or -1 if the selected size is not among the
     * array's values; for entries 12, 14 and 16 and a size of 14 it returns 1.
     */
    fun refreshData(): Int {
        mList.clear()

        val textSizeList = mContext.resources.getStringArray(R.array.items_content_size)
        for (i in textSizeList.indices) {
            // Each array entry must be a plain integer string, since toInt throws on anything
            // else.
            mList.add(textSizeList[i].toInt())
        }
        if (mSelectedKey < 0) {
            mSelectedKey = loadContentSize()
        }

        notifyDataSetChanged()

        return mList.indexOf(mSelectedKey)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()

        setContent(position)

        // The click rebuilds the list and rebinds all rows, which moves the check and the bold
        // style to the clicked size; the returned index is not used here.
        mHolder.layout_item.setOnClickListener(View.OnClickListener {
            mSelectedKey = mList[position]
            refreshData()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(v)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)
        internal var img_check: ImageView = itemView.findViewById(R.id.img_check)
        internal var underline: View = itemView.findViewById(R.id.underline)

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }
}
