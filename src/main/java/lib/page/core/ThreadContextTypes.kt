package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** A named marker value, compared by identity. */
class NamedSymbol(val symbol: String) {
    override fun toString() = "<$symbol>"
}

/** The old values of the n thread-bound elements of a context, restored in reverse order. */
class ThreadBoundState(val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    private var count = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[count] = value
        elements[count++] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        for (i in count - 1 downTo 0) elements[i]!!.restoreThreadContext(context, values[i])
    }
}

/** A lock state with no waiters; locked names whether it is held. */
class EmptyLockState(@JvmField val locked: NamedSymbol)
