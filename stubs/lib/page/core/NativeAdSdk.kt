// Stand-in for the native-ad network SDK (PubMatic-shaped; an ad service that no registry here serves). It
// never fills an ad: a loader's load() reports "no fill" to its listener at once, so the caller's fail path
// runs and the screen goes on. No NativeAd is ever made.
package lib.page.core

import android.content.Context
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.views.POBNativeTemplateView
import java.net.URL

class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError $code: $message"
}

enum class NativeTemplateType { MEDIUM }

interface NativeAdLoaderListener {
    fun onAdReceived(nativeAdLoader: NativeAdLoader, nativeAd: NativeAd)
    fun onAdRequestFailed(nativeAdLoader: NativeAdLoader, error: AdError)
}

interface NativeAdListener {
    fun onAdOpened(nativeAd: NativeAd)
    fun onAdImpression(nativeAd: NativeAd)
    fun onAdClicked(nativeAd: NativeAd)
    fun onAdError(nativeAd: NativeAd, error: AdError)
    fun onAssetClicked(nativeAd: NativeAd, assetId: String)
    fun onAdRendered(nativeAd: NativeAd)
    fun onAdClosed(nativeAd: NativeAd)
    fun onAppLeaving(nativeAd: NativeAd)
}

interface NativeAd {
    fun render(templateView: POBNativeTemplateView?, listener: NativeAdListener)
    fun getAdView(): POBNativeAdView?
    fun destroy()
}

class NativeAdLoader(
    context: Context, placementId: String, adSlotId: Int, adUnitId: String, templateType: NativeTemplateType
) {
    private var listener: NativeAdLoaderListener? = null

    fun setListener(listener: NativeAdLoaderListener?) {
        this.listener = listener
    }

    fun load() {
        listener?.onAdRequestFailed(this, AdError(NO_FILL, "No ads available"))
    }

    fun destroy() {
        listener = null
    }

    companion object {
        const val NO_FILL = 1002
    }
}

object AdSdk {
    enum class LogLevel { All }

    fun setLogLevel(level: LogLevel) {}

    fun setAppInfo(appInfo: AppInfo) {}
}

class AppInfo {
    private var storeUrl: URL? = null

    fun setStoreUrl(url: URL) {
        storeUrl = url
    }
}
