/*
 * Builds the request bodies for a two-step chat flow, taking prompt text and model names from
 * Firebase Remote Config. getRcPromptModel turns an app-specific JSON config value into a
 * FirebasePromptModel. getStepOnePrompt pairs the first system prompt with the user's question.
 * getStepTwoPrompt appends the step-one answer to the second system prompt and sends the same
 * question again. Both steps add the profile message from getUserProfilePrompt, built from saved
 * preferences, as a trailing user message when one exists.
 */
package lib.bible.aichat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.bible.R
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.util.CLog

/**
 * The defaults turn on streaming with temperature 1.0 and a 2500-token cap. Both factory methods
 * replace the default model with the remote-config value.
 */
data class ChatRequestModel(
    val model: String = "gpt-3.5-turbo-0125",
    var messages: List<MessageModel>,
    var temperature: Double = 1.0,
    var max_tokens: Int = 2500,
    var top_p: Int = 1,
    var frequency_penalty: Int = 0,
    var presence_penalty: Int = 0,
    var stream: Boolean = true
) {

    companion object {
        fun getRcPromptModel(): FirebasePromptModel {
            // RC프롬프트 모델은 1개 적용 하는 방식입니다
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            // The settings call and the fetch below run asynchronously and are not awaited here,
            // so getString reads the values that are already active.
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.fetchAndActivate()
            // The key uses the last package segment, so com.example.app gives gpt_prompt_app and
            // each app build reads its own config entry.
            val packageNameLastIndex = AppContext.getAppContext().packageName.split(".").let { name -> "gpt_prompt_${name[name.size-1]}"  }
            val promptModel =  Gson().fromJson(mFirebaseRemoteConfig.getString(packageNameLastIndex), FirebasePromptModel::class.java)
            // When Gson returns null, as it does for an empty value, a default FirebasePromptModel
            // is used instead.
            return promptModel ?: FirebasePromptModel()
        }

        fun getStepOnePrompt(question: String): ChatRequestModel {
            val firebasePromptModel = getRcPromptModel()
            val firstPrompt = firebasePromptModel.stepOnePrompt

            val userPromptModel = MessageModel(
                role = "user",
                content = question
            )
            // 사용자 프로파일 정보를 요청 프롬프트에 추가한다
            // Job: [직업]
            // Age: [나이]
            // Gender: [성별]
            // Name : [닉네임]
            val userProfile = getUserProfilePrompt()
            CLog.d("TRACE_0702", " profile ${userProfile}")

            val systemPromptModel = MessageModel(
                "system", firstPrompt.toString()
            )

            // The profile goes after the question, so the request always ends with a user message.
            if(userProfile == null) {
                // 사용자 프로파일을 사용하지 않는 경우
                return ChatRequestModel(
                    firebasePromptModel.gptModel,
                    messages = listOf(systemPromptModel, userPromptModel) // 스텝원은 2개의 메시지로 완성가능하다
                )
            } else {
                // 사용자 profile정보 제공된 경우
               return ChatRequestModel(
                    firebasePromptModel.gptModel,
                   messages = listOf(systemPromptModel, userPromptModel, userProfile)
                )
            }

        }
        fun getStepTwoPrompt(question: String, stepOneResponse: String): ChatRequestModel {
            val firebasePromptModel = getRcPromptModel()
            val twoPrompt = firebasePromptModel.stepTwoPrompt
            val requestPrompt = MessageModel(
                role = "user",
                content = question
            )
            // The step-one answer is joined directly to the second system prompt with no
            // separator, so the model receives it as part of the system text.
            val oneResText = StringBuilder(twoPrompt + stepOneResponse)
            val userProfile = getUserProfilePrompt()
            val systemPrompt = MessageModel(
                "system", oneResText.toString()
            )

            if(userProfile == null) {
                // 사용자 프로파일을 사용하지 않는 경우
                return ChatRequestModel(
                    firebasePromptModel.gptPrompt2Model,
                    messages = listOf(systemPrompt, requestPrompt),

                    )
            } else {
                // 사용자 profile정보 제공된 경우
                return ChatRequestModel(
                    firebasePromptModel.gptPrompt2Model,
                    messages = listOf(systemPrompt, requestPrompt, userProfile),
                )
            }
        }
        fun getUserProfilePrompt() : MessageModel? {
            try {
                // user_use_profile 이 true인 경우에만 user profile설정을 넘기도록 한다
                if(Prefs.getBoolean(AiChatActivity.USER_SET_USE_PROFILE, true)) {
                    val profile = StringBuilder("")
                    val gender = Prefs.getString(AiChatActivity.USER_GENDER, "")
                    profile.append(
                        if(gender == AiChatActivity.USER_GENDER_MAN) {
                            "Gender:남자,"
                        } else if (gender == AiChatActivity.USER_GENDER_WOMAN) {
                            "Gender:여자,"
                        } else {
                            ""
                        }
                    )
                    val jobStr = Prefs.getString(AiChatActivity.USER_JOB, "")
                    // A job equal to the not-chosen label resource is treated as unset.
                    if ((jobStr.isNotEmpty()) && (AppContext.getAppContext().getString(R.string.job_not_choice)
                            != jobStr)){
                        profile.append("Job:${jobStr},")
                    }
                    val ageNum = Prefs.getInt(AiChatActivity.USER_AGE, 0)
                    // An age of 0 is the stored default and means no age was entered.
                    if(ageNum != 0) {
                        profile.append("Age:${ageNum},")
                    }
                    val nicknameStr = Prefs.getString(AiChatActivity.USER_NICKNAME, "")
                    if(nicknameStr.isNotEmpty()) {
                        profile.append("Name:${nicknameStr}")
                    }
                    // Every field except Name ends with a comma. For example, a woman aged 25 with
                    // no job or nickname gives Gender:여자,Age:25, and the trailing comma is cut to
                    // leave Gender:여자,Age:25.
                    if(profile.isNotEmpty() && profile.last() == ','){
                        profile.deleteCharAt(profile.lastIndex)
                    }
                    CLog.d("TRACE","getUserProfilePrompt = ${profile}")
                    // Returning null when no field is set makes callers send only two messages.
                    if(profile.isEmpty()) {
                        return null
                    } else {
                        return MessageModel(
                            "user", profile.toString()
                        )
                    }
                } else {
                    return null
                }

            } catch (e: Exception) {
                // Any failure reading preferences or resources drops the profile but leaves the
                // request intact.
                return null
            }
        }
    }
}
