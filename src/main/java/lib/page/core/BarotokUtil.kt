package lib.page.core

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * After a page reveals a section, brings it into view when it lies below the visible part of the
 * scroll.
 */
object BarotokUtil {
    fun checkDisableBarotokFloating(scroll: NestedScrollView, section: View) {
        if (section.top > scroll.scrollY + scroll.height) scroll.smoothScrollTo(0, section.top)
    }
}
