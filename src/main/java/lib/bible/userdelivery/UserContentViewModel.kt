package lib.bible.userdelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ContentRepository
import lib.page.core.Prefs
import lib.page.core.UserContent

/**
 * The memo screens' state: the memos shown (userItem), whether they are a delivery or the whole
 * list (uiState), and the events the screen acts on (flowEvent).
 */
class UserContentViewModel(val repository: ContentRepository) : ViewModel() {
    enum class UiState { STATE_DELIVERY, STATE_ALL_LIST }

    sealed class UiEvent {
        object Idle : UiEvent()
        data class EditItem(val content: UserContent) : UiEvent()
        data class StateChanged(val state: UiState) : UiEvent()
    }

    var type: String = "pray"
    var uiState: UiState = UiState.STATE_DELIVERY
    var isEditMode: Boolean = false
    val userItem = MutableLiveData<List<UserContent>>()
    private val events = Channel<UiEvent>(Channel.UNLIMITED)
    val flowEvent: Flow<UiEvent> = events.receiveAsFlow()

    private fun setState(state: UiState) {
        uiState = state
        events.trySend(UiEvent.StateChanged(state))
    }

    private fun load(state: UiState, query: () -> List<UserContent>) {
        setState(state)
        viewModelScope.launch { userItem.value = withContext(Dispatchers.IO) { query() } }
    }

    /** A delivery: up to the set number of shown memos of the type, in random order. */
    fun loadDeliveryItems(type: String) {
        this.type = type
        val max = Prefs.getInt(MyMemoDeliverySettingActivity.maxCountKey(), MyMemoDeliverySettingActivity.maxCountDefault())
        load(UiState.STATE_DELIVERY) { repository.getRandomContents(type, max) }
    }

    /** The whole list of the type (hidden memos too when all is true). */
    fun loadItems(type: String, all: Boolean, order: ContentRepository.SortOrder) {
        this.type = type
        load(UiState.STATE_ALL_LIST) { repository.getUserContents(type, all, order) }
    }

    /** A delivery of one given memo (from a notification). */
    fun initItem(content: UserContent) {
        type = content.type
        setState(UiState.STATE_DELIVERY)
        userItem.value = listOf(content)
    }

    fun refreshDeliveryItem(ids: List<Int>) {
        viewModelScope.launch { userItem.value = withContext(Dispatchers.IO) { repository.getUserContents(ids) } }
    }

    fun updateList(list: List<UserContent>?) {
        userItem.value = list ?: emptyList()
    }

    suspend fun insertUserContent(content: UserContent): Long =
        withContext(Dispatchers.IO) { repository.insertUserContent(content) }

    fun updateUserContent(content: UserContent) {
        viewModelScope.launch(Dispatchers.IO) { repository.updateUserContent(content) }
    }

    fun onDeleteItem(content: UserContent?) {
        if (content == null) return
        userItem.value = userItem.value?.filter { it.id != content.id }
        viewModelScope.launch(Dispatchers.IO) { repository.deleteUserContent(content) }
    }

    fun onItemClick(content: UserContent?) {
        if (content != null) events.trySend(UiEvent.EditItem(content))
    }

    /** The show toggle of a listed memo: flips it between shown and hidden. */
    fun onUpdateUse(content: UserContent?, toggle: Boolean) {
        if (content == null || !toggle) return
        content.show = !content.show
        userItem.value = userItem.value?.toList()
        updateUserContent(content)
    }
}
