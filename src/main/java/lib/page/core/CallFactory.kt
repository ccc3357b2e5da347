package lib.page.core

/** Creates new calls. */
public interface CallFactory {
    /**
     * Prepares a [RemoteCall] for [request].
     */
    public fun newCall(request: CallRequest): RemoteCall

}
