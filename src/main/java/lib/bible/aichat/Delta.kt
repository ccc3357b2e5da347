/*
 * Holds one text fragment. Content defaults to empty but may be null.
 */
package lib.bible.aichat

class Delta(
    val content: String? = ""
)
