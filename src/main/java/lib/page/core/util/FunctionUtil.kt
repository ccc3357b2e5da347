package lib.page.core.util

import kotlin.random.Random

object FunctionUtil {
    /** A random number from 0 until [bound]. */
    fun randomInt(bound: Int): Int = Random.nextInt(bound)
}
