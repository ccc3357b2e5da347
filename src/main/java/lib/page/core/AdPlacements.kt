package lib.page.core

/**
 * Where the app places its ads and the switches around them, as the remote ad config would set them.
 * No remote config is served here, so each holds its default: ads at the bottom of the main screen,
 * every delivery on, the usual layout, and a box's ad before the box opens unless its flag says after.
 */
enum class AdPlacements(val placement: String) {
    /** The ad shown after a delivery opened from the delivery box. */
    NAV_PRAY("delivery_box_after");

    enum class Position {
        TOP, BOTTOM, FIXED;

        fun isTop() = this == TOP
        fun isBottom() = this == BOTTOM
        fun isFixed() = this == FIXED
    }

    class Delivery(val deliveryPreloadKey: String, val isUserSetFull: Boolean)

    class DeliveryBox(private val enabled: Boolean) {
        fun isEnabled() = enabled
    }

    class UserDelivery {
        fun placementId() = getBoxAdPlacement()
        fun boxFlagKey() = getBoxAdPrefKey()
    }

    companion object {
        /** The main screen's ad position. */
        val current = Position.BOTTOM
        val delivery = Delivery("delivery_preload", true)
        val deliveryBox = DeliveryBox(false)
        val userDelivery = UserDelivery()

        fun isLargeLayout() = false

        fun getBoxAdPlacement() = NAV_PRAY.placement

        /** The flag, on when unset, that shows a box's ad before the box opens; off, it shows after the delivery. */
        fun getBoxAdPrefKey() = "box_ad_before_open"

        fun prefKey() = getBoxAdPrefKey()
    }
}
