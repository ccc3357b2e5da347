package lib.page.core

/** The content texts carry markup tags; notifications and previews show them as plain text. */
object TextFormatter {
    fun format(text: String): String = text.replace(Regex("<[^>]*>"), "")
}
