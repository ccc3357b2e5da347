/*
 * Lists the unlock-word presets plus an edit choice inside an UnlockWordDialog and keeps the
 * dialog in step with the selection. refreshData pairs four keys with resource titles into mList
 * and mMap and restores mSelectedKey from UserContentState on first use. It then, on the main
 * thread, shows the dialog's edit layout only for edit and redraws every row. Each bind stores the
 * holder in mHolder, and then setSelectedItem and setItemClickListener act on it. A tap on a
 * preset clears the input and dismisses the dialog, while a tap on edit focuses the edit layout
 * and opens the keyboard.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import lib.bible.R
import lib.page.core.UserContentState
import lib.page.core.FontHelper
import lib.page.core.ThemeHelper
import lib.page.core.UnlockWordDialog
import kotlinx.coroutines.Dispatchers

class UnlockWordAdapter(dialog: UnlockWordDialog, context: Context, lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<UnlockWordAdapter.ViewHolder>() {

    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    var mContext: Context
    private var mSelectedKey: String? = null
    var mDialog: UnlockWordDialog
    /**
     * Set at the start of each bind. The two helper methods read it rather than a parameter, so
     * the assignment must come first.
     */
    lateinit var mHolder: ViewHolder
    /**
     * Scopes the coroutine started by refreshData, so that work is cancelled along with this
     * owner's lifecycle.
     */
    private val lifecycleOwner: LifecycleOwner

    init {
        mDialog = dialog
        mContext = context
        this.lifecycleOwner = lifecycleOwner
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
        return mMap.get(mSelectedKey)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        mList.clear()
        mMap.clear()

        // Value
        val value: Array<String> = arrayOf("amen", "hallelujah", "read", "edit")
        // Titles are matched to value by index, so the resource must have no more than four
        // entries.
        val titles = mContext.resources.getStringArray(R.array.titles_unlock_word)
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

        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadUnlockWord()
        }

        // The visibility change and the redraw run together inside the launched block. When
        // mSelectedKey is null, the layout is left as it is, but the rows still redraw.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main)
        {
            mSelectedKey?.let {
                if (it.contentEquals("edit")) {
                    mDialog.getEditLayout().setVisibility(View.VISIBLE)
                } else {
                    mDialog.getEditLayout().setVisibility(View.GONE)
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()

        setSelectedItem(position)
        setItemClickListener(position)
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

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }
    }

    // A custom word is shown in the input field and selects the edit item
    private fun loadUnlockWord(): String? {
        var key: String = UserContentState.getUnlockWord()
        // Example: a stored word of peace is copied into the input text and the edit row is
        // selected, while amen returns amen unchanged.
        if (!key.contentEquals("amen") && !key.contentEquals("hallelujah") && !key.contentEquals("read")) {
            mDialog.getInputText().setText(key)
            key = "edit"
        }

        return key
    }

    private fun setItemClickListener(position: Int) {
        mHolder.layout_item.setOnClickListener {
            // data
            mSelectedKey = mList.get(position)

            // refresh
            refreshData()

            // select
            if (mSelectedKey != null) {
                // After refreshData the key is the tapped row's. Choosing edit keeps the dialog
                // open for typing, while a preset empties the input and closes the dialog.
                if (mSelectedKey!!.contentEquals("edit")) {
                    mDialog.getEditLayout().requestFocus()
                    mDialog.selectWord(position)
                    mDialog.showKeyboard()
                } else {
                    mDialog.getInputText().setText("")
                    mDialog.dismissDialog()
                }
            }
        }
    }

    private fun setSelectedItem(position: Int) {
        val key = mList.get(position)
        if (!TextUtils.isEmpty(key)) {
            mHolder.text_content.setText(mMap.get(key))

            // Binding expects mSelectedKey to have been set by refreshData before any rows are
            // drawn.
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
    }
}
