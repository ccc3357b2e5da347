package lib.page.core

/**
 * a pairOf b wraps both values in an IndexedList.
 */
infix fun <A, B> A.pairOf(that: B): IndexedList<A, B> = IndexedList(this, that)
