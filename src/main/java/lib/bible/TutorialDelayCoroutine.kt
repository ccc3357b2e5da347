package lib.bible

import kotlinx.coroutines.delay

/**
 * Suspends for 300 ms; used while setting up the button tutorial.
 */
suspend fun tutorialDelay() {
    // Suspends the coroutine without blocking the calling thread.
    delay(300)
}
