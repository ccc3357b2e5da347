package lib.page.core.ui.slidetounlock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The slide-to-unlock track of the main and prayer screens. It holds the thumb views that the
 * layouts place in it: a drag moves the first child (the thumb) along the track and reports the
 * progress to the [SlideListener]; [reset] brings the thumb back.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: SlideListener? = null
    private var downX = 0f
    private var progress = 0f

    fun setSlideListener(listener: SlideListener) {
        this.listener = listener
    }

    /** The whole track takes the touch, the thumb's own views included. */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                progress = 0f
                listener?.onSlideStart(this)
            }
            MotionEvent.ACTION_MOVE -> {
                val track = (width - (getChildAt(0)?.width ?: 0)).coerceAtLeast(1)
                progress = ((event.x - downX) / track).coerceIn(0f, 1f)
                getChildAt(0)?.translationX = progress * track
                listener?.onSlide(this, progress)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onSlideFinished(this, progress >= 1f)
        }
        return true
    }

    fun reset() {
        progress = 0f
        getChildAt(0)?.animate()?.translationX(0f)?.setDuration(200L)?.start()
    }
}
