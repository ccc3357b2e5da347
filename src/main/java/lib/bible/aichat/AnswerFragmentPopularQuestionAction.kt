/*
 * Wraps the fragment as a plain function so a click on a popular question reaches
 * onClickPopularQuestion.
 */
package lib.bible.aichat

import lib.bible.aichat.room.QuestionContent

internal class AnswerFragmentPopularQuestionAction(
    private val fragment: AnswerFragment
) : (QuestionContent) -> Unit {
    override fun invoke(data: QuestionContent) {
        fragment.onClickPopularQuestion(data)
    }
}
