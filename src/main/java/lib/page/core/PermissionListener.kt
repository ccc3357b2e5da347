package lib.page.core

/** Hears whether a requested permission was granted. */
interface PermissionListener {
    fun onGranted()
    fun onDenied()
}
