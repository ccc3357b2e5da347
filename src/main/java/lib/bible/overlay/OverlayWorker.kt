/*
 * A WorkManager worker that starts OverlayService from the application context. It reports success
 * right away, without waiting for the service to run.
 */
package lib.bible.overlay

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import lib.page.core.util.CLog

class OverlayWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        CLog.d("JHCHOI_OVERLAY :: doWork!!")
        val service = Intent(applicationContext, OverlayService::class.java)
        applicationContext.startService(service)
        return Result.success()
    }
}
