package lib.page.core

/** The recommend topics as the catalogue dialog reads them, for the reader [userId]. */
class Repository private constructor(val userId: Int) {
    private val recommend = RecommendRepository()

    companion object {
        fun create(userId: Int) = Repository(userId)
    }

    /** Every topic, in the list's order. */
    fun loadRecommendItems(): List<ItemCategory> = recommend.loadTopics().map { ItemCategory(it) }

    /** The verses of topic [code], grouped by book. */
    fun loadBookMap(code: Int): Map<String, List<RecommendItem.Entry>> {
        val reader = BibleDataManager.BOOK_ITEMS
        return recommend.loadVerses(code)
            .map { RecommendItem.Entry(code, it.id, reader.findTitle(it.bookId.toString()), it.index ?: 0, it.paragraph ?: 0) }
            .groupBy { it.name }
    }

    /** Reads topic [group] from its verse row [bookId] on. */
    fun saveSelection(group: Int, bookId: Int) = recommend.saveSelection(group, bookId)
}
