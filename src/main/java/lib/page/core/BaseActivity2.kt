package lib.page.core

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's screens: the ad calls every screen makes. No ad is shown here (the ad
 * services are not part of this build), so a native ad's close callback runs at once and the
 * screen goes on.
 */
open class BaseActivity2 : AppCompatActivity() {
    @get:JvmName("adControllerValue")
    val adController: AdController = AdController()

    fun getAdController(): AdController = adController

    fun preloadAd(adAction: String, startRaw: Int = 0) {
    }

    fun showNativeAd(
        adAction: String,
        startRaw: Int = 0,
        repeatRaw: Int? = null,
        msg: String? = "",
        doOnClose: () -> Unit = {}
    ) {
        doOnClose()
    }
}
