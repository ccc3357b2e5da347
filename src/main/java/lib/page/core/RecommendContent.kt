package lib.page.core

import lib.bible.data.BookItem

/** A recommend verse as the verse screen shows it: its topic's [title], its row and its verse. */
class RecommendContent(val title: String?, val recommend: RecommendRepository.Row, var bookItem: BookItem) {
    val info: RecommendContent get() = this
    val header: RecommendContent get() = this
    val verseInfo: BookItem get() = bookItem
}
