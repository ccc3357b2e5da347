package lib.page.core

/**
 * The tables of a Bible catalogue: translation names, each translation's database file and
 * source, the same files by version code, and the book names.
 */
abstract class CatalogBase {
    val translationNames: MutableList<String> = ArrayList()
    val bookNames: MutableList<String> = ArrayList()
    val translationFiles: MutableMap<String, MutableList<String>> = LinkedHashMap()
    val versionFiles: MutableMap<Int, MutableList<String>> = LinkedHashMap()

    /** The language of a translation's text. */
    val koreanSource = "ko"
    val englishSource = "en"

    abstract fun populateBookList()
}
