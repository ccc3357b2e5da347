package lib.page.core.ui.slidetounlock

/**
 * Follows a slide on a [SlideLayout]: its start, its progress from 0 to 1 across the track, and
 * its release (open when the thumb reached the end).
 */
interface SlideListener {
    fun onSlideStart(slider: SlideLayout)
    fun onSlide(slider: SlideLayout, process: Float)
    fun onSlideFinished(slider: SlideLayout, open: Boolean)
}
