/*
 * Declares the Retrofit endpoint that posts a chat request as JSON and returns the raw, unbuffered
 * streaming response body.
 */
package lib.bible.aichat

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

@JvmSuppressWildcards
interface GptInterface {

    @Streaming
    @POST("completions")
    fun requestChat(@Body requestData: ChatRequestModel): Call<ResponseBody>
}
