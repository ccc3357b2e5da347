package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadElementFinder : LambdaBase<ThreadContextElement<*>?>(2),
    Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {

    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        // Keeps the first thread-bound element in fold order and ignores any later ones.
        return found ?: (element as? ThreadContextElement<*>)
    }
}
