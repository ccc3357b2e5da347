/*
 * Builds cold flows whose every collection runs in its own coroutine scope.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R {
    return coroutineScope { block() }
}

/**
 * collect returns only after all coroutines the block starts have finished.
 */
fun <R> scopedFlow(block: suspend CoroutineScope.(FlowCollector<R>) -> Unit) = object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        runScoped { block(collector) }
    }
}
