/*
 * Drives a single-choice list of verse counts in a settings dialog. refreshData rebuilds the
 * ordered key list and the key-to-title map from codes 1 to 5 and the titles_verse_count string
 * array, and it takes the selection from AppState only the first time. Binding marks the selected
 * row with a tinted check and a bold font. Tapping a row stores its key and rebuilds the whole
 * list. Callers read selectedKey or selectedTitle to learn the choice.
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
import lib.page.core.AppState
import lib.page.core.FontHelper
import lib.page.core.ThemeHelper

class VerseCountAdpater(context: Context) : RecyclerView.Adapter<VerseCountAdpater.ViewHolder>() {

    var mContext : Context = context
    /**
     * mList keeps the display order of the keys, and mMap maps each key to its title, so a row is
     * found by position and then by key.
     */
    var mList: MutableList<Int> = mutableListOf()
    var mMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * -1 means nothing is chosen yet. refreshData replaces it with the stored count only while it
     * is negative, so a key picked by a tap survives later refreshes.
     */
    private var mSelectedKey = -1
    val selectedKey: Int
        get() = mSelectedKey

    val data: MutableMap<Int, String>
        get() = mMap

    /**
     * This is null when the selected key has no entry in the map, for example before refreshData
     * has filled it.
     */
    val selectedTitle: String?
        get() {
            return mMap[mSelectedKey]
        }

    lateinit var mHolder: ViewHolder

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

    fun refreshData() {
        mList.clear()
        mMap.clear()

        // Title i is stored under key i + 1, so the first title of the array gets key 1.
        val codes = arrayOf(1, 2, 3, 4, 5)
        val titles = mContext.resources.getStringArray(R.array.titles_verse_count)
        for (i in titles.indices) {
            mList.add(codes[i])
            mMap[codes[i]] = titles[i]
        }

        if (mSelectedKey < 0) {
            mSelectedKey = loadVerseCount()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This holds the most recently bound holder, and each bind overwrites it.
        mHolder = holder
        mHolder.applyTheme() // apply theme

        val key = mList[position]
        val title = mMap[key]
        mHolder.text_content.text = title
        // Only the row whose key equals the selection shows the check and the bold font. Every
        // other row is reset, which matters because holders are recycled.
        if (key == mSelectedKey) {
            mHolder.img_check.visibility = View.VISIBLE
            FontHelper.applyFontStyle(mHolder.text_content, "sans-serif", FontHelper.Style.BOLD)
        } else {
            mHolder.img_check.visibility = View.GONE
            FontHelper.applyFont(mHolder.text_content, "sans-serif")
        }

        mHolder.layout_item.setOnClickListener {
            // The tap changes the selection only in memory, and nothing is written back to
            // AppState here. refreshData then redraws every row, so the previous check disappears.
            mSelectedKey = mList[position]
            refreshData()
        }
    }

    private fun loadVerseCount(): Int {
        return AppState.getDisplayCount()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var text_content: TextView
        internal var img_check: ImageView
        internal var underline: View

        init {
            layout_item = itemView.findViewById(R.id.layout_item)
            text_content = itemView.findViewById(R.id.text_content)
            img_check = itemView.findViewById(R.id.img_check)
            underline = itemView.findViewById(R.id.underline)
        }

        /**
         * Apply theme
         */
        internal fun applyTheme() {
            // Clearing first drops any filter a recycled view still carries before it is tinted
            // with the app bar color.
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

}
