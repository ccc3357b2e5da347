package lib.bible.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.NotificationUtil

/** Posts the emotion notification, if the user has it on; enqueued at NotiConfig's emotion interval. */
class EmotionNotiWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        NotificationUtil.showEmotionNotificationIfEnabled()
        return Result.success()
    }
}
