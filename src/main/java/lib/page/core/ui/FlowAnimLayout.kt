package lib.page.core.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The memo card that bounces once (a short rise and fall) each time it is tapped. */
class FlowAnimLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun playFlow() {
        animate().translationY(-height / 10f).setDuration(150).withEndAction {
            animate().translationY(0f).setDuration(150).start()
        }.start()
    }
}
