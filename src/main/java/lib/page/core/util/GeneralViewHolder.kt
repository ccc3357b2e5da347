package lib.page.core.util

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.DataBindingIds

/**
 * A row of GeneralAdapter: binds the row's layout once, hands it the view model as "vm" and each
 * item as "data".
 */
class GeneralViewHolder private constructor(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any?) {
        binding.setVariable(DataBindingIds.data, item)
        binding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun create(view: View, viewType: Int, vm: Any?): GeneralViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            binding.setVariable(DataBindingIds.vm, vm)
            return GeneralViewHolder(binding)
        }
    }
}
