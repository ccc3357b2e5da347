package lib.page.core

import android.view.View

object VisibilityHelper {
    /** Shows [view] when the stored flag is on, else removes it from the layout. */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
