/*
 * Exposes whether the holder is active, and its job if there is one.
 */
package lib.page.core

interface JobHolder {
    val isActive : Boolean
    val job: JobHandle?
}
