package lib.bible.aichat

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.ScreenshotUtil
import lib.page.core.util.EventLogger

internal suspend fun AnswerFragment.shareImage(view: View) {
	try {
		EventLogger.sendEventLog("click_gpt_share_image")
		val bitmap = goneViewForScreen(true)
		// Sharing is skipped without a bitmap; exceptions go to Crashlytics, not the caller.
		bitmap?.let {
			ScreenshotUtil.shareScreenshot(view, it)
		}
	} catch (e: Exception) {
		FirebaseCrashlytics.getInstance().recordException(e)
	}

}

/**
 * Writes the answer image to the app's cache and returns the Uri to share it by.
 */
internal fun AnswerFragment.saveIntroInCacheSpace(bitmap: Bitmap): Uri =
	ScreenshotUtil.saveInCache(requireContext(), bitmap)
