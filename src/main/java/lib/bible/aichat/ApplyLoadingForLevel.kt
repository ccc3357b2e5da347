/*
 * Picks the text view, loading field and Lottie view that handlingLoading drives for a content
 * level; levels 5 to 7 pass null for the field, and 6 and 7 also for the animation.
 */
package lib.bible.aichat

import android.view.View
import lib.page.core.util.CLog

internal fun AnswerFragment.applyLoadingForLevel(level: Int) {
	CLog.d("DEVLOG_0603", " contentLevel $level")
	// Level 4 and any unlisted level match no branch, so nothing is put into loading.
	when (level) {
		1 -> {
			handlingLoading(binding.textLife, binding.fieldLoadingLife, binding.lottieLoadingLife)
		}

		2 -> {
			handlingLoading(binding.textTalk, binding.fieldLoadingTalk, binding.lottieLoadingTalk)

		}

		3 -> {
			handlingLoading(binding.textPray, binding.fieldLoadingPray, binding.lottieLoadingPray)

		}

		5 -> {
			handlingLoading(binding.textRelation1, null, binding.lottieLoadingReleation)

			// Hidden after handlingLoading, so level 5 keeps its animation hidden even if that
			// call showed it.
			binding.lottieLoadingReleation.visibility = View.GONE
		}

		6 -> {
			handlingLoading(binding.textRelation2, null, null)
		}

		7 -> {
			handlingLoading(binding.textRelation3, null, null)
		}
	}

}
