/*
 * Fold step that, for each ThreadContextElement, applies its thread-local value for the state's
 * context and records the element with its previous value in the shared ThreadBoundState, which is
 * returned for the next step.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadStateUpdater : Lambda<ThreadBoundState>(2),
    Function2<ThreadBoundState, CoroutineContext.Element, ThreadBoundState> {

    override fun invoke(state: ThreadBoundState, element: CoroutineContext.Element): ThreadBoundState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.append(element, oldValue)
        }
        return state
    }
}
