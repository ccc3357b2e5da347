/*
 * Replaces the shown answer with a history item's content, after stopping any API request and
 * local input job.
 */
package lib.bible.aichat

import kotlinx.coroutines.cancelAndJoin
import lib.bible.aichat.user.QuestionUserContent
import lib.page.core.util.CLog

internal suspend fun AnswerFragment.collectHistoryItem(content: QuestionUserContent?) {
	content ?: return
	viewModel.requestApiJob?.cancel()
	// Joined, not only cancelled, so the old job has ended before clearGptText and inputDbData
	// run.
	if (localInpuJob?.isActive == true) {
		localInpuJob?.cancelAndJoin()
	}
	CLog.d("DEVLOG_0224", "coollect $content")
	viewModel.getRandomQuestion(listOf(1))
	this@collectHistoryItem.clearGptText()
	inputDbData(content)
}
