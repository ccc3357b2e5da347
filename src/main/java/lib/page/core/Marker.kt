/*
 * Empty marker interface; it declares no members at all.
 */
package lib.page.core

interface Marker {
}
