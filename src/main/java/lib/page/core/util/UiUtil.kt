package lib.page.core.util

import android.content.res.Resources
import android.util.TypedValue

object UiUtil {
    /** Density-independent pixels in pixels of this screen. */
    fun getPixel(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}
