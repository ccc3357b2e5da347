package lib.page.core

import android.view.ViewGroup
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Loads one ad for an ad action of a screen and shows it in the dialog it reports to.
 */
abstract class BaseAdController(
    private val context: BaseActivity2, private val dialog: AdDialog, val duration: Long, val action: String
) {
    fun getContext() = context

    fun getDialog() = dialog

    abstract fun destroyAd()

    abstract fun loadAd(adModel: KeysetModel)

    abstract fun isReady(): Boolean

    abstract fun showAd(container: ViewGroup)

    abstract fun renderAd(adModel: KeysetModel, container: ViewGroup)
}
