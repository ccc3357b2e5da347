/*
 * Stores one question together with three content texts and three relevant questions as a Room
 * row, and formats its saved time for display.
 */
package lib.bible.aichat.user

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The id is generated by Room when inserted as 0; date holds epoch milliseconds, with 0 meaning
 * unset.
 */
@Entity
data class QuestionUserContent(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var date: Long = 0,
    var question: String?,
    var content1: String?,
    var content2: String?,
    var content3: String?,
    var relevant_question1: String?,
    var relevant_question2: String?,
    var relevant_question3: String?
) {
    /**
     * Formats the date in the device time zone, for example as "2023.05.17"; any date of 0 or
     * below gives "".
     */
    fun getYYYYMMDD(): String {
        return if (date > 0) {
            SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH).format(Date(date))
        } else ""
    }
}
