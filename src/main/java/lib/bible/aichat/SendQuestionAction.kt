/*
 * Runs a question picked on the answer screen as a callable action: with isLoadApi it shows the
 * question and requests a chat prompt, otherwise it loads the given stored content. Both paths
 * scroll to the top, log an event, reset the evaluate listener and preload an ad.
 */
package lib.bible.aichat

import lib.bible.R
import lib.bible.aichat.room.QuestionContent
import lib.page.core.util.EventLogger

internal class SendQuestionAction(
    private val isLoadApi: Boolean,
    private val fragment: AnswerFragment,
    private val question: String,
    private val content: QuestionContent?
) : () -> Unit {
	override fun invoke() {
		sendQuestion()
	}


	private fun sendQuestion() {
		if (isLoadApi) {
			// Only gates clickRecommendQuestion; the prompt request below runs either way.
			if (fragment.viewModel.isRealApi || fragment.viewModel.previeousQuestionContent != null) {
				fragment.viewModel.clickRecommendQuestion(question)
			}
			fragment.binding.textQuestion.text = question
			EventLogger.sendEventLog("click_gpt_relation")
			fragment.scrollToTop()
			fragment.viewModel.requestChatPrompt(question)
		} else {
			content?.let {
				fragment.viewModel.clickLocalQuestionItem(it)
			}
				fragment.scrollToTop()
			EventLogger.sendEventLog("click_gpt_popular_in_answer")
		}
		fragment.setEvaluateBtnClickListener()

		// 광고 미리 노출
		(fragment.activity as AiChatActivity).preloadAd(AiChatActivity.adACtion, R.raw.delivery_pray)

	}

}

/**
 * Sends the question from the answer screen's dialog, after its ad: a live request, or the stored
 * answer of a popular question.
 */
internal fun sendAnswerAd(isLoadApi: Boolean, fragment: AnswerFragment, question: String, content: QuestionContent?) =
	SendQuestionAction(isLoadApi, fragment, question, content)()
