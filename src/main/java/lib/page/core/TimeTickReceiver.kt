package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.util.CLog

/** Registered by the lock-screen service for AppContext.ACTION_TIME_UPDATE, which nothing in the app sends yet; a received update is logged. */
class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CLog.i("TimeTickReceiver ${intent.action}")
    }
}
