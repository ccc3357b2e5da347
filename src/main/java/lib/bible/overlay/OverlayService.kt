/*
 * Shows an overlay each time the service is started, then stops at once. The view is shown only if
 * the enabled preference is set and isOverlayPending returns false. isOverlayPending does more
 * than answer: when the stored time has passed, it writes the next scheduled time to AppState, so
 * each call can change the schedule.
 */
package lib.bible.overlay

import android.app.Service
import android.content.Intent
import android.os.IBinder

import lib.page.core.AppState
import lib.page.core.Prefs
import lib.page.core.OverlayViewFactory
import lib.page.core.OverlayWindowManager
import lib.page.core.util.CLog

class OverlayService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        CLog.d("JHCHOI_OVERLAY :: onBind")
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.d("JHCHOI_OVERLAY :: onStartCommand")
        if(Prefs.getBoolean(OverlayViewFactory.getEnabledKey(),false)) {
            // The view is created before the pending check, so it is built even when it is not
            // shown.
            val mDialog = OverlayViewFactory().createView(30)
            if (!isOverlayPending()) {
                OverlayWindowManager.show(mDialog)
            }
        }

        // The service keeps no work running; it ends right after the one show attempt.
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    // True while the stored next-show time of a repeat mode has not passed yet;
    // once it has passed, the next time is scheduled and false is returned.
    fun isOverlayPending(): Boolean {
        var isPending = false
        val overlayMode = AppState.getOverlayMode()
        val overlayTime = AppState.getOverlayTime().toLong()
        val todayTime = System.currentTimeMillis()

        // Mode "0" is never pending. repeat_10 and repeat_30 move the next time 600000 or 1800000
        // ms ahead of now. Any other mode is shown once after its time passes and then reset to
        // "0". For example, repeat_10 shown at time t is pending for starts before t plus 600000.
        when {
            overlayMode.contentEquals("0") -> {
                isPending = false
            }
            overlayMode.contentEquals("repeat_10") -> {
                if(todayTime > overlayTime){
                    AppState.setOverlayState("repeat_10",(todayTime + (1000 * 60 * 10)).toString())
                    isPending = false
                } else {
                    isPending = true
                }
            }
            overlayMode.contentEquals("repeat_30") -> {
                if(todayTime > overlayTime){
                    AppState.setOverlayState("repeat_30",(todayTime + (1000 * 60 * 30)).toString())
                    isPending = false
                } else {
                    isPending = true
                }
            }
            else -> {
                if(todayTime > overlayTime){
                    AppState.setOverlayState("0", "0")
                    isPending = false
                }else{
                    isPending = true
                }
            }
        }
        return isPending
    }
}
