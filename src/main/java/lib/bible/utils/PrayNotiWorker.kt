package lib.bible.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.NotificationUtil

/** Posts the pray notification, if the user has it on; enqueued at NotiConfig's pray interval. */
class PrayNotiWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        NotificationUtil.showPrayNotificationIfEnabled()
        return Result.success()
    }
}
