/*
 * Binds one history entry to a row: a throttled tap on fieldContent passes the entry to the
 * callback, and data and isEdit feed the row layout's binding variables.
 */
package lib.bible.aichat

import androidx.recyclerview.widget.RecyclerView
import lib.bible.aichat.user.QuestionUserContent
import lib.bible.databinding.ItemAiHistoryBinding
import lib.page.core.util.ViewExtensions.onThrottleClick

class HistoryViewHolder(val binding: ItemAiHistoryBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(input: QuestionUserContent,isEdit: Boolean, onClickItem: (QuestionUserContent) -> Unit){
        binding.fieldContent.onThrottleClick {
            onClickItem(input)
        }
        binding.data = input
        binding.isEdit = isEdit
    }
}
