/*
 * Plays a single-run loading animation with the stored overlay click count, then moves on to
 * OverlaySelectActivity once the app-open ad flow settles. getOpenAD is called when the animation
 * ends. After that, AppOpenEvent statuses arrive on the main thread and decide the next move.
 * nextStep carries any overlay_item_id forward and finishes this screen.
 */
package lib.bible.overlay

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.bible.R
import lib.bible.databinding.ActivityOverlayLoadingBinding
import lib.page.core.AppContext
import lib.page.core.AppOpenEvent
import lib.page.core.BaseActivity2
import lib.page.core.CategoryDbHelper
import lib.page.core.CoroutineHelper
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OverlayAdActivity: BaseActivity2() {
    lateinit var binding: ActivityOverlayLoadingBinding
    var canClose = false

    var deliveryCount: Int = 0
    var isDelivery = false
    var isShow = false
    var duration = 5000L
    var animation = -1
    var repeatAnimation = -1
    var adKey: String? = null
    var action: String? = null

    companion object {
        val OVERLAY_FIRST_POPUP_KEY = "overaly_first_complete"
        val OVERLAY_GUIDE_COMPLETE_KEY = "overaly_guide_complete"
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_loading)
        // The overlay has been opened once: the verse screen may now offer the overlay guide.
        Prefs.putBoolean(OVERLAY_FIRST_POPUP_KEY, true)
        //오버레이 등록 카운트
        deliveryCount = CategoryDbHelper.getInstance()
            .prayList.size
        // getOpenAD is triggered by the animation's end, not its start, so the ad step waits for
        // the whole animation; the cancel and repeat callbacks do nothing.
        binding.lotteAniField.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                getOpenAD()
            }
            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        binding.loadingField.setVisibility(View.GONE)
        binding.lotteLoadingField.setVisibility(View.VISIBLE)
        binding.lotteAniField.setAnimation(R.raw.re_bible)
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires after that single
        // run.
        binding.lotteAniField.setRepeatCount(0)
        binding.lotteAniField.playAnimation()
        // When no count is stored, the label is formatted with 1.
        val cnt = Prefs.getInt("DATE_OVERLAY_CLICKED_COUNT", 1)
        binding.countField.setText(String.format(getString(R.string.overlay_click_count), cnt))
    }

    /**
     * This path does not wait for an AppOpenEvent: after a 100 ms delay it goes straight to the
     * select screen.
     */
    fun ifDontCallBus() {
        lifecycleScope.launch(Dispatchers.Main) {
            CoroutineHelper.launchWith(this@OverlayAdActivity) {
                delay(100)
                nextStep()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenEvent) {
        // Status 0 (fail), 4 (not ready) and 3 (dismiss) leave via nextStep. Status 1 (loaded)
        // only logs and waits for a later status, 2 shows the ad, and -1 is consumed with no
        // action. Any other status is ignored. Events with status 4 or 3 are not consumed.
        when(event.status) {
            0 -> {
                CLog.d("GHLEES", "FAIL")
                event.consume()
                EventLogger.sendEventLog("overlay_app_open_event_fail")
                nextStep()
            }
            4 -> {
                CLog.d("GHLEES", "NOTREADY")
                nextStep()
            }
            1 ->  {
                CLog.d("GHLEES", "LOADED")
                event.consume()
                EventLogger.sendEventLog("overlay_app_open_event_Load")
            }
            2 -> {
                CLog.d("GHLEES", "SHOW")
                CLog.d("JHCHOI_APP_OPEN", "EVENT SHOW!!")
                event.consume()
                // If getAdController returns null, nothing is shown and the screen stays until
                // another status or path calls nextStep.
                getAdController()?.show()
                EventLogger.sendEventLog("overlay_app_open_event_show")
            }
            3 -> {
                CLog.d("GHLEES", "DISMISS")
                EventLogger.sendEventLog("overlay_app_open_event_dismiss")
                nextStep()
            }
            -1 -> {
                CLog.d("GHLEES", "IDLE")
                event.consume()
            }
        }
    }

    /**
     * overlay_item_id is copied only when present, so an absent id stays absent rather than
     * arriving as -1.
     */
    fun nextStep() {
        val intent = Intent(AppContext.getAppContext(), OverlaySelectActivity::class.java)
        if(getIntent().hasExtra("overlay_item_id")) {
            intent.putExtra("overlay_item_id", getIntent().getIntExtra("overlay_item_id", -1))
        }
        CLog.d("GHLEEB", intent.getIntExtra("overlay_item_id", 0).toString())
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
