package lib.bible.aichat

/**
 * The state of one streamed request: LOADING when it is sent, SUCCESS for each chunk of the reply,
 * END when the reply is complete and ERROR when it failed.
 */
enum class Status {
    LOADING,
    SUCCESS,
    END,
    ERROR
}
