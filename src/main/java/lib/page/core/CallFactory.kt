package lib.page.core

import okhttp3.Call
import okhttp3.Request

/** Creates new calls. */
public interface CallFactory {
    /**
     * Prepares a [Call] for [request].
     */
    public fun newCall(request: Request): Call

}
