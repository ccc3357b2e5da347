/*
 * Flow collector that writes each non-empty string into the answer text view for the view model's
 * content level, read anew at each emit.
 */
package lib.bible.aichat

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

internal class GptApiDataCollector(private val fragment: AnswerFragment): FlowCollector<String> {
	override suspend fun emit(value: String) {
		// Empty strings are dropped, so they never blank text already shown.
		if (value.isEmpty()) return
		// Level 4 and unlisted levels match no branch, so their values are discarded.
		when (fragment.viewModel.contentLevel.value) {
			1 -> {
				CLog.d("DEVLOG_0603", "collect $value")
				fragment.binding.textLife.text = value
			}

			2 -> {
				fragment.binding.textTalk.text = value
			}

			3 -> {
				fragment.binding.textPray.text = value

			}

			5 -> {
				fragment.binding.textRelation1.text = value
			}

			6 -> {
				fragment.binding.textRelation2.text = value
			}

			7 -> {
				fragment.binding.textRelation3.text = value
			}
		}
	}
}
