/*
 * Turns each Status into a screen update. LOADING stops any running input job, clears the answer
 * text and starts the loading display. END records the answer currently shown, both as separate
 * store entries and as one saved QuestionUserContent. ERROR shows a toast, and any other status
 * does nothing.
 */
package lib.bible.aichat

import kotlinx.coroutines.cancelAndJoin
import lib.bible.R
import lib.bible.aichat.user.QuestionUserContent
import lib.page.core.util.ToastUtil2

internal suspend fun AnswerFragment.collectUiState(
    status: Status,
) {
    when (status) {
        Status.LOADING -> {
            // cancelAndJoin waits for the job to finish, so it cannot write into the views after
            // clearGptText has emptied them.
            if (localInpuJob?.isActive == true) {
                localInpuJob?.cancelAndJoin()
            }
            clearGptText()
            startLoading()
        }

        Status.END -> {
            // Values are read back from the views, so whatever text is on screen when END arrives
            // is exactly what gets stored and saved.
            viewModel.setStoreData("advice", binding.textLife.text.toString())
            viewModel.setStoreData("bible_verse", binding.textTalk.text.toString())
            viewModel.setStoreData("prayer", binding.textPray.text.toString())

            viewModel.setStoreData(
                "relevant_question1",
                binding.textRelation1.text.toString()
            )
            viewModel.setStoreData(
                "relevant_question2",
                binding.textRelation2.text.toString()
            )
            viewModel.setStoreData(
                "relevant_question3",
                binding.textRelation3.text.toString()
            )
            viewModel.saveStoreData(
                QuestionUserContent(
                    question = binding.textQuestion.text.toString(),
                    content1 = binding.textLife.text.toString(),
                    content2 = binding.textTalk.text.toString(),
                    content3 = binding.textPray.text.toString(),
                    relevant_question1 = binding.textRelation1.text.toString(),
                    relevant_question2 = binding.textRelation2.text.toString(),
                    relevant_question3 = binding.textRelation3.text.toString()
                )
            )
        }

        Status.ERROR -> {
            ToastUtil2.message(R.string.str_ai_error)
        }

        else -> {

        }
    }
}
