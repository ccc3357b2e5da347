package lib.bible.aichat

/**
 * One chunk of a streamed chat-completions reply.
 */
data class ChatResponse(
    val choices: List<Choice>? = null
)
