package lib.page.core

/** A one-argument callback. */
fun interface Callback1<in P, out R> {
    operator fun invoke(p: P): R
}
