/*
 * Saves the answer screen as an image: downloadImage logs the click, takes a bitmap from
 * goneViewForScreen and hands it to ScreenshotUtil, sending any exception to Crashlytics.
 */
package lib.bible.aichat

import android.graphics.Bitmap
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.ScreenshotUtil
import lib.page.core.util.EventLogger

internal suspend fun AnswerFragment.downloadImage(view: View) {
	try {
		EventLogger.sendEventLog("click_gpt_download_image")
		val bitmap = goneViewForScreen(true)
		// A null bitmap ends the call quietly with nothing saved.
		bitmap ?: return
		ScreenshotUtil.saveScreenshot(view, bitmap)
	} catch (e: Exception) {
		FirebaseCrashlytics.getInstance().recordException(e)
	}

}

/**
 * Saves the answer image to the gallery; throws when the gallery refused it.
 */
internal fun AnswerFragment.saveImageInQ(bitmap: Bitmap) {
	ScreenshotUtil.saveScreenshot(binding.root, bitmap) ?: throw java.io.IOException("image not saved")
}
