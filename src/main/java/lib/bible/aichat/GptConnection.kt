/*
 * Builds and caches one Retrofit client for the chat-completions endpoint and exposes it as a
 * GptInterface. The base URL is read from preferences once, when the client is first built.
 * removeRetrofitInstance drops the cache, so the next service access picks up a changed
 * preference. Every request passes through an interceptor that looks up the app's prompt
 * configuration in Firebase Remote Config and adds its key as a bearer token, along with a JSON
 * content type.
 */
package lib.bible.aichat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import lib.page.core.AppContext
import lib.page.core.CoreUtils
import lib.page.core.Prefs
import lib.page.core.util.CLog
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class GptConnection {

    companion object {
        /**
         * Shared by all callers; it is null until the first service access and again after
         * removeRetrofitInstance.
         */
        private var instance: Retrofit? = null
        private const val BASE_GPT_URL = "https://api.openai.com/v1/chat/" //url gpt
        /** The preference that points the app at another chat-completions host (its ".../v1/chat/"). */
        const val GPT_URL_KEY = "gpt_base_url"
        var progressListener: ((Int) -> Unit)? = null
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        /**
         * Gets a new instance for the [Retrofit] class and sets instance
         *
         * @return the new instance or an already existing one
         */
        private fun getRetrofitInstance(): Retrofit {
            if (instance == null) {
                val client = provideHttpClient()

                // Retrofit requires the base URL to end with a slash, because the relative paths
                // in GptInterface are appended to it.
                instance = Retrofit.Builder()
                    .baseUrl(Prefs.getString(GPT_URL_KEY, BASE_GPT_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }

            return instance!!
        }

        /**
         * Builds new [OkHttpClient]
         *
         * @return [OkHttpClient]
         */
        @Suppress("SameParameterValue")
        private fun provideHttpClient(): OkHttpClient {
            // Connecting and reading each time out after 30 seconds; with a streamed body, the
            // read timeout applies to each read rather than to the whole response.
            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(object : Interceptor {
                    // Adds the API key from remote config as a bearer token to every request
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request().newBuilder().build()
                        val requestBuilder = original.newBuilder()
                            .method(original.method, original.body)

                        val firebaseRemoteConfigManager =
                            FirebaseRemoteConfig.getInstance().apply {
                                setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                                    .build())
                                // fetchAndActivate is asynchronous, so the value read below comes
                                // from whatever config is already active, not from the result of
                                // this fetch.
                                fetchAndActivate()
                            }

                        // The remote key is built from the last segment of the package name, so a
                        // package x.y.z reads gpt_prompt_z.
                        val list = AppContext.getAppContext().packageName.split(".")
                        val gptPromptRemoteSource = firebaseRemoteConfigManager.getString("gpt_prompt_" + list.last())
                        val baseGptModel = Gson().fromJson(gptPromptRemoteSource, FirebasePromptModel::class.java)

                        // When parsing returns null, a default FirebasePromptModel supplies the
                        // key from the remote config manager.
                        requestBuilder.addHeader("Authorization", "Bearer ${(baseGptModel ?: FirebasePromptModel()).apiKey}")
                        requestBuilder.addHeader("Content-Type", "application/json")

                        return chain.proceed(requestBuilder.build())
                    }
                })
                .build()
        }

        private fun logMessage(message: String) {
            if (CoreUtils.isJsonObject(message)) {
                val jsonObject = JSONObject(message)
                CLog.d("DEVLOG_0224", jsonObject.toString(4))
            } else if (CoreUtils.isJsonArray(message)) {
                val jsonArray = JSONArray(message)
                CLog.d("DEVLOG_0224", jsonArray.toString(4))
            } else {
                try {
                    val jsonObject = JSONObject(message)
                    CLog.d("DEVLOG_0224", jsonObject.toString(4))
                } catch (e: Exception) {
                    CLog.d("DEVLOG_0224", message)
                }
            }
        }

        /**
         * @return a [GptInterface]
         */
        val service: GptInterface
            get() {
                // Each access creates a new proxy over the cached Retrofit instance.
                return getRetrofitInstance().create<GptInterface>(GptInterface::class.java)
            }

        /**
         * Clears the cached [Retrofit] instance
         */
        fun removeRetrofitInstance() {
            instance = null
        }
    }
}
