/*
 * Uploads one AI chat answer as a Firestore document from a background WorkManager job. doWork
 * copies the answer fields from the worker's input data and trims one leading whitespace character
 * from several of them. It then adds the current time, advertising id, app version, install hour,
 * display language, country, stored question count, sharing preference, and the optional contact
 * and profile fields read from Prefs. The document id joins the advertising id and the question
 * count, so a later upload with the same pair replaces the earlier document. Any exception thrown
 * before the write starts ends the job with failure and is reported to Crashlytics.
 */
package lib.bible.aichat

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.bible.R
import lib.bible.aichat.user.UserAiQuestionRepository
import lib.page.core.AppContext
import lib.page.core.DateRangeChecker
import lib.page.core.Prefs
import lib.page.core.PackageUtil.getPackageInfo
import lib.page.core.util.CLog

class GptWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams)  {
    override suspend fun doWork(): Result {
        try {
            CLog.d("DEV", " doWork" )
            val db = FirebaseFirestore.getInstance()

            val collection = db.collection(ChatViewmodel.FIRESTORE_COLLECTION_NAME)
            val data = HashMap<String, Any>()
            // Missing input keys become empty strings, so every answer field is present in the
            // map.
            data["date"] = inputData.getString("date") ?: ""
            data["advice"] = (inputData.getString("advice") ?: "").removeFirstLeadingWhitespace()
            data["bible_verse"] =
                (inputData.getString("bible_verse") ?: "").removeFirstLeadingWhitespace()
            data["prayer"] = (inputData.getString("prayer") ?: "").removeFirstLeadingWhitespace()
            data["relevant_question1"] =
                (inputData.getString("relevant_question1") ?: "").removeFirstLeadingWhitespace()
            data["relevant_question2"] =
                (inputData.getString("relevant_question2") ?: "").removeFirstLeadingWhitespace()
            data["relevant_question3"] =
                (inputData.getString("relevant_question3") ?: "").removeFirstLeadingWhitespace()
            data["recommended_questions"] = inputData.getString("recommended_questions") ?: ""
            data["recommended_question"] = inputData.getString("recommended_question") ?: ""
            data["question"] = inputData.getString("question") ?: ""
            // Replaces the input date with the current device time, formatted with an English
            // locale so the digits stay ASCII.
            data["date"] =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
            var ad_id: String
            // This is a blocking call; a CoroutineWorker runs doWork on Dispatchers.Default by
            // default, off the main thread. A null id becomes the text "null".
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            ad_id = adInfo.id.toString()
            data["ad_id"] = ad_id
            data["package_name"] = appContext.packageName
            data["version"] =
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            // Passes the first install time in milliseconds with an hour-level pattern.
            data["install_date"] = DateRangeChecker.format(
                "yyyy-MM-dd HH",
                appContext.packageManager.getPackageInfo(appContext.packageName).firstInstallTime
            )

            // Below API level N, or if reading the locale throws, the language stays empty;
            // otherwise it is the first configured locale, such as en_US.
            val localCode = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val languages: String = appContext.resources.configuration.locales[0].toString()
                    languages
                } else {
                    ""
                }
            } catch (exception: Exception) {
                ""
            }

            data["user_display_language"] = localCode
            data["user_country"] = getSimIso()

            // With no repository instance, count is null, and both the stored field and the
            // document id then use the text "null".
            val count = UserAiQuestionRepository.getInstance()?.getContentCount()

            data["question_item_count"] = count.toString()
            // The sharing preference is stored as the text "1" or "0", not as a boolean.
            data["enable"] = if (Prefs.getBoolean(
                    AiChatActivity.USER_SET_MYQUESTION_SHARE,
                    AiChatActivity.DEFAULT_USER_MYQUESTION_SHARE
                )
            ) "1" else "0"

            var email = Prefs.getString(AiChatActivity.USER_ADDRESS, "")
            // Email and name are added only when set, so an absent key means nothing was stored.
            if (email.length > 0) {
                data["email"] = email
            }

            var name= Prefs.getString(AiChatActivity.USER_NAME, "")
            if (name.length > 0) {
                data["user_name"] = name
            }

            getUserProfilePrompt()?.let {

                data["personal_information"] = it.toString()
            }
            // For example, ad id "abc" and count 5 give the id "abc_5". set is not awaited, so the
            // job reports success once the write has been started.
            collection.document(ad_id+"_"+count).set(data)
            return Result.success()
        } catch (exception: Exception) {
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
            return Result.failure()
        }
    }

    /**
     * Prefers the SIM's country code and falls back to the default locale's country when the SIM
     * gives an empty code or the lookup throws.
     */
    fun getSimIso(): String {
        return try {
            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var code = telephonyManager.simCountryIso
            if (code.isEmpty()) {
                code = Locale.getDefault().country
            }
            code
        } catch (e: Exception) {
            Locale.getDefault().country
        }
    }

    /**
     * Drops at most one leading whitespace character: "  hi" becomes " hi", and an empty string is
     * returned unchanged.
     */
    fun String.removeFirstLeadingWhitespace(): String {
        return if (isNotEmpty() && this[0].isWhitespace()) {
            substring(1)
        } else {
            this
        }
    }

    /**
     * Builds comma-separated Key:value pairs from the stored profile prefs and skips unset ones.
     * For example, a man aged 30 with no job or nickname gives the gender label followed by
     * "Age:30,", and the trailing comma is then removed. Returns null when no field is set.
     */
    fun getUserProfilePrompt(): StringBuilder? {
        val builder = StringBuilder("")
        val gender = when (Prefs.getString(AiChatActivity.USER_GENDER, "")) {
            AiChatActivity.USER_GENDER_MAN -> {
                "Gender:남자,"
            }

            AiChatActivity.USER_GENDER_WOMAN -> {
                "Gender:여자,"
            }

            else -> {
                ""
            }
        }
        builder.append(gender)

        val job = Prefs.getString(AiChatActivity.USER_JOB, "")
        // A job equal to the localized job_not_choice string counts as unset.
        if (job.isNotEmpty() && AppContext.getAppContext().getString(R.string.job_not_choice) != job) {
            builder.append("Job:" + job + ",")
        }

        // 0 is the default value and means no age was set.
        val age = Prefs.getInt(AiChatActivity.USER_AGE, 0);
        if (age != 0) {
            builder.append("Age:" + age + ",")
        }

        val name = Prefs.getString(AiChatActivity.USER_NICKNAME, "")
        if (name.isNotEmpty()) {
            builder.append("Name:" + name)
        }

        // Only the last pair can end in a comma, which happens when the nickname is missing, so
        // one deletion is enough.
        if(builder.isNotEmpty() && builder.last() == ','){
            builder.deleteCharAt(builder.lastIndex);
        }

        if (builder.isEmpty()) {
            return null
        }
        return builder
    }
}
