/*
 * Lists the app's colour themes, each with a thumbnail, a display label and a check mark on the
 * selected one. refreshData pairs a fixed list of theme keys with labels from a string array
 * resource, fills mList and mMap, takes the first selection from AppState.theme and rebinds every
 * row. A row click stores that key and calls refreshData again. ViewHolder.updateIcon maps each
 * key to its thumbnail drawable. Callers read the choice through selectedKey and the key-to-label
 * map through getData.
 */
package lib.bible.setting.screen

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

class ThemeItemAdapter(context: Context) : RecyclerView.Adapter<ThemeItemAdapter.ViewHolder>() {
    var mList: MutableList<String> = ArrayList()
    /**
     * Maps each theme key to its display label; only refreshData fills it.
     */
    var mMap: MutableMap<String, String> = HashMap()
    /**
     * Null or empty means nothing is chosen yet, and refreshData then loads the stored theme; a
     * clicked key is kept across later refreshes.
     */
    private var mSelectedKey: String? = null
    val selectedKey: String?
        get() = mSelectedKey
    var mContext: Context

    /**
     * Set to whichever holder was bound last, before that holder's views are updated.
     */
    lateinit var mHolder: ThemeItemAdapter.ViewHolder

    init {
        mContext = context
    }

    /**
     * Returns the adapter's own map, not a copy, so it changes whenever refreshData runs.
     */
    fun getData(): MutableMap<String, String> {
        return mMap
    }

    private fun loadTheme(): String {
        return AppState.theme
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    fun refreshData(): Int {
        mList.clear()
        mMap.clear()

        // Keys are paired with labels by position: the array's entry at index i labels keyList[i].
        // The array must have no more than these 11 entries or keyList[i] throws, and with fewer
        // entries the trailing keys are left out.
        val keyList = listOf<String>(
            "random",
            "night",
            "sunset",
            "blue",
            "mint",
            "black",
            "classic",
            "allblack",
            "green",
            "dark_green",
            "white"
        )
        val textThemeList = mContext.resources.getStringArray(R.array.items_theme_color)
        for (i in textThemeList.indices) {
            mList.add(keyList[i])
            mMap[keyList[i]] = textThemeList[i]
        }

        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadTheme()
        }

        // This is -1 when the selected theme is not one of the listed keys; for example, a stored
        // "mint" gives 4.
        val selected: Int = mList.indexOf(mSelectedKey)

        notifyDataSetChanged()

        return selected
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()

        val theme = mList[position]
        if (!TextUtils.isEmpty(theme)) {
            mHolder.updateIcon(theme)
            mHolder.text_content.setText(mMap[theme])
            // mList is filled only by refreshData, which also sets mSelectedKey from loadTheme's
            // non-null String, so the assertion holds for any row that exists; a compareTo result
            // of zero means the keys are equal.
            if (theme.compareTo(mSelectedKey!!) == 0) {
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

        // The click selects the key at the position captured at bind time, and the rebuild rebinds
        // all rows so the check moves to that key.
        mHolder.layout_item.setOnClickListener(View.OnClickListener {
            mSelectedKey = mList[position]
            refreshData()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_setting_theme, parent, false)
        return ViewHolder(v)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var icon_thumbnail: ImageView = itemView.findViewById(R.id.icon_thumbnail)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)
        internal var img_check: ImageView = itemView.findViewById(R.id.img_check)
        internal var underline: View = itemView.findViewById(R.id.underline)

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(ThemeHelper.appBarColor)
        }

        /**
         * Any key outside the listed ones falls back to the same thumbnail as "night".
         */
        internal fun updateIcon(theme: String) {
            when (theme) {
                "random" -> {
                    icon_thumbnail.setImageResource(R.drawable.random_thumbnail)
                }

                "night" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme1)
                }

                "sunset" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme2)
                }

                "blue" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme3)
                }

                "mint" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme4)
                }

                "black" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme5)
                }

                "classic" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme6)
                }

                "allblack" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme7)
                }

                "green" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme8)
                }

                "dark_green" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme9)
                }

                "white" -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme10)
                }

                else -> {
                    icon_thumbnail.setImageResource(R.drawable.thumbnail_theme1)
                }
            }
        }
    }
}
