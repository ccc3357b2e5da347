package lib.bible

import kotlinx.coroutines.flow.FlowCollector
import lib.bible.pray.PrayActivity
import lib.page.core.Prefs

/**
 * Collects the banner visibility flag and shows the delivery banner when it is set.
 */
class BannerVisibilityCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = collectBanner(value)

    suspend fun collectBanner(visible: Boolean) {
        // While PRAY_STATUS is set the banner never shows, and a false flag never hides it.
        if (!Prefs.getBoolean(PrayActivity.PRAY_STATUS, false)) {
            if (visible) {
                fragment.showDeliveryBanner()
            }
        }
    }
}
