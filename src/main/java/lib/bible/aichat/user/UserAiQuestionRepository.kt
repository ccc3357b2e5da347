/*
 * Wraps the question DAO as suspend calls and keeps one shared repository, which takes the
 * application context from AppContext to open the database. The DAO methods are blocking, so each
 * call runs on whatever dispatcher its caller uses. close() drops the repository and closes the
 * database together, so both are rebuilt on next use.
 */
package lib.bible.aichat.user

import lib.page.core.AppContext

class UserAiQuestionRepository {
    private val dao: UserAiQuestionDao

    init {
        val context = AppContext.getAppContext()
        dao = UserAiQuestionDatabse.getInstance(context).getDao()
    }

    suspend fun delectUserData(data: QuestionUserContent) = dao.delectContent(data)
    suspend fun getContentCount(): Int = dao.getItemCount()
    /**
     * Goes straight to the replacing insert, so the id comes from the entity or from Room's
     * autogeneration.
     */
    suspend fun insertUserData(newData: QuestionUserContent) = dao.insertNewData(newData)
    suspend fun selectUserData(): List<QuestionUserContent> = dao.selectContents()

    companion object {
        private var instance: UserAiQuestionRepository? = null

        fun close() {
            instance = null
            UserAiQuestionDatabse.close()
        }

        fun getInstance(): UserAiQuestionRepository {
            if (instance == null) {
                instance = UserAiQuestionRepository()
            }
            return instance!!
        }
    }
}
