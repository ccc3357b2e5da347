/*
 * Holds one delivery row's binding and fills its data-binding variables. The layout reads the view
 * model, the item and the Glide request manager from these variables.
 */
package lib.bible.delivery

import androidx.recyclerview.widget.RecyclerView

import lib.bible.MainFragmentViewModel
import lib.bible.databinding.LayoutDeliveryItemBinding
import lib.page.core.DeliveryItem
import lib.page.core.DpConverter
import com.bumptech.glide.RequestManager

class ViewHolder(
    val binding: LayoutDeliveryItemBinding,
    val glideRequestManager: RequestManager
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Only the binding variables are set here; the layout applies them when the binding next runs.
     */
    fun bind(viewModel: MainFragmentViewModel, data: DeliveryItem) {
        binding.vm = viewModel
        binding.data = data
        binding.requestManager = glideRequestManager
    }

    fun setFirstItemAni() {
        DpConverter.animateItem(binding.root)
    }
}
