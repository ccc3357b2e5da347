package lib.bible.popup.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.CategoryData
import lib.page.core.ItemViewType
import lib.page.core.RecommendItemData
import lib.page.core.RecommendRepository

/**
 * The recommend topics of the book picker and of the congratulations dialog: [recommendItems]
 * the rows (each group's first opening it), [userRecommendItems] the same topics with the
 * reader's checks, picked ones first in reading order, [runningIndex] the picked topic offered next.
 */
class BookDialogViewModel(private val repository: RecommendRepository) : ViewModel() {
    val recommendItems = MutableLiveData<List<RecommendItemData>>()
    val userRecommendItems = MutableLiveData<List<CategoryData>>()
    var runningIndex = 0

    private fun load(then: (List<CategoryData>) -> Unit = {}) {
        viewModelScope.launch {
            val topics = withContext(Dispatchers.IO) { repository.loadTopics() }
            then(topics)
            recommendItems.value = topics.mapIndexed { i, topic ->
                val opens = i == 0 || topics[i - 1].header.title != topic.header.title
                RecommendItemData(topic, if (opens) ItemViewType.HEADER else ItemViewType.NORMAL)
            }
            userRecommendItems.value = topics.sortedBy { it.order }
        }
    }

    fun initRecommendItem() = load()

    /** The topics again, with [runningIndex] at the picked topic after the one just read to its end. */
    fun congratulationsAndNextRecommend() = load { topics ->
        val picked = topics.sortedBy { it.order }.filter { it.userState().isChecked() }
        val done = picked.indexOfFirst { it.userState().isCompleted() }
        runningIndex = if (picked.isEmpty()) 0 else (done + 1) % picked.size
    }

    /** A check changed: the reader's topics are told again. */
    fun clickAddRecommendUser(recommend: CategoryData) {
        userRecommendItems.value = userRecommendItems.value
    }

    fun clickRemoveRecommendUser(recommend: CategoryData) {
        userRecommendItems.value = userRecommendItems.value
    }

    /** Reads the checked [topics] in this order from now on. */
    suspend fun saveRecommendUsers(topics: List<CategoryData>) = withContext(Dispatchers.IO) { repository.saveRecommendUsers(topics) }

    /** Reads [item] next. */
    suspend fun insertRecommendUser(item: CategoryData) = withContext(Dispatchers.IO) { repository.insertRecommendUser(item.info.code) }

    /** Reads the picked topic at [index] (as the congratulations list shows them) next. */
    suspend fun insertRecommendUser(index: Int) {
        userRecommendItems.value?.filter { it.userState().isChecked() }?.getOrNull(index)?.let { insertRecommendUser(it) }
    }
}
