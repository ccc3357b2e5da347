/*
 * Shows a popup with one Bible verse at a time, picked from a list of verse ids passed in the
 * launching intent, and lets the user page through that list or step to neighbouring verses by
 * verse index. onCreate reads the intent extras and wires the buttons, and each onResume redraws
 * the verse, favorite state, theme colors and text size. Both updateContent overloads store the
 * shown BookItem in mCurrentItem, which the favorite, share and verse index code reads. Favorite
 * lookups and toggles run on the IO dispatcher and post the icon state back on the main thread.
 */
package lib.bible.pray

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.ActivityContentPopupBinding
import lib.page.core.AppRouter
import lib.page.core.AppSettings
import lib.page.core.AppState
import lib.page.core.BibleDataManager
import lib.page.core.BookmarkRepository
import lib.page.core.FontHelper
import lib.page.core.PageUtils
import lib.page.core.ShareHelper
import lib.page.core.ThemeHelper
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions

/**
 * 달라지는 부분이 있다면 오버라이드 해서 수정
 */
open class PrayContentPopupActivity : LockScreenActivity2() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityContentPopupBinding.inflate(layoutInflater) }
    var mCurrentItem: BookItem? = null
    /**
     * Verse ids from the "list" extra; mIndex is a position in this list.
     */
    val mContentList = mutableListOf<Int>()
    var mTitle: String? = null
    var mIndex = 0 // 현재 보고 있는 성경 구절의 인덱스
    /**
     * Refreshed on the IO dispatcher by a setVerseIndex overload after each content update.
     */
    var mVerseIndex = 0 // 이전/다음 절 이동에 사용되는 절 인덱스
    /**
     * Read from the "edit_level" extra.
     */
    var mLevel = 0
    /**
     * When true, closing the popup routes to the main screen before finishing.
     */
    var isMoveMain = false
    lateinit var mBibleDataManager: PageUtils

    /**
     * Runs at construction, before onCreate, so the data manager exists before any verse lookup.
     */
    init {
        CLog.d("Init With QuizBase " + AppRouter.config.quizBase)
        mBibleDataManager = BibleDataManager.create(AppRouter.config.quizBase)
    }

    /**
     * Called on every resume, so theme colors changed elsewhere show when the user returns; the
     * filters are cleared before they are set again.
     */
    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)
        binding.buttonVersePrev.clearColorFilter()
        binding.buttonVerseNext.clearColorFilter()
        binding.buttonDone.setTextColor(ThemeHelper.appBarColor)
        
        binding.buttonVersePrev.setColorFilter(ThemeHelper.appBarColor)
        binding.buttonVerseNext.setColorFilter(ThemeHelper.appBarColor)
    }

    /**
     * Missing extras fall back to index 0, level 0, false and a null title. The list is cleared
     * first, so parsing again does not duplicate ids.
     */
    private fun parsingData() {
        val intent = intent
        mIndex = intent.getIntExtra("idx", 0)
        mLevel = intent.getIntExtra("edit_level", 0)
        isMoveMain = intent.getBooleanExtra("is_move_main", false)
        mTitle = intent.getStringExtra("title")
        mContentList.clear()
        val list = intent.getSerializableExtra("list") as MutableList<Int>
        if (list != null) {
            mContentList.addAll(list)
        }
    }

    /**
     * Applied on every resume so text size and bold settings changed elsewhere take effect.
     */
    private fun setTextSize() {
        binding.textMainContent.textSize = AppState.getTextSize()
        if (AppState.isBoldFont) {
            FontHelper.setTypeface(binding.textMainContent, "sans-serif-medium", FontHelper.Style.BOLD)
        } else {
            FontHelper.setTypeface(binding.textMainContent, "sans-serif-medium")
        }
    }

    fun initListener() {
        onClickButtonFavorite()
        onClickButtonShare()
        onClickClose()
        onClickVersePrev()
        onClickVerseNext()
        onClickButtonNext()
        onClickButtonPrev()
    }

    /**
     * Saves the shown verse in the favorites, or takes it out, and mirrors the new state on the icon.
     */
    fun onClickButtonFavorite() {
        // The tap does nothing while no verse is shown. toggleFavorite's result is taken as the
        // new state and handed to selectFavoriteIcon, which switches to the main thread.
        binding.buttonFavorite.setOnClickListener { 
            lifecycleScope.launch(Dispatchers.IO) {
                mCurrentItem?.let { item ->
                    val isFavorite = BookmarkRepository.toggleFavorite(item)
                    selectFavoriteIcon(isFavorite)
                    EventLogger.sendEventLog("click_binding.buttonFavorite_pray_popup")
                }
            }
        }
    }

    /**
     * No bounds check here; updateVisiblePreNextButton hides Next on the last entry, so with 3 ids
     * and mIndex 2 the button cannot be tapped.
     */
    fun onClickButtonNext() {
        binding.buttonNext.setOnClickListener { 
            mIndex++
            updateContent()
            EventLogger.sendEventLog("click_button_next_pray_popup")
        }
    }

    /**
     * Likewise relies on Prev being hidden when mIndex is 0.
     */
    fun onClickButtonPrev() {
        binding.buttonPrev.setOnClickListener { 
            mIndex--
            updateContent()
            EventLogger.sendEventLog("click_button_prev_pray_popup")
        }
    }

    fun onClickButtonShare() {
        // The share text is built from the shown item and a URL string resource; nothing happens
        // when no verse is shown.
        ViewExtensions.onThrottleClick(binding.buttonShare) { 
            mCurrentItem?.let { item ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    ShareHelper.getShareText(this, item, getString(R.string.google_url_1))
                )

                startActivity(
                    Intent.createChooser(
                        intent,
                        resources.getString(R.string.des_select_app_for_share)
                    )
                )
                EventLogger.sendEventLog("click_button_share_pray_popup")
            }
        }
    }

    fun onClickClose() {
        // Uses the same "noti_popup" key that onCreate preloaded. The activity finishes whether
        // the ad is dismissed or fails to show, after routing to main first if isMoveMain is set.
        ViewExtensions.onThrottleClick(binding.buttonDone) { 
            EventLogger.sendEventLog("click_binding.buttonDone_pray_content_popup")
            val activity = this
            activity.showNativeFullScreenAds(
                object : AdDialog.Listener {
                    override fun onDismiss() {
                        if (activity.isMoveMain) {
                            AppRouter.moveToMain(activity)
                        }
                        activity.finish()
                    }

                    override fun onFail() {
                        if (activity.isMoveMain) {
                            AppRouter.moveToMain(activity)
                        }
                        activity.finish()
                    }
                },
                "noti_popup",
                R.raw.basic_start,
                R.raw.basic_repeat,
                ""
            )
        }
    }

    /**
     * Walks neighbouring verses by verse index, not through mContentList. If the lookup finds
     * nothing, the shown verse stays but mVerseIndex still moves one step.
     */
    fun onClickVerseNext() {
        binding.buttonVerseNext.setOnClickListener { 
            val index = mVerseIndex + 1
            updateContent(mBibleDataManager.findVerse(index))
            mVerseIndex = index
            EventLogger.sendEventLog("click_button_verse_next_pray_popup")
        }
    }

    /**
     * Same as the next-verse button, one verse back.
     */
    fun onClickVersePrev() {
        binding.buttonVersePrev.setOnClickListener { 
            val index = mVerseIndex - 1
            updateContent(mBibleDataManager.findVerse(index))
            mVerseIndex = index
            EventLogger.sendEventLog("click_button_verse_prev_pray_popup")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ThemeHelper.applyAppBarStatusBarTheme(this)

        // Must run before onResume, whose updateContent reads mIndex and mContentList.
        parsingData()

        preloadAd("noti_popup")

        initListener()
    }

    /**
     * Redraws from mContentList[mIndex], so a verse reached with the verse buttons is replaced by
     * the list entry when the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        updateContent()
        setFavoriteIcon()
        applyTheme()
        setTextSize()
    }

    /**
     * Switches to the main thread because its callers run on the IO dispatcher and the view must
     * be touched on main.
     */
    suspend fun selectFavoriteIcon(isFavorite: Boolean) = withContext(Dispatchers.Main) {
        binding.buttonFavorite.isSelected = isFavorite
    }

    /**
     * Does nothing while mCurrentItem is null; the lookup uses the default settings key.
     */
    internal fun setFavoriteIcon() {
        mCurrentItem?.let { item ->
            lifecycleScope.launch(Dispatchers.IO) {
                val isFavorite = BookmarkRepository.isFavorite(AppSettings.Default.getKey(), item)
                selectFavoriteIcon(isFavorite)
            }
        }
    }

    /**
     * Looks the shown verse up again by chapter, verse and book title to learn its verse index;
     * mVerseIndex is left as it was when nothing is found.
     */
    fun setVerseIndex() {
        val item = mCurrentItem
        if (item != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val newItem = mBibleDataManager.findBookItem(item.chapter, item.verse, item.bookTitle)
                if (newItem != null) {
                    mVerseIndex = newItem.verseIndex
                }
            }
        }
    }

    /**
     * A negative verseIndex only triggers a re-query whose result goes to the log.
     */
    fun setVerseIndex(item: BookItem) {
        lifecycleScope.launch(Dispatchers.IO) {
            item?.let {
                // verseIndex가 음수이면 다시 조회해서 로그로 남김
                if (it.verseIndex < 0) {
                    val newItem =
                        mBibleDataManager.findBookItem(it.chapter, it.verse, it.bookTitle)
                    newItem?.let { item ->
                        CLog.d(
                            "GHLEE",
                            "re query:" + item.verseIndex + ", " + item.bookTitle + " " + item.chapter + ":" + item.verse + " " + item.text
                        )
                    }
                }

                // This is the passed item's own verseIndex, even when negative, not the re-queried
                // one.
                mVerseIndex = item.verseIndex
            }
        }
    }

    /**
     * Drives the list paging. When findVerse returns null, mCurrentItem becomes null and the
     * previous text stays on screen.
     */
    open fun updateContent() {
        val id = mContentList[mIndex]
        // The ids are the Bible's verse ids (prayer pages, search), not saved rows.
        val item = mBibleDataManager.findVerse(id)
        mCurrentItem = item
        item?.let {
            binding.textBookInfo.text =
                "${it.bookTitle} ${it.chapter}:${it.verse}"
            binding.textMainContent.text = it.text

            updateTitle()
            updateVisiblePreNextButton()
            setFavoriteIcon()
            setVerseIndex()
        }
    }

    /**
     * Without a title the position is shown, so mIndex 0 in a list of 5 reads "1/5".
     */
    open fun updateTitle() {
        if (mTitle == null) {
            binding.textTitle.text = "${mIndex + 1}/${mContentList.size}"
        } else {
            binding.textTitle.text = mTitle
        }
    }

    /**
     * An empty or one-item list removes both buttons; at the ends INVISIBLE keeps their space.
     * With 3 ids and mIndex 0, Prev is invisible and Next visible.
     */
    open fun updateVisiblePreNextButton() {
        val size = mContentList.size
        if (size == 0) {
            binding.buttonPrev.visibility = View.GONE
            binding.buttonNext.visibility = View.GONE
        } else {
            binding.buttonPrev.visibility = View.VISIBLE
            binding.buttonNext.visibility = View.VISIBLE
            if (size == 1) {
                binding.buttonPrev.visibility = View.GONE
                binding.buttonNext.visibility = View.GONE
            } else {
                if (mIndex == 0) {
                    binding.buttonPrev.visibility = View.INVISIBLE
                } else if (mIndex == size - 1) {
                    binding.buttonNext.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Used by the verse buttons; takes the verse index from the item itself instead of querying it
     * again like the list-paging overload does.
     */
    fun updateContent(item: BookItem?) {
        mCurrentItem = item
        mCurrentItem?.let { 
            binding.textBookInfo.text = "${it.bookTitle} ${it.chapter}:${it.verse}"
            binding.textMainContent.text = it.text

            updateTitle()
            updateVisiblePreNextButton()
            setFavoriteIcon()
            setVerseIndex(it)
        }
    }
}
