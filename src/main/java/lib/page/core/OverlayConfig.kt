package lib.page.core

/** The overlay's delivery settings before the user has chosen any. */
class OverlayConfig(val delayMinutes: Int) {
    companion object {
        @JvmField
        val DEFAULT = OverlayConfig(TERM.TWELVE.time)
    }
}
