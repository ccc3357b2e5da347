/*
 * Puts the topic names of items in a spinner and keeps the chosen index in selected, which
 * getDropDownView reads to bold only that row.
 */
package lib.page.core

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/** The catalogue's topic spinner: each topic's name, the selected one in bold in the drop-down. */
class CategorySpinnerAdapter(context: Context, val items: List<ItemCategory>, private var selected: Int) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items.map { it.category.info.name }) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    // notifyDataSetChanged redraws the drop-down rows, so the previously bold row turns normal.
    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    // The typeface is set on every call, because recycled row views would otherwise keep an old
    // bold style.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also {
            (it as TextView).setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        }
}
