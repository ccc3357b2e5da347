/*
 * Lists the Bible versions from AppRouter's Bible settings in a RecyclerView and marks one as
 * selected. refreshData copies the version list and, on first use, takes the default version as
 * selectedKey. Each bind writes the row text and calls setCheck, which styles the row through the
 * mHolder field set just before. Tapping a row stores its entry as selectedKey and calls
 * refreshData again, so every visible row is rebound against the new choice.
 */
package lib.bible.search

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
import lib.page.core.AppRouter
import lib.page.core.FontUtil
import lib.page.core.ThemeHelper

class BibleAdapter(context: Context) : RecyclerView.Adapter<BibleAdapter.ViewHolder>() {
    /**
     * Holder being bound right now; setCheck reads it instead of taking a parameter, so it must be
     * assigned before setCheck runs.
     */
    lateinit var mHolder: ViewHolder
    var mContext: Context = context
    var mList: MutableList<String> = arrayListOf()
    /**
     * Key of the chosen version, changed only inside this adapter; it stays null until the first
     * refreshData or a tap.
     */
    var selectedKey: String? = null
        private set

    fun refreshData() {
        mList.clear()
        mList.addAll(AppRouter.getBibleSettings().getBibleList())
        // A choice already made survives later refreshes; only a refresh with no choice yet falls
        // back to the default version.
        if (selectedKey == null) selectedKey = AppRouter.getBibleSettings().getDefaultBible()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_select_bible_search, parent, false).let { ViewHolder(it) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: BibleAdapter.ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()
        mList[position].let { item ->
            if (!TextUtils.isEmpty(item)) {
                mHolder.text_bible.text = item
                setCheck(item)
            }
        }
        mHolder.layout_item.setOnClickListener {
            // Reads the entry when the tap happens, using the position captured at bind time, then
            // rebuilds the whole list to restyle every row.
            selectedKey = mList[position]
            refreshData()
        }
    }

    private fun setCheck(key: String) {
        // With no selection, rows are left unstyled.
        selectedKey?.let { selectedKey ->
            AppRouter.getBibleSettings().getLanguageCode(key).let { _key ->
                if (key.contentEquals(selectedKey)) {
                    // The flag depends only on the language code: "kr" and "latn" have their own
                    // flags, and any other code gets the English one; it is the same in both
                    // branches.
                    if ("kr".contentEquals(_key)) mHolder.img_icon.setImageResource(R.drawable.flag_kr)
                    else if ("latn".contentEquals(_key)) mHolder.img_icon.setImageResource(R.drawable.flag_latin)
                    else mHolder.img_icon.setImageResource(R.drawable.flag_en)
                    // Example: with selectedKey "A", row "A" gets full alpha, a visible check and
                    // bold text, while row "B" gets alpha 0.3, a hidden check and regular weight.
                    mHolder.img_icon.alpha = 1f
                    mHolder.img_check.visibility = View.VISIBLE
                    FontUtil.setWeigthTextView(mHolder.text_bible, "sans-serif", FontUtil.Weight.BOLD)
                } else {
                    if ("kr".contentEquals(_key)) mHolder.img_icon.setImageResource(R.drawable.flag_kr)
                    else if ("latn".contentEquals(_key)) mHolder.img_icon.setImageResource(R.drawable.flag_latin)
                    else mHolder.img_icon.setImageResource(R.drawable.flag_en)
                    mHolder.img_icon.alpha = 0.3f
                    mHolder.img_check.visibility = View.GONE
                    FontUtil.setWeigthTextView(mHolder.text_bible, "sans-serif")
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item) as LinearLayout
        internal var img_icon: ImageView = itemView.findViewById(R.id.img_icon) as ImageView
        internal var text_bible: TextView = itemView.findViewById(R.id.text_bible) as TextView
        internal var img_check: ImageView = itemView.findViewById(R.id.img_check) as ImageView
        internal var underline: View = itemView.findViewById(R.id.underline)

        internal fun applyTheme() {
            // The old tint is cleared first so the current app bar colour replaces it on reused
            // holders.
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }
}
