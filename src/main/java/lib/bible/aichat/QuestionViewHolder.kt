/*
 * Fills one list row with a question's text and, on a tap through onThrottleClick, hands that
 * question to the callback given at each bind.
 */
package lib.bible.aichat

import androidx.recyclerview.widget.RecyclerView
import lib.bible.aichat.room.QuestionContent
import lib.bible.databinding.ItemAiRecommendBinding
import lib.page.core.util.ViewExtensions.onThrottleClick

class QuestionViewHolder(val binding: ItemAiRecommendBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: QuestionContent, onClick: (QuestionContent) -> Unit) {
        binding.textQuestion.text = item.question
        binding.root.onThrottleClick { onClick(item) }
    }
}
