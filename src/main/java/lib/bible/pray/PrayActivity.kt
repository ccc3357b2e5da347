/*
 * Runs the delivered-content screen, a subclass of LockScreenActivity2 that shows one of several
 * modes: a prayer, the stepped emotion flow, a Bible quiz or a chapter summary. onCreate picks the
 * mode from the launch extras and tells PrayViewModel what to load. Modes driven by prayContent go
 * through the observer in initView, which puts a fragment into container_pray according to the
 * category's "type". The emotion flow is driven by viewModel.emotionstep through
 * ObserveEmotionStep. The flags fromBox and afterAd, set once in onCreate, decide which ad
 * placement every preload and showNativeAd call uses, and all button presses go through onClick.
 */
package lib.bible.pray

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.databinding.ActivityPrayBinding
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.AdPlacements
import lib.page.core.AppRouter
import lib.page.core.CategoryDbHelper
import lib.page.core.CategoryItem
import lib.page.core.ContentDatabase
import lib.page.core.BibleDataManager
import lib.page.core.DataManager
import lib.page.core.DpConverter
import lib.page.core.Prefs
import lib.page.core.VisibilityHelper
import lib.page.core.ThemeHelper
import lib.page.core.UserContentState
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.ui.slidetounlock.SlideListener
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions

class PrayActivity : LockScreenActivity2(), View.OnClickListener {

    lateinit var binding: ActivityPrayBinding
    lateinit var viewModel: PrayViewModel
    /**
     * Set by onSlide when the slide passes 70% of the track, then read by onSlideFinished to
     * choose between closing the screen and snapping the slider back.
     */
    var bFinish = false
    var bPreFinish = false
    /**
     * "not" by default; becomes "start" or "end" only when the screen is launched for a
     * chapter-summary start or end extra.
     */
    var isStartOrEnd = "not"
    /**
     * True only for a daily_praies launch; it lets the type "8" branch start the emotion flow once
     * and is then cleared, so later prayContent emissions do not restart it.
     */
    var isEmotionOk = false
    /**
     * Holds the delayed pulse started by cycleEmotionBtn so that removeEmotionAni can cancel it
     * before it fires.
     */
    var cycleJob: Job? = null
    /**
     * Filled from ContentDatabase whenever prayContent emits a category code; until then it is
     * uninitialized, which is why activityResult checks isInitialized.
     */
    lateinit var category: Hashtable<String, String>
    var fromBox = false
    /**
     * True only when opened from the box and the box-ad preference is stored as false; every ad
     * call then uses the box placement instead of the per-category one.
     */
    var afterAd = false
    /**
     * Only changes which event name EmotionAd logs ("..._select_icon" vs "..._select").
     */
    var isIconAd = false
    var deliveryPressed = false
    var isDelivery = false

    /**
     * Launched from the settings-guide banner; bubbleSetting runs on return whatever the result
     * code is.
     */
    val resultDeliveryGuide =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            bubbleSetting()
        }

    /**
     * Launched by the delivery button; on return the delivery-time label is reloaded for the
     * current category, since the settings screen may have changed it. A missing code becomes 0,
     * which matches no row.
     */
    private var activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (::category.isInitialized) {
                initdeliveryTime(category["category_code"]?.toInt() ?: 0)
            }
        }

    /**
     * TYPE_QUIZ and ANSWER share 6, TYPE_SUMMARY and FLOWER share 7, and Setting and
     * RESULT_CODE_SLIDE share 100, so these values identify a meaning only together with where
     * they are compared; Setting is matched against a picker row's type in showSelectPray.
     */
    companion object {
        val TODAY_PRAY = 1
        val MORNING = 2
        val EVENING = 3
        val START_PRAY = 4
        val END_PRAY = 5
        val ANSWER = 6
        val FLOWER = 7
        val Setting = 100
        val TYPE_QUIZ = 6
        val TYPE_SUMMARY = 7
        val RESULT_CODE_SLIDE = 100
        val PRAY_GUIDE_IMAGE_COUNT = "pray_guide_image_count"
        val KEY_FLOATING_OTHER_BOOLEAN = "KEY_FLOATING_OTHER_BOOLEAN_NEW"
        val KEY_GUIDE_PIGEON_BTN_BOOLEAN = "KEY_GUIDE_PIGEON_BTN_BOOLEAN"
        val KEY_GUIDE_DELIVERY_BOOLEAN = "KEY_GUIDE_DELIVERY_BOOLEAN"
        val PRAY_ONLY_OFFICIAL = "pray_only_official"
        val PRAY_STATUS = "PRAY_STATUS"
        val settingBannerClickedKey = "KEY_SETTING_BANNER_CLICKED"
        val tooltipDoneKey = "KEY_DELIVERY_TOOLTIP_DONE"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CLog.d("Pray onCreate")
        // The binding and viewModel must exist before initView, which reads both and registers the
        // prayContent observer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pray)
        viewModel = ViewModelProvider(this)[PrayViewModel::class.java]
        initView()
        initNavigator()
        initListener()
        // Shows the delivery guide dialog once per install. Because initView has already run with
        // this flag still false, the settings-guide banner that needs it first appears on the next
        // launch.
        if (!Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false)) {
            DialogDeliveryGuide().show(supportFragmentManager, "")
            Prefs.putBoolean("USER_CLICK_DELIVERY_BOX", true)
        }

        // Counts launches starting at 1. Launches 1 to 4 store 2 to 5, and a launch that reads 5
        // hides the image at once and stops counting. Other launches still hide it after the
        // 3-second delay below.
        val guideCount = Prefs.getInt(PRAY_GUIDE_IMAGE_COUNT, 1)
        if (guideCount == 5) {
            binding.imagePrayGuide.visibility = View.GONE
        } else {
            Prefs.putInt(PRAY_GUIDE_IMAGE_COUNT, guideCount + 1)
        }

        // Hide the guide image after a short delay
        lifecycleScope.launch {
            delay(3000L)
            withContext(Dispatchers.Main) {
                binding.imagePrayGuide.visibility = View.GONE
            }
        }

        lifecycleScope.launch {
            // Collects one-off events from the view model for as long as the activity's lifecycle
            // scope lives.
            viewModel.flowEvent.collect(PrayEventCollector(this@PrayActivity))
        }

        val intent = getIntent()
        try {
            if (intent.hasExtra("is_noti_pray")) {
                EventLogger.sendEventLog("user_click_noti_pray")
                if (intent.hasExtra("category_code")) {
                    EventLogger.sendEventLog("user_click_noti_pray_" + getIntent().getStringExtra("category_code"))
                }
            } else if (intent.hasExtra("is_noti_emotion")) {
                EventLogger.sendEventLog("user_click_noti_emotion")
            }
            fromBox = intent.getBooleanExtra("from_box", false)
            // The preference defaults to true, so afterAd is true only if the box-ad key was
            // explicitly stored as false.
            afterAd = fromBox && !(Prefs.getBoolean(AdPlacements.getBoxAdPrefKey(), true))
        } catch (e: Exception) {
        }

        // The branches are tried in order and the first matching extra wins. An intent carrying
        // both category_code and quiz_id takes the category path.
        val intent2 = getIntent()
        if (intent2.hasExtra("daily_praies")) {
            // A TypeToken keeps the List<CategoryItem> element type, which Gson needs to build
            // typed items instead of generic maps.
            val type: Type = object : TypeToken<List<CategoryItem>>() {}.type
            val data: List<CategoryItem> =
                Gson().fromJson(intent2.getStringExtra("daily_praies"), type)
            viewModel.initPrayList(data)
            // Clearing the intent means that later getIntent() calls return null. finish then
            // skips open_type routing and the FINISH_* events, and onClick skips the
            // chapter-summary checks for this launch.
            setIntent(null)
            isDelivery = true
            isEmotionOk = true
        } else if (intent2.hasExtra("category_code")) {
            // The extra must be a String. getStringExtra yields null for any other type, and the
            // !! then throws.
            val categoryCode = intent2.getStringExtra("category_code")!!
            selectCategory(categoryCode, intent2)
        } else if (intent2.hasExtra("quiz_chapter") &&
            intent2.hasExtra("book_id")
        ) {
            CLog.d(
                "Pray onCreate bookId : ${intent2.getIntExtra("book_id", 0)}, quiz_chapter : ${
                    intent2.getIntExtra(
                        "quiz_chapter",
                        0
                    )
                }"
            )
            EventLogger.sendEventLog("delivery_quiz_by_user")
            // Sets quiz step 1 and puts in the quiz fragment before the quiz data is requested.
            initQuizFragment()
            viewModel.loadQuiz(
                intent2.getIntExtra("quiz_chapter", 0),
                intent2.getIntExtra(
                    "book_id",
                    0
                )
            )
            visibleSkipBtn()
        } else if (intent2.hasExtra("quiz_id")) {
            // Callers put the id as a Long or an Int.
            val quizId = (intent2.extras?.get("quiz_id") as? Number)?.toInt() ?: 0
            CLog.d("Pray onCreate quiz_id $quizId")
            EventLogger.sendEventLog("delivery_quiz_by_auto")
            initQuizFragment()
            viewModel.loadQuiz(quizId)
            visibleSkipBtn()
        } else if (intent2.hasExtra("chapter_summary_id")) {
            EventLogger.sendEventLog("delivery_chapter_summary_by_user")
            // Chapter summaries opened by the user always use category "152". A missing summary id
            // or book_id is passed as 0.
            viewModel.jumpPrayContent("152",intent2.getIntExtra("chapter_summary_id",0), intent2.getIntExtra(
                "book_id",
                0
            ))
            initSummaryFragment()
            if(getIntent().hasExtra("delivery_pray_152_icon")){
                isIconAd = true
            }
        } else if (intent2.hasExtra("chapter_summary_Start")) {
            CLog.d("DEVLOG", "성경 요약 -장시작 ${intent2.getStringExtra("chapter_summary_Start")}")
            isStartOrEnd = "start"
            EventLogger.sendEventLog("delivery_chapter_start_summary_by_auto")
            // A missing extra is passed to the view model as an empty string.
            viewModel.jumpPrayContent(intent2.getStringExtra("chapter_summary_Start")?:"")
            initSummaryFragment()
        } else if (intent2.hasExtra("chapter_summary_End")) {
            CLog.d("DEVLOG", "성경 요약 -장끝남 ${intent2.getStringExtra("chapter_summary_End")}")
            isStartOrEnd = "end"
            EventLogger.sendEventLog("delivery_chapter_End_summary_by_auto")
            viewModel.jumpPrayContent(intent2.getStringExtra("chapter_summary_End")?:"")
            initSummaryFragment()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only category_code is handled here. setIntent is not called, so getIntent() in finish
        // and onClick still returns the original launch intent.
        if (intent != null && intent.hasExtra("category_code")) {
            val categoryCode = intent.getStringExtra("category_code")!!
            selectCategory(categoryCode, intent)
        }
    }

    /**
     * Precedence is book_id, then content_book_id, then the emotion code "500", then a plain
     * category load. The -1 default is never used because hasBookId is checked first.
     * showSelectPray calls this with an empty Intent, so only the last two paths apply there.
     */
    fun selectCategory(categoryCode: String, intent: Intent) {
        CLog.d("DEVLOG","categorycode 메인에서 넘어옴 -> $categoryCode")
        EventLogger.sendEventLog("delivery_${categoryCode}_by_user")

        val hasBookId = intent.hasExtra("book_id")
        val bookId = intent.getIntExtra("book_id", -1)
        if (hasBookId) {
            viewModel.initWithBookId(categoryCode.toString(), bookId.toString())
            isIconAd = true
        }else if (intent.hasExtra("content_book_id")) {
            val contentBookId = intent.getIntExtra("content_book_id", -1)
            viewModel.initWithBookIdToContent(categoryCode.toString(), contentBookId.toString())
            isIconAd = true
        } else {
            // Code "500" starts the emotion flow directly at step one without waiting for
            // prayContent, so the postpone branch in onClick sees prayContent still null.
            if(categoryCode == "500"){
                CLog.d("DEVLOG","실행됨")
                if(intent.hasExtra("is_icon")){
                    isIconAd = true
                }
                ObserveEmotionStep()
                viewModel.setEmotionStep(1)
                setEmotionBtn(true)
            }else{
                viewModel.initWithCategoryCode(categoryCode)
            }
        }
    }

    fun initView() {
        binding.btnPrayCheck.setBackgroundResource(ThemeHelper.primaryButtonBackground)

        // Runs for each prayContent value. Values without category_code are ignored; otherwise the
        // category row is loaded, an ad is preloaded, the delivery label is refreshed and the
        // fragment is chosen.
        viewModel.prayContent.observe(this, Observer<Hashtable<String, String>> { value ->
            if (value["category_code"] != null) {
                val cCode = value["category_code"]!!
                CLog.w("cCode : $cCode")
                category = ContentDatabase.getOrCreateInstance().getCategory(cCode)
                // Placement choice: afterAd uses the box placement, and a non-box launch uses the
                // category's own, e.g. code "153" becomes "delivery_pray_153". A box launch with
                // box ads still enabled preloads nothing here.
                if(afterAd){
                    preloadAd(AdPlacements.getBoxAdPlacement())
                }else if(!fromBox){
                    preloadAd("delivery_pray_$cCode")
                }
                val cateCode = value["category_code"]
                initdeliveryTime(cateCode?.toInt() ?: 0)

                // Types 1 to 4 use PrayMainFragment with their own background, and 1 and 3 also
                // relabel the button as amen. Types 5 and 12 use PrayEtcFragment, 7 uses the
                // summary fragment, 8 starts the emotion flow and any other type gets the quiz
                // fragment.
                when (category["type"]) {
                    "1" -> {
                        binding.txtBtnCheck.text = getString(R.string.amen)
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_1)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayMainFragment(), "main"
                        ).commit()
                    }

                    "2" -> {
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_2)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayMainFragment(), "main"
                        ).commit()
                    }

                    "3" -> {
                        binding.txtBtnCheck.text = getString(R.string.amen)
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_3)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayMainFragment(), "main"
                        ).commit()
                    }

                    "4" -> {
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_4)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayMainFragment(), "main"
                        ).commit()
                    }

                    "5" -> {
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_5)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayEtcFragment(), "main"
                        ).commit()
                    }

                    "12" -> {
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_5)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayEtcFragment(), "main"
                        ).commit()
                    }

                    "8" -> {
                        // When isEmotionOk is false a type "8" value changes nothing, and the
                        // current fragment stays.
                        if (isEmotionOk) {
                            ObserveEmotionStep()
                            viewModel.setEmotionStep(1)
                            setEmotionBtn(true)
                            isEmotionOk = false
                        }
                    }

                    "7" -> {
                        setEmotionBtn(false)
                        binding.bgField.setImageResource(R.drawable.pray_type_5)
                        // Same button setup as initSummaryFragment: the slider and arrow are
                        // hidden and the animated check button labelled for opening the summary is
                        // shown.
                        binding.imgBtnCheck.visibility = View.GONE
                        binding.layoutSlider.visibility = View.GONE
                        binding.lottieBtnCheck.visibility = View.VISIBLE
                        binding.txtBtnCheck.text = getString(R.string.summary_open)
                        binding.btnPrayCheck.clearAnimation()
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PraySummaryFragment(), "main"
                        ).commit()
                    }

                    else -> {
                        // Only this branch tags its fragment "quiz"; the others use "main".
                        binding.bgField.setImageResource(R.drawable.pray_type_1)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.container_pray, PrayQuizFragment(), "quiz"
                        ).commit()
                    }
                }
            }
        })

        // The banner needs two things: it has never been tapped, and the delivery guide dialog has
        // already been shown on an earlier launch.
        if (!Prefs.getBoolean(KEY_FLOATING_OTHER_BOOLEAN, false) && Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false)) {
            EventLogger.sendEventLog("deliv_setting_guide_shown")
            binding.fieldOtherDeliveryGuide.root.visibility = View.VISIBLE
        } else {
            binding.fieldOtherDeliveryGuide.root.visibility = View.GONE
        }

        binding.fieldOtherDeliveryGuide.root.setOnClickListener {
            EventLogger.sendEventLog("deliv_setting_guide_enter")
            // Once tapped, the flag is stored so the banner never shows again.
            Prefs.putBoolean(KEY_FLOATING_OTHER_BOOLEAN, true)
            binding.fieldOtherDeliveryGuide.root.visibility = View.GONE
            val intent = Intent(this, PraySettingActivity::class.java)
            resultDeliveryGuide.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the restricted-mode panel whenever the overlay permission is missing, except for
        // one resume right after the user closed that panel.
        val hasOverlay = Utils.hasOverlay(this)
        CLog.e("nextStep : ${!hasOverlay}, oneTimePass : ${Prefs.getBoolean("ONETIME_FREE_PASS", false)}")
        if (!hasOverlay) {
            // ONETIME_FREE_PASS is set when the panel is closed. On the next resume without the
            // permission, the pass is used up and cleared, unless a permission request is still
            // running, and the panel stays hidden that one time. On the resume after that it shows
            // again.
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                if(!isRunningReqPermission()) {
                    Prefs.putBoolean("ONETIME_FREE_PASS", false)
                }
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                // Picks the single-permission message when exactly one permission remains, and the
                // two-permission text otherwise.
                binding.fieldRestrictMode.textDesc.text = getString(if (Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)
                with(ViewExtensions) {
                    binding.fieldRestrictMode.root.onThrottleClick {
                        EventLogger.sendEventLog("click_restrict")
                        startPermissionRequest(AppRouter.LOCK_SCREEN)
                    }
                    binding.fieldRestrictMode.btnClose.onThrottleClick {
                        Prefs.putBoolean("ONETIME_FREE_PASS", true)
                        EventLogger.sendEventLog("click_restrict_close")
                        binding.fieldRestrictMode.root.visibility = View.GONE
                        startPermissionRequest(AppRouter.LOCK_SCREEN)
                    }
                }
            }
        } else {
            // With the overlay permission granted the panel is always hidden.
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    /**
     * Every category row is scanned. If none matches cateCode (0 when the code is missing), the
     * text is left unchanged. row.id must parse as an Int.
     */
    fun initdeliveryTime(cateCode: Int) {
        for (row in CategoryDbHelper.getInstance().prayCategoryAllData) {
            val categoryCode = row.id.toInt()
            if (categoryCode == cateCode) {
                // A user-set time wins. A null or empty time falls back to the row's defaultTime.
                if (row.time.isNullOrEmpty()) {
                    binding.textPrayDelivery.text = row.defaultTime
                } else {
                    binding.textPrayDelivery.text = row.time
                }
            }
            // Checked on every row: a label whose text is the literal "null" is replaced with the
            // settings label.
            if (binding.textPrayDelivery.text.equals("null")) {
                binding.textPrayDelivery.text = resources.getString(R.string.setting_text)
            }
        }
    }

    fun initNavigator() {
        // Wires the slide-to-close control: starting a slide shows the today-record bubble, and
        // releasing it either closes the screen or resets the thumb.
        val slideLayout = binding.layoutSlider

        val imgSliderThumb = binding.imgSliderThumb
        val bgSliderThumb = binding.bgSliderThumb
        imgSliderThumb.clearColorFilter()

        slideLayout.setBackgroundResource(R.drawable.quiz_slide_bg_light)
        bgSliderThumb.setBackgroundResource(R.drawable.review_slide_thumb)

        slideLayout.setSlideListener(object : SlideListener {
            override fun onSlide(slider: SlideLayout, fOffset: Float) {
                // Worked example: a release at offset 0.75 closes the screen, while 0.6 snaps the
                // thumb back.
                bFinish = fOffset.toDouble() > 0.7
                bPreFinish = bFinish
            }

            override fun onSlideFinished(slider: SlideLayout, abort: Boolean) {
                val hasOverlay = Utils.hasOverlay(this@PrayActivity)
                // The restricted panel is hidden while sliding and shown again on release if the
                // overlay permission is still missing.
                if (!hasOverlay) {
                    binding.fieldRestrictMode.root.visibility = View.VISIBLE
                }
                bgSliderThumb.isPressed = false
                if (bFinish) {
                    val fragment = supportFragmentManager.findFragmentById(R.id.container_pray)
                    // Quiz answers are stored before closing, so a quiz left by sliding is still
                    // saved.
                    if (fragment is PrayQuizFragment) {
                        viewModel.storeQuiz()
                    }
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else {
                    slideLayout.reset()
                }
                // The bubble is dismissed on both outcomes.
                this@PrayActivity.animateDisappearTodayRecord()
            }

            override fun onSlideStart(slider: SlideLayout) {
                binding.fieldRestrictMode.root.visibility = View.GONE
                bgSliderThumb.isPressed = true
                // The memo field follows the MyMemo delivery setting, which defaults to visible.
                VisibilityHelper.setVisible(binding.bubbleTodayRecord.fieldMyMemo,Prefs.getBoolean(MyMemoDeliverySettingActivity.getMyMemoVisibleKey(),true))
                // The bubble shows today's read count plus the verses one unlock reads.
                val read = DataManager.todayReadCount.toInt() + UserContentState.getUnlockCount()
                binding.bubbleTodayRecord.textBubbleTodayRecord.text = read.toString()
                this@PrayActivity.animateShowTodayRecord()
            }
        })
    }

    /**
     * true swaps the slider and check button for the emotion button. false shows the check button
     * again but leaves the slider's visibility as it was.
     */
    fun setEmotionBtn(isShown: Boolean) {
        if (isShown) {
            CLog.d("DEVLOG", "감정상담소임")
            binding.layoutSlider.visibility = View.GONE
            binding.btnPrayCheck.visibility = View.GONE
            binding.emotionBtnCheck.visibility = View.VISIBLE
        } else {
            CLog.d("DEVLOG", "감정상담소 아님")
            binding.btnPrayCheck.visibility = View.VISIBLE
            binding.emotionBtnCheck.visibility = View.GONE
        }
    }

    /**
     * Shows or hides only the delivery-time label.
     */
    fun visibleDelivery(isShown: Boolean) {
        binding.textPrayDelivery.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Dispatches on view identity for the four buttons registered in initListener.
     */
    override fun onClick(v: View) {
        if (v === binding.btnPrayDelivery) {
            val intent2 = Intent(this, PraySettingActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing PraySettingActivity instance in the
            // task instead of stacking a new one.
            intent2.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activityResult.launch(intent2)
        }
        else if (v === binding.btnPraySkip) {
            viewModel.finishQuiz(false)
        }
        //초기(단계 건너 뛴다)
        else if (v === binding.emotionBtnCheck) {
            binding.emotionBtnCheck.animate().cancel()
            binding.emotionBtnCheck.clearAnimation()
            //초기
            if (viewModel.prayContent.value == null && viewModel.emotionstep.value == 1) {
                removeEmotionAni()
                EventLogger.sendEventLog("delivery_emotion_postpone")
                if(afterAd){
                    showNativeAd(AdPlacements.getBoxAdPlacement(), R.raw.delivery_pigeon, null, "") {
                        finish()
                    }
                }else if (!fromBox) {
                    showNativeAd("delivery_pray_500_postpone",lib.bible.R.raw.delivery_pigeon,null,""){
                        finish()
                    }
                }else{
                    finish()
                }
            }

            //확인 단계(확인 단계를 건너 뛴다)
            else if (viewModel.emotionstep.value == 2) {
                viewModel.setEmotionStep(3)
            }

            else {
                removeEmotionAni()
                viewModel.donePrayEmotion()
                CLog.d("DEVLOG", "끝남")
            }

        }
        else if (v === binding.btnPrayCheck) {
            val fragment = supportFragmentManager.findFragmentById(R.id.container_pray)
            CLog.d("DEVLOG", "currentfragment $fragment")

            // Quiz step 1 reveals the answer by moving to step 2. Any later press asks the view
            // model for the next quiz.
            if (fragment is PrayQuizFragment) {
                if (viewModel.quizstep.value == 1) {
                    viewModel.setQuizStep(2)
                    performStep2()
                } else {
                    viewModel.requestNextQuiz()
                }
            } else if (fragment is PraySummaryFragment) {
                // doNext returning true means the summary still had content to open. The button
                // then becomes a fade-animated done label. false means the reading is finished.
                if (fragment.doNext()) {
                    binding.lottieBtnCheck.clearAnimation()
                    binding.txtBtnCheck.text = getString(R.string.str_done)
                    binding.lottieBtnCheck.visibility = View.GONE
                    val fadeOut = AnimationUtils.loadAnimation(this, R.anim.ani_emotion_alpha)
                    binding.btnPrayCheck.startAnimation(fadeOut)
                } else {
                    //섬경 요약에서 기록하고 끝냄(시작)
                    if (intent != null && intent.hasExtra("chapter_summary_Start")) {
                        BibleDataManager.BOOK_ITEMS.chapterSummaryStart = null
                    }
                    //성경 요약에서 기록하고 끝냄(끝남)
                    else if (intent != null && intent.hasExtra("chapter_summary_End")) {
                        BibleDataManager.BOOK_ITEMS.chapterSummaryEnd = null
                    }
                    DataManager.saveCount(viewModel.verseCount)
                    viewModel.donePray()
                }
            } else {
                // All other fragments record the verse count before the prayer is marked done.
                DataManager.saveCount(viewModel.verseCount)
                viewModel.donePray()
            }
        }
    }

    fun cycleEmotionBtn() {
        // The animation is loaded off the main thread. After 4 seconds it starts on the main
        // thread, and any failure there is reported to Crashlytics instead of crashing.
        cycleJob = lifecycleScope.launch(Dispatchers.IO) {
                val cycle = AnimationUtils.loadAnimation(this@PrayActivity, R.anim.ani_emotion_alpha)
                delay(4000)
                try {
                    withContext(Dispatchers.Main) {
                        binding.emotionBtnCheck.startAnimation(cycle)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
    }

    /**
     * Preloads the emotion ads first so they are ready when EmotionAd or the postpone path calls
     * showNativeAd, then registers the step observer.
     */
    fun ObserveEmotionStep() {
        if(afterAd){
            preloadAd(AdPlacements.getBoxAdPlacement())
        }else if (!fromBox) {
            preloadAd("delivery_pray_500_select")
            preloadAd("delivery_pray_500_postpone")
        }

        viewModel.emotionstep
            .observe(this@PrayActivity, Observer<Int?> { emotionstep ->
                if (emotionstep != null && emotionstep == 1) {
                    binding.bgField.setImageResource(R.drawable.pray_type_5)
                    binding.emotionTextCheck.text = resources.getString(R.string.next_do)
                    supportFragmentManager.beginTransaction().replace(
                        R.id.container_pray, PrayEmotionStepOneFragment(), "main"
                    ).commit()
                } else if (emotionstep != null && emotionstep == 2) {
                    binding.emotionTextCheck.text =
                        resources.getString(R.string.pray_step_2_done)
                    if (binding.emotionBtnCheck.animate() != null) {
                        binding.emotionBtnCheck.animate().cancel()
                        binding.emotionBtnCheck.animate()
                        binding.emotionBtnCheck.clearAnimation()
                        cycleEmotionBtn()
                    }
                    supportFragmentManager.beginTransaction().replace(
                        R.id.container_pray, PrayEmotionStepTwoFragment(), "main"
                    ).commit()
                } else {
                    if (binding.emotionBtnCheck.animate() != null) {
                        binding.emotionBtnCheck.animate().cancel()
                        binding.emotionBtnCheck.animate()
                        binding.emotionBtnCheck.clearAnimation()
                        cycleEmotionBtn()
                    }
                    binding.emotionTextCheck.text = resources.getString(R.string.str_done)
                }
            })
    }

    /**
     * Stops both the running animation and any pulse still waiting in cycleJob, so a finished step
     * cannot flash the button later.
     */
    fun removeEmotionAni() {
        binding.emotionBtnCheck.clearAnimation()
        binding.emotionBtnCheck.animate().cancel()
        cycleJob?.cancel()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Logs which category the user left by pressing home; nothing is logged before content
        // loads.
        val content = viewModel.prayContent.value
        if (content != null)
            EventLogger.sendEventLog("delivery_leave_" + content["category_code"])
    }

    fun visibleSkipBtn() {
        binding.btnPraySkip.apply {
            visibility = View.VISIBLE
            isEnabled = true
        }
        // INVISIBLE instead of GONE keeps the slider's space in the layout, and the disabled thumb
        // cannot start a slide.
        binding.layoutSlider.visibility = View.INVISIBLE
        binding.bgSliderThumb.isEnabled = false
    }

    fun initQuizFragment() {
        binding.bgField.setImageResource(R.drawable.pray_type_6)
        // Resets the quiz step that onClick reads to choose between revealing the answer and
        // requesting the next quiz.
        viewModel.setQuizStep(1)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_pray, PrayQuizFragment(), "quiz").commit()
        binding.textPrayDelivery.text = resources.getString(R.string.setting_text)
    }

    fun initSummaryFragment() {
        binding.bgField.setImageResource(R.drawable.pray_type_5)
        val fragment = PraySummaryFragment()
        supportFragmentManager.beginTransaction().replace(R.id.container_pray, fragment, "main")
            .commit()
        CLog.d("DEVLOG", "PraySummaryFragment")
        // Unlike initQuizFragment, the delivery label here shows the header_setting text.
        binding.textPrayDelivery.text = resources.getString(R.string.header_setting)
        binding.imgBtnCheck.visibility = View.GONE
        binding.layoutSlider.visibility = View.GONE
        binding.lottieBtnCheck.visibility = View.VISIBLE
        binding.txtBtnCheck.text = getString(R.string.summary_open)
    }

    fun setQuizStepBtn(isNext: Boolean) {
        if (isNext) {
            binding.txtBtnCheck.text = resources.getString(R.string.check_btn_next)
            binding.imgBtnCheck.visibility = View.VISIBLE
        } else {
            // The quiz counts as last when quizIndex has reached the list size, e.g. size 5 and
            // index 5. A null list never counts as last.
            val isQuizLast: Boolean =
                if (viewModel.quizList != null && viewModel.quizList!!.size == viewModel.quizIndex) true else false
            if (isQuizLast) {
                binding.txtBtnCheck.text = resources.getString(R.string.check_btn_complete)
                binding.imgBtnCheck.visibility = View.GONE
            }
            // Runs on every non-next call, including quizzes that are not the last.
            binding.txtBtnCheck.setTextColor(resources.getColor(R.color.white, null))
        }
    }

    fun performStep2() {
        // The cast assumes the quiz fragment is current. onClick calls this only after checking
        // for PrayQuizFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.container_pray)
        (fragment as PrayQuizFragment).performStep2()
    }

    fun EmotionAd() {
        EventLogger.sendEventLog(
            if(isIconAd) "delivery_pray_500_select_icon" else "delivery_pray_500_select"
        )
        // The step moves to 2 before the ad is shown and again in each ad callback. The box path
        // also preloads the next box ad.
        viewModel.setEmotionStep(2)
        if(afterAd){
            showNativeAd(AdPlacements.getBoxAdPlacement(), R.raw.delivery_pigeon,null,"") {
                viewModel.setEmotionStep(2)
                preloadAd(AdPlacements.getBoxAdPlacement())
            }
        }else if(!fromBox){
            showNativeAd("delivery_pray_500_select",lib.bible.R.raw.emotion_start,lib.bible.R.raw.emotion_repeat,resources.getString(lib.bible.R.string.emotion_result)) {
                viewModel.setEmotionStep(2)
            }
        }else{
            viewModel.setEmotionStep(2)
        }
    }

    private fun animateShowTodayRecord() {
        binding.bubbleTodayRecord.root.visibility = View.VISIBLE
        DpConverter
            .popIn(
                binding.bubbleTodayRecord.containerBubbleToday,
                0
            )
        DpConverter
            .fadeIn(
                binding.bubbleTodayRecord.fieldMyMemo,
                0
            )
    }

    private fun animateDisappearTodayRecord() {
        // The root stays VISIBLE, so hiding relies on popOut and fadeOut on the inner views.
        binding.bubbleTodayRecord.root.visibility = View.VISIBLE
        DpConverter
            .popOut(
                binding.bubbleTodayRecord.containerBubbleToday,
                0
            )
        DpConverter
            .fadeOut(
                binding.bubbleTodayRecord.fieldMyMemo,
                0
            )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back presses are ignored, so the screen closes only through the slider, the done actions or
     * ad callbacks.
     */
    override fun onBackPressed() { // 기능 없이
    }

    override fun finish() {
        // Every close reports RESULT_OK with delivery_done=true, and that result replaces any
        // result set just before the call.
        val intent = Intent()
        intent.putExtra("delivery_done", true)
        setResult(RESULT_OK, intent)
        val intent2 = getIntent()
        if (intent2 != null) {
            // open_type 3 launches route to the app's next screen through AppRouter before this
            // screen closes.
            if (intent2.hasExtra("open_type") &&
                intent2.getIntExtra("open_type", 0) == 3
            ) {
                AppRouter.route(this)
            }
            // At most one FINISH_* event is logged, checked in this order.
            if (intent2.getBooleanExtra("is_select_153_text", false)) {
                EventLogger.sendEventLog("FINISH_PRAY_153_TEXT")
            } else if (intent2.getBooleanExtra("is_select_151_text", false)) {
                EventLogger.sendEventLog("FINISH_PRAY_151_TEXT")
            } else if (intent2.getBooleanExtra("is_select_153_image", false)) {
                EventLogger.sendEventLog("FINISH_PRAY_153_IMAGE")
            } else if (intent2.getBooleanExtra("is_select_151_image", false)) {
                EventLogger.sendEventLog("FINISH_PRAY_151_IMAGE")
            }
        }
        super.finish()
    }

    fun bubbleSetting() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The message layout is shown and logged. The IO block is empty, so the layout is
            // hidden again as soon as that context switch returns.
            binding.messageLayout.visibility = View.VISIBLE
            EventLogger.sendEventLog("deliv_setting_message")
            withContext(Dispatchers.IO) {

            }
            binding.messageLayout.visibility = View.GONE
        }
    }

    /** The category picker: a category's prayer shows here; its settings row opens the delivery settings. */
    fun showSelectPray() {
        val dialog = DialogSelectPray()
        // A row typed Setting (100) acts like the delivery button. Any other row loads its
        // category through selectCategory with an empty Intent.
        dialog.addDismissListener { row ->
            if (row.type == Setting) onClick(binding.btnPrayDelivery) else selectCategory(row.id, Intent())
        }
        dialog.show(supportFragmentManager, "select_pray")
    }

    fun initListener() {
        // All four buttons share onClick, which tells them apart by identity.
        binding.btnPrayDelivery.setOnClickListener(this)
        binding.btnPraySkip.setOnClickListener(this)
        binding.emotionBtnCheck.setOnClickListener(this)
        binding.btnPrayCheck.setOnClickListener(this)
    }
}
