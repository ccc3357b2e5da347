/*
 * Mutable pair of a role string and its content text.
 */
package lib.bible.aichat

data class MessageModel(
    var role: String, var content: String,
)
