package lib.page.core

/**
 * The reading orders stored as DataManager.sortOrder: through the books, through the
 * favourites, or through a recommend topic.
 */
object SortOrderType {
    const val BY_BOOK_CATEGORY = 0
    const val FAVORITE = 1
    const val RECOMMEND_TOPIC = 2
}
