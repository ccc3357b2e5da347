package lib.page.core

/** Posted when the verse screen opens the day's reading in the prayer screen. */
class TodayEvent(val isOpened: Boolean)
