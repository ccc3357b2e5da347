/*
 * Wraps a single JobHolder in a field exposed directly to Java.
 */
package lib.page.core

internal class UiStateHolder(
    @JvmField
    val state: JobHolder
)
