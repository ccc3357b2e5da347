/*
 * Handler node tied to a JobImpl: it always reports active and has no parent list, and dispose
 * unlinks it from job, which must be set first.
 */
package lib.page.core

import kotlinx.coroutines.DisposableHandle

abstract class AbstractJob : CompletionHandlerSupport(), DisposableHandle, IncompleteState {
    lateinit var job: JobImpl

    override val parent: HandlerList? get() = null
    override fun isActive(): Boolean = true
    override fun dispose() { job.removeNode(this) }
    override fun toString(): String =
            "$classSimpleName@$hexAddress[job@${job.hexAddress}]"
}
