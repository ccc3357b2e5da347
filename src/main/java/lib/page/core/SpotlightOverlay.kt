/*
 * Draws a coach-mark layer over an activity. The builders collect targets (anchor views, hole
 * shape, an overlay view, a callback) and the dim colour and fade. start() adds one full-size view
 * to the window's decor view, and its onDraw paints the dim colour and then clears a shape at each
 * anchor's centre. finish() returns at once when that view is not attached, so calling it twice is
 * harmless. Listeners hear onStarted as the fade begins, not when it ends.
 */
package lib.page.core

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/** Told when a spotlight target shows and when the spotlight over it ends. */
interface SpotlightCallback {
    fun onStarted()
    fun onEnded()
}

/** The hole a spotlight cuts around an anchor's centre. */
interface TargetShape {
    fun draw(canvas: Canvas, centerX: Float, centerY: Float, paint: Paint)
}

/**
 * The radius is in pixels, drawn around the anchor's centre.
 */
class CircleTargetShape(private val radius: Float) : TargetShape {
    override fun draw(canvas: Canvas, centerX: Float, centerY: Float, paint: Paint) =
        canvas.drawCircle(centerX, centerY, radius, paint)
}

class RoundedRectangleTargetShape(
    private val height: Float,
    private val width: Float,
    private val radius: Float
) : TargetShape {
    /**
     * The rectangle is centred on the anchor: width 200 and height 80 at centre (300, 500) span
     * 200 to 400 across and 460 to 540 down.
     */
    override fun draw(canvas: Canvas, centerX: Float, centerY: Float, paint: Paint) =
        canvas.drawRoundRect(
            centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2,
            radius, radius, paint
        )
}

/** What one spotlight shows: the views it lights, the hole's shape, and a view laid over it all. */
class SpotlightTarget private constructor(
    val anchors: List<View>,
    val shape: TargetShape,
    val overlay: View?,
    val listener: SpotlightCallback?
) {
    class Builder {
        private var anchors: List<View> = emptyList()
        /**
         * With no shape set, a target cuts a circle of radius 100 px.
         */
        private var shape: TargetShape = CircleTargetShape(100f)
        private var overlay: View? = null
        private var listener: SpotlightCallback? = null

        /**
         * setAnchor and setAnchors replace each other; the last call wins.
         */
        fun setAnchor(view: View) = apply { anchors = listOf(view) }
        fun setAnchors(views: List<View>) = apply { anchors = views }
        fun setShape(shape: TargetShape) = apply { this.shape = shape }
        fun setOverlay(view: View) = apply { overlay = view }
        fun setOnTargetListener(listener: SpotlightCallback) = apply { this.listener = listener }
        fun build() = SpotlightTarget(anchors, shape, overlay, listener)
    }
}

/**
 * Dims the whole window but for holes over the targets' anchors, with each target's overlay on top;
 * it takes every touch that the overlay leaves. start() fades it in and tells the targets'
 * listeners; finish() takes it away and tells them it ended.
 */
class SpotlightOverlay private constructor(
    private val activity: Activity,
    private val targets: List<SpotlightTarget>,
    private val backgroundColor: Int,
    private val interpolator: TimeInterpolator,
    private val duration: Long
) {
    private val root = activity.window.decorView as ViewGroup
    private val view = SpotlightView()

    fun start() {
        // Added to the decor view, so it covers the whole window above the activity's content.
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        for (target in targets) {
            // Every overlay is added before the fade, so it fades in together with the dim layer.
            target.overlay?.let { view.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        }
        // Starts from transparent each time, then fades to opaque over the builder's duration.
        view.alpha = 0f
        view.animate().alpha(1f).setInterpolator(interpolator).setDuration(duration).start()
        targets.forEach { it.listener?.onStarted() }
    }

    fun finish() {
        // Not attached means never started or already finished, so the listeners are not told a
        // second time.
        if (view.parent == null) return
        // Removed at once, with no fade-out.
        root.removeView(view)
        targets.forEach { it.listener?.onEnded() }
    }

    @SuppressLint("ViewConstructor")
    private inner class SpotlightView : FrameLayout(activity) {
        /**
         * CLEAR mode erases the pixels it covers in the layer, which turns each shape into a hole
         * in the dim colour.
         */
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        /**
         * Reused on every draw, so onDraw does not allocate new arrays.
         */
        private val location = IntArray(2)
        private val anchorLocation = IntArray(2)

        init {
            // A FrameLayout skips onDraw by default; without this line, no dim colour or holes
            // would appear.
            setWillNotDraw(false)
            // Clickable, so touches that the overlay children do not handle end here instead of
            // reaching the screen below.
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            // An offscreen layer keeps the CLEAR to the dim colour drawn in it; restoreToCount
            // then draws the holed layer over the window.
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(backgroundColor)
            // Anchors are located in window coordinates, then shifted into this view's
            // coordinates. With the view at (0, 0), an 80×40 anchor at (120, 400) gives a centre
            // of (160, 420).
            getLocationInWindow(location)
            for (target in targets) {
                for (anchor in target.anchors) {
                    anchor.getLocationInWindow(anchorLocation)
                    target.shape.draw(
                        canvas,
                        anchorLocation[0] - location[0] + anchor.width / 2f,
                        anchorLocation[1] - location[1] + anchor.height / 2f,
                        holePaint
                    )
                }
            }
            canvas.restoreToCount(layer)
        }
    }

    class Builder(private val activity: Activity) {
        private var targets: List<SpotlightTarget> = emptyList()
        /**
         * ARGB black at alpha 0x99, which is 153 of 255.
         */
        private var backgroundColor = 0x99000000.toInt()
        /**
         * A deceleration factor of 2 slows the fade more sharply towards its end than the default
         * factor of 1.
         */
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var duration = 300L

        fun setTargets(targets: List<SpotlightTarget>) = apply { this.targets = targets }
        /**
         * The colour resource is resolved when this is called, using the activity's current theme.
         */
        fun setBackgroundColorRes(colorRes: Int) = apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }
        fun setAnimation(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        fun build() = SpotlightOverlay(activity, targets, backgroundColor, interpolator, duration)
    }
}
