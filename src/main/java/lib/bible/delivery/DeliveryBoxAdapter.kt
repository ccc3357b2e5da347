/*
 * Feeds a list of delivery items to a RecyclerView, inflating one data-bound row per item and
 * passing the shared view model and Glide request manager into each. submitList swaps the whole
 * list at once. Rows at positions 0 and 1 play an entry animation each time they are bound.
 */
package lib.bible.delivery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lib.bible.MainFragmentViewModel
import lib.bible.databinding.LayoutDeliveryItemBinding
import lib.page.core.DeliveryItem
import com.bumptech.glide.RequestManager

class DeliveryBoxAdapter(
    val viewModel: MainFragmentViewModel,
    var list: List<DeliveryItem>,
    var glideRequestManager: RequestManager,
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = list.size

    fun submitList(it: List<DeliveryItem>) {
        list = it
        // Every row is redrawn, and the count may differ from the old list's; no diffing is done.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel, list[position])

        // Because every bind triggers this, the first two rows animate again after each submitList
        // and whenever they scroll back into view.
        if (position == 0 || position == 1) {
            holder.setFirstItemAni()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = LayoutDeliveryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, glideRequestManager)
    }
}
