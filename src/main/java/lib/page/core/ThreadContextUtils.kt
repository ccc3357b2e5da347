/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a coroutine
 * context. updateThreadContext returns an old state that must later be passed, with the same
 * context, to restoreThreadContext: the NO_THREAD_ELEMENTS sentinel, a single element's own old
 * value, or a ThreadBoundState covering several elements.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
@PublishedApi
internal val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS")
@JvmField
@PublishedApi
internal val COUNT_ALL: Function2<Any?, CoroutineContext.Element, Any?> = CountAllFolder
@JvmField
@PublishedApi
internal val FIND_THREAD_ELEMENT: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = ThreadElementFinder
@JvmField
@PublishedApi
internal val UPDATE_THREAD_STATE: Function2<ThreadBoundState, CoroutineContext.Element, ThreadBoundState> = ThreadStateUpdater
/**
 * Picks the undo path from the old state's shape; a single-element state is handed back to the
 * first ThreadContextElement found in the context.
 */
@PublishedApi
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadBoundState -> oldState.restore(context)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (context.fold(null, FIND_THREAD_ELEMENT) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }
    }
}

@PublishedApi
internal fun countThreadContextElements(context: CoroutineContext): Any {
    val found = context.fold(0, COUNT_ALL)
    return found!!
}

@PublishedApi
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // oldState may already hold a count or element from countThreadContextElements, which skips
    // that fold.
    val countOrElement = oldState ?: countThreadContextElements(context)
    when {
        // No thread-bound elements in the context
        countOrElement === 0 -> return NO_THREAD_ELEMENTS
        countOrElement is Int -> {
            return context.fold(ThreadBoundState(context, countOrElement), UPDATE_THREAD_STATE)
        }
        else -> {
            return (countOrElement as ThreadContextElement<*>).updateThreadContext(context)
        }
    }
}
