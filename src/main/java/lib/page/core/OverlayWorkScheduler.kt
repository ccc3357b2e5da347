package lib.page.core

/** The overlay's background work, known to WorkManager under one unique name. */
class OverlayWorkScheduler {
    object Keys {
        const val workName = "overlay_work"
    }

    fun getUniqueWorkName(): String = Keys.workName

    companion object {
        @JvmField
        val instance = OverlayWorkScheduler()
    }
}
