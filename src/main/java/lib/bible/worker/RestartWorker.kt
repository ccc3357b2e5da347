package lib.bible.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.AppRouter

/** Starts the lock-screen service again, should the system have stopped it. */
class RestartWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        AppRouter.startLockScreenService()
        return Result.success()
    }
}
