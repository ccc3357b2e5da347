package lib.page.core

import android.app.Activity
import lib.page.core.ad.AppOpenAdNetwork
import org.greenrobot.eventbus.EventBus

/** A screen's ads: the ad state the screen is in, and the app-open ad shown over it. */
class AdController(private val activity: Activity) {
    private var adState = 0

    fun setAdState(state: Int) {
        adState = state
    }

    /** The colour behind this screen's ads, the screen's theme colour. */
    var backgroundColor = 0
        private set

    fun updateBackgroundColor(color: Int) {
        backgroundColor = color
    }

    /** Shows the loaded app-open ad; its end is posted as a dismissed [AppOpenEvent]. */
    fun show() {
        AppOpenAdNetwork.show(activity) { EventBus.getDefault().post(AppOpenEvent(AppOpenEvent.DISMISSED)) }
    }
}
