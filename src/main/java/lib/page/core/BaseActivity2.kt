package lib.page.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import lib.page.core.ad.AppOpenAdNetwork
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The app's base activity: registers a screen that subscribes to events on the EventBus while it
 * lives, asks for the notification permission, and runs the app-open ad flow, whose progress
 * arrives as an [AppOpenEvent].
 */
abstract class BaseActivity2 : AppCompatActivity() {

    @JvmField
    val adController = AdController(this)

    private var notificationPermissionCallback: NotificationPermissionCallback? = null

    private val notificationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            notificationPermissionCallback?.let { if (granted) it.onGranted() else it.onDenied() }
            notificationPermissionCallback = null
        }

    fun getAdController(): AdController = adController

    private val phoneStateRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /** Asks for the phone state, which lets the lock screen step aside during a call. */
    fun checkPhoneCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            phoneStateRequest.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    /** The user's own memos. */
    val userRepository: ContentRepository
        get() = ContentRepository.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus refuses a class without a @Subscribe method, so only subscribers register.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        preloadedAds.values.forEach { it.destroyAd() }
        preloadedAds.clear()
        super.onDestroy()
    }

    /** 0: no overlay-permission request; 1: sent to the settings; 2: back from them, until left again. */
    private var permissionRequestState = 0

    /** Whether this screen sent the user to the overlay-permission settings and has not been left since coming back. */
    fun isRunningReqPermission(): Boolean = permissionRequestState != 0

    /**
     * Opens the overlay-permission settings through DrawOverlayPermissionActivity; returnTo names
     * the screen that asked.
     */
    fun startPermissionRequest(returnTo: String) {
        permissionRequestState = 1
        startActivity(
            Intent().setClassName(this, "lib.bible.DrawOverlayPermissionActivity")
                .putExtra("request_code", 10002).putExtra("return_to", returnTo)
        )
    }

    override fun onResume() {
        super.onResume()
        if (permissionRequestState == 1) permissionRequestState = 2
    }

    override fun onPause() {
        super.onPause()
        if (permissionRequestState == 2) permissionRequestState = 0
    }

    /** Requests the app-open ad; the outcome is posted as an [AppOpenEvent]. */
    fun getOpenAD() {
        AppOpenAdNetwork.request { EventBus.getDefault().post(AppOpenEvent(AppOpenEvent.NOT_READY)) }
    }

    /** The native-ad keys per ad action from the remote ad config; none is fetched (no remote config is served). */
    var openAdConfig: FirebaseOpenAdConfig? = null

    private val preloadedAds = HashMap<String, NativeAdController>()

    /** Starts loading the native ad of adAction's keys (none without an ad config), so that a later show finds it ready. */
    fun preloadAd(adAction: String, startRaw: Int? = null) {
        val keyset = openAdConfig?.interstitionNativeAd?.keyset?.get(adAction) ?: KeysetModel(emptyMap())
        preloadedAds.remove(adAction)?.destroyAd()
        preloadedAds[adAction] = NativeAdController(this, AdDialog(), 0, adAction).also { it.loadAd(keyset) }
    }

    /** Shows the ad preloaded for adAction, then runs doOnClose; with no ad ready it runs at once. */
    fun showNativeAd(
        adAction: String, startRaw: Int? = null, repeatRaw: Int? = null, msg: String? = null, doOnClose: () -> Unit
    ) = showNativeFullScreenAds(object : AdDialog.Listener {
        override fun onDismiss() = doOnClose()
        override fun onFail() = doOnClose()
    }, adAction, startRaw, repeatRaw, msg)

    /** Shows the ad preloaded for adAction in its dialog; the listener hears it close, or fail when none is ready. */
    fun showNativeFullScreenAds(
        listener: AdDialog.Listener, adAction: String, startRaw: Int? = null, repeatRaw: Int? = null, msg: String? = null
    ) {
        val controller = preloadedAds.remove(adAction)
        if (controller?.isReady() != true) {
            controller?.destroyAd()
            return listener.onFail()
        }
        controller.getDialog().listener = listener
        controller.getDialog().show(this, controller)
    }

    /** Grants without asking below Android 13, where notifications need no runtime permission. */
    fun checkNotificationPermission(callback: NotificationPermissionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            callback.onGranted()
            return
        }
        notificationPermissionCallback = callback
        notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
