package lib.page.core

/**
 * The app-open ad's progress, posted on the EventBus: -1 idle, 0 failed, 1 loaded, 2 shown,
 * 3 dismissed, 4 not ready.
 */
class AppOpenEvent(val status: Int) {
    var isConsumed = false
        private set

    /** Marks the event as handled by the screen that received it. */
    fun consume() {
        isConsumed = true
    }

    companion object {
        const val DISMISSED = 3
        const val NOT_READY = 4
    }
}
