/*
 * Shows two order choices, marks the current one and lets a tap switch it. refreshData pairs the
 * keys planned and random with titles from a string resource into mList and mMap. When
 * mSelectedKey is null or empty, it restores the key from AppState.sortWord and then redraws all
 * rows. onBindViewHolder compares each row key against mSelectedKey to set the check icon and bold
 * font, and a tap stores the new key and calls refreshData. Callers read the result through
 * getSelectedKey and getSelectedTitle.
 */
package lib.bible.setting.lockscreen

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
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

class SortWordItemAdapter(context: Context) : RecyclerView.Adapter<SortWordItemAdapter.ViewHolder>() {

    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    var mContext: Context
    /**
     * Null until refreshData runs. Binding expects it to be set, so refreshData must come before
     * the list is shown.
     */
    private var mSelectedKey: String? = null
    lateinit var mHolder: ViewHolder

    init {
        mContext = context
    }

    fun getData(): MutableMap<String, String> {
        return mMap
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getSelectedKey(): String? {
        return mSelectedKey
    }

    fun getSelectedTitle(): String? {
        // Returns null when the key is null or is not one of the listed keys.
        return mMap.get(mSelectedKey)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        mList.clear()
        mMap.clear()

        // Value
        val value: Array<String> = arrayOf("planned", "random")
        // Titles are matched to value by index, so the resource must not hold more than two
        // entries.
        val titles = mContext.resources.getStringArray(R.array.setting_onscreen_show_order_titles)
        var index = 0
        var tlength: Int = titles.size
        run {
            index = 0
            while (index < tlength) {
                mList.add(value.get(index))
                mMap.put(value.get(index), titles.get(index))
                index++
            }
        }

        // Loads from AppState only when nothing is chosen yet, so a tapped choice survives later
        // refreshes.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadSortWord()
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()

        val key = mList.get(position)
        if (!TextUtils.isEmpty(key)) {
            mHolder.text_content.setText(mMap.get(key))

            if (key.contentEquals(mSelectedKey!!)) {
                mHolder.img_check.setVisibility(View.VISIBLE)
                FontHelper.applyFontStyle(
                    mHolder.text_content,
                    "sans-serif",
                    FontHelper.Style.BOLD
                )
            } else {
                mHolder.img_check.setVisibility(View.GONE)
                FontHelper.applyFont(mHolder.text_content, "sans-serif")
            }
        }

        mHolder.layout_item.setOnClickListener {
            // data
            mSelectedKey = mList.get(position)

            // refresh
            refreshData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_setting, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)
        internal var img_check: ImageView = itemView.findViewById<ImageView>(R.id.img_check)
        internal var underline: View = itemView.findViewById<View>(R.id.underline)

        internal fun applyTheme() {
            // Clearing first and then tinting with the current app bar color keeps recycled rows
            // in step with the theme.
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

    private fun loadSortWord(): String? {
        return AppState.sortWord()
    }
}
