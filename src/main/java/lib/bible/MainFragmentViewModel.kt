package lib.bible

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import lib.page.core.DeliveryBoxItem
import lib.page.core.DeliveryItem

/**
 * The main screen's delivery boxes: the list the pager shows, the page it is on, and the box the user
 * opened. The box rows report their clicks here.
 */
class MainFragmentViewModel : ViewModel() {
    private val _boxFlow = MutableStateFlow<List<DeliveryItem>>(emptyList())
    val boxFlow: StateFlow<List<DeliveryItem>> = _boxFlow.asStateFlow()

    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> = _pageIndex.asStateFlow()

    private val _clickEvent = MutableSharedFlow<DeliveryBoxItem>(extraBufferCapacity = 1)
    val clickEvent: SharedFlow<DeliveryBoxItem> = _clickEvent.asSharedFlow()

    fun itemClick(item: DeliveryBoxItem?) {
        if (item != null) {
            _clickEvent.tryEmit(item)
        }
    }

    /** Takes the closed box out of the list, staying on a page that still exists. */
    fun clickClose(data: DeliveryItem?) {
        if (data == null) return
        _boxFlow.value = _boxFlow.value - data
        movePage(0)
    }

    fun clickNext(item: DeliveryBoxItem?) {
        movePage(1)
    }

    fun clickPrev(item: DeliveryBoxItem?) {
        movePage(-1)
    }

    private fun movePage(step: Int) {
        _pageIndex.value = (_pageIndex.value + step).coerceIn(0, maxOf(0, _boxFlow.value.size - 1))
    }
}
