/*
 * Lists the available Bible names as a single-choice list headed by a "nothing" entry with key -1.
 * refreshData rebuilds mBibleIdxList (keys in display order) and mMap (key to label) from
 * AppRouter.bibleService, and onBindViewHolder reads both together with mSelectedKey to mark the
 * chosen row. A row click only changes mSelectedKey and rebuilds the list, and the choice is read
 * back through selectedKey.
 */
package lib.bible.popup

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
import lib.page.core.DataManager
import lib.page.core.FontHelper
import lib.page.core.ThemeHelper

class ShowTogetherAdpater(context: Context) : RecyclerView.Adapter<ShowTogetherAdpater.ViewHolder>() {
    var mContext: Context
    var mBibleIdxList: MutableList<Int> = ArrayList()
    var mMap: MutableMap<Int, String> = HashMap()

    /**
     * -2 means not yet initialised, distinct from -1 for the "nothing" entry; the first
     * refreshData replaces it with the stored index.
     */
    private var mSelectedKey = -2
    val selectedKey: Int
        get() = mSelectedKey

    lateinit var mHolder: ViewHolder

    init {
        this.mContext = context
    }

    override fun getItemCount(): Int {
        return mBibleIdxList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        this.mHolder = holder
        this.mHolder.applyTheme()

        val key: Int =  mBibleIdxList[i]

        mHolder.text_content.setText(mMap[key])

        // Both branches set the visibility and the typeface, so a recycled row drops the check and
        // bold styling left from its previous key.
        if (key == mSelectedKey) {
            mHolder.img_check.setVisibility(View.VISIBLE)
            FontHelper.setTypeface(mHolder.text_content, "sans-serif", FontHelper.Style.BOLD)
        } else {
            mHolder.img_check.setVisibility(View.GONE)
            FontHelper.setTypeface(mHolder.text_content, "sans-serif")
        }

        mHolder.layout_item.setOnClickListener {
            // Only the in-memory selection changes; refreshData then rebuilds the list and rebinds
            // every row to move the check mark.
            mSelectedKey = mBibleIdxList[i]
            refreshData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var text_content: TextView
        internal var img_check: ImageView
        internal var underline: View

        init {
            layout_item = itemView.findViewById<LinearLayout>(R.id.layout_item) as LinearLayout
            text_content = itemView.findViewById<TextView>(R.id.text_content) as TextView
            img_check = itemView.findViewById<ImageView>(R.id.img_check) as ImageView
            underline = itemView.findViewById<View>(R.id.underline)
        }

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

    private fun loadShowTogetherIdx(): Int {
        return AppState.getShowTogetherIdx()
    }

    fun refreshData() {
        mBibleIdxList.clear()
        mMap.clear()

        // first entry: nothing selected
        mBibleIdxList.add(-1)
        mMap.put(-1, mContext.getString(R.string.nothing))

        val verse = AppRouter.bibleService

        val names = verse.getBibleNames()
        val name_size = names.size
        for (i in 0..<name_size) {
            val idx = i

            // The name whose index equals DataManager.pendingCount is listed only when memos are
            // enabled. Keys stay the original indices, so a skipped index leaves a gap: with
            // pendingCount 2 and memos off, the keys are -1, 0, 1, 3.
            if (idx == DataManager.pendingCount) {
                if (!DataManager.isMemoEnabled()) {
                    continue
                }
            }

            mBibleIdxList.add(idx)
            mMap.put(idx, names[i])
        }

        // Runs only while the key is still -2, so a choice made by clicking survives later
        // rebuilds.
        if (mSelectedKey < -1) mSelectedKey = loadShowTogetherIdx()

        notifyDataSetChanged()
    }
}
