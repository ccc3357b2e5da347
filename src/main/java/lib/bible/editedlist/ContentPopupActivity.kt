/*
 * Shows one saved verse at a time in a popup, built from a list of item indexes passed in the
 * launching intent, and lets the user page through that list or step verse by verse through the
 * main or side content section. onCreate reads the extras and wires the buttons, then onResume
 * calls updateContent. That method looks up the item by edit level and list index, fills the text,
 * title and arrow visibility, and starts background lookups for the favorite state and the verse
 * position. mIndex drives list paging and mVerseIndex drives verse stepping, both as shared fields
 * changed by click handlers. Closing goes through a full-screen ad and then finishes, routing to
 * the main screen first when requested.
 */
package lib.bible.editedlist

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
import lib.page.core.BookmarkRepository
import lib.page.core.ContentSection
import lib.page.core.FontHelper
import lib.page.core.ShareHelper
import lib.page.core.SideContentSection
import lib.page.core.ThemeHelper
import lib.page.core.ad.interstitial.AdDialog

import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions

/**
 * Open so that subclasses can override updateTitle, updateVisiblePreNextButton and updateContent.
 */
open class ContentPopupActivity : LockScreenActivity2() {

	/**
	 * Inflated on first access; setContentView in onCreate forces this before any handler touches
	 * a view.
	 */
	val binding: ActivityContentPopupBinding  by lazy { ActivityContentPopupBinding . inflate (layoutInflater) }

	/**
	 * Position within mContentList, not a book index; the prev and next buttons change it by one.
	 */
	var mIndex: Int = 0 // contents index
	var mLevel: Int = 0 // edit level
	var isMoveMain: Boolean = false // is move to main
	var mTitle: String? = null // title
	var isSide: Boolean = false // is side contents

	/**
	 * Position in ContentSection or SideContentSection, chosen by isSide, and filled in
	 * asynchronously by setVerseIndex.
	 */
	var mVerseIndex: Int = 0 // verse index
	var mCurrentItem: BookItem? = null
	/**
	 * Item indexes from the "list" extra; each one is passed with mLevel to
	 * BookmarkRepository.getItem.
	 */
	val mContentList: MutableList<Int> = mutableListOf()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		ThemeHelper.applyAppBarStatusBarTheme(this)

		// Parsing must come first because the listeners and updateContent read the parsed fields;
		// the content itself is first drawn in onResume.
		initialize()
		preloadAd("noti_popup")
		initListener()
		applyTheme()
		setTextSize()
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so returning from the share chooser reloads the list item at
		// mIndex and replaces any verse reached with the verse arrows.
		updateContent()
	}

	private fun applyTheme() {
		// background color
		binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)

		// Clears the existing filters before the app bar tint is applied below.
		binding.buttonVersePrev.clearColorFilter()
		binding.buttonVerseNext.clearColorFilter()

		// text color
		binding.buttonDone.setTextColor(
			ThemeHelper.appBarColor
		)
		// icon color
		binding.buttonVersePrev.setColorFilter(
			ThemeHelper.appBarColor
		)
		binding.buttonVerseNext.setColorFilter(
			ThemeHelper.appBarColor
		)
	}

	private fun initialize() {
		parsingData()
	}

	/**
	 * Missing ints default to 0 and booleans to false; mTitle stays null when absent, which makes
	 * updateTitle show a counter.
	 */
	private fun parsingData(): Unit = with(intent) {
		mIndex = getIntExtra("idx", 0)
		mLevel = getIntExtra("edit_level", 0)
		isMoveMain = getBooleanExtra("is_move_main", false)
		mTitle = getStringExtra("title")
		isSide = getBooleanExtra("is_side", false)

		if (hasExtra("push_noti")) {
			EventLogger.sendEventLog("user_click_noti")
		}

		// Cleared first so that parsing again does not duplicate entries; the "list" extra is
		// expected to be a serializable list of Int.
		mContentList.clear()
		(getSerializableExtra("list") as MutableList<Int>).let { it1 ->
			mContentList.addAll(
				it1
			)
		}
	}

	/**
	 * text size
	 */
	private fun setTextSize(){
		// Size and bold setting are read from AppState once, in onCreate.
		binding.textMainContent.setTextSize(AppState.getTextSize())
		if (AppState.isBoldText()) {
			FontHelper.setTypeface(
				binding.textMainContent,
				"sans-serif-medium",
				FontHelper.Style.BOLD
			)
		} else {
			FontHelper.setTypeface(
				binding.textMainContent,
				"sans-serif-medium"
			)
		}
	}

	fun initListener() {
		onClickButtonPrev()
		onClickButtonNext()
		onClickButtonFavorite()
		onClickButtonShare()
		onClickClose()
		onClickVersePrev()
		onClickVerseNext()
	}


	fun onClickButtonFavorite() {
		with(ViewExtensions) {
			// The toggle runs in a coroutine, and the icon shows the state it returns; the event
			// is logged even when no item is loaded.
			binding.buttonFavorite.onThrottleClick {
				mCurrentItem?.let { it ->
					lifecycleScope.launch(Dispatchers.Main) {
						val toggled = BookmarkRepository.toggleFavorite(it)
						selectFavoriteIcon(toggled)
					}
				}
				EventLogger.sendEventLog("click_favorite_content_popup")
			}
		}
	}

	/**
	 * Switches to Main so that callers running on IO, such as setFavoriteIcon, can touch the view.
	 */
	suspend fun selectFavoriteIcon(selected: Boolean) {
		withContext(Dispatchers.Main) {
			binding.buttonFavorite.isSelected = selected
		}
	}

	fun onClickButtonPrev() {
		binding.buttonPrev.setOnClickListener {
			// Relies on updateVisiblePreNextButton hiding this arrow at index 0, which keeps
			// mIndex inside mContentList.
			mIndex--
			updateContent()
			EventLogger.sendEventLog("click_button_prev_content_popup")
		}
	}

	fun onClickButtonNext() {
		binding.buttonNext.setOnClickListener {
			mIndex++
			updateContent()
			EventLogger.sendEventLog("click_binding.buttonNext_content_popup")
		}
	}


	fun onClickButtonShare() {
		with(ViewExtensions) {
			binding.buttonShare.onThrottleClick {
				// Nothing is shared until an item is loaded; the text comes from ShareHelper and
				// the chooser lets the user pick the target app.
				mCurrentItem?.let { it ->
					val share =
						Intent(Intent.ACTION_SEND).apply {
							flags = Intent.FLAG_ACTIVITY_NEW_TASK
							action = Intent.ACTION_SEND
							type = "text/plain"
							putExtra(
								Intent.EXTRA_TEXT,
								ShareHelper.getShareText(
									this@ContentPopupActivity,
									it, getString(R.string.google_url_1)
								)
							)
						}
					startActivity(
						Intent.createChooser(share, resources.getString(R.string.des_select_app_for_share))
					)
					EventLogger.sendEventLog("click_button_share_content_popup")
				}
			}
		}
	}

	fun onClickClose() {
		with(ViewExtensions) {
			binding.buttonDone.onThrottleClick {
				EventLogger.sendEventLog("click_binding.buttonDone_content_popup")
				// Dismiss and failure end the same way, so the popup closes whether or not an ad
				// is shown.
				showNativeFullScreenAds(object : AdDialog.Listener {
					override fun onDismiss() {
						if (isMoveMain) AppRouter.moveToMain(this@ContentPopupActivity)
						finish()
					}
					override fun onFail() {
						if (isMoveMain) AppRouter.moveToMain(this@ContentPopupActivity)
						finish()
					}
				}, "noti_popup", R.raw.basic_start, R.raw.basic_repeat, "")
			}
		}
	}


	/**
	 * Verse index
	 */
	fun onClickVersePrev() {
		with(ViewExtensions) {
			binding.buttonVersePrev.onThrottleClick {
				// For example, a mVerseIndex of 10 fetches item 9; updateContent(item) may later
				// overwrite mVerseIndex from the item's own verseIndex on an IO coroutine.
				val index = mVerseIndex - 1
				val item = if (!isSide) {
					ContentSection.instance.getItemAt(index)
				} else {
					SideContentSection.instance.getItemAt(index)
				}
				updateContent(item)
				mVerseIndex = index
				EventLogger.sendEventLog("click_button_verse_prev_content_popup")
			}
		}
	}

	fun onClickVerseNext() {
		with(ViewExtensions) {
			binding.buttonVerseNext.onThrottleClick {
				val index = mVerseIndex + 1
				val item = if (!isSide) {
					ContentSection.instance.getItemAt(index)
				} else {
					SideContentSection.instance.getItemAt(index)
				}
				updateContent(item)
				mVerseIndex = index
				EventLogger.sendEventLog("click_button_verse_next_content_popup")
			}
		}
	}

	internal fun setFavoriteIcon() {
		// The lookup runs on IO, then selectFavoriteIcon moves to Main for the view update.
		lifecycleScope.launch(Dispatchers.IO) {
			mCurrentItem?.let { item ->
				val active = BookmarkRepository.isFavorite(AppSettings.Default.getKey(), item)
				selectFavoriteIcon(active)
			}
		}
	}


	/**
	 * Finds the current item in the chosen section by chapter, verse and book title; if it is not
	 * found, the old mVerseIndex is kept.
	 */
	fun setVerseIndex() {
		lifecycleScope.launch(Dispatchers.IO) {
			mCurrentItem?.let { current ->
				val index = if (!isSide) {
					ContentSection.instance.findItem(
						current.chapter, current.verse, current.bookTitle
					)
				} else {
					SideContentSection.instance.findItem(
						current.chapter, current.verse, current.bookTitle
					)
				}
				index?.let {
					mVerseIndex = it.verseIndex
				}
			}
		}
	}
	fun setVerseIndex(item:BookItem) {
		lifecycleScope.launch(Dispatchers.IO) {
			// A negative verseIndex means the item carries no position, so the section is
			// searched; otherwise its own index is used.
			if (item.verseIndex < 0) {
				val found = if (!isSide) {
					ContentSection.instance.findItem(
						item.chapter, item.verse, item.bookTitle
					)
				} else {
					SideContentSection.instance.findItem(
						item.chapter, item.verse, item.bookTitle
					)
				}
				found?.let { mVerseIndex = it.verseIndex }
			} else {
				mVerseIndex = item.verseIndex
			}
		}
	}


	open fun updateTitle() {
		// An explicit title wins; otherwise the counter is one-based, so mIndex 2 in a list of 5
		// shows "3/5".
		mTitle?.run {
			binding.textTitle.text = this
		} ?: run {
			binding.textTitle.text = "${mIndex + 1}/${mContentList.size}"
		}

	}

	/**
	 * An empty or single-item list hides both arrows; at the ends, one arrow becomes INVISIBLE and
	 * keeps its space, while in the middle both arrows show.
	 */
	open fun updateVisiblePreNextButton() {
		if (mContentList.size == 0) {
			binding.buttonPrev.visibility = View.GONE
			binding.buttonNext.visibility = View.GONE
		} else {
			binding.buttonPrev.visibility = View.VISIBLE
			binding.buttonNext.visibility = View.VISIBLE
			if (mContentList.size == 1) {
				binding.buttonPrev.visibility = View.GONE
				binding.buttonNext.visibility = View.GONE
			} else if (mIndex == 0) {
				binding.buttonPrev.visibility = View.INVISIBLE
			} else if (mIndex == mContentList.size - 1) {
				binding.buttonNext.visibility = View.INVISIBLE
			}
		}
	}

	open fun updateContent() {
		// mIndex must lie within mContentList; if getItem returns null, nothing on screen changes.
		val bookIdx = mContentList[mIndex]
		mCurrentItem = BookmarkRepository.getItem(mLevel, bookIdx)

		mCurrentItem?.let {
			binding.textBookInfo.text =
				"${it.bookTitle} ${it.chapter}:${it.verse}"
			binding.textMainContent.text = it.content

			// title
			updateTitle()

			// button
			updateVisiblePreNextButton()

			setFavoriteIcon()

			setVerseIndex()
		}

	}

	/**
	 * Shows the given item without a repository lookup; mIndex is unchanged, so the title and
	 * arrows still reflect the list position.
	 */
	fun updateContent(item: BookItem?) {
		mCurrentItem = item

		mCurrentItem?.let {
			binding.textBookInfo.text =
				"${it.bookTitle} ${it.chapter}:${it.verse}"
			binding.textMainContent.text = it.content

			// title
			updateTitle()

			// button
			updateVisiblePreNextButton()

			setFavoriteIcon()

			setVerseIndex(it)
		}
	}

}
