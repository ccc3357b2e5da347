/*
 * Shows one image in an ImageView that fills the inflated root. A drawable id is set directly, and
 * any other extra value goes through Glide as a string with a placeholder. A ScaleGestureDetector
 * scales the view between 1x and 5x. The touch listener lets only a plain one-finger tap through
 * as a click, and the click finishes the activity.
 */
package lib.bible.pray

import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import lib.bible.databinding.ActivityPrayPinchBinding

/**
 * One image full screen: pinch zooms it, a tap closes the screen. The image comes under IMAGEURL
 * as a URL or file path, or as a drawable id.
 */
class PrayPinchActivity : AppCompatActivity() {
    companion object {
        const val IMAGEURL = "image_url"
    }

    private lateinit var image: ImageView
    private var scale = 1f
    private var scaled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrayPinchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        image = ImageView(this)
        (binding.root as ViewGroup).addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        when (val source = intent.extras?.get(IMAGEURL)) {
            is Int -> image.setImageResource(source)
            null -> finish()
            else -> Glide.with(this).load(source.toString()).placeholder(lib.bible.R.drawable.pray_overlay_default).into(image)
        }
        val detector = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scaled = true
                // Scale builds up across gestures. At 4x a factor of 1.5 gives 6, which is clamped
                // to 5. A pinch below 1x snaps back to 1.
                scale = (scale * detector.scaleFactor).coerceIn(1f, 5f)
                image.scaleX = scale
                image.scaleY = scale
                return true
            }
        })
        image.setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) scaled = false
            detector.onTouchEvent(event)
            // A tap counts only on the up event of a gesture that never scaled, with one pointer
            // and no scale in progress. scaled is cleared on each ACTION_DOWN, so an earlier pinch
            // does not block later taps.
            if (event.action == MotionEvent.ACTION_UP && !detector.isInProgress && !scaled && event.pointerCount == 1) view.performClick()
            // Returning true consumes every event, so the detector sees the whole gesture.
            true
        }
        image.setOnClickListener { finish() }
    }
}
