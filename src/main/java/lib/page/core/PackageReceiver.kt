package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.util.CLog

/** Registered by the lock-screen service for apps being added, removed or replaced; nothing in the app acts on them, so they are logged. */
class PackageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CLog.i("PackageReceiver ${intent.action} ${intent.data}")
    }
}
