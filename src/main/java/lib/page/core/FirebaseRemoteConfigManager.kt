package lib.page.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The AI prompts and key as the remote config gives them, under the same names as in the
 * "gpt_prompt_<app>" JSON.
 */
object FirebaseRemoteConfigManager {
    fun getPromptForFirstStep(): String = FirebaseRemoteConfig.getInstance().getString("step_one_prompt")

    fun getPromptForSecondStep(): String = FirebaseRemoteConfig.getInstance().getString("step_two_prompt")

    fun getKey(): String = FirebaseRemoteConfig.getInstance().getString("api_key")
}
