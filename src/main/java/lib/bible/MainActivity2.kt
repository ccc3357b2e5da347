/*
 * Runs the app's main screen. It hosts MainFragment and, on every resume, checks the lock-screen
 * permission state. Only once that state is complete does it open at most one "delivery" screen
 * (quiz, chapter summary, daily content, memo or weather) through the shared result launcher.
 * Event-bus subscribers react to chapter, quiz and icon flags by animating the floating banner and
 * toggling notDelivery, which gates the quiz and chapter-summary deliveries. Delivery results can
 * turn off further automatic deliveries and offer a floating "next delivery" badge instead. View
 * setup registers periodic WorkManager jobs, and leaving or destroying the screen schedules a
 * one-shot overlay worker.
 */
package lib.bible

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import lib.bible.databinding.ActivityMain2Binding
import lib.bible.overlay.OverlayAdActivity
import lib.bible.overlay.OverlayDeliveryGuide
import lib.bible.overlay.OverlayWorker
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySummaryFragment
import lib.bible.tutorial.TutorialActivity
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.bible.utils.EmotionNotiWorker
import lib.bible.utils.PrayNotiWorker
import lib.bible.utils.RecordWorker
import lib.bible.worker.RestartWorker
import lib.page.core.AdPlacements
import lib.page.core.AdPolicy
import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.AppLaunchTracker
import lib.page.core.AppRouter
import lib.page.core.AppState
import lib.page.core.BibleDataManager
import lib.page.core.BookItemController
import lib.page.core.CategoryDbHelper
import lib.page.core.CollectionUtils
import lib.page.core.ContentDatabase
import lib.page.core.ContentSection
import lib.page.core.DataManager
import lib.page.core.IconFlagEvent
import lib.page.core.MainPresenter
import lib.page.core.NextDelivery
import lib.page.core.NotiConfig
import lib.page.core.NotificationUtil
import lib.page.core.Prefs
import lib.page.core.OemPermissionGuide
import lib.page.core.OverlayConfig
import lib.page.core.OverlayWorkScheduler
import lib.page.core.Praise
import lib.page.core.PrayConstants
import lib.page.core.QuizFlagEvent
import lib.page.core.QuizIds
import lib.page.core.RecommendRepository
import lib.page.core.RecommendVerseInfoDialog
import lib.page.core.ChapterFlagEvent
import lib.page.core.SortOrderType
import lib.page.core.ThemeHelper
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
import org.greenrobot.eventbus.Subscribe

/**
 * The override methods below answer callbacks from the parent types and interfaces. onChapterClick
 * and onQuizClick launch PrayActivity for the current book item, and onConfirmed records that the
 * device-specific permission guide was accepted.
 */
class MainActivity2 : LockScreenActivity2(), MainPresenter.PresenterView, MainFragment.QuizCallback,
    OemPermissionGuide.Listener {
    /**
     * Assigned in initView, which onCreate calls before any onResume, so startFragment and
     * nextStep can read it. After recreation it is the instance already held by the fragment
     * manager rather than a new one.
     */
    lateinit var mMainFragment: MainFragment
    /**
     * Non-null only while the permission bottom sheet is up. Its dismiss listener resets it to
     * null, and checkPermissions opens a new sheet only when it is null, so repeated resumes never
     * stack two sheets.
     */
    var permissionDialog: CommonPermissionBottomSheetDialog? = null
    private var showNotiPermissionDialog = false
    /**
     * Set when a permission check reports STATUS_PERMISSION. This lets the "permission_complete"
     * event be sent exactly once, when a later check on this instance reaches STATUS_COMPLETE.
     */
    var permissionRequested = false

    /**
     * Created on first use; initView attaches this activity to it as the presenter's view.
     */
    val mPresenter by lazy { (MainPresenter()) }
    /**
     * Inflated lazily on its first access, which is the setContentView call in onCreate. Every
     * later binding access reuses the same view tree.
     */
    val binding by lazy { ActivityMain2Binding.inflate(layoutInflater) }
    /**
     * When false and the "delivery_queue_enable" pref is true, showLockScreenDelivery stops before
     * looking for a memo, daily or weather delivery. It is cleared by the "delivery_pass" extra or
     * a finished delivery, and set true again by a "delivery_reset" extra in onNewIntent.
     */
    var deliveryEnable = true
    /**
     * One-shot flag for sendLoggingIfCreate: only the first main_with_delivery_* event of this
     * activity instance is sent.
     */
    var createEventLogging = true
    /**
     * Registered in a field initializer, which runs during construction and therefore before the
     * activity is started, as the result API requires. Every delivery screen is launched through
     * it, so this handler sees all of their outcomes.
     */
    val activityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == PrayActivity.RESULT_CODE_SLIDE) {
            // A slide-away result from the pray screen closes this screen as well.
            finish()
        } else if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Example: a memo screen returns RESULT_OK with delivery_done=true. Automatic
            // deliveries are then turned off for later resumes. If the user's delivery setting is
            // full, the floating badge is offered so the next delivery is opened by a tap.
            if (data?.getBooleanExtra("delivery_done", false) == true) {
                deliveryEnable = false
                if (AdPlacements.delivery.isUserSetFull) {
                    startFloatingNextDelivery()
                }
            }
        }
    }


    /**
     * Cleared when an incoming intent carries NOTI_REQUEST_PASS, either at creation or in
     * onNewIntent.
     */
    var isNotiRequire = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ThemeHelper.applyStatusBarTheme(this)


        // Each pass extra is removed once read, so the intent, which getIntent keeps returning,
        // does not apply it again later.
        if (intent.getBooleanExtra("delivery_pass", false)) {
            deliveryEnable = false
            intent.removeExtra("delivery_pass")
        }
        if (intent.getBooleanExtra("NOTI_REQUEST_PASS", false)) {
            isNotiRequire = false
            intent.removeExtra("NOTI_REQUEST_PASS")
        }
        EventLogger.checkInstallLog(this)

        firebaseReportState()
        // The preload is on by default; only an explicit false stored under the delivery preload
        // key skips it.
        if (Prefs.getBoolean(
                AdPlacements.delivery.deliveryPreloadKey,
                true
            )
        ) preloadAd(PRELOAD_BOX_CLICK)
        // Must run before the first onResume, because it assigns mMainFragment, which
        // startFragment and nextStep dereference.
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.d("JHCHOI_OVERLAY :: onDestroy")
        // Uses the unique overlay work name with REPLACE, so calling it here and again from
        // onUserLeaveHint simply restarts the countdown rather than queuing two workers.
        startOverlayWorker()
    }

    /**
     * setIntent is not called, so getIntent keeps returning the original launch intent. The new
     * intent only changes the two fields below.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        CLog.w("onNewIntent 111")
        if (intent != null && intent.getBooleanExtra("delivery_reset", false)) {
            CLog.w("onNewIntent 222")
            deliveryEnable = true
        }
        if (intent != null && intent.getBooleanExtra("NOTI_REQUEST_PASS", false)) {
            isNotiRequire = false
        }
    }

     override fun onPause() {
         super.onPause()
    }

    /**
     * The whole entry flow repeats on each resume: routing notice, fragment attach, registration
     * with the application, re-arming notDelivery, and then the permission check that may lead to
     * nextStep and a delivery.
     */
    override fun onResume() {
        super.onResume()
        CLog.e("isShowDelivery : $deliveryEnable")


        AppRouter.onActivityResumed(this)
        startFragment()
        (application as AppContext).registerActivity(this)

        // Re-arms the quiz and chapter-summary deliveries before checkPermissions may reach
        // showLockScreenDelivery. A flag click or hidden-icon event only suppresses them until the
        // next resume.
        notDelivery = true
        checkPermissions()
    }

    /**
     * The platform calls this when the user chooses to leave the activity, for example by pressing
     * Home, and the overlay worker is scheduled then.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        CLog.d("JHCHOI_OVERLAY :: onUserLeaveHint")
        startOverlayWorker()
    }

    /**
     * super is not called, so Back does not finish this activity.
     */
    override fun onBackPressed() {
    }

    /**
     * Reports once per install which pray categories had content. The global flag defaults to
     * true, so only the first run enters the block, and it writes false immediately. Each category
     * whose own prefixed flag is still true is flagged false and reported. Example: a category
     * with id 7 and count 3 sends "delivery_switch_count_7" with true. A category with count 0
     * sends false.
     */
    private fun firebaseReportState() {
        val sp: SharedPreferences =
            getSharedPreferences(PrayConstants.prefsName, Context.MODE_PRIVATE)
        val previouslyUsed = sp.getBoolean(PrayConstants.flagKey, true)
        val updateBuilder = sp.edit()
        if (previouslyUsed) {
            updateBuilder.putBoolean(PrayConstants.flagKey, false)
            // The same editor is reused, and each apply commits everything written so far,
            // including the per-category flags added inside the loop.
            updateBuilder.apply()

            val catList = CategoryDbHelper.getInstance().prayCategoryAllDataOrder
            for (item in catList) {
                if (sp.getBoolean(
                        PrayConstants.prefix + "_" + item.id,
                        true
                    )
                ) {
                    updateBuilder.putBoolean(
                        PrayConstants.prefix + "_" + item.id,
                        false
                    )
                    updateBuilder.apply()
                    CLog.d(
                        "delivery_switch_count_" + item.id + " result : " + item.count
                    )
                    EventLogger.sendAddEventLog(
                        "delivery_switch_count_" + item.id,
                        item.count > 0
                    )
                }
            }
        }
    }

    /**
     * Reached only from STATUS_COMPLETE in checkPermissions. It first tries one automatic
     * delivery, then decides whether the restricted-mode banner and the quiz banner are visible,
     * and consumes the category-request extra.
     */
    private fun nextStep() {
        binding.floatingQuiz.root.visibility = View.INVISIBLE
        // The book tutorial is started half a second later on the root view's message queue, after
        // this method and the delivery launch above have run.
        binding.root.postDelayed({
            mMainFragment.initBookTutorial()
        }, 500)


        showLockScreenDelivery()
        // True when overlay permission is missing; in that case the screen runs in restricted mode
        // unless a one-time pass is pending.
        val notDeliver = !Utils.hasOverlay(this)
        CLog.e("nextStep : $notDeliver, oneTimePass : ${Prefs.getBoolean("ONETIME_FREE_PASS", false)}")
        if(notDeliver) {
            // The pass set by the banner's close button skips the banner once. It is used up only
            // if no permission request is running. Example: the user closes the banner, and on the
            // next resume no banner appears and the pass is cleared. The resume after that shows
            // the banner again.
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                if(!isRunningReqPermission()) {
                    Prefs.putBoolean("ONETIME_FREE_PASS", false)
                }
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                // The description changes with the number of missing permissions: one selects the
                // single-permission text, and any other count selects the two-permission text.
                binding.fieldRestrictMode.textDesc.text = getString(
                    if (Utils.remainPermissionCount(this) == 1)
                        R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc
                )
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(MainActivity2::class.java.name)
                }
                // Closing the banner still starts the permission request, and it also grants the
                // one-time pass that hides the banner on the next check.
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(MainActivity2::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }


        // The extra is removed after opening the book list, so later resumes of this instance do
        // not reopen it. While permissions are incomplete, the same extra is instead passed to the
        // permission sheet.
        if (intent.getBooleanExtra("SHOW_CATEGORY_REQUEST", false)) {
            mMainFragment.mActionBar.onClickBookButton(true)
            intent.removeExtra("SHOW_CATEGORY_REQUEST")
        }


        val book = CollectionUtils.getOrNull(BibleDataManager.BOOK_ITEMS.bookItems, 0)
        // Holds only when the first book item is at verse 1 and the content database has category
        // 152.
        val canShow152 = (book != null && book.verse == 1 && ContentDatabase.getOrCreateInstance().hasCategory152())
        // The quiz banner becomes visible only for a non-premium user whose sort order is by book
        // category and who has overlay permission. Every other combination leaves it invisible.
        // Example: verse 1, category 152 present, free user, book-category sort, overlay granted →
        // VISIBLE.
        if (canShow152 && !AppState.isPremium) {
            if (SortOrderType.BY_BOOK_CATEGORY == DataManager.sortOrder) {
                if(Utils.hasOverlay(this)) {
                    binding.floatingQuiz.root.visibility = View.VISIBLE
                } else {
                    binding.floatingQuiz.root.visibility = View.INVISIBLE
                }
            } else {
                binding.floatingQuiz.root.visibility = View.INVISIBLE
            }
        } else {
            binding.floatingQuiz.root.visibility = View.INVISIBLE
        }

        adController.updateBackgroundColor(ThemeHelper.statusBarColor);
    }

    private fun removeFragment() {
        if (mMainFragment.isAdded) {
            CLog.d("MainActivity remove ==> MainFragment")
            // The removal is committed allowing state loss, so it does not throw if the activity
            // state was already saved.
            supportFragmentManager.beginTransaction().remove(mMainFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Adds mMainFragment to the container only when it is not already added, so resumes after the
     * first leave it in place. commitAllowingStateLoss lets this run even after the state has been
     * saved.
     */
    internal fun startFragment() {
        if (!mMainFragment.isAdded) {
            removeFragment()
            CLog.d("MainActivity add ==> MainFragment")
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, mMainFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Example: the first resume that launches a quiz sends "main_with_delivery_quiz". Later
     * resumes of the same instance send nothing, even if a different delivery is shown.
     */
    private fun sendLoggingIfCreate(name: String) {
        if (createEventLogging) {
            createEventLogging = false
            EventLogger.sendEventLog(name)
        }
    }


    /**
     * Requires the end-of-chapter setting (default off), notDelivery, a sort order other than
     * favorites, and a pending end summary. The summary is cleared right after launching, so each
     * one is delivered at most once.
     */
    private fun showChapterEndDelivery(): Boolean {
        if (Prefs.getBoolean(
                PraySummaryFragment.ENDCHAPTER,
                false
            ) && notDelivery && SortOrderType.FAVORITE != DataManager.sortOrder
        ) {
            val chapterSummary = BibleDataManager.BOOK_ITEMS.chapterSummaryEnd
            if (chapterSummary != null) {
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("is_preload", true)
                intent.putExtra("chapter_summary_End", chapterSummary)
                startDeliveryWithIntent(intent)
                BibleDataManager.BOOK_ITEMS.chapterSummaryEnd = null
                return true
            }
        }
        return false
    }

    /**
     * The start summary is offered only at verse 1 of a chapter other than 1. Example: chapter 3
     * verse 1 → isFirst true. Any verse of chapter 1 clears the pending start summary, so chapter
     * 1 never gets one. The setting defaults to on, unlike the end summary.
     */
    private fun showChapterStartDelivery(): Boolean {
        var isFirst = false
        val currentItem = CollectionUtils.getOrNull(BibleDataManager.BOOK_ITEMS.bookItems, 0)
        if (currentItem != null) {
            if ((1 == currentItem.chapter)) {
                BibleDataManager.BOOK_ITEMS.chapterSummaryStart = null
            }
            isFirst = (1 == currentItem.verse) && (1 != currentItem.chapter)
        }
        CLog.d("GHLEE", "isfirst - > $isFirst")
        if (isFirst && notDelivery && Prefs.getBoolean(
                PraySummaryFragment.STARTCHAPTER,
                true
            ) && SortOrderType.FAVORITE != DataManager.sortOrder
        ) {
            val chapterSummary = BibleDataManager.BOOK_ITEMS.chapterSummaryStart
            if (chapterSummary != null) {
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("is_preload", true)
                intent.putExtra("chapter_summary_Start", chapterSummary)
                startDeliveryWithIntent(intent)
                BibleDataManager.BOOK_ITEMS.chapterSummaryStart = null
                return true
            }
        }
        return false
    }

    /**
     * Tries deliveries in a fixed priority order: quiz, chapter end, chapter start, then the
     * general next delivery. The first one that launches returns immediately. Before the general
     * delivery, three gates apply in order: the full user setting, deliveryEnable together with
     * the queue pref, and the day firewall.
     */
    private fun showLockScreenDelivery() {
        if (showQuizDelivery()) {
            sendLoggingIfCreate("main_with_delivery_quiz")
            return
        }


        if (showChapterEndDelivery()) {
            sendLoggingIfCreate("main_with_delivery_chapter_end")
            return
        }
        if (showChapterStartDelivery()) {
            sendLoggingIfCreate("main_with_delivery_chapter_start")
            return
        }

        //배달 안함
        if (!AdPlacements.delivery.isUserSetFull) {
            CLog.d("GHLEEDM", "배달 블로킹 isUserSetFull ")
            Prefs.dayFirewallActive()
            return
        }
        // The queue pref defaults to true, so after a finished delivery or a pass only the overlay
        // guide check runs.
        if (Prefs.getBoolean("delivery_queue_enable", true) && !deliveryEnable) {
            //show dialog
            checkOverlayGuideDialog()
            CLog.d("GHLEEDM", "배달 블로킹 deliveryEnable $deliveryEnable ")
            return
        }
        val isComplete = Prefs.getBoolean("delivery_guide_complete", false)
        // The day firewall blocks delivery only while the delivery guide is incomplete. Once
        // "delivery_guide_complete" is true, this gate is skipped.
        if (Prefs.dayFirewallActive() && !isComplete) {
            CLog.d("GHLEEDM", "배달 블로킹 hasDayDeliveryFirewall ")
            return
        }
        CLog.d("GHLEEDM", "11111")

        // Returns null when nothing is due; that case is logged once and may show the overlay
        // guide instead.
        val delivery = DataManager.findNextDelivery()
        val result = if (delivery != null) {
            CLog.d("GHLEEDM", "deliveryType " + delivery.type)
            showDelivery(delivery)
            true
        } else false

        if (!result) {
            sendLoggingIfCreate("main_with_delivery_none")
            checkOverlayGuideDialog()
        }


    }

    /**
     * Only runs when quizzes are enabled, notDelivery holds and the sort order is not favorites.
     * The pending quiz id is parsed into the extra and then cleared, so each quiz is delivered at
     * most once.
     */
    private fun showQuizDelivery(): Boolean {
        if (CategoryDbHelper.getInstance().isQuizEnabled() && notDelivery && SortOrderType.FAVORITE != DataManager.sortOrder) {
            // 퀴즈 id Set 값이 있을 경우만
            val quizChapter = BibleDataManager.BOOK_ITEMS.quizId
            if (quizChapter != null) {
                CLog.d("startPrayActivity 222")
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("is_preload", true)
                intent.putExtra("quiz_id", QuizIds.parse(quizChapter))
                startDeliveryWithIntent(intent)
                BibleDataManager.BOOK_ITEMS.quizId = null
                return true
            }
        }
        return false
    }

    /**
     * Gates only the quiz and chapter-summary deliveries, not the memo, daily or weather path.
     * onResume sets it true. It goes false when an IconFlagEvent reports a hidden icon or when the
     * chapter banner button is clicked.
     */
    private var notDelivery = true

    /**
     * Called from onCreate. It registers the workers, attaches the presenter, starts the
     * lock-screen service five seconds later, chooses between the tutorial and ad views, resolves
     * mMainFragment, updates the launch counter and checks the phone-call permission.
     */
    override fun initView() {
        workStart()
        mPresenter.attachView(this)
        callLockScreenService()
        // When hasAdBlock is true, the tutorial banner takes the ad view's place.
        if (AdPolicy.hasAdBlock(
                packageManager,
                packageName
            )
        ) {
            binding.tutorialAdView.root.visibility = View.VISIBLE
            binding.adView.root.visibility = View.GONE
        }

        // A tap records the tutorial key and opens the tutorial with a fade. The ad view comes
        // back only if hasAdBlock now returns false.
        binding.tutorialAdView.root.setOnClickListener(View.OnClickListener { view ->
            EventLogger.sendEventLog("click_tutorial_button")
            Prefs.putBoolean(AdPolicy.tutorialKey, true)
            startActivity(
                Intent(
                    this@MainActivity2,
                    TutorialActivity::class.java
                )
            )
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            if (!AdPolicy.hasAdBlock(
                    packageManager,
                    packageName
                )
            ) {
                binding.adView.root.visibility = View.VISIBLE
                binding.tutorialAdView.root.visibility = View.GONE
            }
        })

        // After recreation, the fragment manager already holds a MainFragment in the container.
        // Reusing it keeps startFragment from adding a second one.
        mMainFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? MainFragment ?: MainFragment()
        AppLaunchTracker.init()
        // The counter is only incremented while it is below 2, so it stops at 2. Example: 0 → 1 →
        // 2, then it stays at 2.
        if (AppLaunchTracker.launchCount < 2) AppLaunchTracker.increment()


        checkPhoneCallPermission()

    }


    /**
     * The overlay guide is shown only once: the first-popup key must be set, and the guide must
     * not be complete yet. Completion is stored right after show, so dismissing the guide without
     * acting still counts as done.
     */
    fun checkOverlayGuideDialog() {
        val isFirstPopup = Prefs.getBoolean(OverlayAdActivity.OVERLAY_FIRST_POPUP_KEY, false)
        val isDeliveryGuideComplete = Prefs.getBoolean(OverlayAdActivity.OVERLAY_GUIDE_COMPLETE_KEY, false)
        if (isFirstPopup && !isDeliveryGuideComplete) {
            OverlayDeliveryGuide().show(supportFragmentManager, "")
            Prefs.putBoolean(OverlayAdActivity.OVERLAY_GUIDE_COMPLETE_KEY, true)
        }
    }


    /** The Xiaomi or Huawei guide was confirmed, also from a guide restored after recreation. */
    override fun onConfirmed() {
        // Stores the grant and cancels the app-running notification.
        Prefs.putBoolean("lockscreen_permission_granted", true)
        NotificationUtil.cancelAppRunningNotification(this)
    }

    /**
     * Maps the lock-screen status to one action. Only STATUS_COMPLETE continues to nextStep, so
     * deliveries and banners wait until every permission step is done. STATUS_BIBLE_SELECT only
     * logs.
     */
    fun checkPermissions() {
        val status = Utils.getLockScreenStatus(this@MainActivity2)
        when (status) {
            Utils.LockPermissionStatus.STATUS_TUTORIAL -> {
                CLog.d("STATUS_TUTORIAL")
                AppRouter.instance.openTutorial(this)
            }

            Utils.LockPermissionStatus.STATUS_XIAOMI_OS -> {
                CLog.d("STATUS_XIAOMI_OS")
                OemPermissionGuide.showGuide(supportFragmentManager, status, this@MainActivity2)
            }

            Utils.LockPermissionStatus.STATUS_HUAWEI_OS -> {
                CLog.d("STATUS_HUAWEI_OS")

                OemPermissionGuide.showGuide(supportFragmentManager, status, this@MainActivity2)
            }

            Utils.LockPermissionStatus.STATUS_PERMISSION -> {
                CLog.d("STATUS_PERMISSION")

                permissionRequested = true

                if (permissionDialog == null) {
                    // Reads the auto-start and category-request extras from the launch intent so
                    // the sheet can start the request itself and later open categories.
                    val autoStart = intent.getBooleanExtra("PERMISSION_AUTO_START", false)
                    val categoryReq = intent.getBooleanExtra("SHOW_CATEGORY_REQUEST", false)

                    CLog.e("CommonPermissionBottomSheetDialog Start in AutoStart: $autoStart, categoryReq: $categoryReq")

                    // The auto-start extra is removed once used, so the sheet auto-starts only
                    // once. The category extra stays for nextStep.
                    if (autoStart)
                        intent.removeExtra("PERMISSION_AUTO_START")

                    permissionDialog =
                        CommonPermissionBottomSheetDialog.newInstance(
                            MainActivity2::class.java.name,
                            autoStart,
                            true,
                            categoryReq
                        )

                    permissionDialog!!.addDismissListener {
                        permissionDialog = null
                    }
                    permissionDialog!!.show(
                        supportFragmentManager,
                        "PermissionDialog"
                    )
                }
            }

            Utils.LockPermissionStatus.STATUS_BIBLE_SELECT -> {
                CLog.d("STATUS_BIBLE_SELECT")
            }

            Utils.LockPermissionStatus.STATUS_COMPLETE -> {
                CLog.d("STATUS_COMPLETE")
                // The completion event is sent only if this instance saw STATUS_PERMISSION
                // earlier, and the flag is then reset.
                if (permissionRequested) {
                    permissionRequested = false
                    EventLogger.sendEventLog("permission_complete")
                }
                nextStep()
            }
        }
    }

    /**
     * True when weather delivery is enabled (default on) and its arrival time has passed. Without
     * a stored arrival time, the default is today at the stored weather time, "09:00" if none is
     * stored. Example: at 10:15 with nothing stored, today 09:00 is earlier than now → true.
     */
    fun checkWeatherDelivery(): Boolean {
        val deliveryTimeStr = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
        val deliveryArriveTime: Long = Prefs.getLong(
            DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,
            format.parse(dayformat.format(Date())+" "+deliveryTimeStr).time
        )
        val isWeatherDeliveryEnabled = Prefs.getBoolean(
                "WEATHER_DELIVERY_ENABLED",
                true
        )
        return isWeatherDeliveryEnabled && deliveryArriveTime < System.currentTimeMillis()
    }

    fun clearAnim() {
        // Hides the floating delivery badge shown by startFloatingNextDelivery.
        binding.floatingDelivery.root.visibility = View.INVISIBLE
    }

    fun clearQuizAnim() {
        // Hides the floating quiz/chapter banner.
        binding.floatingQuiz.root.visibility = View.INVISIBLE
    }


    /**
     * Event-bus subscriber with three branches: a recommended chapter flag outside favorites sort,
     * any other chapter flag, or neither, which hides the banner. Both shown branches play the
     * same three animations. When the background widening ends, the background and text are hidden
     * and only the flag button stays.
     */
    @Subscribe
    fun startChapterStartFlag(event: ChapterFlagEvent) {
        if (event.isRecommend&&event.isChapterFlag&&SortOrderType.FAVORITE != DataManager.sortOrder){
            EventLogger.sendEventLog("delivery_recommend_info_show")
            binding.floatingQuiz.root.visibility = View.VISIBLE
            val bgField = binding.floatingQuiz.bgField
            val textField = binding.floatingQuiz.textField
            val flagComment = binding.floatingQuiz.flagComment
            val flagSubComment = binding.floatingQuiz.textFlagCount
            flagSubComment.visibility = View.GONE
            val animText= getString(R.string.txt_recoomend_flating_ment,event.verseName)
            flagComment.text= animText
            val flagIconLeft = binding.floatingQuiz.iconFlagLeft
            val flagIconRight = binding.floatingQuiz.iconFlagComment
            flagIconRight.setImageResource(R.drawable.icon_recommend_floating)
            flagIconLeft.setImageResource(R.drawable.icon_recommend_floating)

            val flagBtn = binding.floatingQuiz.quizFlagBtn
            val anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide1)
            val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha1)
            val anim3 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha2)
            // Loads the recommendation info off the main thread and shows the dialog on the main
            // thread only if it is non-null. The button is hidden right after the tap, whether or
            // not info arrives.
            flagBtn.setOnClickListener {
                EventLogger.sendEventLog("delivery_recommend_info_click")
                val repo = RecommendRepository.create(AppConfig.instance.getRecommendConfig().getCode())
                lifecycleScope.launch(Dispatchers.IO) {
                    val info = repo.loadRecommendInfo()
                    if (info != null) {
                        withContext(Dispatchers.Main) {
                            val dialog = RecommendVerseInfoDialog(this@MainActivity2, info)
                            dialog.show()
                        }
                    }
                }
                flagBtn.visibility = View.GONE
            }

            anim1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    bgField.visibility = View.GONE
                    textField.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            bgField.startAnimation(anim1)
            textField.startAnimation(anim2)
            flagBtn.startAnimation(anim3)
        }else if (event.isChapterFlag) {
            binding.floatingQuiz.root.visibility = View.VISIBLE
            val bgField = binding.floatingQuiz.bgField
            val textField = binding.floatingQuiz.textField
            val flagComment = binding.floatingQuiz.flagComment
            val flagSubComment = binding.floatingQuiz.textFlagCount
            flagSubComment.visibility = View.GONE
            val book = CollectionUtils.getOrNull(BibleDataManager.BOOK_ITEMS.bookItems, 0)
            val animText = if(book != null) {
                val bookId = BibleDataManager.BOOK_ITEMS.bookIdOf(book.bookName).toString()
                getString(R.string.chapter_animation_comment, BibleDataManager.BOOK_ITEMS.findTitle(bookId), book.chapter)
            } else null
            flagComment.text = animText

            val flagIconLeft = binding.floatingQuiz.iconFlagLeft
            val flagIconRight = binding.floatingQuiz.iconFlagComment
            flagIconRight.setImageResource(R.drawable.pray_content_ani)
            flagIconLeft.setImageResource(R.drawable.pray_content_ani)

            val flagBtn = binding.floatingQuiz.quizFlagBtn
            val anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide1)
            val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha1)
            val anim3 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha2)
            flagBtn.setOnClickListener {
                EventLogger.sendEventLog("delivery_summary_bottom_click")
                // Opens the chapter summary with the icon extra and sets notDelivery to false.
                // onResume sets notDelivery back to true before the next delivery check.
                onChapterClick(true)
                notDelivery = false
            }
            anim1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    bgField.visibility = View.GONE
                    textField.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            bgField.startAnimation(anim1)
            textField.startAnimation(anim2)
            flagBtn.startAnimation(anim3)
        } else {
            binding.floatingQuiz.root.visibility = View.GONE
        }

    }


    /**
     * A hidden icon turns off the quiz and chapter-summary deliveries until the next resume.
     */
    @Subscribe
    fun startIconFlag(isIconFlag:IconFlagEvent) {
        notDelivery = !isIconFlag.isHidden

    }

    /**
     * Shows the quiz banner with a comment naming the current book and chapter. The quiz count
     * appears only when the database returns one.
     */
    @Subscribe
    fun startQuizFlag(isQuizFlag: QuizFlagEvent) {
        if (isQuizFlag.isQuizVisible&&SortOrderType.FAVORITE != DataManager.sortOrder) {
            binding.floatingQuiz.root.visibility = View.VISIBLE
            val bgField = binding.floatingQuiz.bgField
            val textField = binding.floatingQuiz.textField
            val flagComment = binding.floatingQuiz.flagComment
            val quizText = binding.floatingQuiz.textFlagCount
            CLog.e("quizText : " + quizText)

            val book = CollectionUtils.getOrNull(BibleDataManager.BOOK_ITEMS.bookItems, 0)

            book?.let {
                try {
                    val bookId = BibleDataManager.BOOK_ITEMS.bookIdOf(book.bookName).toString()
                    flagComment.text = getString(R.string.quiz_animation_comment, BibleDataManager.BOOK_ITEMS.findTitle(bookId), book.chapter)
                    // If the count is null, return@let leaves the count text and its visibility
                    // untouched. Any exception in this block is swallowed and the banner is still
                    // animated.
                    val quizNum = ContentDatabase.getOrCreateInstance()?.getQuizCount(bookId.toInt(), book.chapter) ?: return@let

                    CLog.e("quizNum : " + quizNum)
                    quizText.text = quizNum.toString()
                    quizText.visibility = View.VISIBLE
                } catch (e: Exception) {}
            }

            val flagIconLeft = binding.floatingQuiz.iconFlagLeft
            val flagIconRight = binding.floatingQuiz.iconFlagComment
            flagIconRight.setImageResource(R.drawable.ani_flag_left)
            flagIconLeft.setImageResource(R.drawable.ani_flag_left)

            val flagBtn = binding.floatingQuiz.quizFlagBtn
            val anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide1)
            val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha1)
            val anim3 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha2)
            // onQuizClick runs only when the category helper reports quizzes disabled. The
            // fragment moves to the next item on every tap.
            flagBtn.setOnClickListener {
                EventLogger.sendEventLog("delivery_quiz_bottom_click")
                if (!CategoryDbHelper.getInstance().isQuizEnabled()) {
                    onQuizClick()
                }
                mMainFragment.subscribeItem(BookItemController.MoveType.NEXT)
            }

            anim1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    
                }

                override fun onAnimationEnd(animation: Animation?) {
                    bgField.visibility = View.GONE
                    textField.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })

            bgField.startAnimation(anim1)
            textField.startAnimation(anim2)
            flagBtn.startAnimation(anim3)
        } else {
            binding.floatingQuiz.root.visibility = View.GONE
        }
    }

    /**
     * Does nothing when there is no current book item. The chapter and book id are passed so
     * PrayActivity can show that chapter's summary, and flag adds the 152-icon extra.
     */
    override fun onChapterClick(flag: Boolean) {
        val intent = Intent(this@MainActivity2, PrayActivity::class.java)

        val book = CollectionUtils.getOrNull(BibleDataManager.BOOK_ITEMS.bookItems, 0)
        if (book != null) {
            intent.putExtra("is_preload", true)

            intent.putExtra("chapter_summary_id", book.chapter)
            intent.putExtra("book_id", BibleDataManager.BOOK_ITEMS.bookIdOf(book.bookName))
            if (flag) {
                intent.putExtra("delivery_pray_152_icon", true)
            }
            startDeliveryWithIntent(intent)
        }
    }

    /**
     * Like onChapterClick, but it sends quiz_chapter so PrayActivity opens the quiz for the
     * current book and chapter.
     */
    override fun onQuizClick() {
        val intent = Intent(this@MainActivity2, PrayActivity::class.java)
        val book = CollectionUtils.getOrNull(BibleDataManager.BOOK_ITEMS.bookItems, 0)

        if (book != null) {
            intent.putExtra("is_preload", true)
            intent.putExtra("quiz_chapter", book.chapter)
            intent.putExtra("book_id", BibleDataManager.BOOK_ITEMS.bookIdOf(book.bookName))
            startDeliveryWithIntent(intent)
        }
    }


    /**
     * Routes a launch through activityResult so its result handler can react to finished
     * deliveries.
     */
    fun startDeliveryWithIntent(intent: Intent) {
        activityResult.launch(intent)
    }

    fun startFloatingNextDelivery() {
        val isComplete = Prefs.getBoolean("delivery_guide_complete", false)
        if (Prefs.dayFirewallActive() && !isComplete) {
            return
        }
        val nearContent = DataManager.findNextDelivery()

        val baseCount = CategoryDbHelper.getInstance().deliveryBaseCount
        val myDeliveryCount = getMyDeliveryCount().first
        val weatherCount = if (checkWeatherDelivery()) 1 else 0
        val count = baseCount + (myDeliveryCount + weatherCount)

        if (nearContent == null) return
        // Views are looked up by id inside the floating container rather than through binding.
        val flagContainer = findViewById<RelativeLayout>(R.id.floating_delivery)
        flagContainer.visibility = View.VISIBLE

        val bgField = flagContainer.findViewById<View>(R.id.bg_field)
        val textField = flagContainer.findViewById<RelativeLayout>(R.id.text_field)
        val flagComment = flagContainer.findViewById<TextView>(R.id.flag_comment)
        val flagSubComment = flagContainer.findViewById<TextView>(R.id.flag_sub_comment)
        val deliveryCountText = flagContainer.findViewById<TextView>(R.id.text_delivery_count)
        val quizCountText2 = flagContainer.findViewById<TextView>(R.id.text_delivery_count2)

        deliveryCountText.visibility = View.VISIBLE
        deliveryCountText.text = count.toString()
        quizCountText2.text = count.toString()
        flagComment.text = getString(R.string.txt_show_delivery)

        val flagIconLeft = flagContainer.findViewById<ImageView>(R.id.icon_flag_left)
        val flagIconRight = flagContainer.findViewById<ImageView>(R.id.icon_flag_comment)
        flagIconRight.setImageResource(R.drawable.delivery_icon)
        flagIconLeft.setImageResource(R.drawable.delivery_icon)

        val flagBtn = flagContainer.findViewById<ConstraintLayout>(R.id.quiz_flag_btn)
        val anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide1)
        val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha1)
        val anim3 = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha2)


        flagSubComment.visibility = View.VISIBLE
        // The subtitle depends on the delivery type. Daily uses the category name of the first
        // item in the first key's list. Other known types use fixed labels. Unknown types leave
        // the subtitle visible with whatever text it had.
        when (nearContent.type) {
            "wish" -> {
                flagSubComment.text =
                    "(" + resources.getString(R.string.my_delivery_main_mywish_title) + ")"
            }

            "daily" -> {
                val items = nearContent.items
                if(items != null && items.keys.isNotEmpty()) {
                    val key = CollectionUtils.getFirst(items.keys)
                    val list = if (key != null) items[key] else null
                    list?.get(0)?.let { item ->  // 0번째만 취함
                        val categoryCode = item.data["category_code"]
                        if (categoryCode != null) {
                            val bibleMapData =
                                ContentDatabase.getOrCreateInstance()?.getCategory(categoryCode)
                            bibleMapData?.get("category_name")?.let {
                                flagSubComment.visibility = View.VISIBLE
                                flagSubComment.text =
                                    "(" + bibleMapData["category_name"]?.let { it } + ")"
                            }
                        }
                    }
                }
            }

            "note" -> {
                flagSubComment.text =
                    "(" + resources.getString(R.string.my_delivery_main_mynote_title) + ")"
            }

            "pray" -> {
                flagSubComment.text =
                    "(" + resources.getString(R.string.my_delivery_main_mylist_title) + ")"
            }

            "todo" -> {
                flagSubComment.text =
                    "(" + resources.getString(R.string.my_delivery_main_mytodo_title) + ")"
            }

            "weather" -> {
                flagSubComment.text = "날씨배달"
            }

            else -> {}
        }
        // A tap opens the same delivery the badge announced and hides the badge.
        flagBtn.setOnClickListener {
            showDelivery(nearContent)
            flagContainer.visibility = View.GONE
        }
        anim1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                CLog.d("AnimStart")
            }

            // When the widening animation ends, the background, text and first count are hidden,
            // leaving the button with its second count.
            override fun onAnimationEnd(animation: Animation?) {
                CLog.d("End")
                bgField.visibility = View.GONE
                textField.visibility = View.GONE
                deliveryCountText.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        CLog.d("444444444")
        bgField.startAnimation(anim1)
        textField.startAnimation(anim2)
        flagBtn.startAnimation(anim3)
        CLog.d("5555555555")
    }

    fun getMyDeliveryCount(): Pair<Int, String> {
        var deliveryCount = 0
        var key = ""

        Prefs.getLong(
            MyMemoDeliverySettingActivity.todoTimeKey(),
            format.parse(dayformat.format(Date()) + " 10:00").time
        ).let {
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.todoEnabledKey(),
                    MyMemoDeliverySettingActivity.todoEnabledDefault()
                ) && it < System.currentTimeMillis()
            ) {
                deliveryCount++
                key = "todo"
            }
        }
        Prefs.getLong(
            MyMemoDeliverySettingActivity.wishTimeKey(),
            format.parse(dayformat.format(Date()) + " 14:00").time
        ).let {
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.wishEnabledKey(),
                    MyMemoDeliverySettingActivity.wishEnabledDefault()
                ) && it < System.currentTimeMillis()
            ) {
                deliveryCount++
                key = "wish"
            }
        }
        Prefs.getLong(
            MyMemoDeliverySettingActivity.noteTimeKey(),
            format.parse(dayformat.format(Date()) + " 12:30").time
        ).let {
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.noteEnabledKey(),
                    MyMemoDeliverySettingActivity.noteEnabledDefault()
                ) && it < System.currentTimeMillis()
            ) {
                deliveryCount++
                key = "note"
            }
        }
        Prefs.getLong(
            MyMemoDeliverySettingActivity.prayTimeKey(),
            format.parse(dayformat.format(Date()) + " 21:00").time
        ).let {
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.prayEnabledKey(),
                    MyMemoDeliverySettingActivity.prayEnabledDefault()
                ) && it < System.currentTimeMillis()
            ) {
                deliveryCount++
                key = "pray"
            }
        }
        return Pair(deliveryCount, key)
    }

    /**
     * Parses use the device's default time zone. Locale.US keeps the digits and separators in the
     * fixed pattern matching the strings built from dayformat.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Daily deliveries are flattened into one Gson JSON list for PrayActivity, and nothing happens
     * if the items are null. Weather and memo types open their own screens with isDelivery set.
     * Unknown types do nothing. Every launch goes through activityResult.
     */
    fun showDelivery(nextDelivery: NextDelivery) {
        CLog.d("GHLEEDM", "Delivery " + nextDelivery.type)
        when (nextDelivery.type) {
            "daily" -> {
                val items = nextDelivery.items ?: return
                val datalist: MutableList<Praise> = ArrayList()

                for (entry in items.entries) {
                    datalist.addAll(entry.value)
                }

                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("daily_praies", Gson().toJson(datalist))
                startDeliveryWithIntent(intent)
            }

            "weather" -> {
                val intent = Intent(this, WeatherActivity::class.java)
                intent.putExtra("isDelivery", true)
                activityResult.launch(intent)
                return
            }

            "pray", "todo", "wish", "note" -> {
                val intent = Intent(this@MainActivity2, MemoDeliveryActivity::class.java)
                intent.putExtra("type", nextDelivery.type)
                intent.putExtra("isDelivery", true)
                activityResult.launch(intent)
                return
            }
            else -> {}
        }
    }

    /**
     * 잠금화면에 영향을 주는 서비스를 기동한다.
     */
    fun callLockScreenService() {
        // The no-argument Handler binds to the calling thread's looper, the main thread here, so
        // the service starts on it five seconds later.
        Handler().postDelayed({
            AppRouter.startLockScreenService()
        }, 5000)
    }

    /**
     * 주기적으로 실행되는 Worker 들을 등록한다.
     */
    fun workStart() {
        // The restart worker runs every six hours after a six-hour delay. KEEP keeps an existing
        // schedule, so calling this on every creation does not reset the period.
        val request: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            RestartWorker::class.java,
            6, TimeUnit.HOURS
        )
            .setInitialDelay(6, TimeUnit.HOURS)
            .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            packageName,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )

        // Any exception here, such as malformed notification config JSON, skips the remaining
        // scheduling without failing creation.
        try {
            val serviceSync: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                RecordWorker::class.java,
                10, TimeUnit.HOURS
            )
                .setInitialDelay(1, TimeUnit.DAYS)
                .build()
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "${packageName}_dailyRecord",
                ExistingPeriodicWorkPolicy.KEEP,
                serviceSync
            )

            val conf = Prefs.getString("NOTI_CONFIG", null)
            if (conf != null) {
                val notiConfig: NotiConfig = Gson().fromJson(conf, NotiConfig::class.java)

                val pray = notiConfig.pray
                if (pray != null) {
                    val notiName = packageName + ".noti.pray"

                    // When enabled, the pray notification runs at the configured interval in
                    // minutes; WorkManager raises periodic intervals below its fifteen-minute
                    // minimum. When disabled, the unique work is cancelled.
                    if (Prefs.getBoolean("NOTI_PRAY_ENABLE", false)) {
                        val interval = pray.interval
                        val notiPray: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                            PrayNotiWorker::class.java,
                            interval.toLong(), TimeUnit.MINUTES
                        )
                            .setInitialDelay(10, TimeUnit.SECONDS)
                            .build()

                        val durationBefore: Long = Prefs.getLong("NOTI_PRAY_DURATION", 0)
                        // REPLACE is used only when a stored duration exists and differs from the
                        // configured interval, so the schedule changes. Example: stored 60,
                        // configured 30 → REPLACE. Stored 0 → KEEP.
                        if (durationBefore > 0 && durationBefore != interval.toLong()) {
                            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                                notiName,
                                ExistingPeriodicWorkPolicy.REPLACE,
                                notiPray
                            )
                        } else {
                            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                                notiName,
                                ExistingPeriodicWorkPolicy.KEEP,
                                notiPray
                            )
                        }
                    } else {
                        WorkManager.getInstance(this).cancelUniqueWork(notiName)
                    }
                }
                
                val emotion = notiConfig.emotion
                if (emotion != null) {
                    val enabled = Prefs.getBoolean("NOTI_EMOTION_ENABLE", false)
                    val notiName = packageName + ".noti.emotion"
                    // Follows the same enable, replace-or-keep and cancel rules as the pray
                    // notification, under its own unique name and duration key.
                    if(enabled) {
                        val interval = emotion.interval
                        val notiEmotion: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                            EmotionNotiWorker::class.java,
                            interval.toLong(), TimeUnit.MINUTES
                        )
                            .setInitialDelay(10, TimeUnit.SECONDS)
                            .build()

                        val durationBefore: Long = Prefs.getLong("NOTI_EMOTION_DURATION", 0)
                        if (durationBefore > 0 && durationBefore != interval.toLong()) {
                            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                                notiName,
                                ExistingPeriodicWorkPolicy.REPLACE,
                                notiEmotion
                            )
                        } else {
                            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                                notiName,
                                ExistingPeriodicWorkPolicy.KEEP,
                                notiEmotion
                            )
                        }
                    } else {
                        WorkManager.getInstance(this).cancelUniqueWork(notiName)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The delay comes from prefs, falling back to the overlay config default. A delay of zero or
     * less lets the worker run without an initial delay. REPLACE on the unique name cancels any
     * pending overlay work, so only the latest call's countdown remains.
     */
    fun startOverlayWorker() {
        val delay = Prefs.getInt(OverlayWorkScheduler.Keys.delayKey,  OverlayConfig.DEFAULT.delayMinutes);
        val builder = OneTimeWorkRequest.Builder(OverlayWorker::class.java)
        if (delay > 0) {
            builder.setInitialDelay(delay.toLong(), TimeUnit.MINUTES)
        }

        val workRequest = builder.build()
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                OverlayWorkScheduler.Keys.workName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        CLog.d("JHCHOI_OVERLAY :: startOverlayWorker")
    }

    companion object {
        /**
         * Key passed to preloadAd from onCreate when the delivery preload setting is on.
         */
        const val PRELOAD_BOX_CLICK = "delivery_box_click"
    }
}
