package lib.page.core

import kotlin.coroutines.CoroutineContext

internal object ThreadElementFinder : LambdaBase<ThreadBoundElement<*>?>(2),
    Function2<ThreadBoundElement<*>?, CoroutineContext.Element, ThreadBoundElement<*>?> {

    override fun invoke(found: ThreadBoundElement<*>?, element: CoroutineContext.Element): ThreadBoundElement<*>? {
        // Keeps the first thread-bound element in fold order and ignores any later ones.
        return found ?: (element as? ThreadBoundElement<*>)
    }
}
