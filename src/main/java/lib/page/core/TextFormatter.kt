package lib.page.core

import androidx.core.text.HtmlCompat

/** The content texts carry markup tags; notifications and previews show them as plain text. */
object TextFormatter {
    fun format(text: String): String = text.replace(Regex("<[^>]*>"), "")

    /** The text for the screen: its tags (bold, colour, line breaks) applied. */
    fun toDisplayText(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
