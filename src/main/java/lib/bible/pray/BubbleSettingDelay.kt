/*
 * Suspends the calling coroutine for five seconds without blocking its thread.
 */
package lib.bible.pray

import kotlinx.coroutines.delay

suspend fun PrayActivity.bubbleSettingDelay() {
    delay(5_000L)
}
