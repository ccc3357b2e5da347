/*
 * Hands the given question list to the recommendation adapter.
 */
package lib.bible.aichat

import lib.bible.aichat.room.QuestionContent

internal suspend fun AnswerFragment.onViewCreatedAction(list: List<QuestionContent>) {
    recommendAdapter.submitList(list)
}
