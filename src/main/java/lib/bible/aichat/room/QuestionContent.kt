package lib.bible.aichat.room

/**
 * A popular question with its stored answer: advice, a verse, a prayer and three related
 * questions. category groups the questions offered together.
 */
data class QuestionContent(
    val id: Int = 0,
    val category: Int = 0,
    val question: String? = null,
    val content1: String? = null,
    val content2: String? = null,
    val content3: String? = null,
    val relevant_question1: String? = null,
    val relevant_question2: String? = null,
    val relevant_question3: String? = null
)
