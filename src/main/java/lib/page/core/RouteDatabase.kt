package lib.page.core

/**
 * A set of routes that failed. A failed route stays recorded until it is
 * removed with [removeRoute].
 */
public class RouteDatabase {
    /**
     * Guarded by this instance's monitor, since every accessor below is synchronized.
     */
    private val failedRoutes = mutableSetOf<ConnectionRoute>()

    /** Remove [route] from the failures database. */
    @Synchronized
    public fun removeRoute(route: ConnectionRoute) {
        failedRoutes.remove(route)
    }

    /** Records a failure connecting to [failedRoute]. */
    @Synchronized
    public fun addFailedRoute(failedRoute: ConnectionRoute) {
        // Recording an already recorded route leaves the set unchanged.
        failedRoutes.add(failedRoute)
    }

    /** Returns true if [route] has been recorded as failed. */
    @Synchronized
    public operator fun contains(route: ConnectionRoute): Boolean {
        return route in failedRoutes
    }

}
