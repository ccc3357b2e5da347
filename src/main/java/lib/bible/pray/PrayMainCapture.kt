package lib.bible.pray

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import lib.bible.pray.PrayViewModel.FlowEvent

/**
 * With ok, captures the whole page and then puts the screen back into its normal look; the
 * deferred gets the capture. Without ok it gets null.
 */
suspend fun goneViewTask(ok: Boolean, deferred: CompletableDeferred<Bitmap?>, fragment: PrayMainFragment) {
    if (ok) {
        val scroll = fragment.binding.layoutPrayScroll
        deferred.complete(fragment.getBitmapFromView(scroll, scroll.width, scroll.height))
        fragment.goneViewForScreen(false)
    } else {
        deferred.complete(null)
    }
}

/**
 * Draws the page onto the capture's canvas on the main thread and hands the bitmap on.
 */
fun drawBitmapOnMain(fragment: PrayMainFragment, canvas: Canvas, deferred: CompletableDeferred<Bitmap>, bitmap: Bitmap) {
    fragment.binding.layoutPrayScroll.draw(canvas)
    deferred.complete(bitmap)
}

/**
 * The page's own events: the activity's collector already finishes, reloads and dates the
 * prayer, so the page has nothing more to do for them.
 */
fun flowEventCollector(fragment: PrayMainFragment) = FlowCollector<FlowEvent> { }
