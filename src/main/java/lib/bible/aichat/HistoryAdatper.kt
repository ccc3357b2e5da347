/*
 * Shows question history rows in a RecyclerView. AsyncListDiffer diffs each new list off the main
 * thread, and each row is bound through HistoryViewHolder with the shared view model, the
 * edit-mode flag and the click callback. Callers replace the whole list through submitList.
 */
package lib.bible.aichat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.bible.aichat.user.QuestionUserContent
import lib.bible.databinding.ItemAiHistoryBinding
import lib.page.core.util.CLog

class HistoryAdatper(
    val viewModel: ChatViewmodel,
    val onClickItem: (QuestionUserContent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mIsEditMode = false

    /**
     * Items match only by reference, so an equal but newly created object is treated as a removal
     * plus an insertion, not as the same row.
     */
    val differCallback = object : DiffUtil.ItemCallback<QuestionUserContent>() {
        override fun areItemsTheSame(
            oldItem: QuestionUserContent,
            newItem: QuestionUserContent
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: QuestionUserContent,
            newItem: QuestionUserContent
        ): Boolean {
            return oldItem == newItem
        }
    }

    val asyncListDiffer = AsyncListDiffer(this, differCallback)

    /**
     * The runnable runs after the differ commits the new list.
     */
    fun submitList(newItemList: List<QuestionUserContent>, runnable: Runnable? = null) {
        asyncListDiffer.submitList(newItemList, runnable)
    }

    /**
     * Flips the flag without notifying the adapter, so rows pick up the new mode only when they
     * are bound again.
     */
    fun changeMode(){
        mIsEditMode = !mIsEditMode
    }

    override fun getItemCount() = asyncListDiffer.currentList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncListDiffer.currentList[position]
        CLog.d("DEV_0523"," item "+ item.question)

        (holder as HistoryViewHolder).bind(item,mIsEditMode, onClickItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = ItemAiHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Every row binding gets the same view model.
        binding.vm = viewModel
        return HistoryViewHolder(binding)
    }
}
