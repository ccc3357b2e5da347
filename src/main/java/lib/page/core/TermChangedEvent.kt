package lib.page.core

/** Posted on the EventBus when the overlay's delivery interval (DeliverySetting.getTermKey()) changes. */
class TermChangedEvent
