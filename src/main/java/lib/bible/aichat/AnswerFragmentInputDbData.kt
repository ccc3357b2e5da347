/*
 * Shows a stored question and its answers in the fragment and makes it the current question. It
 * may report a click, resets the store map to this question's id, requests a random question,
 * fills the text views through inputString and saves the result. A null argument returns at once.
 */
package lib.bible.aichat

import android.view.View
import lib.bible.aichat.room.QuestionContent
import lib.page.core.CommonUtil

internal suspend fun AnswerFragment.inputDbData(
    data: QuestionContent?,
) {
    data ?: return

    if (
        viewModel.isRealApi ||
        viewModel.previeousQuestionContent != null
    ) {
        viewModel.clickRecommendQuestion(
            data.id.toString()
        )
    }

    // The map is cleared first so that only entries for this question remain in it.
    viewModel.storeMap.clear()
    viewModel.setStoreData(
        "recommended_question",
        data.id.toString()
    )
    // Marks the shown answer as coming from stored data rather than from a live request.
    viewModel.isRealApi = false
    viewModel.previeousQuestionContent = data


    viewModel.getRandomQuestion(
        listOf(1)
    )

    binding.textQuestion.text = data.question?.let { CommonUtil.convertText(it) }

    inputString(
        data.content1,
        binding.textLife,
        binding.fieldLoadingLife,
        binding.lottieLoadingLife,
    )

    inputString(
        data.content2,
        binding.textTalk,
        binding.fieldLoadingTalk,
        binding.lottieLoadingTalk,
    )

    inputString(
        data.content3,
        binding.textPray,
        binding.fieldLoadingPray,
        binding.lottieLoadingPray,
    )

    // Only the first related question gets this animation view; the other two pass null.
    binding.lottieLoadingReleation.visibility = View.GONE

    inputString(
        data.relevant_question1,
        binding.textRelation1,
        null,
        binding.lottieLoadingReleation,
    )
    inputString(
        data.relevant_question2,
        binding.textRelation2,
        null,
        null,
    )
    inputString(
        data.relevant_question3,
        binding.textRelation3,
        null,
        null,
    )

    viewModel.saveStoreData(
        questionContentToQuestionUserContent(data)
    )
}
