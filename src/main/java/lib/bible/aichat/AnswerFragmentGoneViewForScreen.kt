/*
 * Completes the given deferred with a bitmap of the fragment's view.
 */
package lib.bible.aichat

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred

internal suspend fun AnswerFragment.goneViewForScreen(
    screen: CompletableDeferred<Bitmap>,
): Boolean {
    // Returns false, leaving the earlier value, if the deferred was already completed.
    return screen.complete(getBitmapFromView())
}
