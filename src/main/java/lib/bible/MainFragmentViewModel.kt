package lib.bible

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.DataManager
import lib.page.core.DeliveryBox
import lib.page.core.DeliveryBoxItem
import lib.page.core.DeliveryItem

/**
 * The main screen's delivery boxes: the list the pager shows (DataManager.loadDeliveryBoxes, loaded
 * when the screen starts and again after the delivery settings), the page it is on, the box the
 * user opened, and whether the settings banner shows (no box to show). The box rows report their
 * clicks here. A row's boxId is its page, so the rows are numbered anew whenever a box leaves.
 */
class MainFragmentViewModel : ViewModel() {
    private val _boxFlow = MutableStateFlow<List<DeliveryItem>>(emptyList())
    val boxFlow: StateFlow<List<DeliveryItem>> = _boxFlow.asStateFlow()

    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> = _pageIndex.asStateFlow()

    private val _clickEvent = MutableSharedFlow<DeliveryBox>(extraBufferCapacity = 1)
    val clickEvent: SharedFlow<DeliveryBox> = _clickEvent.asSharedFlow()

    private val _isBanner = MutableStateFlow(false)
    val isBanner: StateFlow<Boolean> = _isBanner.asStateFlow()

    private var currentId = -1L

    init {
        viewModelScope.launch { resetAndLoadBoxes() }
    }

    suspend fun resetAndLoadBoxes() {
        val boxes = withContext(Dispatchers.IO) { DataManager.loadDeliveryBoxes() }
        currentId = -1L
        _pageIndex.value = 0
        show(boxes)
        _isBanner.value = boxes.isEmpty()
    }

    private fun show(boxes: List<DeliveryBoxItem>) {
        _boxFlow.value = boxes.mapIndexed { index, box ->
            box.indexLabel = "${index + 1}/${boxes.size}"
            DeliveryItem(box, index.toLong())
        }
        _pageIndex.value = _pageIndex.value.coerceIn(0, maxOf(0, boxes.size - 1))
    }

    private fun remove(predicate: (DeliveryItem) -> Boolean) {
        show(_boxFlow.value.filterNot(predicate).mapNotNull { it.item })
    }

    /** Takes out the box shown on page [index], as a finished delivery does. */
    fun clearCurrent(index: Int) = remove { it.boxId == index.toLong() }

    /** Takes out the boxes of a memo kind or prayer category (a result's "type"). */
    fun removeByType(type: String) = remove { it.item?.categoryCode == type }

    fun getBoxId(): Long = currentId

    fun setCurrentId(id: Long) {
        currentId = id
    }

    fun updatePageIndex(index: Int) {
        _pageIndex.value = index
    }

    fun itemClick(boxId: Long) = itemClick(_boxFlow.value.firstOrNull { it.boxId == boxId }?.item)

    fun itemClick(item: DeliveryBoxItem?) {
        if (item != null) {
            _clickEvent.tryEmit(item)
        }
    }

    fun clickClose(data: DeliveryItem?) {
        if (data != null) remove { it.boxId == data.boxId }
    }

    fun clickNext(item: DeliveryBoxItem?) = movePage(1)

    fun clickPrev(item: DeliveryBoxItem?) = movePage(-1)

    private fun movePage(step: Int) {
        _pageIndex.value = (_pageIndex.value + step).coerceIn(0, maxOf(0, _boxFlow.value.size - 1))
    }
}
