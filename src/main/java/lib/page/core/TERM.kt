package lib.page.core

/** Overlay delivery intervals, in minutes. */
enum class TERM(val time: Int) {
    /** Twelve hours: the interval before the user picks one. */
    TWELVE(12 * 60)
}
