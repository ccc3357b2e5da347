package lib.bible.aichat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A request's state together with the chunk that came with it.
 */
data class ChatResult(
    val status: Status,
    val data: ChatResponse? = null
)

/**
 * Sends a chat request and reads the streamed reply line by line: each "data: {...}" line is one
 * SUCCESS chunk, "data: [DONE]" is the END, and a failed request or a reply cut short is an ERROR.
 */
class ChatRepository {
    operator fun invoke(request: ChatRequestModel): Flow<ChatResult> = flow {
        emit(ChatResult(Status.LOADING))
        val response = GptConnection.service.requestChat(request).execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            response.errorBody()?.close()
            emit(ChatResult(Status.ERROR))
            return@flow
        }
        body.use {
            val reader = it.charStream().buffered()
            while (true) {
                val line = reader.readLine() ?: break
                if (!line.startsWith("data:")) continue
                val payload = line.substring(5).trim()
                if (payload == "[DONE]") {
                    emit(ChatResult(Status.END))
                    return@flow
                }
                emit(ChatResult(Status.SUCCESS, GptConnection.gson.fromJson(payload, ChatResponse::class.java)))
            }
        }
        emit(ChatResult(Status.ERROR))
    }.catch { emit(ChatResult(Status.ERROR)) }.flowOn(Dispatchers.IO)
}
