/*
 * Resource contract exposing its type plus open and cancelled flags.
 */
package lib.page.core

public interface ActiveResource : Resource {
    public val type: ResourceType

    public val isOpen: Boolean

    public val isCancelled: Boolean

}
