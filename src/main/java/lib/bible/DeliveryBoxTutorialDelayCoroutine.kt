package lib.bible

import kotlinx.coroutines.delay

/**
 * Suspends for 300 ms; used while setting up the delivery box tutorial.
 */
suspend fun deliveryBoxTutorialDelay() {
    // Suspends the coroutine without blocking the calling thread.
    delay(300)
}
