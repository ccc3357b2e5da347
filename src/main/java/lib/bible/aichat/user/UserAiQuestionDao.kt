/*
 * Declares Room queries for the question table, plus one default method that picks the next id
 * itself and then inserts the row through the replacing insert. Rows are listed newest id first.
 */
package lib.bible.aichat.user

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface UserAiQuestionDao {

    // Gives the entry the id after the current highest one, then stores it.
    @Transaction
    fun insertContentTransaction(data: QuestionUserContent): Int {
        data.id = getLastContentId() + 1
        insertNewData(data)
        return data.id
    }

    @Delete
    fun delectContent(content: QuestionUserContent)

    @Query("SELECT count(*) FROM QuestionUserContent")
    fun getItemCount(): Int

    @Query("SELECT MAX(id) FROM QuestionUserContent")
    fun getLastContentId(): Int

    /**
     * A row whose id already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewData(data: QuestionUserContent)

    /**
     * Higher ids come first, so the latest inserts lead the list.
     */
    @Query("SELECT * FROM QuestionUserContent ORDER BY id DESC")
    fun selectContents(): List<QuestionUserContent>
}
