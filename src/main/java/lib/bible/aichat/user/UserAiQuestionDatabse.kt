/*
 * Holds the Room database for the question table as one shared instance per process, built lazily
 * from a context and stored in a file named "QuestionUser.db". close() shuts the instance and
 * clears it, so the next getInstance call builds a fresh one. The schema is version 1 and is not
 * exported.
 */
package lib.bible.aichat.user

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    version = 1,
    entities = arrayOf(QuestionUserContent::class),
    exportSchema = false
)
abstract class UserAiQuestionDatabse : RoomDatabase() {
    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads at once.
         */
        @Volatile
        private var instance: UserAiQuestionDatabse? = null

        /**
         * After this, any DAO taken from the old instance belongs to a closed database.
         */
        fun close() {
            instance?.let {
                it.close()
            }
            instance = null
        }

        @Synchronized
        fun getInstance(context: Context): UserAiQuestionDatabse {
            if (instance == null) {
                synchronized(UserAiQuestionDatabse::class.java) {
                    instance = Room.databaseBuilder(
                        context,
                        UserAiQuestionDatabse::class.java,
                        "QuestionUser.db"
                    ).build()
                }
            }
            return instance!!
        }
    }

    abstract fun getDao(): UserAiQuestionDao
}
