/*
 * Reports whether a flexibility value is anything other than INFLEXIBLE.
 */
package lib.page.core

fun TypeFlexibility.isFlexible(): Boolean =
        this != TypeFlexibility.INFLEXIBLE
