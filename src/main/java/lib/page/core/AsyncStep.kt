/*
 * Declares a suspending step that runs for an owner and accepts results.
 */
package lib.page.core

interface AsyncStep {
    suspend fun run(owner: Any)
    fun accept(result: Any)
}
