package lib.page.core

/** Wraps [exception] in a failure value. */
internal fun failure(exception: Throwable): Any = Outcome.Failure(exception)

/**
 * Throws exception if the result is failure.
 */
internal fun Any?.throwOnFailure() {
    // Only a Failure value throws; any other value, including null, returns normally.
    if (this is Outcome.Failure) throw exception
}
