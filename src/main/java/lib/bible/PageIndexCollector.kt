package lib.bible

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

/**
 * Collects the selected box index and moves the delivery pager to it.
 */
class PageIndexCollector(private val fragment: MainFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = collectPageIndex(value)

    suspend fun collectPageIndex(index: Int) {
        CLog.d("GHLEETT", " pageIndex Collect : " + index)
        CLog.w("pageIndex Collect : " + index)
        // Negative indexes are ignored and the pager keeps its current page.
        if (index >= 0) {
            fragment.delivery_pager.currentItem = index
        }
    }
}
