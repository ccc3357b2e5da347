package lib.page.core

/**
 * A selected position and the list it points into, e.g. a quiz's index among its chapter's
 * quizzes.
 */
class IndexedList<A, B>(val first: A, val second: B) {
    /** The first value where it counts something (a number of due deliveries). */
    val count: A get() = first
}
