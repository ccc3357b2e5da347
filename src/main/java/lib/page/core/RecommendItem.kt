package lib.page.core

/** A verse row of a topic's catalogue; the first of a group opens it. */
class RecommendItem(val type: ItemViewType, val book: Entry, val isSelected: Boolean) {
    /** Verse row [bookId] of topic [group]: [chapter]:[verse] of the book titled [name]. */
    class Entry(val group: Int, val bookId: Int, val name: String, val chapter: Int, val verse: Int)
}
