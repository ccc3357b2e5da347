package lib.bible

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.SpotlightCallback

/**
 * Starts the given animation on the tutorial buttons and shows the tutorial texts when the
 * spotlight starts, and clears the animations when it ends.
 */
class TutorialAnimationListener(
    private val fragment: MainFragment,
    private val animation: Animation,
    private val textViews: List<TextView>
) : SpotlightCallback {
    override fun onStarted() {
        // The work runs in the fragment's lifecycleScope, so it is cancelled once that lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch {
            fragment.binding.actionbar.buttonDelivery.startAnimation(animation)
            fragment.binding.actionbar.layoutCoupang.startAnimation(animation)
            fragment.binding.containerContent.fieldFabMother.startAnimation(animation)
            // The texts stay visible after onEnded, which only clears the animations.
            for (textView in textViews) {
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The button animations are cleared here, but the tutorial texts are left shown.
     */
    override fun onEnded() {
        fragment.lifecycleScope.launch {
            fragment.binding.actionbar.buttonDelivery.clearAnimation()
            fragment.binding.actionbar.layoutCoupang.clearAnimation()
            fragment.binding.containerContent.fieldFabMother.clearAnimation()
        }
    }

}
