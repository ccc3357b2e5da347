package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * The review notification's "next" (AppContext.ACTION_REVIEW_NEXT): the lock-screen service's
 * notification (id 1000, LockScreenService.startForegroundNotification) is posted again with
 * another random bookmarked verse.
 */
class ReviewNextReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationManagerCompat.from(context).notify(LOCK_SCREEN_NOTI_ID, NotificationUtil.buildReviewNotification(context))
    }

    companion object {
        const val LOCK_SCREEN_NOTI_ID = 1000
    }
}
