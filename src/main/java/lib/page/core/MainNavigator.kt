/*
 * Drives the bottom navigation area of the main reading fragment: the slide-to-unlock bar, the
 * previous and next buttons, reading-progress text, an intro balloon and two floating menus with
 * their full-screen covers. The fragment calls initialize() once, which wires every click and
 * slide listener, applies theme resources and registers the activity-result launcher that later
 * shows "added" toasts. The two menus share fabExpanded and prayExpanded: opening one collapses
 * the other, and both show or hide the same two cover views. Sliding past the threshold saves
 * progress according to the current sort order and finishes the current activity. Progress text is
 * computed on Dispatchers.IO and written to views on Main.
 */
package lib.page.core

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Hashtable
import java.util.NoSuchElementException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.MainActivity2
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.aichat.AiChatActivity
import lib.bible.pray.PrayActivity
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.bible.userdelivery.UserEditActivity
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.ui.slidetounlock.SlideListener
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import org.greenrobot.eventbus.EventBus

class MainNavigator(val mFragment: MainFragment) {
    
    /**
     * Value of slideOpen from the previous onSlide callback, so updateSliderThumb can tell when
     * the threshold has just been crossed.
     */
    private var lastSlideOpen = false
    /**
     * True while the slider sits past the unlock threshold; onSlideFinished reads it to decide
     * between unlocking and snapping back.
     */
    private var slideOpen = false
    private var fabExpanded = false
    /**
     * True while the pray menu (easy and, if shown, content) is open; read by both collapse
     * listeners to decide whether the covers may be hidden.
     */
    private var prayExpanded = false
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Timer that hides the intro balloon; kept so a later showIntroIfNeeded can cancel it before
     * scheduling a new one.
     */
    private var introTimer: CountDownTimer? = null
    /**
     * Stored counts 1 and 2 are below this limit, so the balloon shows at most twice: starting
     * from the default 1 it shows and stores 2, then shows and stores 3, then stops.
     */
    private val maxIntroCount = 3
    /**
     * Set by updatePrayButtonVisibility; when false the content entry is left out of the pray
     * menu's show, hide and rotate steps.
     */
    private var showContent = true
    /**
     * Starts true so hideIntro is a no-op until showIntro has run; it also stops the timer and a
     * click from both starting the fade-out.
     */
    private var introHidden = true
    
    /**
     * Runs the one-time setup; registerResultLauncher is called here, and AndroidX requires
     * registerForActivityResult before the fragment reaches STARTED, so this must run early in the
     * fragment lifecycle.
     */
    fun initialize() {
        setupClickListeners()
        applyTheme()
        setupSlider()
        // The navigator layout direction follows the stored reading direction, not the device
        // locale.
        if (UserContentState.isRtl()) {
            mFragment.binding.containerContent.navigator.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            mFragment.binding.containerContent.navigator.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // The thumb label is the localised form of the chosen unlock word; see getUnlockTitle.
        mFragment.binding.containerContent.navigator.textSliderThumb.text = getUnlockTitle()
        registerResultLauncher()
        // The AI balloon shows only when the update flag is set, the AI button is visible and the
        // balloon has never been shown; storing 1 keeps it from showing again.
        if (Prefs.getBoolean("DO_IT_UPDATE", false)) {
            val buttonAi = mFragment.binding.containerContent.buttonAI
            if (buttonAi?.visibility == View.VISIBLE && Prefs.getInt("INTRO_AI_MSG_COUNT", 0) == 0) {
                mFragment.binding.containerContent.introMsgAi?.visibility = View.VISIBLE
                Prefs.putInt("INTRO_AI_MSG_COUNT", 1)
                // The AI intro message disappears again after five seconds
                mFragment.lifecycleScope.launch(Dispatchers.IO) {
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        mFragment.binding.containerContent.introMsgAi?.visibility = View.GONE
                    }
                }
            }
        }
    }
    
    /**
     * Pulls every drawable and colour from ThemeHelper, so calling it again after a theme change
     * refreshes the navigator without rebuilding views.
     */
    fun applyTheme() {
        val navigator = mFragment.binding.containerContent.navigator
        navigator.containerSlider.setBackgroundResource(ThemeHelper.mainSlideBackground)
        navigator.bgSliderThumb.setBackgroundResource(ThemeHelper.mainSlideThumb)
        navigator.buttonPrev.setImageResource(ThemeHelper.prevButton)
        navigator.buttonNext.setImageResource(ThemeHelper.nextButton)
        
        mFragment.binding.containerContent.apply {
            textProgressBook.setTextColor(ThemeHelper.mainTextColor)
            textProgressTotal.setTextColor(ThemeHelper.mainTextColor)
            
            buttonShareNavigator.setImageResource(ThemeHelper.shareButton)
            buttonEmotionBible.setImageResource(ThemeHelper.emotionBibleButton)
            buttonEasyBible.setImageResource(ThemeHelper.easyBibleButton)
            imgMylist.setImageResource(ThemeHelper.favoriteButton)
            imgTodo.setImageResource(ThemeHelper.prayMyTodoFloatingIcon)
            imgWish.setImageResource(ThemeHelper.wishFloatingIcon)
            btnFabMother.setImageResource(ThemeHelper.memoDeliveryMainIcon)
            btnPrayMother.setImageResource(ThemeHelper.prayFloatingIcon)
        }
        
        // A failure while tinting is sent to Crashlytics and otherwise ignored, so the font below
        // is still applied.
        try {
            mFragment.binding.containerContent.apply {
                fieldMylist.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
                fieldWish.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
                fieldTodo.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
                fieldFabMother.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
                fieldPrayMother.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        
        FontHelper.apply(mFragment.binding.bubbleTodayRecord.textBubbleTodayRecord, "font/Barlow-Bold.ttf")
    }
    
    /**
     * Progress is shown only when enabled by the user and the reading order goes by book category;
     * other orders have no book position to report.
     */
    fun updateProgressLayout() {
        val shouldShowProgress = UserContentState.isProgressEnabled() && DataManager.sortOrder == SortOrderType.BY_BOOK_CATEGORY
        
        // Both updates finish on coroutines, so the layout can become visible before its texts are
        // refreshed and briefly shows the previous values.
        if (shouldShowProgress) {
            updateBookProgress()
            updateTotalProgress()
            mFragment.binding.containerContent.layoutProgress.visibility = View.VISIBLE
        } else {
            mFragment.binding.containerContent.layoutProgress.visibility = View.GONE
        }
    }
    
    /**
     * Makes the balloon visible with a 500 ms fade-in and arms hideIntro by clearing introHidden.
     */
    fun showIntro() {
        val fadeIn = AlphaAnimation(0f, 1f).apply { duration = 500L }
        mFragment.binding.containerContent.introMsg.apply {
            visibility = View.VISIBLE
            startAnimation(fadeIn)
        }
        introHidden = false
    }
    
    /**
     * Fades the balloon out over 500 ms and sets it GONE only when the fade ends; without the GONE
     * step the transparent view would keep taking taps.
     */
    fun hideIntro() {
        if (introHidden) return
        
        introHidden = true
        CLog.d("JHCHOI_HIDE", "hideIntro")
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 500L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    mFragment.binding.containerContent.introMsg.visibility = View.GONE
                }
            })
        }
        mFragment.binding.containerContent.introMsg.startAnimation(fadeOut)
    }
    
    /**
     * Closes the memo-delivery menu: the items slide down and turn GONE when the animation ends,
     * their icons rotate back from 180 to 0 degrees, and both covers are hidden.
     */
    fun collapseFabMenu() {
        if (!fabExpanded) return
        
        mFragment.binding.containerContent.fieldFabMother.background = null
        
        // One animation instance is shared by all four items, so its single end callback hides all
        // of them together.
        val toBottomAnimation = AnimationUtils.loadAnimation(mFragment.context, R.anim.to_bottom_ani).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    mFragment.binding.containerContent.apply {
                        fieldMylist.visibility = View.GONE
                        fieldMynote.visibility = View.GONE
                        fieldWish.visibility = View.GONE
                        fieldTodo.visibility = View.GONE
                    }
                }
            })
        }
        
        mFragment.binding.containerContent.apply {
            btnFabMother.setImageResource(ThemeHelper.memoDeliveryMainIcon)
            fieldMylist.startAnimation(toBottomAnimation)
            fieldMynote.startAnimation(toBottomAnimation)
            fieldWish.startAnimation(toBottomAnimation)
            fieldTodo.startAnimation(toBottomAnimation)
            
            ObjectAnimator.ofFloat(imgMylist, View.ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(imgMynote, View.ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(imgWish, View.ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(imgTodo, View.ROTATION, 180f, 0f).start()
        }
        
        // The flag is cleared at once rather than at the animation end, so a tap during the
        // slide-down is treated as an opening tap.
        fabExpanded = false
        
        mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
        mFragment.binding.fieldCover.visibility = View.GONE
    }
    
    /**
     * Closes the pray menu in the same way as collapseFabMenu; the content entry takes part only
     * when showContent is true.
     */
    fun collapsePrayMenu() {
        if (!prayExpanded) return
        
        mFragment.binding.containerContent.apply {
            fieldPrayMother.background = null
            btnPrayMother.background = null
        }
        
        val toBottomAnimation = AnimationUtils.loadAnimation(mFragment.context, R.anim.to_bottom_ani).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    mFragment.binding.containerContent.apply {
                        fieldEasy.visibility = View.GONE
                        if (showContent) {
                            fieldContent.visibility = View.GONE
                        }
                    }
                    // Covers are hidden here as well as right after the animation starts, unless
                    // a menu has been opened meanwhile and still needs them.
                    if (!fabExpanded && !prayExpanded) {
                        mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
                        mFragment.binding.fieldCover.visibility = View.GONE
                    }
                }
            })
        }
        
        mFragment.binding.containerContent.apply {
            btnPrayMother.setImageResource(ThemeHelper.prayFloatingIcon)
            fieldEasy.startAnimation(toBottomAnimation)
            if (showContent) {
                fieldContent.startAnimation(toBottomAnimation)
            }
            
            ObjectAnimator.ofFloat(fieldPrayMother, View.ROTATION, 180f, 0f).start()
            if (showContent) {
                ObjectAnimator.ofFloat(imgContent, View.ROTATION, 180f, 0f).start()
            }
        }
        
        prayExpanded = false
        
        mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
        mFragment.binding.fieldCover.visibility = View.GONE
    }
    
    /**
     * INVISIBLE rather than GONE keeps the buttons' space, so the slider does not move when
     * navigation is turned off.
     */
    fun setNavigatorEnabled(enabled: Boolean) {
        mFragment.binding.containerContent.navigator.apply {
            buttonNext.isEnabled = enabled
            buttonPrev.isEnabled = enabled
            
            val visibility = if (enabled) View.VISIBLE else View.INVISIBLE
            buttonNext.visibility = visibility
            buttonPrev.visibility = visibility
        }
    }
    
    /**
     * Attaches every click handler once; most use onThrottleClick, while the previous and next
     * buttons use a plain listener.
     */
    fun setupClickListeners() {
        setupFabMother()
        setupPrayMother()
        setupMylistDelivery()
        setupMylistAdd()
        setupMynoteDelivery()
        setupMynoteAdd()
        setupWishDelivery()
        setupWishAdd()
        setupTodoDelivery()
        setupTodoAdd()
        setupInnerCoverButton()
        setupShareButton()
        setupEmotionButton()
        setupEasyButton()
        setupContentButton()
        setupEasyBibleButton()
        setupPrevButton()
        setupNextButton()

        val buttonAi = mFragment.binding.containerContent.buttonAI
        // The AI button is visible only when all three flags are true; each flag has its own
        // default when unset.
        buttonAi?.visibility = if (Prefs.getBoolean("is_show_gpt", AiChatActivity.DEFAULT_SHOW_GPT) &&
            Prefs.getBoolean(AiChatActivity.IS_SHOW_AI_BTN_MAIN, true) &&
            Prefs.getBoolean(AiChatActivity.IS_SHOW_AI_BTN_ALL, true) ) View.VISIBLE else View.GONE
        mFragment.binding.containerContent.buttonAI?.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_btn")
            mFragment.startActivity(Intent(mFragment.context, AiChatActivity::class.java))
        }
    }
    
    /**
     * Connects the slide-to-unlock gestures to the today bubble, the restrict-mode layer and
     * saving progress.
     */
    fun setupSlider() {
        mFragment.binding.containerContent.navigator.layoutSlider.setSlideListener(object : SlideListener {
            // At the start of a slide the restrict-mode layer of MainActivity2 is hidden and the
            // today bubble is filled in and shown.
            override fun onSlideStart(slider: SlideLayout) {
                (mFragment.activity as MainActivity2).binding.fieldRestrictMode.root.visibility = View.GONE
                VisibilityHelper.setVisible(mFragment.binding.bubbleTodayRecord.fieldMyMemo, Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.getMyMemoVisibleKey(), true))

                mFragment.binding.containerContent.navigator.bgSliderThumb.isPressed = true

                val todayReadCount = DataManager.todayReadCount
                val unlockCount = UserContentState.getUnlockCount()
                // The bubble counts the verses read today plus those this unlock will add; for
                // example 4 read and an unlock count of 1 shows "5".
                mFragment.binding.bubbleTodayRecord.textBubbleTodayRecord.text =
                    (todayReadCount.toInt()+unlockCount).toString()
                showTodayBubble()
            }

            override fun onSlide(slider: SlideLayout, process: Float) {
                // The slider counts as unlocked once it has moved past 70%
                slideOpen = process > 0.7
                // slideOpen is passed in and lastSlideOpen still holds the previous value, so
                // updateSliderThumb sees the change; lastSlideOpen is updated only afterwards.
                updateSliderThumb(slideOpen)
                lastSlideOpen = slideOpen
            }

            override fun onSlideFinished(slider: SlideLayout, open: Boolean) {
                // The restrict-mode layer comes back only when there is no overlay; any exception
                // here is swallowed so the slide still completes.
                try {
                    if (!Utils.hasOverlay(mFragment.requireActivity())) {
                        (mFragment.activity as MainActivity2).binding.fieldRestrictMode.root.visibility =
                            View.VISIBLE
                    }
                } catch (e: Exception) {
                }

                mFragment.binding.containerContent.navigator.bgSliderThumb.isPressed = false
                // The decision uses slideOpen from the last onSlide callback, not the open
                // argument. An unlock counts the verses read today, saves progress and finishes
                // the current activity. Anything short of it snaps the slider back.
                if (slideOpen) {
                    DataManager.saveCount(UserContentState.getUnlockCount())
                    saveProgressByMode()
                    AppContext.getCurrentActivity()?.finish()
                } else {
                    mFragment.binding.containerContent.navigator.layoutSlider.reset()
                }

                // The bubble is hidden whether or not the slide unlocked.
                hideTodayBubble()
            }
        })
    }
    
    /**
     * Registers a StartActivityForResult launcher whose callback shows a toast naming what was
     * added, chosen from the type of the returned UserContent.
     */
    fun registerResultLauncher() {
        activityResultLauncher = mFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // A RESULT_OK without data, or without the parcelable, gives null, so no branch
                // matches and nothing is shown.
                val resultData = if (intent != null) {
                    IntentExtras.getParcelableExtraCompat(intent, "user_content", UserContent::class.java)
                } else {
                    null
                }
                // The context check skips the toast once the fragment is detached.
                if (mFragment.context != null) {
                    when (resultData?.type) {
                        "wish" -> {
                            ToastUtil2.message(R.string.msg_my_delivery_main_mywish_add_done)
                        }
                        "pray" -> {
                            ToastUtil2.message(R.string.msg_my_delivery_main_mylist_add_done)
                        }
                        "note" -> {
                            ToastUtil2.message(R.string.msg_my_delivery_main_mynote_add_done)
                        }
                        "todo" -> {
                            ToastUtil2.message(R.string.msg_my_delivery_main_mytodo_add_done)
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Reads the first item of the primary content and, on IO, looks up that book's saved position;
     * when the book or position is missing the text is left unchanged.
     */
    fun updateBookProgress() {
        mFragment.lifecycleScope.launch(Dispatchers.IO) {
            val itemBook = mFragment.primaryContentSub.getFirstItem()
            val book = itemBook?.book

            if (book != null) {
                val progressMap = DataManager.bookProgressMap
                val pos = progressMap[book.bookId]
                
                if (pos != null) {
                    // The stored chapter is treated as zero-based, so chapter 2 counts 3 chapters
                    // read; for a 50-chapter book this gives "Title 3/50 (6%)".
                    val chapterCount = pos.chapter + 1
                    val totalChapters = book.chapterCount
                    val bookName = book.title
                    
                    updateBookProgressUi(bookName, chapterCount.toFloat(), totalChapters.toFloat())
                }
            }
        }
    }
    
    /**
     * Formats on Main: counts are grouped with the default locale's separator (1234 gives "1,234"
     * in English locales) and the percentage is truncated by toInt, so 59.9 shows as 59.
     */
    suspend fun updateBookProgressUi(bookTitle: String, progress: Float, total: Float) {
        withContext(Dispatchers.Main) {
            val decimalFormat = DecimalFormat("###,###")
            val strRead = decimalFormat.format(progress)
            val strTotal = decimalFormat.format(total)
            val percent = (progress / total * 100)
            
            val resultStr = "$bookTitle ${strRead}/${strTotal} (${percent.toInt()}%)"
            mFragment.binding.containerContent.textProgressBook.text = resultStr
        }
    }
    
    /**
     * Adds up chapter+1 for every book in the progress map and compares it with the sum of
     * chapterCount over all books.
     */
    fun updateTotalProgress() {
        mFragment.lifecycleScope.launch(Dispatchers.IO) {
            var currentChapter = 0
            var maxChapter = 0
            
            // For example, entries at chapters 0 and 9 give 1 + 10 = 11 read; against 100 total
            // chapters that is "11/100 (11%)".
            DataManager.bookProgressMap.forEach { (_, pos) ->
                currentChapter += pos.chapter + 1
            }

            BibleDataManager.BOOK_ITEMS.getBooks().forEach { book ->
                maxChapter += book.chapterCount
            }

            updateTotalProgressUi(currentChapter.toFloat(), maxChapter.toFloat())
        }
    }
    
    /**
     * Same formatting as updateBookProgressUi, prefixed with the localised "total" label; with a
     * total of 0 the Float division gives NaN for 0/0, which toInt turns into 0.
     */
    suspend fun updateTotalProgressUi(progress: Float, total: Float) {
        withContext(Dispatchers.Main) {
            val decimalFormat = DecimalFormat("###,###")
            val strPosition = decimalFormat.format(progress)
            val strAll = decimalFormat.format(total)
            val percent = (progress / total * 100)
            
            val resultStr = "${AppContext.getAppContext().getString(R.string.total)} ${strPosition}/${strAll} (${percent.toInt()}%)"
            mFragment.binding.containerContent.textProgressTotal.text = resultStr
        }
    }
    
    /**
     * Swaps the text label for the image only when the open state differs from the previous
     * callback, so repeated onSlide events on the same side of 70% do not touch the views.
     */
    private fun updateSliderThumb(isSlideOpen: Boolean) {
        if (lastSlideOpen != slideOpen) {
            if (isSlideOpen) {
                mFragment.binding.containerContent.navigator.textSliderThumb.visibility = View.GONE
                mFragment.binding.containerContent.navigator.imgSliderThumb.visibility = View.VISIBLE
            } else {
                mFragment.binding.containerContent.navigator.textSliderThumb.visibility = View.VISIBLE
                mFragment.binding.containerContent.navigator.imgSliderThumb.visibility = View.GONE
            }
        }
    }
    
    /**
     * Sets showContent from the content database; with content the pray menu button shows and the
     * easy-bible button hides, and without it the reverse.
     */
    fun updatePrayButtonVisibility() {
        showContent = ContentDatabase.getOrCreateInstance().hasCategory152()

        if (!showContent) {
            mFragment.binding.containerContent.fieldPrayMother.visibility = View.GONE
            mFragment.binding.containerContent.buttonEasyBible.visibility = View.VISIBLE
        } else {
            mFragment.binding.containerContent.fieldPrayMother.visibility = View.VISIBLE
            mFragment.binding.containerContent.buttonEasyBible.visibility = View.GONE
        }
    }
    
    /**
     * In RECOMMEND_TOPIC order the pray button is forced visible with the recommend icon, whatever
     * updatePrayButtonVisibility chose; calling that method afterwards can hide the button again.
     */
    fun updatePrayMotherIcon() {
        if (DataManager.sortOrder == SortOrderType.RECOMMEND_TOPIC) {
            mFragment.binding.containerContent.buttonEasyBible.visibility = View.GONE
            mFragment.binding.containerContent.fieldPrayMother.visibility = View.VISIBLE
            mFragment.binding.containerContent.btnPrayMother.setImageResource(ThemeHelper.recommendFloatingSelector)
        } else {
            mFragment.binding.containerContent.btnPrayMother.setImageResource(ThemeHelper.prayFloatingIcon)
        }
    }
    
    /**
     * Shows the intro balloon for the current book when it has content, the stored count is under
     * the limit and the floating flag is set; any exception hides the balloon instead.
     */
    fun showIntroIfNeeded() {
        try {
            // Cancelling first stops an earlier timer from hiding a balloon that is shown again
            // now.
            introTimer?.cancel()
            val item = mFragment.mActionBar.mCurrentItem
            if (item.book != null) {
                val bookId = item.bookId
                val contents: Hashtable<String, String>? = ContentDatabase.getOrCreateInstance().getContentByBook(bookId.toString())
                if (contents != null && !contents.isEmpty()) {
                    mFragment.binding.containerContent.introMsg.setOnClickListener {
                        // A count above the limit stops the intro from showing again
                        Prefs.putInt("INTRO_BALLON_COUNT", 4)
                        hideIntro()
                    }
                    
                    // The count defaults to 1 and is increased before each showing, so at most two
                    // showings happen; see maxIntroCount.
                    val introCount = Prefs.getInt("INTRO_BALLON_COUNT", 1)
                    if (introCount < maxIntroCount && Prefs.getBoolean(PrayActivity.KEY_FLOATING_OTHER_BOOLEAN, false)) {
                        Prefs.putInt("INTRO_BALLON_COUNT", introCount + 1)
                        showIntro()
                        // A single 3-second countdown; onTick does nothing and onFinish hides the
                        // balloon.
                        introTimer = object : CountDownTimer(3000, 1000) {
                            override fun onFinish() {
                                hideIntro()
                            }
                            override fun onTick(millisUntilFinished: Long) {}
                        }.start()
                    } else {
                        mFragment.binding.containerContent.introMsg.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            mFragment.binding.containerContent.introMsg.visibility = View.GONE
        }
    }
    
    /**
     * Saves where the next session starts, chosen by sort order: next chapter position, next
     * bookmark level, or the next recommendation on IO. Other orders save nothing, and the current
     * theme is reset in every case.
     */
    fun saveProgressByMode() {
        val key = DataManager.sortOrder
        
        when {
            key == SortOrderType.BY_BOOK_CATEGORY -> saveNextItem()
            key == SortOrderType.FAVORITE -> saveNextBook()
            key == SortOrderType.RECOMMEND_TOPIC -> {
                val recommendRepository = RecommendRepository(AppConfig.instance.getRecommendConfig().getCode())
                mFragment.lifecycleScope.launch(Dispatchers.IO) {
                    recommendRepository.saveNext(UserContentState.isPremium(), UserContentState.getUnlockCount())
                }
            }
        }
        
        ThemeHelper.resetCurrentTheme()
    }
    
    /**
     * Shares the text from ShareHelper through the system chooser, then closes the memo menu.
     */
    fun setupShareButton() {
        mFragment.binding.containerContent.buttonShareNavigator.onThrottleClick {
            EventLogger.sendEventLog("click_button_share")
            CLog.d("GHLEE", "share -> 버튼온")
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, ShareHelper.getShareText(mFragment, mFragment.getString(R.string.google_url_1)))
            }
            mFragment.startActivity(Intent.createChooser(shareIntent, mFragment.resources.getString(R.string.des_select_app_for_share)))
            collapseFabMenu()
        }
    }
    
    /**
     * Opens PrayActivity with category "153" and the current book id, but only when today's items
     * list is non-empty. TodayEvent(true) is posted either way and any exception is ignored.
     */
    fun setupContentButton() {
        mFragment.binding.containerContent.fieldContent.onThrottleClick {
            mFragment.context?.let {
                EventLogger.logEvent(it, "click_bible_content")
            }
            try {
                val bookId = mFragment.mActionBar.mCurrentItem.bookId
                val intent = Intent(mFragment.activity, PrayActivity::class.java)
                if (BibleDataManager.BOOK_ITEMS.getTodayItems().getOrNull(0) != null) {
                    intent.putExtra("category_code", "153")
                    intent.putExtra("content_book_id", bookId)
                    intent.putExtra("is_click_bible", true)
                    (mFragment.activity as MainActivity2).startDeliveryWithIntent(intent)
                }
                
                EventBus.getDefault().post(TodayEvent(true))
            } catch (e: Exception) {
            }
            
            // The pray menu is closed even when the activity was not started.
            collapsePrayMenu()
        }
    }
    
    /**
     * Tapping the inner cover closes whichever menu is open; each collapse function returns at
     * once when its menu is already closed.
     */
    fun setupInnerCoverButton() {
        mFragment.binding.containerContent.fieldInnerCover.onThrottleClick {
            mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
            mFragment.binding.fieldCover.visibility = View.GONE
            collapseFabMenu()
            collapsePrayMenu()
        }
    }
    
    /**
     * Same flow as setupContentButton with category "151" and the extra "book_id".
     */
    fun setupEasyButton() {
        mFragment.binding.containerContent.fieldEasy.onThrottleClick {
            mFragment.context?.let {
                EventLogger.logEvent(it, "click_bible_info")
            }

            try {
                val bookId = mFragment.mActionBar.mCurrentItem.bookId
                val intent = Intent(mFragment.activity, PrayActivity::class.java)
                if (BibleDataManager.BOOK_ITEMS.getTodayItems().getOrNull(0) != null) {
                    intent.putExtra("category_code", "151")
                    intent.putExtra("book_id", bookId)
                    (mFragment.activity as MainActivity2).startDeliveryWithIntent(intent)
                }
                
                EventBus.getDefault().post(TodayEvent(true))
            } catch (e: Exception) {
            }

            collapsePrayMenu()
        }
    }
    
    /**
     * Duplicates the easy entry for the standalone easy-bible button that is shown when the pray
     * menu is hidden.
     */
    fun setupEasyBibleButton() {
        mFragment.binding.containerContent.buttonEasyBible.onThrottleClick {
            mFragment.context?.let {
                EventLogger.logEvent(it, "click_bible_info")
            }

            try {
                val bookId = mFragment.mActionBar.mCurrentItem.bookId
                val intent = Intent(mFragment.activity, PrayActivity::class.java)
                if (BibleDataManager.BOOK_ITEMS.getTodayItems().getOrNull(0) != null) {
                    intent.putExtra("category_code", "151")
                    intent.putExtra("book_id", bookId)
                    (mFragment.activity as MainActivity2).startDeliveryWithIntent(intent)
                }

                EventBus.getDefault().post(TodayEvent(true))
            } catch (e: Exception) {
            }

            collapsePrayMenu()
        }
    }
    
    /**
     * Opens PrayActivity with category "500" and "is_icon" set; it does not depend on today's
     * items and closes the memo menu afterwards.
     */
    fun setupEmotionButton() {
        mFragment.binding.containerContent.buttonEmotionBible.onThrottleClick {
            mFragment.context?.let {
                EventLogger.logEvent(it, "click_bible_emotion")
            }

            try {
                val intent = Intent(mFragment.activity, PrayActivity::class.java)
                intent.putExtra("category_code", "500")
                intent.putExtra("is_icon", true)
                (mFragment.activity as MainActivity2).startDeliveryWithIntent(intent)
            } catch (e: Exception) {
            }

            collapseFabMenu()
        }
    }
    
    /**
     * Toggles the memo-delivery menu; the branch is chosen from fabExpanded as it was before the
     * tap, and the flag flips at the end.
     */
    fun setupFabMother() {
        mFragment.binding.containerContent.btnFabMother.onThrottleClick {
            mFragment.binding.containerContent.apply {
                // The items are made visible before any animation so the slide-up can be seen;
                // when closing, the end listener sets them GONE again.
                fieldMylist.visibility = View.VISIBLE
                fieldWish.visibility = View.VISIBLE
                fieldTodo.visibility = View.VISIBLE
                fieldMynote.visibility = View.VISIBLE
            }

            val toUpAnimation = AnimationUtils.loadAnimation(mFragment.context, R.anim.from_bottom_ani)
            val toBottomAnimation = AnimationUtils.loadAnimation(mFragment.context, R.anim.to_bottom_ani)
            val fabAnim = AnimationUtils.loadAnimation(mFragment.context, R.anim.ani_floating_mother)
            toBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    mFragment.binding.containerContent.apply {
                        fieldMylist.visibility = View.GONE
                        fieldMynote.visibility = View.GONE
                        fieldWish.visibility = View.GONE
                        fieldTodo.visibility = View.GONE
                    }
                }
            })

            if (fabExpanded) {
                EventLogger.sendEventLog("my_delivery_pray_open_floating")
                mFragment.binding.containerContent.apply {
                    btnFabMother.setImageResource(ThemeHelper.memoDeliveryMainIcon)
                    fieldMylist.startAnimation(toBottomAnimation)
                    fieldWish.startAnimation(toBottomAnimation)
                    fieldTodo.startAnimation(toBottomAnimation)
                    fieldMynote.startAnimation(toBottomAnimation)
                    fieldFabMother.background = null
                    
                    ObjectAnimator.ofFloat(imgMylist, View.ROTATION, 180f, 0f).start()
                    ObjectAnimator.ofFloat(imgWish, View.ROTATION, 180f, 0f).start()
                    ObjectAnimator.ofFloat(imgTodo, View.ROTATION, 180f, 0f).start()
                    
                    mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
                    mFragment.binding.fieldCover.visibility = View.GONE
                }
            } else {
                mFragment.binding.containerContent.apply {
                    // Opening: the mother button gets an oval background and close icon, the items
                    // slide up and the button plays its own animation.
                    fieldFabMother.setBackgroundResource(R.drawable.pray_oval)
                    btnFabMother.setImageResource(ThemeHelper.memoDeliveryCloseIcon)
                    fieldMylist.startAnimation(toUpAnimation)
                    btnFabMother.startAnimation(fabAnim)
                    fieldWish.startAnimation(toUpAnimation)
                    fieldMynote.startAnimation(toUpAnimation)
                    fieldTodo.startAnimation(toUpAnimation)
                }

                // The pray menu is closed first because collapsePrayMenu hides both covers;
                // showing the covers after it keeps them up for this menu.
                collapsePrayMenu()

                mFragment.binding.containerContent.apply {
                    fieldInnerCover.visibility = View.VISIBLE
                }
                
                mFragment.binding.fieldCover.visibility = View.VISIBLE
            }

            fabExpanded = !fabExpanded
        }
    }
    
    /**
     * In RECOMMEND_TOPIC order the button shows an info dialog for the recommended verse and does
     * not toggle the menu; otherwise it toggles the pray menu like setupFabMother does.
     */
    fun setupPrayMother() {
        mFragment.binding.containerContent.btnPrayMother.onThrottleClick {
            if (DataManager.sortOrder == SortOrderType.RECOMMEND_TOPIC) {
                try {
                    EventLogger.sendEventLog("click_button_nav_recommend_info")
                    val recommendRepository = RecommendRepository.create(AppConfig.instance.getRecommendConfig().getCode())
                    // The verse is loaded on IO and the dialog is shown on Main only when a verse
                    // exists; exceptions thrown while creating the repository are printed.
                    mFragment.lifecycleScope.launch(Dispatchers.IO) {
                        val recommendVerse = recommendRepository.loadRecommendVerse()
                        if (recommendVerse != null) {
                            withContext(Dispatchers.Main) {
                                RecommendVerseInfoDialog(mFragment.requireContext(), recommendVerse).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@onThrottleClick
            }

            mFragment.binding.containerContent.apply {
                fieldEasy.visibility = View.VISIBLE
                if (showContent) fieldContent.visibility = View.VISIBLE
            }
            
            val toUpAnimation = AnimationUtils.loadAnimation(mFragment.context, R.anim.from_bottom_ani)
            val toBottomAnimation = AnimationUtils.loadAnimation(mFragment.context, R.anim.to_bottom_ani)
            val fabAnim = AnimationUtils.loadAnimation(mFragment.context, R.anim.ani_floating_mother)

            // When the close animation ends, the covers are hidden only if neither menu has been
            // reopened during the animation.
            toBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    mFragment.binding.containerContent.apply {
                        fieldEasy.visibility = View.GONE
                        if (showContent) fieldContent.visibility = View.GONE
                    }
                    if (!fabExpanded && !prayExpanded) {
                        mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
                        mFragment.binding.fieldCover.visibility = View.GONE
                    }
                }
            })

            if (prayExpanded) {
                EventLogger.sendEventLog("my_delivery_pray_new_open_floating")
                mFragment.binding.containerContent.apply {
                    btnPrayMother.setImageResource(ThemeHelper.prayFloatingIcon)
                    fieldEasy.startAnimation(toBottomAnimation)
                    if (showContent) fieldContent.startAnimation(toBottomAnimation)
                    fieldPrayMother.background = null
                    
                    ObjectAnimator.ofFloat(fieldPrayMother, View.ROTATION, 180f, 0f).start()
                    if (showContent) ObjectAnimator.ofFloat(imgContent, View.ROTATION, 180f, 0f).start()

                    mFragment.binding.containerContent.fieldInnerCover.visibility = View.GONE
                    mFragment.binding.fieldCover.visibility = View.GONE
                }
            } else {
                mFragment.binding.containerContent.apply {
                    fieldPrayMother.setBackgroundResource(R.drawable.pray_oval)
                    btnPrayMother.setImageResource(ThemeHelper.memoDeliveryCloseIcon)
                    btnPrayMother.startAnimation(fabAnim)
                    fieldEasy.startAnimation(toUpAnimation)
                    if (showContent) fieldContent.startAnimation(toUpAnimation)
                }

                // The memo menu is closed before the covers are shown, for the same reason as in
                // setupFabMother.
                collapseFabMenu()

                mFragment.binding.containerContent.apply {
                    fieldInnerCover.visibility = View.VISIBLE
                }

                mFragment.binding.fieldCover.visibility = View.VISIBLE
            }
            prayExpanded = !prayExpanded
        }
    }
    
    /**
     * Keeps the bubble root visible and lets TodayBubbleAnimator hide its inner parts with no
     * delay.
     */
    private fun hideTodayBubble() {
        mFragment.binding.bubbleTodayRecord.root.visibility = View.VISIBLE
        TodayBubbleAnimator.hide(mFragment.binding.bubbleTodayRecord.containerBubbleToday, 0L)
        TodayBubbleAnimator.hideMemo(mFragment.binding.bubbleTodayRecord.fieldMyMemo, 0L)
    }
    
    /**
     * Mirror of hideTodayBubble, showing the count and memo parts with no delay.
     */
    private fun showTodayBubble() {
        mFragment.binding.bubbleTodayRecord.root.visibility = View.VISIBLE
        TodayBubbleAnimator.show(mFragment.binding.bubbleTodayRecord.containerBubbleToday, 0L)
        TodayBubbleAnimator.showMemo(mFragment.binding.bubbleTodayRecord.fieldMyMemo, 0L)
    }
    
    /**
     * Opens the note list with startActivity, so no result toast follows.
     */
    fun setupMynoteDelivery() {
        mFragment.binding.containerContent.fieldMynoteDelivery.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_note_in_floating")
            val intent = Intent(mFragment.context, MemoDeliveryActivity::class.java)
            intent.putExtra("type", "note")
            mFragment.startActivity(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Opens the editor through the launcher, so a RESULT_OK carrying a "note" UserContent shows
     * the note-added toast.
     */
    fun setupMynoteAdd() {
        mFragment.binding.containerContent.btnMynoteAdd.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_note_add_in_floating")
            val intent = Intent(mFragment.context, UserEditActivity::class.java)
            intent.putExtra("type", "note")
            activityResultLauncher.launch(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Opens the "pray" list with startActivity; no result is awaited.
     */
    fun setupMylistDelivery() {
        mFragment.binding.containerContent.fieldMylistDelivery.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_pray_in_floating")
            val intent = Intent(mFragment.context, MemoDeliveryActivity::class.java)
            intent.putExtra("type", "pray")
            mFragment.startActivity(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Editor for the "pray" type through the launcher; its result shows the mylist-added toast.
     */
    fun setupMylistAdd() {
        mFragment.binding.containerContent.btnMylistAdd.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_pray_add_in_floating")
            val intent = Intent(mFragment.context, UserEditActivity::class.java)
            intent.putExtra("type", "pray")
            activityResultLauncher.launch(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Moves the pager to the next item, fades it in, refreshes daily data and closes the memo
     * menu; the listener is not throttled, so every tap moves.
     */
    fun setupNextButton() {
        mFragment.binding.containerContent.navigator.buttonNext.setOnClickListener {
            EventLogger.sendEventLog("click_mFragment.binding.containerContent.navigator.buttonNext")
            mFragment.subscribeItem(BookItemController.MoveType.NEXT)
            // A failed fade-in is recorded in Crashlytics and does not stop the refresh below.
            try {
                mFragment.setFadeInPager()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            DataManager.refreshDailyData()
            collapseFabMenu()
        }
    }
    
    /**
     * Same as setupNextButton but moves to the previous item.
     */
    fun setupPrevButton() {
        mFragment.binding.containerContent.navigator.buttonPrev.setOnClickListener {
            EventLogger.sendEventLog("click_mFragment.binding.containerContent.navigator.buttonPrev")
            mFragment.subscribeItem(BookItemController.MoveType.PRE)
            try {
                mFragment.setFadeInPager()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            DataManager.refreshDailyData()
            collapseFabMenu()
        }
    }
    
    fun setupTodoDelivery() {
        mFragment.binding.containerContent.fieldTodoDelivery.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_todo_in_floating")
            val intent = Intent(mFragment.context, MemoDeliveryActivity::class.java)
            intent.putExtra("type", "todo")
            activityResultLauncher.launch(intent)
            collapseFabMenu()
        }
    }
    
    fun setupTodoAdd() {
        mFragment.binding.containerContent.btnTodoAdd.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_todo_add_in_floating")
            val intent = Intent(mFragment.context, UserEditActivity::class.java)
            intent.putExtra("type", "todo")
            activityResultLauncher.launch(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Opens the wish list with startActivity; no result is awaited.
     */
    fun setupWishDelivery() {
        mFragment.binding.containerContent.fieldWishDelivery.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_wish_in_floating")
            val intent = Intent(mFragment.context, MemoDeliveryActivity::class.java)
            intent.putExtra("type", "wish")
            mFragment.startActivity(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Editor for the "wish" type through the launcher; its result shows the wish-added toast.
     */
    fun setupWishAdd() {
        mFragment.binding.containerContent.btnWishAdd.onThrottleClick {
            EventLogger.sendEventLog("my_delivery_wish_add_in_floating")
            val intent = Intent(mFragment.context, UserEditActivity::class.java)
            intent.putExtra("type", "wish")
            activityResultLauncher.launch(intent)
            collapseFabMenu()
        }
    }
    
    /**
     * Moves the bookmark level forward by the unlock count; for example level 5 with an unlock
     * count of 2 gives 7. It is saved only when items exist at 7, otherwise the level stays.
     */
    fun saveNextBook() {
        val levelIndex = DataManager.levelIndex
        val currentIndex = levelIndex + UserContentState.getUnlockCount()
        val books = BookmarkRepository.getItemsAt(currentIndex)

        if (books.isNotEmpty()) {
            DataManager.saveLevels("", currentIndex)
            DataManager.refreshDailyData()
        }
    }
    
    /**
     * Stores the first of the next items as the new position and refreshes daily data; an empty
     * list saves nothing.
     */
    fun saveNextItem() {
        try {
            val items = BibleDataManager.BOOK_ITEMS.getNextItems()
            if (items.isNotEmpty()) {
                DataManager.savePosition(
                    items[0].bookId,
                    items[0].chapter,
                    items[0].bookName,
                    items[0].verse
                )
                DataManager.refreshDailyData()
            }
        } catch (e: NoSuchElementException) {
            CLog.e("saveNextItem() fail cause last item")
        }
    }
    
    /**
     * Looks up the localised label for the stored unlock word by pairing the fixed keys with the
     * string array by index, so key i matches array entry i.
     */
    fun getUnlockTitle(): String {
        val keyArray = arrayOf(
            "amen", "hallelujah", "read", "edit"
        )
        val valueArray = mFragment.resources.getStringArray(R.array.titles_unlock_word)
        val map: HashMap<String, String> = HashMap<String, String>().apply {
            for (i in valueArray.indices) put(keyArray[i], valueArray[i])
        }
        
        val keyTitle = UserContentState.getUnlockWord()
        // For example "read" maps to the third array entry; an unknown word or an empty label
        // falls back to the stored word itself.
        val title = map[keyTitle]
        
        return if (!TextUtils.isEmpty(title)) title!! else keyTitle
    }
}
