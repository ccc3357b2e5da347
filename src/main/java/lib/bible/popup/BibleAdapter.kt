/*
 * Fills a SelectDialog's list with the Bible names from the language manager, one row per index,
 * and styles the selected row with a full-opacity flag, a check mark and bold text. Rows exist
 * only after refreshData() runs, which rebuilds the index list and name map and, on its first run,
 * takes the service's selection. Tapping a row reports its index to the dialog's listener and
 * dismisses the dialog. The row whose index equals DataManager.pendingCount while memo is disabled
 * first asks for confirmation, and a yes turns memo on before selecting.
 */
package lib.bible.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.page.core.AppRouter
import lib.page.core.AppSettings
import lib.page.core.DataManager
import lib.page.core.DialogUtil
import lib.page.core.FontUtil
import lib.page.core.SelectDialog
import lib.page.core.ThemeHelper
import lib.page.core.util.ToastUtil2

class BibleAdapter constructor(context: Context, private val mDialog: SelectDialog) : RecyclerView.Adapter<BibleAdapter.ViewHolder>() {

    var mContext: Context
    /**
     * Set by each onBindViewHolder and read by setCheck and setLock, so those two act on whichever
     * holder was bound last; calling them before any bind throws.
     */
    lateinit var mHolder: ViewHolder
    /**
     * Holds 0..n-1 in order, so an adapter position equals its Bible index, and mMap maps that
     * index to its name.
     */
    var mBibleIdxList: MutableList<Int> = ArrayList()
    var mMap: MutableMap<Int, String> = HashMap()
    // Below -1 means not loaded yet; refreshData() then takes the service's current selection
    private var mSelectedKey = -2

    init {
        mContext = context
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var img_icon: ImageView
        internal var text_bible: TextView
        internal var img_check: ImageView
        internal var layout_lock: LinearLayout
        internal var underline: View

        init {
            layout_item = itemView.findViewById(R.id.layout_item)
            img_icon = itemView.findViewById(R.id.img_icon)
            text_bible = itemView.findViewById(R.id.text_bible)
            img_check = itemView.findViewById(R.id.img_check)
            layout_lock = itemView.findViewById(R.id.layout_lock)
            underline = itemView.findViewById(R.id.underline)
        }

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

    /**
     * Reads -2 until the first refreshData() call.
     */
    val selectedKey: Int
        get() = mSelectedKey

    /**
     * Only a yes does anything: it enables memo, so setLock hides the lock on later binds, then
     * selects the tapped index as a normal click does.
     */
    private fun releaseBibleLock(i: Int) {
        DialogUtil.showConfirm(R.string.title_revised_download, R.string.des_revised_download, object : DialogUtil.Callback {
            override fun actionYes() {
                ToastUtil2.message(R.string.revised_download_complete, Toast.LENGTH_SHORT)
                DataManager.setMemoEnabled(true)
                mSelectedKey = mBibleIdxList[i]
                refreshData()
                val listener = mDialog.listener
                listener?.onSelected(mSelectedKey)
                mDialog.dismiss()
            }
        })
    }

    /**
     * Styling applies only under the two sort-order values checked here; under any other value a
     * recycled row keeps the styling of its previous binding.
     */
    private fun setCheck(i: Int, bibleName: String?) {
        val order = DataManager.sortOrder
        if (order == AppSettings.SettingsHolder.defaultValue() || DataManager.sortOrder == AppSettings.SettingsHolder.alternateValue()) {
            val lang_code = AppRouter.bibleService.getLanguageManager().getLanguageCode(bibleName)

            if (i == mSelectedKey) {
                // Language code "kr" picks the Korean flag and "latn" the Latin flag; any other
                // code falls back to the English flag.
                if ("kr".contentEquals(lang_code)) {
                    mHolder.img_icon.setImageResource(R.drawable.flag_kr)
                } else if ("latn".contentEquals(lang_code)) {
                    mHolder.img_icon.setImageResource(R.drawable.flag_latin)
                } else {
                    mHolder.img_icon.setImageResource(R.drawable.flag_en)
                }
                mHolder.img_icon.alpha = 1f
                mHolder.img_check.visibility = View.VISIBLE
                FontUtil.setTypefaceStyle(mHolder.text_bible, "sans-serif", FontUtil.Style.BOLD)
            } else {
                if ("kr".contentEquals(lang_code)) {
                    mHolder.img_icon.setImageResource(R.drawable.flag_kr)
                } else if ("latn".contentEquals(lang_code)) {
                    mHolder.img_icon.setImageResource(R.drawable.flag_latin)
                } else {
                    mHolder.img_icon.setImageResource(R.drawable.flag_en)
                }
                // With index 1 selected, row 1 shows its flag at alpha 1 with the check and bold
                // text, while row 0 shows alpha 0.3, no check and regular text.
                mHolder.img_icon.alpha = 0.3f
                mHolder.img_check.visibility = View.GONE
                FontUtil.setTypeface(mHolder.text_bible, "sans-serif")
            }
        }
    }

    private fun setLock(i: Int) {
        val pendingCount = DataManager.pendingCount
        val memoEnabled = DataManager.isMemoEnabled()
        // This is the same test the click handler uses, so the row that shows the lock is exactly
        // the one routed to releaseBibleLock.
        if (i == pendingCount && !memoEnabled) {
            mHolder.layout_lock.visibility = View.VISIBLE
        } else {
            mHolder.layout_lock.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mBibleIdxList.size
    }

    /**
     * Rebuilds the index list and name map from the service's current names and redraws every row.
     */
    fun refreshData() {
        mBibleIdxList.clear()
        mBibleIdxList.clear()
        mMap.clear()

        val list = AppRouter.bibleService.getLanguageManager().getBibleNames()
        for (i in list.indices) {
            mBibleIdxList.add(i)
            mMap[i] = list[i]
        }
        // Only the -2 sentinel is replaced, so a selection made by tapping survives later
        // refreshes.
        if (mSelectedKey < -1) {
            mSelectedKey = AppRouter.bibleService.getLanguageManager().getSelectedBibleIdx()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        mHolder = holder
        mHolder.applyTheme()
        val intValue = mBibleIdxList[i]
        val bible = mMap[intValue]
        // A row with no name in the map keeps its old text and styling and gets only the click
        // handler.
        if (null != bible) {
            mHolder.text_bible.text = bible
            setCheck(intValue, bible)
            setLock(intValue)
        }
        mHolder.layout_item.setOnClickListener { _ ->
            val pendingCount = DataManager.pendingCount
            val memoEnabled = DataManager.isMemoEnabled()

            if (intValue == pendingCount && !memoEnabled) {
                releaseBibleLock(i)
            } else {
                // Position i equals the index here because the list is 0..n-1.
                mSelectedKey = mBibleIdxList[i]
                refreshData()
                val listener = mDialog.listener
                listener?.onSelected(mSelectedKey)
                mDialog.dismiss()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes false so RecyclerView can attach the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_select_bible, parent, false)
        return ViewHolder(v)
    }
}
