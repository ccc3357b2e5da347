// Stand-in for the app-open ad network (an ad service, not served here): it never holds an ad, so a
// request is answered "not ready" and a show ends at once, each on the main thread after the
// requesting screen has finished its own step.
package lib.page.core.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper

object AppOpenAdNetwork {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun request(onNotReady: () -> Unit) {
        mainHandler.post(onNotReady)
    }

    fun show(activity: Activity, onDismissed: () -> Unit) {
        mainHandler.post(onDismissed)
    }
}
