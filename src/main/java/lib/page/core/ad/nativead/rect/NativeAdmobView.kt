package lib.page.core.ad.nativead.rect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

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
}
