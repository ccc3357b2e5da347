package lib.page.core

/** A quiz id as the verse pages hold it (text) and as "quiz_id" carries it (a number). */
object QuizIds {
    /** The id as a Long; null when the text is no number. */
    fun parse(id: String): Long? = id.trim().toLongOrNull()
}
