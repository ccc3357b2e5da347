/*
 * Starts the given animation on the emotion check button, except while emotion step equals 1.
 */
package lib.bible.pray

import android.view.animation.Animation

fun PrayActivity.cycleEmotionAnimation(listener: Animation) {
    if(viewModel.emotionstep.value != 1) {
        binding.emotionBtnCheck.startAnimation(listener)
    }
}
