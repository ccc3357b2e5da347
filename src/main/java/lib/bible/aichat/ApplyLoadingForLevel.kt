package lib.bible.aichat

import android.view.View
import lib.page.core.util.CLog

internal fun AnswerFragment.applyLoadingForLevel(level: Int) {
	CLog.d("DEVLOG_0603", " contentLevel $level")
	// Uses the same level numbers as GptApiDataCollector; 4 and unlisted levels do nothing.
	when (level) {
		1 -> {
			binding.textLife.handlingLoading(binding.fieldLoadingLife, binding.lottieLoadingLife)
		}

		2 -> {
			binding.textTalk.handlingLoading(binding.fieldLoadingTalk, binding.lottieLoadingTalk)

		}

		3 -> {
			binding.textPray.handlingLoading(binding.fieldLoadingPray, binding.lottieLoadingPray)

		}

		5 -> {
			binding.textRelation1.handlingLoading( null, binding.lottieLoadingReleation)

			// Hidden right after handlingLoading, whatever that call did with it.
			binding.lottieLoadingReleation.visibility = View.GONE
		}

		6 -> {
			// Levels 6 and 7 pass no loading views.
			binding.textRelation2.handlingLoading( null, null)
		}

		7 -> {
			binding.textRelation3.handlingLoading(null, null)
		}
	}

}
