/*
 * Loads a PubMatic native ad for an ad dialog and shows it once rendered. loadAd configures the
 * SDK and starts a loader, or reports failure to the dialog if the keyset has no ad unit id. On
 * receipt, the ad is rendered into an inflated medium template. The render callback stores the
 * resulting view, which makes isReady true and lets showAd attach it. Calling showAd before that
 * render callback has no effect.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView
import com.pubmatic.sdk.nativead.views.POBNativeTemplateView
import java.net.MalformedURLException
import java.net.URL
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeAdController(context: BaseActivity2, dialog: AdDialog, duration: Long, action: String) : BaseAdController(context, dialog, duration, action) {
    private val tag = "NativeStandardActivity"
    private val placementId = "YOUR_PUB_ID"
    private val adSlotId = 10054

    private var nativeAdLoader: NativeAdLoader? = null
    /**
     * Set only from the render callback; being non-null is what marks the ad as ready.
     */
    private var nativeAdView: POBNativeAdView? = null
    private var nativeAd: NativeAd? = null

    override fun destroyAd() {
        CLog.d("Destory")
        nativeAd?.destroy()
        nativeAdLoader?.destroy()
    }

    override fun loadAd(adModel: KeysetModel) {
        CLog.d("Load Start : $this")
        // A value stored under ad_unit_id that is not a String makes this cast throw.
        val adUnitId  = adModel.keySet["ad_unit_id"] as String?
        if (adUnitId != null) {
            AdSdk.setLogLevel(AdSdk.LogLevel.All);
            nativeAdLoader = NativeAdLoader(getContext(), placementId,  adSlotId, adUnitId, NativeTemplateType.MEDIUM)
            val appInfo = AppInfo()
            try {
                // The store URL is built from the package name. If it fails, the exception is only
                // printed and the app info is still applied, without a store URL.
                appInfo.setStoreUrl(URL("https://play.google.com/store/apps/details?id=" + getContext().packageName))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            AdSdk.setAppInfo(appInfo);
            // The listener keeps the keyset model so that a failed request reports the same model
            // back to the dialog.
            nativeAdLoader?.setListener(
                NativeLoadListener(
                    adModel
                )
            )
            nativeAdLoader?.load()
        } else {
            getDialog().onLoadFail(adModel)
        }
    }

    override fun isReady(): Boolean {
        return nativeAdView != null
    }

    override fun showAd(container: ViewGroup) {
        CLog.e("showNative Admob : $nativeAdView")
        if (nativeAdView != null) {
            // A view that already has a parent makes addView throw, so the ad view can be attached
            // to only one container at a time.
            container.addView(nativeAdView)
        }
    }

    override fun renderAd(adModel: KeysetModel, container: ViewGroup) {
    }

    private fun inflateTemplateView(): POBNativeTemplateView? {
        // Binds the inflated layout's views to the template's asset slots and wires the close
        // button to dismiss the dialog, allowing state loss, with click throttling.
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutPubmaticNativeFullBinding.inflate(inflater)
        val adView = binding.root as POBNativeAdMediumTemplateView
        adView.setAdIcon(binding.adIcon)
        adView.setMainImage(binding.mainImage)
        adView.setTitle(binding.title)
        adView.setDescription(binding.description)
        adView.setIconImage(binding.iconImage)
        adView.setCta(binding.ctaText)
        binding.adClose.onThrottleClick {
            getDialog().dismissAllowingStateLoss()
        }
        return adView
    }



    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
    }

    fun setAdView(adView: POBNativeAdView?) {
        this.nativeAdView = adView
    }

    inner class NativeLoadListener(private val keysetModel: KeysetModel) : NativeAdLoaderListener {
        override fun onAdReceived(nativeAdLoader: NativeAdLoader, nativeAd: NativeAd) {
            CLog.d(tag, "Ad Received")
            setNativeAd(nativeAd)
            // Each received ad is rendered into a fresh template with a new event listener, whose
            // onAdRendered completes the readiness.
            nativeAd.render(inflateTemplateView(), NativeEventListener())
        }

        override fun onAdRequestFailed(nativeAdLoader: NativeAdLoader, error: AdError) {
            CLog.e(tag, error.toString())
            getDialog().onLoadFail(keysetModel)
        }
    }

    inner class NativeEventListener : NativeAdListener {
        override fun onAdOpened(nativeAd: NativeAd) {
            CLog.d(tag, "Ad Opened")
        }

        override fun onAdImpression(nativeAd: NativeAd) {
            CLog.d(tag, "Ad recorded Impression")
        }

        override fun onAdClicked(nativeAd: NativeAd) {
            CLog.d(tag, "Ad Clicked")
        }

        override fun onAdError(nativeAd: NativeAd, error: AdError) {
            CLog.e(tag, error.toString())
        }

        override fun onAssetClicked(nativeAd: NativeAd, assetId: String) {
            CLog.d(tag, "Ad clicked for asset id - $assetId")
        }

        override fun onAdRendered(nativeAd: NativeAd) {
            CLog.d(tag, "Ad Rendered")
            nativeAd?.let {
                setNativeAd(nativeAd)
                // The view stored here is what showAd adds to the container.
                setAdView(nativeAd.getAdView())
            }
        }

        override fun onAdClosed(nativeAd: NativeAd) {
            CLog.d(tag, "Ad Closed")
        }

        override fun onAppLeaving(nativeAd: NativeAd) {
            CLog.d(tag, "App Leaving")
        }

    }
}
