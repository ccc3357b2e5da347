/*
 * Shows a stored question's answer: a null content is ignored, running work is stopped, and the
 * text is cleared and loading started before inputDbData fills it.
 */
package lib.bible.aichat

import kotlinx.coroutines.cancelAndJoin
import lib.bible.aichat.room.QuestionContent

internal suspend fun AnswerFragment.collectLocalQuestionData(content: QuestionContent?) {
	content ?: return
	if (localInpuJob?.isActive == true) {
		localInpuJob?.cancelAndJoin()
	}
	viewModel.requestApiJob?.cancel()
	this@collectLocalQuestionData.clearGptText()

	this@collectLocalQuestionData.startLoading()
	inputDbData(content)
}
