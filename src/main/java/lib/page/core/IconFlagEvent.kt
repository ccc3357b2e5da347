package lib.page.core

/**
 * Posted when the verse screen opens the day's reading in the prayer screen from one of its icons:
 * [isHidden] holds the verse screen's own deliveries back until it resumes.
 */
class IconFlagEvent(val isHidden: Boolean)

/** The name the verse screen's icons post it under. */
typealias TodayEvent = IconFlagEvent
