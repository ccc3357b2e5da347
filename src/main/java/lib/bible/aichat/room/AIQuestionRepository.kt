/*
 * Parses the bundled question list from assets once, behind a lazily built shared instance, and
 * hands out up to three random questions whose category is in the given list.
 */
package lib.bible.aichat.room

import com.google.gson.Gson
import lib.page.core.AppContext

/**
 * The popular questions shipped with the app (assets/ai_questions.json).
 */
class AIQuestionRepository private constructor(private val questions: List<QuestionContent>) {

    /** Three questions of the given categories, picked at random. */
    fun getRandomQuestion(categoryCodeList: List<Int>): List<QuestionContent> =
        questions.filter { it.category in categoryCodeList }.shuffled().take(RECOMMEND_COUNT)

    companion object {
        private const val RECOMMEND_COUNT = 3
        private const val ASSET_NAME = "ai_questions.json"
        private var instance: AIQuestionRepository? = null

        @Synchronized
        fun getInstance(): AIQuestionRepository? {
            // @Synchronized makes concurrent first callers wait, so the asset is read and parsed
            // once.
            if (instance == null) {
                // Without an app context it returns null and caches nothing, so a later call tries
                // again.
                val context = AppContext.getAppContext() ?: return null
                val json = context.assets.open(ASSET_NAME).bufferedReader().use { it.readText() }
                instance = AIQuestionRepository(Gson().fromJson(json, Array<QuestionContent>::class.java).toList())
            }
            return instance
        }
    }
}
