/*
 * Shows the system splash screen, requests the app-open ad through the inherited getOpenAD(), and
 * then waits for AppOpenEvent posts, which this activity receives on the main thread. Statuses 4,
 * 3 and 0 continue through next(). next() asks for notification permission only when the
 * CALL_PERMISSION preference is 0 and then calls goMain(), whatever the answer. goMain() opens the
 * main screen or the tutorial and finishes this activity. Status 2 shows the ad, and only a later
 * status 3 moves on from there.
 */
package lib.bible

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import java.io.Serializable
import lib.bible.databinding.ActivitySplashBinding
import lib.page.core.AppOpenEvent
import lib.page.core.AppRouter
import lib.page.core.BaseActivity2
import lib.page.core.ContentSection
import lib.page.core.NotificationPermissionCallback
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity2() {

    lateinit var binding: ActivitySplashBinding

    /**
     * Expects a completed, successful task, because getResult() throws otherwise; only the token's
     * length reaches the log.
     */
    private fun logInstallationToken(task: Task<InstallationTokenResult>) {
        val token = task.getResult().token
        // The token itself is a credential and is not written to the log
        CLog.d("Installation auth Token length : ${token.length}")
    }

    /**
     * Both branches call finish(), so the back button from main or tutorial does not return to the
     * splash screen.
     */
    fun goMain() {
        if (Utils.isSawTutorial()) {
            val bundle = Bundle()
            bundle.putBoolean ( "CLICK_ICON", true)
            val items = ContentSection.items.get ()
            // The cast throws ClassCastException if the list held by ContentSection.items is not
            // Serializable.
            bundle.putSerializable ( "current_item_list", items as Serializable )
            AppRouter.instance.openMain(bundle)
            finish()
        } else {
            AppRouter.instance.openTutorial(this@SplashActivity)
            finish()
        }
    }

    fun next() {
        // The default of 1 means a missing preference skips the prompt; only a stored 0 triggers
        // it.
        val bCallPermissionShow = Prefs.getInt ( "CALL_PERMISSION", 1 )
        if (bCallPermissionShow == 0) {
            // Granted and denied both lead to goMain(), so the user's answer never blocks
            // navigation.
            checkNotificationPermission ( callback = object : NotificationPermissionCallback {
                override fun onDenied () {
                    goMain()
                }

                override fun onGranted () {
                    goMain()
                }
            } )
        } else {
            goMain()
        }
    }

    /**
     * Statuses 4, 3 and 0 move on through next(), while 1, -1 and 2 only consume the event and
     * stay on the splash screen; any other value is ignored. Statuses 4 and 3 are not consumed.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    fun onAppOpenEvent( event: AppOpenEvent ) {
        when (event.status) {
            1 -> {
                CLog.d( "GHLEES", "LOADED" )
                event.consume ()

                EventLogger.sendEventLog( "overlay_app_open_event_Load" )
            }
            4 -> {
                CLog.d( "GHLEES", "NOTREADY" )
                next()
            }
            3 -> {
                CLog.d( "GHLEES", "DISMISS" )

                EventLogger.sendEventLog( "overlay_app_open_event_dismiss" )
                next()
            }
            0 -> {
                CLog.d( "GHLEES", "FAIL" )

                event.consume ()

                EventLogger.sendEventLog( "overlay_app_open_event_fail" )
                next()
            }
            -1 -> {
                CLog.d ( "GHLEES", "IDLE" )
                event.consume ()
            }
            2 -> {
                CLog.d ( "GHLEES", "SHOW" )

                CLog.d ( "JHCHOI_APP_OPEN", "EVENT SHOW!!" )

                event.consume ()

                // If adController is null, nothing is shown and the screen waits for another
                // status to call next().
                adController?.show ()

                EventLogger.sendEventLog( "overlay_app_open_event_show" )
            }
        }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        // The AndroidX splash API requires this call before super.onCreate().
        installSplashScreen()
        super.onCreate ( savedInstanceState )
        getOpenAD ()

        binding = DataBindingUtil.setContentView ( this, R.layout.activity_splash )
    }

}
