package lib.page.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter for data-bound rows: each item's layout comes from mLayoutResIdSpec and serves as
 * its view type, mViewHolderSpec makes the holder for an inflated row, and the holder binds the item.
 */
class GeneralAdapter<T : Any>(
    mDiffSpec: DiffUtil.ItemCallback<T>,
    private val mViewHolderSpec: (Int, View) -> GeneralViewHolder,
    private val mLayoutResIdSpec: (T) -> Int
) : ListAdapter<T, GeneralViewHolder>(mDiffSpec) {

    override fun getItemViewType(position: Int): Int = mLayoutResIdSpec(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder =
        mViewHolderSpec(viewType, LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
