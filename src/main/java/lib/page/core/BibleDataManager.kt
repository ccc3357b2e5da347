package lib.page.core

import lib.bible.data.BookItem

/**
 * The reading in progress: BOOK_ITEMS holds the verses on the page being read and what the
 * reading hands on to the delivery screens, the chapter summaries and the quiz that are due.
 */
class BibleDataManager {
    /** The verses on the page being read. */
    var bookItems: List<BookItem> = emptyList()

    /** Content id of the summary due when a chapter starts / ends; cleared once it is shown. */
    var chapterSummaryStart: String? = null
    var chapterSummaryEnd: String? = null

    /** Id of the quiz due, also the one put back when a quiz is slid away unfinished. */
    var quizId: String? = null

    companion object {
        @JvmField
        val BOOK_ITEMS = BibleDataManager()
    }
}
