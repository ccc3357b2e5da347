/*
 * Gson model of the per-app prompt configuration, whose prompts and key default to values from the
 * remote config manager. Because the class has a no-argument constructor, Gson keeps these
 * defaults for keys missing from the JSON.
 */
package lib.bible.aichat

import com.google.gson.annotations.SerializedName
import lib.page.core.AppRouter

class FirebasePromptModel {
    @SerializedName("step_one_prompt")
    var stepOnePrompt: String = AppRouter.getFirebaseRemoteConfigManager().getPromptForFirstStep()

    @SerializedName("step_two_prompt")
    var stepTwoPrompt: String = AppRouter.getFirebaseRemoteConfigManager().getPromptForSecondStep()

    @SerializedName("api_key")
    var apiKey: String = AppRouter.getFirebaseRemoteConfigManager().getKey()

    @SerializedName("gpt_model")
    var gptModel: String = "gpt-3.5-turbo-0125"

    @SerializedName("gpt_model_2")
    var gptPrompt2Model: String = "gpt-3.5-turbo-0125"

}
