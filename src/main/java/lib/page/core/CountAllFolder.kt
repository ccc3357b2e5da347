/*
 * Fold step that counts ThreadContextElement entries from a start of 0: one element yields that
 * element itself, while two or more yield their count.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object CountAllFolder : Lambda<Any?>(2),
    Function2<Any?, CoroutineContext.Element, Any?> {

    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return countOrElement
        val count = countOrElement as? Int ?: 1
        return if (count == 0) element else (count + 1)
    }
}
