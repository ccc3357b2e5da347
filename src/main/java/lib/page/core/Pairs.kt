package lib.page.core

/**
 * a pairOf b wraps both values in a Pair.
 */
infix fun <A, B> A.pairOf(that: B): Pair<A, B> = Pair(this, that)
