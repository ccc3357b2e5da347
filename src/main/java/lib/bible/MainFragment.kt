/*
 * Hosts the main reading screen: the Bible content presenter, a recommendation section, a
 * swipeable pager of delivery boxes driven by MainFragmentViewModel flows, and several one-time
 * tutorial overlays gated by Prefs flags. onCreateView inflates the binding and picks the top or
 * bottom variant of the box views through initfindView according to AdPlacements. It then creates
 * the view model, initializes the lazy helpers, builds the fade animators and calls initView,
 * which starts the flow collectors. Box taps open activities through the result launchers, and
 * their results feed back into the view model. The scroll view's bottom margin is recomputed from
 * the pager, banner and ad placement whenever any of these change.
 */
package lib.bible

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.databinding.FragmentMainBinding
import lib.bible.delivery.DeliveryBoxAdapter
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySettingActivity
import lib.bible.pray.PraySettingContract
import lib.bible.pray.PraySummaryFragment
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.page.core.AdPlacements
import lib.page.core.BibleDataManager
import lib.page.core.BookItemController
import lib.page.core.CategoryDbHelper
import lib.page.core.CircleTargetShape
import lib.page.core.DataManager
import lib.page.core.DeliveryBox
import lib.page.core.DpConverter
import lib.page.core.LifecycleLauncher
import lib.page.core.MainActionBar
import lib.page.core.MainContentPresenterView
import lib.page.core.MainNavigator
import lib.page.core.Prefs
import lib.page.core.ReadingSettings
import lib.page.core.RecommendSectionController
import lib.page.core.RoundedRectangleTargetShape
import lib.page.core.SortOrderType
import lib.page.core.SpotlightOverlay
import lib.page.core.SpotlightTarget
import lib.page.core.ThemeHelper
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.weather.WeatherActivity

class MainFragment : Fragment() {
    /**
     * Assigned in onCreateView; every lazy helper below and every view field read it, so none of
     * them may be touched before inflation.
     */
    lateinit var binding: FragmentMainBinding
    /**
     * Set to binding.root after initfindView; initView looks up content_scroll and space_1verse
     * through it.
     */
    var mBaseView: View? = null
    /**
     * This field and the lateinit view fields below point at either the top or the bottom variant
     * of the box views; initfindView reassigns all six together.
     */
    lateinit var field_pager: ConstraintLayout
    lateinit var field_new_tutorial: ConstraintLayout
    lateinit var lottie_delivery_box: LottieAnimationView
    lateinit var text_box_banner :TextView
    lateinit var field_loading :ShimmerFrameLayout
    /**
     * Filled in initView; every margin method casts its layoutParams to
     * ConstraintLayout.LayoutParams.
     */
    var content_scroll:ScrollView?=null
    lateinit var delivery_pager: ViewPager2
    /**
     * Both animators change field_pager's alpha and are built once in onCreateView, so they stay
     * bound to the field_pager view assigned at that moment.
     */
    var fadeOutAni: ObjectAnimator? = null
    var fadeInAni: ObjectAnimator? = null
    /**
     * Set true by initBookTutorial for users with HAS_UPDATE_DO and cleared when the book tutorial
     * is tapped.
     */
    var isShowBookTutorial: Boolean = false
    /**
     * Makes updateContent do its intro and button work only on the first call after creation.
     */
    var isOneTimePopup = true
    /**
     * The cast throws ClassCastException if the host activity is not MainActivity2.
     */
    var quizCallback:QuizCallback?=null
    private var space_1verse:Space?=null

    /**
     * These four helpers are created on first access; initialize() is the first to touch them, and
     * mActionBar and the two content helpers need binding to be set by then.
     */
    val mActionBar by lazy(){   MainActionBar(binding.actionbar,this) }
    val mMainNavigator by lazy(){   MainNavigator(this) }
    val mSideContentSub by lazy(){   RecommendSectionController(binding.containerContent.containerMainContent2) }
    val mPrimaryContentSub by lazy(){   MainContentPresenterView(binding.containerContent.containerMainContent1) }

    lateinit var viewModel: MainFragmentViewModel
    /**
     * Set when the book tutorial tap replays the box animation for a user who already opened the
     * box tutorial.
     */
    var isLastLotti = false
    /**
     * After the pray settings screen returns, the box list is reloaded. When the ad placement is
     * not fixed, the old callback is unregistered before initfindView because that call may swap
     * delivery_pager to the other variant. Afterwards viewPagerSetting registers a new callback on
     * whichever pager is now current.
     */
    private val praySettingContract = registerForActivityResult(PraySettingContract()) {
        LifecycleLauncher.launch(this) {
            CLog.d("GHLESSS"," 발동됨")
            viewModel.resetAndLoadBoxes()
            if(!AdPlacements.current.isFixed()){
                delivery_pager.adapter = null
                pageChangeCallback?.let { delivery_pager.unregisterOnPageChangeCallback(it) }
                initfindView()
                viewPagerSetting()
            }
        }
    }
    /**
     * Only RESULT_OK hides the settings banner; a cancelled result leaves it as it was.
     */
    var tutorialLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle the result from the PraySettingActivity
            field_new_tutorial.visibility = View.GONE

        }
    }
    /**
     * startDeliveryBox launches every box through this launcher. A missing data intent or a
     * missing extra reads as false, so only an explicit "delivery_done" of true removes the box at
     * the pager's current position.
     */
    private val boxResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            EventLogger.sendEventLog("deliv_box_complete")
            val isDone = result.data?.getBooleanExtra("delivery_done", false) ?: false
            if (isDone) {
                viewModel.clearCurrent(delivery_pager.currentItem)
            }
        }
    }

    /**
     * Used by callers outside this class through getIconResultLauncher. The box to drop is chosen
     * by the "type" extra rather than by pager position, and a missing type changes nothing.
     */
    private val iconResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val isDone = result.data?.getBooleanExtra("delivery_done", false) ?: false
            if (isDone) {
                val type = result.data?.getStringExtra("type")

                type?.let {
                    viewModel.removeByType(it)
                }

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        quizCallback = context as MainActivity2
    }
    /**
     * The launchers are registered while the fragment is being constructed, as
     * registerForActivityResult requires, so these getters simply hand out the instances created
     * then.
     */
    fun getBoxResultLauncher(): ActivityResultLauncher<Intent> = boxResultLauncher
    fun getIconResultLauncher(): ActivityResultLauncher<Intent> = iconResultLauncher

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initfindView must run right after inflation, because showSkeletonLoading, initView and
        // the animators below all use the view fields it assigns.
        binding = FragmentMainBinding.inflate(layoutInflater, container, false)
        initfindView()
        mBaseView = binding.root

        // The view model is scoped to this fragment, so it survives configuration changes but not
        // the fragment's removal.
        viewModel = ViewModelProvider(this).get(MainFragmentViewModel::class.java)
        this.initialize()

        // Both fades last 300 ms; the fade-out runs from fully opaque to transparent and the
        // fade-in does the reverse.
        fadeOutAni = ObjectAnimator.ofFloat(field_pager, View.ALPHA, 1f, 0f).setDuration(300)
        fadeInAni = ObjectAnimator.ofFloat(field_pager, View.ALPHA, 0f, 1f).setDuration(300)


        // Only the end of the fade-out matters. Setting GONE there releases the pager's layout
        // space once it is invisible; a cancelled fade leaves the pager VISIBLE at a partial
        // alpha.
        fadeOutAni?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                field_pager.setVisibility(View.GONE)
                CLog.d("GHLEESCR", "onAnimationEnd onAnimationEnd" + field_pager.getVisibility()  )
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        // The shimmer placeholder is shown before any data arrives; showSkeletonLoading(false)
        // hides it again.
        this.showSkeletonLoading(true)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The spacer appears only when ReadingSettings.verseGap is negative and exactly one verse is
     * shown. For example, verseGap -1 with versCount 1 shows it, verseGap -1 with versCount 3
     * hides it, and verseGap 0 hides it for any count.
     */
    internal fun setVisibleGap1Verse(versCount: Int) {
        if (ReadingSettings.verseGap < 0) {
            if (versCount == 1) {
                space_1verse?.visibility = View.VISIBLE
            } else {
                space_1verse?.visibility = View.GONE
            }
        } else {
            space_1verse?.visibility = View.GONE
        }
    }


    private fun applyTheme() {
        binding.bgMain.setBackgroundResource(
            ThemeHelper.mainBackground
        )
    }


    /**
     * Called from the scroll view's touch listener. The scroll view's bottom margin becomes 92 dp
     * while the box banner is visible and ads are not on top, and 0 otherwise. If no animator
     * exists, the pager is hidden at once.
     */
    fun fadeOutDeliveryBox() {
        // This does nothing unless the pager is visible and not already fading out. Repeated
        // touches on the scroll view are therefore cheap after the first one.
        if (field_pager.visibility == View.VISIBLE && fadeOutAni?.isStarted != true)  {
            if (fadeOutAni == null) field_pager.setVisibility(View.GONE)
            if(text_box_banner.visibility == View.VISIBLE && !AdPlacements.current.isTop()){
                (content_scroll?.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0, DpConverter.dpToPx(92))
            }else{
                (content_scroll?.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0,0)
            }


            // The fade-out is wrapped in two nested AnimatorSets and started; its end listener
            // from onCreateView sets the pager to GONE.
            if (fadeOutAni != null) {
                val animatorSet = AnimatorSet()
                animatorSet.play(fadeOutAni)

                val finalAnimatorSet = AnimatorSet()
                finalAnimatorSet.play(animatorSet)

                finalAnimatorSet.start()
            }
        }
    }

    /**
     * The order of setup matters. deliveryBoxAdapter must exist before viewPagerSetting assigns
     * it, and content_scroll must be found before any collector calls setMarginMainContent. The
     * adapter starts with an empty list and is filled by the boxFlow collector.
     */
    fun initView() {
        applyTheme()


        onClickCover()

        content_scroll= mBaseView?.findViewById(R.id.content_scroll)
        space_1verse=mBaseView?.findViewById(R.id.space_1verse)
        subscribeItem(BookItemController.MoveType.CURRENT)
        deliveryBoxAdapter = DeliveryBoxAdapter(
            viewModel,
            emptyList(),
            Glide.with(this))
        viewPagerSetting()
        // An empty list with no settings banner showing goes through setFadeInPager and hides the
        // box animation. Any other case shows the pager fully opaque and recomputes the margin. If
        // the user has never opened the box tutorial, the Lottie animation also starts once, and
        // the visibility check keeps it from restarting on later emissions.
        LifecycleLauncher.launch(this) {
            viewModel.boxFlow.collect { boxes ->
                deliveryBoxAdapter.submitList(boxes)
                if (boxes.isEmpty() && field_new_tutorial.visibility != View.VISIBLE) {
                    setFadeInPager()
                    lottie_delivery_box.visibility = View.GONE
                } else {
                    field_pager.visibility = View.VISIBLE
                    field_pager.alpha = 1f
                    setMarginMainContent()
                    if (!Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false) &&
                        lottie_delivery_box.visibility != View.VISIBLE
                    ) {
                        lottie_delivery_box.visibility = View.VISIBLE
                        lottie_delivery_box.playAnimation()
                    }
                }
            }
        }

        // The emitted page index is compared with the view model's current box id, and an equal
        // value is skipped so repeated emissions do nothing. The content margin is recomputed here
        // only for bottom ads.
        LifecycleLauncher.launch(this) {
            viewModel.pageIndex.collect{ index ->
                if (index.toLong() == viewModel.getBoxId()) return@collect
                viewModel.setCurrentId(index.toLong())
                field_pager.visibility = View.VISIBLE
                if (AdPlacements.current.isBottom()) {
                    setMarginMainContent() // chỉ apply khi có ad
                }
            }
        }



        // collectLatest cancels handling of an earlier click that is still suspended when a new
        // click arrives.
        LifecycleLauncher.launch(this) {
            viewModel.clickEvent.collectLatest { box ->
                deliveryBoxClick(box)
            }
        }
        // These collectors observe the same flows as the inline ones above, each in its own
        // coroutine, so every emission reaches both handlers.
        LifecycleLauncher.launch(this) { viewModel.boxFlow.collect(BoxListCollector(this@MainFragment)) }
        LifecycleLauncher.launch(this) { viewModel.pageIndex.collect(PageIndexCollector(this@MainFragment)) }
        LifecycleLauncher.launch(this) { viewModel.isBanner.collect(BannerVisibilityCollector(this@MainFragment)) }



        // Every touch, including the one that starts a scroll, tries to fade the box pager out.
        content_scroll?.setOnTouchListener { _, _ ->
            fadeOutDeliveryBox()
            false // Để trả về false để đảm bảo sự kiện tiếp tục được xử lý
        }
    }

    /**
     * Maps a box type to the screen that handles it, and all of them return through
     * boxResultLauncher so a finished box is cleared. Pray and pray-category boxes send the same
     * extras; memo boxes pass the category code as "type", and weather boxes pass no code. A type
     * matching none of these launches nothing, but the click event is still logged.
     */
    fun startDeliveryBox(box: DeliveryBox) {
        EventLogger.sendEventLog("deliv_box_click")
        when (box.type) {
            DeliveryBox.prayType -> {
                val intent = Intent(activity, PrayActivity::class.java)
                intent.putExtra("category_code", box.categoryCode)
                intent.putExtra("from_box", true)
                intent.putExtra("isDelivery", true)
                boxResultLauncher.launch(intent)
            }
            DeliveryBox.prayCategoryType -> {
                val intent = Intent(activity, PrayActivity::class.java)
                intent.putExtra("category_code", box.categoryCode)
                intent.putExtra("isDelivery", true)
                intent.putExtra("from_box", true)
                boxResultLauncher.launch(intent)
            }
            DeliveryBox.memoType -> {
                val intent = Intent(activity, MemoDeliveryActivity::class.java)
                intent.putExtra("type", box.categoryCode)
                intent.putExtra("isDelivery", true)
                intent.putExtra("from_box", true)
                boxResultLauncher.launch(intent)
            }
            DeliveryBox.weatherType -> {
                val intent = Intent(activity, WeatherActivity::class.java)
                intent.putExtra("isDelivery", true)
                intent.putExtra("from_box", true)
                boxResultLauncher.launch(intent)
            }
        }
        CLog.d("GHLEETT", " c111111")
    }

    /**
     * Binds the pager, tutorial, animation, banner and loading fields to the top variant when ads
     * are on top, and to the bottom variant otherwise. A visible pager or banner in the other
     * variant is moved over, so that state survives a placement change; the tutorial, animation
     * and loading views are not moved.
     */
    fun initfindView() {
        val isAdPlace = AdPlacements.current.isTop()
        if (isAdPlace) {
            field_pager = binding.containerContent.fieldPagerTop
            delivery_pager = binding.containerContent.deliveryPagerTop
            field_new_tutorial = binding.containerContent.fieldNewTutorialTop
            lottie_delivery_box = binding.containerContent.lottieDeliveryBoxTop
            text_box_banner = binding.containerContent.textBoxBannerTop
            field_loading = binding.containerContent.fieldLoadingTop
            if (binding.containerContent.fieldPager.visibility == View.VISIBLE) {
                binding.containerContent.fieldPager.visibility = View.GONE
                binding.containerContent.fieldPagerTop.visibility = View.VISIBLE
            }
            if (binding.containerContent.textBoxBanner.visibility == View.VISIBLE) {
                binding.containerContent.textBoxBanner.visibility = View.GONE
                binding.containerContent.textBoxBannerTop.visibility = View.VISIBLE
            }
        } else {
            field_pager = binding.containerContent.fieldPager
            delivery_pager = binding.containerContent.deliveryPager
            field_new_tutorial = binding.containerContent.fieldNewTutorial
            lottie_delivery_box = binding.containerContent.lottieDeliveryBox
            text_box_banner = binding.containerContent.textBoxBanner
            field_loading = binding.containerContent.fieldLoading
            if (binding.containerContent.fieldPagerTop.visibility == View.VISIBLE) {
                binding.containerContent.fieldPager.visibility = View.VISIBLE
                binding.containerContent.fieldPagerTop.visibility = View.GONE
            }

            if (binding.containerContent.textBoxBannerTop.visibility == View.VISIBLE) {
                binding.containerContent.textBoxBanner.visibility = View.VISIBLE
                binding.containerContent.textBoxBannerTop.visibility = View.GONE
            }
        }
    }


    lateinit var deliveryBoxAdapter: DeliveryBoxAdapter
    /**
     * Kept so the callback can be unregistered from the old pager before a new one is registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    fun viewPagerSetting() {

        var showPageIntroTooltip = false
        // Each call registers another page-change callback on the current pager, so the previous
        // one must be unregistered before calling this again.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Forwards each selected position to the view model, which feeds the pageIndex
                // flow collected in initView.
                viewModel.updatePageIndex(position)
                if (!showPageIntroTooltip) {
                    showPageIntroTooltip = true
                }
            }
        }
        delivery_pager.registerOnPageChangeCallback(pageChangeCallback!!)


        // Width of the neighbouring pages that stays visible at each edge.
        val pageShowWidthPx = DpConverter.dpToPx(12)

        // The check stops repeated calls on the same pager from stacking decorations; a pager
        // swapped in by initfindView gets its own.
        if (delivery_pager.itemDecorationCount == 0) {
            delivery_pager.addItemDecoration(ViewPagerItemDecoration(pageShowWidthPx))
        }

        // 2) 보여지는 만큼 빼줄 translation 값
        val pageWidth = DpConverter.dpToPx(8) + pageShowWidthPx
        // Keeps one page on each side laid out, so the neighbours exist to be drawn at the edges.
        delivery_pager.offscreenPageLimit = 1

        delivery_pager.setPageTransformer { page, pos ->
            val offset = -pageWidth * pos
            CLog.e("page id : " + page.id + " [pos: " + pos + ", " + offset)
            page.translationX = offset
        }



        // The adapter is assigned last, after the decoration and transformer are in place for the
        // first layout.
        delivery_pager.adapter = deliveryBoxAdapter

    }


    /**
     * Must run in a coroutine because it suspends. A tap hides the banner, recomputes the margin,
     * records the click in Prefs and opens pray settings; tutorialLauncher hides the banner again
     * when that screen returns RESULT_OK.
     */
    suspend fun showDeliveryBanner() {
        CLog.d("GHLEETT", " showDeliveryBanner")
        EventLogger.sendEventLog("deliv_setting_banner_shown")
        DpConverter.showWithDuration(field_new_tutorial, 500)
        field_new_tutorial.visibility = View.VISIBLE
        setMarginMainContent()
        field_new_tutorial.setOnClickListener {
            EventLogger.sendEventLog("deliv_setting_banner_click")
            field_new_tutorial.visibility = View.GONE
            setMarginMainContent()
            Prefs.putBoolean(PrayActivity.settingBannerClickedKey, true)
            tutorialLauncher?.launch(Intent(context, PraySettingActivity::class.java))

        }
    }

    /**
     * Colours the first occurrence of pointString within mainString and returns the same
     * SpannableString. For "Open the box" with pointString "box", the span covers 9 to 12.
     * pointString must occur in mainString; otherwise indexOf returns -1 and setSpan throws.
     */
    fun setSpanPoint(mainString: String, pointString: String, spanText: SpannableString): SpannableString {
        val textStart = mainString.indexOf(pointString)
        val textEnd = textStart + pointString.length
        spanText.setSpan(
            context?.getColor(R.color.fg_color_delivery_box)?.let { ForegroundColorSpan(it) },
            textStart,
            textEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanText
    }

    var isShowTutorial = false
    /**
     * The action-bar layout is made visible on every call, but the spotlight tour runs only once
     * per fragment instance. It shows three labels, one next to each of three anchors, and a
     * blinking animation handed to the target listener.
     */
    fun showBtnTutorial() {
        binding.actionbar.layoutCoupang.visibility = View.VISIBLE
        if (!isShowTutorial) {
            isShowTutorial = true


            lifecycleScope.launch {
                val ani = AnimationUtils.loadAnimation(requireActivity(), R.anim.blink)
                // Switching to the Default dispatcher and back suspends the coroutine, so the rest
                // of the block resumes on the main thread only after that hop.
                withContext(Dispatchers.Default) {}

                val targets: ArrayList<SpotlightTarget> = ArrayList<SpotlightTarget>()
                val baseContainer: FrameLayout =
                    FrameLayout(requireActivity())
                val mBaseView: View = layoutInflater.inflate(R.layout.layout_target_main, baseContainer)
                val listViews: ArrayList<TextView> = ArrayList<TextView>()
                val fieldFrame = mBaseView.findViewById<FrameLayout>(R.id.field_frame)

                val textView =
                    layoutInflater
                        .inflate(R.layout.layout_textview, null) as TextView
                textView.text = getString(R.string.txt_delivery_list)
                textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                var layoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )

                val locationXY = IntArray(2)
                binding.actionbar.buttonDelivery.getLocationInWindow(locationXY)
                // The label ends 50 px left of the button and is centred on it vertically. For a
                // button at window position (900, 60) with height 48 and a label measuring 200×40,
                // marginStart is 650 and topMargin is 64.
                layoutParams.marginStart = locationXY[0] - textView.measuredWidth - 50
                layoutParams.topMargin =
                    locationXY[1] + ((binding.actionbar.buttonDelivery.height - textView.measuredHeight) / 2).toInt()
                fieldFrame.addView(textView, layoutParams)

                val textView2 =
                    layoutInflater
                        .inflate(R.layout.layout_textview, null) as TextView
                textView2.text = getString(R.string.txt_weather_button)
                textView2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )

                binding.actionbar.layoutCoupang.getLocationInWindow(locationXY)
                // The same placement as the first label, with a 100 px gap instead of 50.
                layoutParams.marginStart = locationXY[0] - textView2.measuredWidth - 100
                layoutParams.topMargin =
                    locationXY[1] + ((binding.actionbar.layoutCoupang.height - textView2.measuredHeight) / 2).toInt()
                fieldFrame.addView(textView2, layoutParams)


                val textView4 =
                    layoutInflater
                        .inflate(R.layout.layout_textview, null) as TextView
                textView4.text = getString(R.string.txt_memo_button)
                textView4.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // The memo label shares the fab container's left edge and sits one container
                // height above its top.
                binding.containerContent.fieldFabMother.getLocationInWindow(locationXY)
                layoutParams.marginStart = locationXY[0]
                layoutParams.topMargin = locationXY[1] - binding.containerContent.fieldFabMother.height
                fieldFrame.addView(textView4, layoutParams)

                val field_cover = mBaseView.findViewById<View>(R.id.field_cover)
                listViews.add(textView)
                listViews.add(textView2)
                listViews.add(textView4)

                // A single target covers four anchors with a 100-radius circle; only the first
                // three anchors have labels.
                val target2 = SpotlightTarget.Builder()
                    .setAnchors(listOf<View>(binding.actionbar.buttonDelivery,
                        binding.actionbar.layoutCoupang,
                        binding.containerContent.fieldFabMother,binding.actionbar.buttonEditedList))
                    .setShape(CircleTargetShape(100f))
                    .setOverlay(mBaseView)
                    .setOnTargetListener(TutorialAnimationListener(this@MainFragment, ani, listViews))
                    .build()
                targets.add(target2)



                val tutorial: SpotlightOverlay = SpotlightOverlay.Builder(
                    requireActivity()
                )
                    .setTargets(targets)
                    .setBackgroundColorRes(R.color.spotlight_background)
                    .setAnimation(DecelerateInterpolator(2f)) // shifting (animation interpolator)
                    .setDuration(300L) // duration of the spotlight emergence
                    .build()
                tutorial.start()
                // Tapping the overlay's cover ends the tour.
                field_cover.setOnClickListener { tutorial.finish() }
            }
        }
    }

    var isShowBoxTutorial = false

    val primaryContentSub: MainContentPresenterView
     get() {
         return mPrimaryContentSub
     }




    /**
     * The intro popup and the pray button visibility are handled once per fragment instance; the
     * pray icon is refreshed on every call.
     */
    fun updateContent() {
        if (isOneTimePopup) {
            mMainNavigator.showIntroIfNeeded()
            mMainNavigator.updatePrayButtonVisibility()
            isOneTimePopup = false
        }
        mMainNavigator.updatePrayMotherIcon()
    }

    val sideContentSub: RecommendSectionController
        get() {
            return mSideContentSub
        }

    fun getPraySettingContract(): ActivityResultLauncher<String> {
        return praySettingContract
    }



    /**
     * The tooltip's right margin is the first argument minus 13 dp, and its left margin is 13 dp.
     * For example, with 300 px and 3 px per dp the right margin is 261 and the left margin 39. The
     * empty click listener makes the tooltip clickable, so taps on it do not reach views
     * underneath.
     */
    fun globalLayoutSizeGet(toolTipMarginLeft: Int, marginRight: Int) {
        val layoutParam= binding.fieldTooltip.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.rightMargin=toolTipMarginLeft-DpConverter.dpToPx(13)
        layoutParam.leftMargin=DpConverter.dpToPx(13)
        binding.fieldTooltip.layoutParams=layoutParam
        binding.fieldTooltip.visibility=View.VISIBLE


        EventLogger.sendEventLog("deliv_tool_tip_shown")
        binding.fieldTooltip.setOnClickListener {  }
        binding.textTooltipNext.setOnClickListener {
            binding.fieldTooltip.visibility=View.GONE
            Prefs.putBoolean(PrayActivity.tooltipDoneKey, true)
            EventLogger.sendEventLog("deliv_tool_tip_finish")
        }
    }


    interface QuizCallback

    /**
     * Dismisses the tooltip and marks it done only while its "next" button is visible.
     */
    fun pigeonBtnClick(){
        if(binding.textTooltipNext.visibility==View.VISIBLE){
            binding.fieldTooltip.visibility=View.GONE
            Prefs.putBoolean(PrayActivity.tooltipDoneKey, true)
        }

    }


    /**
     * Each helper receives this fragment or its binding views; all four must be ready before
     * initView subscribes to content.
     */
    fun initialize() {
        mPrimaryContentSub.initialize(this)
        mSideContentSub.initialize(this)
        mActionBar.initialize()
        mMainNavigator.initialize()
    }

    fun jumpContent(title: String, book: Int, chapter: Int) {
        mPrimaryContentSub.showTitledPage(title, book, chapter)
    }

    fun jumpRecommend() {
        subscribeItem(BookItemController.MoveType.CURRENT)
    }

    internal fun resetScroll() {
        // Posting runs the scroll after pending layout passes, so the jump to the top uses the
        // updated content height.
        content_scroll?.post { content_scroll?.fullScroll(ScrollView.FOCUS_UP) }
    }
    fun onClickCover(){
        // The cover is the dimmed layer behind the open fab and pray menus; tapping it hides the
        // cover and collapses both menus.
        binding.fieldCover.setOnClickListener {
            binding.fieldCover.visibility=View.GONE
            mMainNavigator.collapseFabMenu()
            mMainNavigator.collapsePrayMenu()
        }
    }

    /**
     * Only a NEXT move checks the first item currently shown. At a chapter end, when the sort
     * order is not FAVORITE, up to three screens are launched in order: a start summary (pref
     * default true), an end summary (pref default false) and a quiz, if quizzes are enabled. Each
     * stored value is set to null, so each fires once. Every move, including CURRENT, is then
     * passed to subscribeMove.
     */
    fun subscribeItem(move: BookItemController.MoveType) {
        if(move == BookItemController.MoveType.NEXT){
          mPrimaryContentSub.presenter.currentItems().getOrNull(0)?.let {
              if(BibleDataManager.BOOK_ITEMS.isChapterEnd(it.chapter,it.verse,it.bookName)
                  && Prefs.getBoolean(
                      PraySummaryFragment.STARTCHAPTER, true
                  )){
                  if(DataManager.sortOrder != SortOrderType.FAVORITE){
                      BibleDataManager.BOOK_ITEMS.chapterSummaryStart?.let { summaryStart->
                          val intent = Intent(activity,PrayActivity::class.java)
                          BibleDataManager.BOOK_ITEMS.chapterSummaryStart = null
                          intent.putExtra(
                              "chapter_summary_Start",
                              summaryStart
                          )
                          (activity as MainActivity2).startDeliveryWithIntent(intent)
                      }
                  }
              }
              if(BibleDataManager.BOOK_ITEMS.isChapterEnd(it.chapter,it.verse,it.bookName)
                  && Prefs.getBoolean(
                      PraySummaryFragment.ENDCHAPTER,
                      false)
                  ){
                  if(DataManager.sortOrder != SortOrderType.FAVORITE){
                      BibleDataManager.BOOK_ITEMS.chapterSummaryEnd?.let {summaryEnd->
                          val intent = Intent(activity,PrayActivity::class.java)
                          BibleDataManager.BOOK_ITEMS.chapterSummaryEnd = null
                          intent.putExtra(
                              "chapter_summary_End",
                              summaryEnd
                          )
                          (activity as MainActivity2).startDeliveryWithIntent(intent)
                      }
                  }

              }
              if(BibleDataManager.BOOK_ITEMS.isChapterEnd(it.chapter,it.verse,it.bookName)){
                  if(DataManager.sortOrder != SortOrderType.FAVORITE){
                   if( CategoryDbHelper.getInstance().isQuizEnabled()){
                       BibleDataManager.BOOK_ITEMS.quizId?.let { quizId->
                           CLog.d("startPrayActivity 111")
                           val intent = Intent(activity,PrayActivity::class.java)
                           intent.putExtra(
                               "quiz_id",
                               quizId.toLongOrNull()
                           )
                           (activity as MainActivity2).startDeliveryWithIntent(intent)
                           BibleDataManager.BOOK_ITEMS.quizId = null
                       }

                   }
                  }
              }


              CLog.d("GHLEE","it.verse ${it.verse} ")
          }
        }

        mPrimaryContentSub.mainPresenter.subscribeMove(move)


    }

    /**
     * Computes the scroll view's bottom margin. With boxes and a visible pager: 248 dp for bottom
     * ads, 0 for top ads. Without that, but with the settings banner visible and bottom ads: 92
     * dp. Every other case: 0. For example, an empty list with the banner visible and ads on top
     * gives 0.
     */
    fun setMarginMainContent() {

        if (!viewModel.boxFlow.value.isEmpty() && field_pager.visibility == View.VISIBLE) {
            if(AdPlacements.current.isBottom()){
                (content_scroll?.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0,DpConverter.dpToPx(248))

            }else{
                (content_scroll?.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0,0)

            }

        } else if(field_new_tutorial.visibility == View.VISIBLE && AdPlacements.current.isBottom() ){
            (content_scroll?.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0,DpConverter.dpToPx(92))

        }else{
            (content_scroll?.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0,0)

        }

    }

    /**
     * The guard flag is cleared only when the cover is tapped, so the overlay cannot be stacked.
     * Storing USER_CLICK_DELIVERY_BOX stops initView from auto-playing the box animation, and
     * SHOW_CLCIK_TIME_LOTTIE set to 1 makes the book tutorial replay it once.
     */
    fun showDeliveryBoxTutorial() {
        if (isShowBoxTutorial) return
        isShowBoxTutorial = true

        lifecycleScope.launch {

            text_box_banner.visibility = View.GONE
            withContext(Dispatchers.Default) {}
            if(lottie_delivery_box.visibility == View.VISIBLE){
                lottie_delivery_box.visibility = View.GONE
                lottie_delivery_box.pauseAnimation()
            }
            Prefs.putBoolean("USER_CLICK_DELIVERY_BOX",true)
            Prefs.putInt("SHOW_CLCIK_TIME_LOTTIE",1)
            val targets: ArrayList<SpotlightTarget> = ArrayList()
            val frameLayout: FrameLayout = FrameLayout(requireActivity())
            val mView: View = layoutInflater.inflate(R.layout.layout_target_delivery_box, frameLayout)
            val field_frame: FrameLayout = mView.findViewById(R.id.field_frame)


            val title: TextView = TextView(field_frame.context)
            title.setTextColor(title.resources.getColor(R.color.white, null))
            // Users flagged IS_UPDATE_USER_STRING get the one-day wording; all others get the
            // default.
            title.text =
                if(Prefs.getBoolean("IS_UPDATE_USER_STRING", false)) title.context?.getString(R.string.txt_delivery_box_tutorial_sub_one_day)  ?: "" else title.context?.getString(R.string.txt_delivery_box_tutorial_sub)  ?: ""

            title.textSize = 18F
            title.gravity = Gravity.CENTER
            title.setTypeface(null, Typeface.BOLD)
            title.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            // The title and the main text are added INVISIBLE, so they take part in layout while
            // hidden. The layout listener below receives both views, their params, the arrow and
            // the pager location.
            title.visibility = View.INVISIBLE
            val titleLoc: IntArray = IntArray(2)
            val layoutParams: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
            // titleLoc holds the pager's window position, which the arrow placement and the layout
            // listener both use.
            delivery_pager.getLocationInWindow(titleLoc)

            field_frame.addView(title, layoutParams)

            val imageParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DpConverter.dpToPx(34)
            )
            val imageView = ImageView(field_frame.context)
            imageView.setImageResource(R.drawable.arrow_box_delivery)
            imageView.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            // With top ads the arrow is flipped and placed 10 dp below the pager's bottom edge;
            // otherwise it sits 120 px above the pager's top.
            if(AdPlacements.current.isTop()){
                imageView.scaleY = -1f
                imageParams.topMargin = titleLoc[1] + delivery_pager.measuredHeight + DpConverter.dpToPx(10)
            }else{
                imageParams.topMargin = titleLoc[1] -120
            }
            field_frame.addView(imageView, imageParams)


            val txtParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )

            val txt: TextView = TextView(field_frame.context)

            if(Prefs.getBoolean("IS_UPDATE_USER_STRING", false)){
                EventLogger.sendEventLog("spotlight_open_old_user")
                // Any exception while building this text is reported to Crashlytics and leaves txt
                // without text. The white colour applied after the branch replaces this colour, so
                // only the span keeps the highlight.
                try{
                    val mainString = txt.context?.getString(R.string.txt_delivery_box_tutorial_main_one_day) ?: ""

                    val spanText = SpannableString(mainString)
                    val pointString = txt.context?.getString(R.string.txt_delivery_box_tutorial_main_one_day_char)  ?: ""
                    setSpanPoint(mainString, pointString, spanText)
                    txt.text  = spanText
                    txt.setTextColor(txt.resources.getColor(R.color.fg_color_delivery_box, null))
                } catch (e : Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }else{
                EventLogger.sendEventLog("spotlight_open_new_user")
                val mainString = field_frame.context?.getString(R.string.txt_delivery_box_tutorial_main) ?: ""

                val spanText = SpannableString(mainString)
                val pointString = field_frame.context?.getString(R.string.txt_delivery_box_tutorial_main_char)  ?: ""
                setSpanPoint(mainString, pointString, spanText)
                txt.text  = spanText
            }

            txt.setTextColor(txt.resources.getColor(R.color.white, null))
            txt.gravity = Gravity.CENTER
            txt.textSize = 20F
            txt.setTypeface(null, Typeface.BOLD)
            txt.visibility = View.INVISIBLE
            CLog.d("GHLEELO","height "+title.height)
            field_frame.addView(txt, txtParams)

            // A mutable int shared with the layout listener, which keeps it across callbacks.
            val heights = Ref.IntRef()
            title.viewTreeObserver.addOnGlobalLayoutListener(
                SpotlightLayoutListener(
                    title, heights, txt,
                    layoutParams, txtParams, imageParams, imageView, titleLoc
                )
            )



            // The cutout takes the pager's current width and height with 15 dp corners, so the
            // pager must already be laid out for the shape to fit it.
            val target: SpotlightTarget = SpotlightTarget.Builder()
                .setAnchor(delivery_pager)
                .setShape(RoundedRectangleTargetShape(delivery_pager.height.toFloat(), delivery_pager.width.toFloat(), DpConverter.dpToPx(15).toFloat()))
                .setOverlay(mView)
                .setOnTargetListener(SpotlightEndListener(this@MainFragment))
                .build()
            targets.add(target)

            val tutorial: SpotlightOverlay = SpotlightOverlay.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColorRes(R.color.spotlight_box_background)
                .setAnimation(DecelerateInterpolator(2f)) // shifting (animation interpolator)
                .setDuration(300L) // duration of the spotlight emergence
                .build()
            tutorial.start()
            // Ending the overlay also clears the guard, so the box tutorial can be opened again.
            mView.findViewById<View>(R.id.field_cover).setOnClickListener {
                tutorial.finish()
                isShowBoxTutorial = false
            }
        }
    }

    /**
     * The shimmer starts before the view is shown and stops before it is hidden.
     */
    fun showSkeletonLoading(isShow:Boolean){
        if(isShow){
            field_loading.startShimmer()
            field_loading.visibility=View.VISIBLE
        }else{
            field_loading.stopShimmer()
            field_loading.visibility=View.GONE
        }
    }


    /**
     * Fades the pager in only when the bottom-variant pager is GONE, the book tutorial is GONE,
     * and there are boxes or the bottom-variant settings banner is visible. It then makes
     * field_pager visible and recomputes the margin.
     */
    fun setFadeInPager() {
        if( binding.containerContent.fieldPager.visibility ==View.GONE &&
            ( (viewModel.boxFlow.value.isNotEmpty()  || (binding.containerContent.fieldNewTutorial.visibility == View.VISIBLE))) &&  binding.fieldTutorialBook.visibility ==View.GONE )  {
            fadeInAni?.let{
                val animatorSet = AnimatorSet()
                animatorSet.play(it)
                val finalAnimatorSet = AnimatorSet()
                finalAnimatorSet.play(animatorSet)
                finalAnimatorSet.start()
            }
            field_pager.visibility=View.VISIBLE
            setMarginMainContent()
        }


    }



    /**
     * Only users with IS_UPDATE_USER_STRING who never opened the box tutorial see the banner, and
     * only within 24 hours (86,400,000 ms) of the stored time. A missing time defaults to now, so
     * the banner shows. A time stored 30 hours ago hides it; one from 2 hours ago shows it. The
     * click listener is attached in both cases.
     */
    fun initBoxBanner() {
        if(Prefs.getBoolean("IS_UPDATE_USER_STRING",false) && !Prefs.getBoolean("USER_CLICK_DELIVERY_BOX",false)){
            val time = Prefs.getLong("TUTORIAL_BANNER_BOX_NO_CLICK_TIME", System.currentTimeMillis())
            if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                text_box_banner.visibility = View.GONE
            }else{
                EventLogger.sendEventLog("deliv_box_banner_shown")
                text_box_banner.visibility = View.VISIBLE
                // The wording differs for top ads, where the banner sits in the top variant.
                text_box_banner.text = if(AdPlacements.current.isTop()) resources.getString(R.string.txt_delivery_box_tutorial_banner_top) else resources.getString(R.string.txt_delivery_box_tutorial_banner)
            }

            text_box_banner.setOnClickListener {
                EventLogger.sendEventLog("deliv_box_banner_click")
                showDeliveryBoxTutorial()
            }
        }else{
            text_box_banner.visibility = View.GONE
        }
    }

    /**
     * Users who tapped the book button, or who saw this guide five times, skip it and see the
     * pager. If HAS_UPDATE_DO is set and recommend was never tapped, the recommend tooltip
     * replaces the pager until its animation ends or it is tapped. Otherwise the count goes up, so
     * a count of 4 becomes 5 and the next call skips the guide.
     */
    fun initBookTutorial() {
        var isNewUser = false
        if (Prefs.getBoolean("IS_CLICK_BOOK",false) || Prefs.getInt("CATEGORY_GUIDE_COUNT", 0)>=5) {
            field_pager.visibility = View.VISIBLE
            binding.fieldTutorialBook.visibility = View.GONE

            if(  Prefs.getBoolean("HAS_UPDATE_DO",false)){
                if( Prefs.getBoolean("IS_CLICK_RECOMMEND",false) == false){
                    if(isAdded){binding.textSelectBook.text =
                        resources.getString(R.string.txt_recommend_tutorial_tooltip)}
                    binding.lottieSelectBook.playAnimation()
                    binding.lottieSelectBook.addAnimatorListener(object  :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            binding.fieldTutorialBook.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    binding.fieldTutorialBook.visibility = View.VISIBLE
                    field_pager.visibility = View.GONE
                    binding.fieldTutorialBook.setOnClickListener {
                        Prefs.putBoolean(
                            "IS_CLICK_RECOMMEND",
                            true
                        )
                        mActionBar.getBookButton().callOnClick()
                        binding.fieldTutorialBook.visibility = View.GONE
                    }
                }
            }
        }else{
            Prefs.putInt("CATEGORY_GUIDE_COUNT",Prefs.getInt("CATEGORY_GUIDE_COUNT", 0)+1)
            binding.fieldTutorialBook.visibility = View.VISIBLE
            binding.lottieSelectBook.playAnimation()
            binding.lottieSelectBook.addAnimatorListener(object  :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.fieldTutorialBook.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // The lambda reads isNewUser when tapped, so it sees the value assigned further down
            // in this method, not the false it had when the listener was set.
            binding.fieldTutorialBook.setOnClickListener {

                isShowBookTutorial=false
                mActionBar.getBookButton().callOnClick()
                binding.fieldTutorialBook.visibility = View.GONE
                Prefs.putBoolean("IS_CLICK_BOOK", true)
                if(isNewUser){
                    field_pager.visibility = View.VISIBLE
                    DpConverter.playShowAnimation(field_pager)
                }
                if(!viewModel.boxFlow.value.isEmpty()){
                    if(Prefs.getBoolean("USER_CLICK_DELIVERY_BOX",false)){
                        // A value of 1, stored by showDeliveryBoxTutorial, replays the box
                        // animation after the book tutorial; any other value stops it.
                        if( Prefs.getInt("SHOW_CLCIK_TIME_LOTTIE",0) ==1){
                            lottie_delivery_box.visibility = View.VISIBLE
                            lottie_delivery_box.playAnimation()
                            isLastLotti = true
                        }else{
                            lottie_delivery_box.visibility = View.GONE
                            lottie_delivery_box.cancelAnimation()
                        }
                    }else{
                        lottie_delivery_box.visibility = View.VISIBLE
                        lottie_delivery_box.playAnimation()
                    }
                }
            }
            if(Prefs.getBoolean("HAS_UPDATE_DO",false) == true){

                Log.d("GHLEESS","2434224423")
                binding.textSelectBook.text = resources.getString(R.string.txt_book_tutorial_tooltip_old)
                isShowBookTutorial = true

            }else{
                Log.d("GHLEESS","123132")
                binding.textSelectBook.text = resources.getString(R.string.txt_book_tutorial_tooltip_new)
                // New users get the pager hidden behind the book tutorial; tapping the tutorial
                // brings it back with the show animation.
                field_pager.visibility = View.GONE
                isNewUser = true
            }

        }

    }


    /**
     * A depth-style page transformer. Pages in [-1, 0] are drawn normally, and pages in (0, 1] are
     * held in place behind the current page while they fade and shrink. The initial translationX
     * of -pageTranslationX × position survives only for pages outside [-1, 1], which are
     * transparent. At position 0.5, alpha is 0.5, translationX is -0.5 × width and the scale is
     * 0.75 + 0.25 × 0.5 = 0.875.
     */
    class DepthPageTransformer(val pageTranslationX: Int) :
        ViewPager2.PageTransformer {
        /**
         * The smallest scale, reached by a page at position 1.
         */
        val MIN_SCALE = 0.75f

        override fun transformPage(view: View, position: Float) {
            view.translationX = -pageTranslationX * position
            val pageWidth = view.width

            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                }
                position <= 0 -> { // [-1,0]

                    // Use the default slide transition when moving to the left page
                    view.alpha = 1f
                    view.translationX = 0f
                    view.translationZ = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                position <= 1 -> { // (0,1]
                    // Fade the page out.
                    view.alpha = 1 - position

                    // Counteract the default slide transition
                    view.translationX = pageWidth * -position

                    // Move it behind the left page
                    view.translationZ = -1f

                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                }
            }
        }
    }

}
