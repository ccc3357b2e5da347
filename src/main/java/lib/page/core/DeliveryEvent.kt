package lib.page.core

/** Posted when the verse screen shows a page; [isDelivery] when the page starts a chapter's deliveries. */
class DeliveryEvent(val isDelivery: Boolean)
