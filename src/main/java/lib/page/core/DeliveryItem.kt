package lib.page.core

/**
 * A row of the delivery box pager: the box it shows and the row's number in the pager's list
 * (the page that shows it).
 */
data class DeliveryItem(val item: DeliveryBoxItem?, val boxId: Long = 0)

/** A row of the box list, as the list's collector takes it. */
typealias BoxItem = DeliveryItem
