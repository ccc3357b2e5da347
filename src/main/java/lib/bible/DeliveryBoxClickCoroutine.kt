package lib.bible

import android.view.View
import lib.page.core.AdPlacements
import lib.page.core.DeliveryBoxItem
import lib.page.core.Prefs

/**
 * Handles a click on a delivery box: shows the box tutorial until the user has clicked a box,
 * otherwise opens the box, first through a native ad if the preference from
 * `AdPlacements.prefKey()` is set.
 */
suspend fun MainFragment.deliveryBoxClick(receiver: DeliveryBoxItem) {
    // Until a box has been clicked, a click shows the tutorial and does not open the box.
    if (!Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false)) {
        if (AdPlacements.isLargeLayout()) {
            content_scroll?.scrollTo(0, 0)
        }
        showDeliveryBoxTutorial()
    } else {
        // Storing 2 stops the later box lists from replaying the lottie.
        if (isLastLotti) {
            lottie_delivery_box.visibility = View.GONE
            lottie_delivery_box.cancelAnimation()
            Prefs.putInt("SHOW_CLCIK_TIME_LOTTIE", 2)
        }
        // An unset key counts as true; the box opens only in the ad callback.
        if(Prefs.getBoolean(AdPlacements.prefKey(), true)) {
            (activity as MainActivity2).showNativeAd("delivery_box_click") {
                (activity as MainActivity2).preloadAd("delivery_box_click")
                startDeliveryBox(receiver)
            }
        } else {
            startDeliveryBox(receiver)
        }
    }
}
