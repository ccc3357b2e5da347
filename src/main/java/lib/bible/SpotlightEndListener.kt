package lib.bible

import lib.page.core.Prefs
import lib.page.core.SpotlightCallback
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * Logs the end of the delivery box spotlight and opens the box at the current page index.
 */
class SpotlightEndListener(private val fragment: MainFragment) : SpotlightCallback {
    override fun onStarted() {}

    override fun onEnded() {
        CLog.d("GHLEE", "end spotlight")
        if (Prefs.getBoolean("IS_UPDATE_USER_STRING", false)) {
            EventLogger.sendEventLog("spotlight_end_old_user")
        } else {
            EventLogger.sendEventLog("spotlight_end_new_user")
        }

        // The flag is stored before the box is opened.
        Prefs.putBoolean("NO_AD_ONETIME", true)

        // An empty list skips the click; pageIndex must be inside the list or get throws.
        if (fragment.viewModel.boxFlow.value.isNotEmpty()) {
            fragment.viewModel.itemClick((fragment.viewModel.boxFlow.value)
                .get(fragment.viewModel.pageIndex.value).boxId)
        }
    }
}
