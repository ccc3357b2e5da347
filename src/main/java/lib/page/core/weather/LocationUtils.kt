package lib.page.core.weather

import kotlin.math.roundToInt

/** Weather values as the delivery box shows them. */
object LocationUtils {
    /** A temperature in whole degrees. */
    fun getTemp(temp: Double): String = temp.roundToInt().toString()
}
