package lib.bible.pray

import android.view.View

/**
 * Hides the pray guide image and frees its layout space.
 */
fun PrayActivity.hidePrayGuide() {
    binding.imagePrayGuide.visibility = View.GONE
}
