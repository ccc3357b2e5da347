package lib.page.core

/**
 * Book ids (1 = the first book) and the book names of the Bible catalogue.
 */
object BookIndex {
    private val names: List<String> by lazy { BibleCatalog().apply { populateBookList() }.bookNames }

    fun nameOf(bookId: String): String = names.getOrElse((bookId.toIntOrNull() ?: 0) - 1) { "" }

    fun idOf(name: String): Int = names.indexOf(name) + 1
}
