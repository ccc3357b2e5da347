package lib.page.core

/** The answer to [BaseActivity2.checkNotificationPermission]. */
interface NotificationPermissionCallback {
    fun onDenied()

    fun onGranted()
}
