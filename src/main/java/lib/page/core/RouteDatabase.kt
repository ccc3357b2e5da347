package lib.page.core

import okhttp3.Route

/**
 * A set of routes that failed. A failed route stays recorded until it is
 * removed with [removeRoute].
 */
public class RouteDatabase {
    /**
     * Guarded by this instance's monitor, since every accessor below is synchronized.
     */
    private val failedRoutes = mutableSetOf<Route>()

    /** Remove [route] from the failures database. */
    @Synchronized
    public fun removeRoute(route: Route) {
        failedRoutes.remove(route)
    }

    /** Records a failure connecting to [failedRoute]. */
    @Synchronized
    public fun addFailedRoute(failedRoute: Route) {
        // Recording an already recorded route leaves the set unchanged.
        failedRoutes.add(failedRoute)
    }

    /** Returns true if [route] has been recorded as failed. */
    @Synchronized
    public operator fun contains(route: Route): Boolean {
        return route in failedRoutes
    }

}
