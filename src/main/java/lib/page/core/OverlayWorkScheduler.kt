package lib.page.core

/**
 * Schedules the overlay's work under one unique name.
 */
class OverlayWorkScheduler {
    companion object {
        @JvmField
        val instance = OverlayWorkScheduler()
    }

    fun getUniqueWorkName(): String = "overlay_work"
}
