package lib.page.core

import java.util.concurrent.CopyOnWriteArrayList

/** Base of a job's completion handlers (AbstractJob). */
open class CompletionHandlerSupport

/** The state of a job that has not completed: whether it is active, and the list it belongs to. */
interface IncompleteState {
    val parent: HandlerList?
    fun isActive(): Boolean
}

/** The handlers installed on a job. */
class HandlerList : CopyOnWriteArrayList<AbstractJob>()

/** A job with its handlers; a disposed handler is removed from them. */
class JobImpl {
    val handlers = HandlerList()

    fun removeNode(node: AbstractJob) {
        handlers.remove(node)
    }
}

/** The handle of the work a JobHolder holds. */
interface JobHandle

/** The class name without its package, for toString. */
internal val Any.classSimpleName: String get() = this::class.java.simpleName

/** The identity hash in hex, for toString. */
internal val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))
