package lib.page.core

object DateRangeChecker {
    /** Whether time lies between start and end (inclusive), all three written in the same date-time pattern. */
    fun isBetween(start: String, end: String, time: String): Boolean = time >= start && time <= end
}
