package lib.bible.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.DataManager

/** Starts the day's reading record (today's read and memo counts) in the user database. */
class RecordWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        DataManager.refreshDailyData()
        return Result.success()
    }
}
