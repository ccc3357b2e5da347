package lib.page.core

/**
 * A row of the delivery box pager: the box it shows.
 */
data class DeliveryItem(val item: DeliveryBoxItem?)
