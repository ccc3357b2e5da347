/*
 * Drives a settings list that shows a fixed set of off-app choices, checks the selected one and
 * moves the check when a row is tapped. refreshData builds mList (keys in display order) and mMap
 * (key to title) by pairing a hard-coded key array with a string resource. On the first call that
 * finds mSelectedKey empty, it seeds mSelectedKey from AppState. Binding reads both collections
 * and mSelectedKey, while a tap changes mSelectedKey and calls refreshData again, which rebuilds
 * the data and redraws every row. The list stays empty until refreshData is first called.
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

class OffAppItemAdapter(context: Context) : RecyclerView.Adapter<OffAppItemAdapter.ViewHolder>() {

    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    var mContext: Context = context
    /**
     * Empty means nothing is selected yet. It also makes each refreshData reload the stored mode,
     * and getSelectedTitle then returns null.
     */
    private var mSelectedKey: String = ""
    lateinit var mHolder: ViewHolder

    fun getData(): MutableMap<String, String> {
        return mMap
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getSelectedKey(): String {
        return mSelectedKey
    }

    fun getSelectedTitle(): String? {
        return mMap[mSelectedKey]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        mList.clear()
        mMap.clear()

        // Value
        val value = arrayOf("0", "10", "60", "180", "repeat_10", "repeat_30", "today")
        // Titles are paired by index with value, so the resource must have no more entries than
        // value has keys. If there are fewer titles, the remaining keys are never added.
        val titles = mContext.getResources().getStringArray(R.array.items_off_app)
        var index = 0
        var tlength: Int = titles.size
        run {
            index = 0
            while (index < tlength) {
                mList.add(value[index])
                mMap.put(value[index], titles[index])
                index++
            }
        }

        // Example: a stored mode of 60 maps to empty, so no row is checked and the next refresh
        // tries to load it again.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadOffAppTimeout()
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()

        val key = mList.get(position)
        if (!TextUtils.isEmpty(key)) {
            mHolder.text_content.setText(mMap.get(key))

            if (key.compareTo(mSelectedKey) == 0) {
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

        // The listener keeps the position from this bind. The tap only updates the key, and
        // refreshData does the redraw that moves the check.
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

    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)
        internal var img_check: ImageView = itemView.findViewById<ImageView>(R.id.img_check)
        internal var underline: View = itemView.findViewById<View>(R.id.underline)

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

    // Stored values other than the known keys select nothing
    private fun loadOffAppTimeout(): String {
        var key: String = AppState.getOverlayMode()
        if (key.contentEquals("0")) {
            key = "0"
        } else if (key.contentEquals("repeat_10")) {
            key = "repeat_10"
        } else if (key.contentEquals("repeat_30")) {
            key = "repeat_30"
        } else {
            key = ""
        }
        return key
    }
}
