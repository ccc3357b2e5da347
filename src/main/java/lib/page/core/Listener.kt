/*
 * Listener type extending BaseListener without adding any members.
 */
package lib.page.core

public interface Listener : BaseListener {

}
