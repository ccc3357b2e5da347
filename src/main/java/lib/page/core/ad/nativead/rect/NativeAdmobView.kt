package lib.page.core.ad.nativead.rect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import lib.page.core.AdError
import lib.page.core.NativeAd
import lib.page.core.NativeAdLoader
import lib.page.core.NativeAdLoaderListener
import lib.page.core.NativeTemplateType
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * The box that shows a native ad inside a screen; it reports whether an ad could be shown.
 */
class NativeAdmobView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnAdLoadListener {
        fun onLoaded()
        fun onFail()
    }

    /** Loads the native ad that adModel's keys name for placement into this box. */
    fun loadAd(placement: String, adModel: KeysetModel, listener: OnAdLoadListener) {
        val adUnitId = adModel.keySet["ad_unit_id"] as String? ?: return listener.onFail()
        val loader = NativeAdLoader(context, placement, 0, adUnitId, NativeTemplateType.MEDIUM)
        loader.setListener(object : NativeAdLoaderListener {
            override fun onAdReceived(nativeAdLoader: NativeAdLoader, nativeAd: NativeAd) {
                addView(nativeAd.getAdView() ?: return listener.onFail())
                listener.onLoaded()
            }

            override fun onAdRequestFailed(nativeAdLoader: NativeAdLoader, error: AdError) = listener.onFail()
        })
        loader.load()
    }
}
