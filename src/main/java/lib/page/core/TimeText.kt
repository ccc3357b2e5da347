package lib.page.core

/**
 * Two-digit clock parts: 7 gives "07".
 */
object TimeText {
    fun pad(value: Int): String = String.format("%02d", value)
}
