package lib.page.core

/** The overlay's background work, known to WorkManager under one unique name. */
class OverlayWorkScheduler {
    object Keys {
        const val workName = "overlay_work"

        /** The minutes from leaving the verse screen to the overlay: the interval the overlay guide sets. */
        const val delayKey = "overlay_delay_minutes"
    }

    fun getUniqueWorkName(): String = Keys.workName

    companion object {
        @JvmField
        val instance = OverlayWorkScheduler()
    }
}
