/*
 * Wraps one optional Delta, which stays null when absent.
 */
package lib.bible.aichat

data class Choice(
    val delta: Delta? = null
)
