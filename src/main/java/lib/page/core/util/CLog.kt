package lib.page.core.util

import android.util.Log

/**
 * The app's log: debug, info, warning and error lines, with the caller's tag or the app's own.
 */
object CLog {
    private const val TAG = "CLog"

    @JvmStatic
    fun d(message: Any?) = d(TAG, message)

    @JvmStatic
    fun d(tag: String, message: Any?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun i(message: Any?) = i(TAG, message)

    @JvmStatic
    fun i(tag: String, message: Any?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun w(message: Any?) = w(TAG, message)

    @JvmStatic
    fun w(tag: String, message: Any?) {
        Log.w(tag, message.toString())
    }

    @JvmStatic
    fun e(message: Any?) = e(TAG, message)

    @JvmStatic
    fun e(tag: String, message: Any?) {
        Log.e(tag, message.toString())
    }
}
