package lib.page.core

/** Text checks used by the database row readers. */
object StringUtils {
    fun isBlank(text: String?): Boolean = text == null || text.isBlank()

    fun contentEquals(text: String, other: String?): Boolean = text == other

    fun contains(text: String?, search: String, ignoreCase: Boolean): Boolean = text?.contains(search, ignoreCase) == true
}
