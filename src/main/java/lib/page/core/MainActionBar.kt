/*
 * Drives the main screen's top action bar: it binds click handlers to the clock, date, book,
 * verse, bible, favorite, search, settings, delivery and promotion views, and keeps their text,
 * icons and visibility in step with the current BookItem and DataManager.sortOrder. initialize()
 * must run first. It wires the clock's text watcher, applies the theme, reads the promotion icon
 * settings from Firebase Remote Config into fields, and then registers the click listeners. The
 * item stored by updateBookButtons feeds the verse dialog and search. Work that touches
 * repositories runs on lifecycleScope with Dispatchers.IO and returns to Dispatchers.Main before
 * changing views.
 */
package lib.page.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.MainActivity2
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.ActionbarMainBinding
import lib.bible.popup.DialogSelectBook
import lib.bible.pray.PrayActivity
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger.sendEventLog
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.weather.WeatherActivity
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the action bar binding and the owning MainFragment, whose binding.containerContent also
 * hosts the side-bible views that this class styles and toggles.
 */
class MainActionBar(private val binding: ActionbarMainBinding, private val mFragment: MainFragment) {

    /**
     * The permission sheet currently shown from the book button, or null. onClickBookButton checks
     * it so repeated taps don't stack a second sheet, and the sheet's dismiss listener clears it.
     */
    private var permissionDialog: CommonPermissionBottomSheetDialog? = null
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Promotion icon settings, written only by fetchRemoteConfig and read by updateCoupangView and
     * the promotion click handlers. They keep their defaults (hidden, empty strings, zero) until a
     * config parses.
     */
    private var showIcon = false
    private var iconImage: String = ""
    private var iconUrl: String = ""
    private var iconText: String = ""
    private var txtWantDay: Int = 0
    private var txtMaxCount: Int = 0
    /**
     * Set by updateBookButtons. setupVerseClick reads it unguarded, so a verse selection before
     * the first updateBookButtons call throws UninitializedPropertyAccessException;
     * setupSearchClick checks isInitialized first.
     */
    lateinit var mCurrentItem: BookItem
    private val bookButton = binding.buttonBook
    /**
     * Substrings matched against installed package names by launchAppByPackageName when the date
     * or clock is tapped.
     */
    private val calendarType: String = "calendar"
    private val clockType: String = "clock"
    /**
     * Call once after the binding is inflated. setupTextWatcher also applies the theme, side-bible
     * visibility and promotion view, so those are in place before any click listener exists.
     */
    fun initialize() {
        setupTextWatcher()
        setupClickListeners()
    }

    private fun setupTextWatcher() {
        binding.textClock.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // TextClock rewrites its text on every tick, so recomputing the date here keeps it
            // current across midnight without a separate timer.
            override fun afterTextChanged(editable: android.text.Editable?) {
                CLog.d("CLOCK_TIME", "afterTextChanged")
                binding.textDate.text = formatDateTime(System.currentTimeMillis())
            }
        })

        applyTheme()
        updateSideBibleVisibility()
        updateCoupangView()

        // The fragment needs the delivery button's size only while the floating option is on and
        // the pigeon-button guide has not yet been marked seen.
        if (Prefs.getBoolean(PrayActivity.KEY_FLOATING_OTHER_BOOLEAN, false) && !Prefs.getBoolean(PrayActivity.KEY_GUIDE_PIGEON_BTN_BOOLEAN, false)) {
            binding.buttonDelivery.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Sizes exist only after layout. Division binds before addition: a 120 px
                    // setting button and a 100 px delivery button give 120 + 50 = 170, which is
                    // sent along with the delivery button's height.
                    val size = binding.buttonSetting.measuredWidth + binding.buttonDelivery.measuredWidth / 2
                    mFragment.globalLayoutSizeGet(size, binding.buttonDelivery.height)
                    // Removing the listener makes this a one-shot measurement instead of one that
                    // runs on every later layout pass.
                    binding.buttonDelivery.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Joins the localized date and weekday with one space. The weekday's first character becomes a
     * regex, and every match of it is uppercased, so a weekday of tuesday becomes Tuesday and the
     * result is the date text, a space, then Tuesday.
     */
    private fun formatDateTime(current: Long): String {
        val date = DateUtils.formatDateTime(mFragment.context, current, DateUtils.FORMAT_SHOW_DATE)
        val week = DateUtils.formatDateTime(mFragment.context, current, DateUtils.FORMAT_SHOW_WEEKDAY)
        // 요일의 첫 글자를 대문자로 바꿔서 날짜 뒤에 붙임
        return String.format(
            "%s %s", date, Regex(week.substring(0, 1)).replace(
                week, week.substring(0, 1).uppercase(Locale.getDefault())
            )
        )
    }

    // 패키지명으로 실행하는 로직
    private fun launchAppByPackageName(keyword: String) {
        // Without an attached context there is nothing to query or start, so the tap does nothing.
        val manager: PackageManager = mFragment.context?.packageManager ?: return
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val installedPackages = manager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
        var packageName: String
        // Starts the first package, in the order the list returns them, whose name contains the
        // keyword and that has a launcher intent. Packages without such an intent are skipped, and
        // if none match, the tap has no effect.
        for (info in installedPackages) {
            packageName = info.packageName
            if (packageName.contains(keyword)) {
                val intent = manager.getLaunchIntentForPackage(info.packageName)
                    ?: continue
                mFragment.context?.startActivity(intent)
                return
            }
        }
    }

    private fun hideCoupangText() {
        binding.textCoupang.visibility = View.GONE
    }

    /**
     * Preselects the fragment's first shown item. Picking a book saves BY_BOOK_CATEGORY before
     * jumping, so later checks of DataManager.sortOrder, such as the one in updateBookButtons,
     * take the book branch. The recommend repository is then refreshed off the main thread.
     */
    private fun openBookDialog() {
        val dialog = DialogSelectBook()
            .setCurrentItem(mFragment.primaryContentSub.getFirstItem())
            .setListener(object : DialogSelectBook.SelectListener {
                override fun onBookSelected(filterName: String, chapter: Int, verse: Int) {
                    if (filterName != null) {
                        sendEventLog("book_selection_$filterName")
                        DataManager.saveSortOrder(SortOrderType.BY_BOOK_CATEGORY)
                        mFragment.jumpContent(filterName, chapter, verse)
                        val repository = RecommendRepository.fromConfig(AppConfig.getRecommendConfig().getCategory())
                        mFragment.lifecycleScope.launch(Dispatchers.IO) {
                            repository.refresh()
                        }
                    }
                }
            })
            .setRecommendListener {mFragment.jumpRecommend()}

        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw. A null activity skips the add.
        mFragment.activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(dialog, "DialogSelectBook")
            ?.commitAllowingStateLoss()
    }

    /**
     * With show_weather_delivery set, the icon opens WeatherActivity. Otherwise it opens the
     * remote-config URL and does nothing when that URL is empty.
     */
    fun setupCoupangClick() {
        binding.gotoCoupang.onThrottleClick {
            if (Prefs.getBoolean("show_weather_delivery", false)) {
                val intent = Intent(AppContext.getAppContext(), WeatherActivity::class.java)
                intent.putExtra("isDelivery", false)
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.getAppContext().startActivity(intent)
            } else {
                if (getCoupangUrl() == "") {
                    return@onThrottleClick
                }
                // The count is raised only once a URL is known to exist. setupCoupangTextClick
                // raises it before its URL check instead.
                IconState.updateCount()
                AppRouter.openUrl(getCoupangUrl())
            }
        }
    }

    fun setupSideBibleClick() {
        mFragment.binding.containerContent.buttonSideBible.onThrottleClick {
            SideBible.show(mFragment)
        }
    }

    /**
     * The clock and the date open the first installed app whose package name contains clock or
     * calendar, respectively.
     */
    fun setupClockClick() {
        binding.textClock.onThrottleClick {
            launchAppByPackageName(clockType)
        }
    }


    fun setupDateClick() {
        binding.textDate.onThrottleClick {
            launchAppByPackageName(calendarType)
        }
    }


    /**
     * The result depends on the sort order at tap time. Outside RECOMMEND_TOPIC it opens a chapter
     * and verse picker for the first shown item. Inside it, the recommend catalogue is loaded on
     * IO and shown on the main thread.
     */
    fun setupVerseClick() {
        binding.buttonVerse.onThrottleClick {
            if (DataManager.sortOrder != SortOrderType.RECOMMEND_TOPIC) {
                sendEventLog("click_button_chapter_verse_recommend")

                ChapterVerseDialog()
                    .setBookItem(mFragment.primaryContentSub.getFirstItem())
                    .setListener(object : ChapterVerseDialog.Listener {
                        override fun onSelected(selectedChapter: Int, selectedVerse: Int) {
                            sendEventLog("chapter_verse_selection")

                            // Jumps within the stored current book, so updateBookButtons must
                            // already have set mCurrentItem.
                            val title = mCurrentItem.bookName
                            mFragment.jumpContent(title, selectedChapter, selectedVerse)
                        }
                    })
                    .apply { show() }

            } else {
                sendEventLog("click_button_chapter_verse")
                try {
                    val config = AppConfig.getRecommendConfig().getCategory()
                    val repository = RecommendRepository.fromConfig(config)
                    mFragment.lifecycleScope.launch(Dispatchers.IO) {
                        repository.loadCatalog()?.let { catalog ->
                            withContext(Dispatchers.Main) {
                                val mainActivity: android.content.Context = mFragment.requireContext()
                                val dialog = RecommendCatalogueDialog(mainActivity, catalog, true)
                                // A dismissal that reports isEmpty makes the fragment resubscribe
                                // to the current item.
                                dialog.registerDismissListener { isEmpty: Boolean ->
                                    if (isEmpty) {
                                        mFragment.subscribeItem(BookItemController.MoveType.CURRENT)
                                    }
                                }
                                dialog.show()
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Always switches to the main dispatcher, so callers on IO, such as setFavoriteIcon, can call
     * it without changing threads themselves.
     */
    fun selectFavoriteIcon(selected: Boolean) {
        mFragment.lifecycleScope.launch(Dispatchers.Main) {
            getBinding().buttonFavorite.isSelected = selected
        }
    }
    /**
     * Looks up the favorite state on IO and hands the result to selectFavoriteIcon, which updates
     * the view on the main thread.
     */
    fun setFavoriteIcon(bookItem: BookItem) {
        mFragment.lifecycleScope.launch(Dispatchers.IO) {
            // 현재 항목의 즐겨찾기 여부를 조회해서 아이콘에 반영
            val f = BookmarkRepository.isFavorite(AppSettings.Default.getKey(), bookItem)
            selectFavoriteIcon(f)
        }
    }

    /**
     * Copies the promotion-icon JSON for this app into the icon fields. The key is the last
     * package segment plus _icon, so a package a.b.bible reads bible_icon. A null parse, or any
     * exception (including a !! on a missing field), hides the icon and calls IconState.clear.
     * Fields assigned before a failure keep their new values.
     */
    fun fetchRemoteConfig() {
        try {
            // --- 1. 준비 단계 (Firebase Remote Config 초기화 및 설정) ---
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance() // [1] Firebase 설정 관리자 인스턴스 가져오기
            val configSettings = FirebaseRemoteConfigSettings.Builder() // [2] 설정 객체 생성 빌더 사용
                .build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings) // [3] 위에서 만든 설정을 Firebase에 비동기로 적용
            mFirebaseRemoteConfig!!.fetchAndActivate() // [4] 가져오기(Fetch) 후 적용(Activate)

            // --- 2. 환경 변수 추출 (패키지명 마지막 부분 + "_icon" 형식으로 만들기) ---
            val appPackageName = AppContext.getAppContext().packageName // [5] 현재 실행 중인 앱의 패키지명 가져오기
            val packageNameArray = appPackageName.split(".") // [6] "."을 기준으로 패키지명을 쪼갬
            val configName = packageNameArray[packageNameArray.size - 1] + "_icon" // [7] 배열의 마지막 부분을 꺼낸 뒤 뒤에 "_icon"을 붙임

            // --- 3. 원격 설정값 가져오기 및 로그 출력 ---
            val bannerConfigure = mFirebaseRemoteConfig!!.getString(configName) // [8] 해당 키값에 적힌 데이터를 문자열로 받아옴
            CLog.d("IconLog", "bannerConfigure    $bannerConfigure")

            // --- 4. 데이터 가공 및 파싱 (JSON 문자열 -> 객체 변환) ---
            var apendBanner = ""
            for(i in bannerConfigure.indices) {
                apendBanner += bannerConfigure[i] // [9] 받아온 문자열을 한 글자씩 복사
            }
            CLog.d("IconLog", "configName   ::   [$configName]   내용 ::  $apendBanner") // [10] 전체 내용을 로그로 출력
            val gson: Gson = Gson() // [11] JSON 파싱을 위한 Gson 객체 생성
            // Gson fills AdConfig from the JSON text; malformed JSON throws and lands in the catch
            // below.
            val adConfig = gson.fromJson(apendBanner, AdConfig::class.java) // [12] JSON 문자열을 AdConfig 객체로 변환

            // --- 5. 변환된 데이터 앱 변수에 적용 ---
            if(adConfig != null) {
                // [13] 상세 설정값 변수 확인용 로그
                CLog.d("IconLog", "adConfig.is_show_icon   "+adConfig.isShowIcon()+"\n"+"adConfig.icon_img   "+adConfig.getIconImg()+"\n"+"adConfig.icon_url   "+adConfig.getIconUrl()+"\n"+"adConfig.icon_txt     "+adConfig.getIconTxt()+"\n"+"adConfig.txt_want_day     "+adConfig.getTxtWantDay()+"\n"+"adConfig.txt_max_count    "+adConfig.getTxtMaxCount())
                showIcon = adConfig.isShowIcon() // [14] 아이콘 노출 여부 변수 저장
                iconImage = adConfig.getIconImg()!! // [15] 아이콘 이미지 주소 변수 저장
                iconUrl = adConfig.getIconUrl()!! // [16] 클릭 시 이동할 URL 변수 저장
                iconText = adConfig.getIconTxt()!! // [17] 텍스트 설명 변수 저장
                txtWantDay = adConfig.getTxtWantDay() // [18] txt_want_day 값 저장
                txtMaxCount = adConfig.getTxtMaxCount() // [19] 최대 노출 횟수 변수 저장

                if(!showIcon) { // [20] 서버 설정(is_show_icon)이 false라면 아이콘 상태 초기화
                    IconState.clear()
                }
            } else { // [21] 설정 정보가 비어있을 경우 처리
                showIcon = false
                IconState.clear()
            }
        } catch(e:Exception) { // [22] 에러 발생 시 처리
            Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   $e")
            showIcon = false // [23] 아이콘을 숨김
            IconState.clear() // [24] 상태 초기화
        }
    }

    /**
     * Opens the bible version picker. The chosen index maps through BibleDataManager.bibleCodes.
     * In RECOMMEND_TOPIC mode the bible is switched and the current item resubscribed; otherwise
     * the chosen bible's item list replaces the presenter's current items.
     */
    fun setupBibleClick() {
        binding.buttonBible.onThrottleClick {
            sendEventLog("click_button_bible")

            val dialog = BibleSelectDialog()
            dialog.setFragment(mFragment)
                .setSelectListener(object : BibleSelectDialog.SelectListener {
                    override fun onSelect(index: Int) {
                        val id = BibleDataManager.bibleCodes()[index]

                        if (DataManager.sortOrder == SortOrderType.RECOMMEND_TOPIC) {
                            BibleDataManager.setBible(id)
                            mFragment.subscribeItem(BookItemController.MoveType.CURRENT)

                        } else {
                            val list: List<BookItem> = BibleDataManager.loadBible(id)
                            mFragment.primaryContentSub.presenter.replaceCurrentItems(list)
                        }
                    }
                })
                .setCallback(object : BibleSelectDialog.Callback {
                    // When the dialog finishes, the first bookmark list (index 0) is shown, and
                    // the label gets the pair (1, list count), matching the 1-based numbering in
                    // updateEditedListText.
                    override fun onDone() {
                        val list = BookmarkRepository.getLists()
                        val recvtList = BookmarkRepository.getItems(0)
                        mFragment.primaryContentSub.presenter.updateEditedContent(recvtList)
                        binding.textButtonEditedList.text = mFragment.getString(R.string.view_list)
                            .format(1, list.size)
                        // The cast fails when the activity is null or not a MainActivity2. Such an
                        // exception is recorded to Crashlytics instead of escaping the dialog
                        // callback.
                        try {
                            (mFragment.activity as MainActivity2).clearQuizAnim()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    }
                })
            dialog.show()
        }
    }


    /**
     * In RECOMMEND_TOPIC mode the target is the most recent recommend entry, resolved to a
     * BookItem with a missing chapter or verse treated as 0. The toggle runs on IO, and the icon,
     * toast and event run on Main. Otherwise the first shown item is toggled directly on the main
     * thread.
     */
    fun setupFavoriteClick() {
        binding.buttonFavorite.onThrottleClick {
            if (DataManager.sortOrder == SortOrderType.RECOMMEND_TOPIC) {
                // 추천 리스트 상태 처리
                val config = AppConfig.getRecommendConfig().getCategory()
                val repository = RecommendRepository.fromConfig(config)
                mFragment.lifecycleScope.launch(Dispatchers.IO) {
                    // If there is no recent entry or no matching BookItem, the tap ends with no
                    // toggle, toast or event.
                    repository.loadRecent(1).getOrNull(0)?.let { item ->
                        val bookItem = BibleDataManager.BOOK_ITEMS.findBookItem(
                            item.chapter ?: 0 , item.verse ?: 0,
                            item.book,
                        )
                        bookItem?.let { currentItem ->
                            val newStatus = BookmarkRepository.toggleFavorite(currentItem)
                            withContext(Dispatchers.Main) {
                                selectFavoriteIcon(newStatus)
                                if (newStatus) {
                                    ToastUtil2.messageTop(R.string.favorite_saved, Toast.LENGTH_SHORT)
                                } else {
                                    ToastUtil2.messageTop(R.string.favorite_deleted, Toast.LENGTH_SHORT)
                                }
                                sendEventLog("click_button_favorite")
                            }
                        }
                    }
                }
            } else {
                // 현재 항목의 즐겨찾기 상태 처리
                val newStatus = mFragment.primaryContentSub.getFirstItem()?.let { BookmarkRepository.toggleFavorite(it) } ?: return@onThrottleClick
                selectFavoriteIcon(newStatus)
                if (newStatus) {
                    ToastUtil2.messageTop(R.string.favorite_saved, Toast.LENGTH_SHORT)
                } else {
                    ToastUtil2.messageTop(R.string.favorite_deleted, Toast.LENGTH_SHORT)
                }
                sendEventLog("click_button_favorite")
            }
        }
    }

    fun setupDeliveryClick() {
        binding.buttonDelivery.onThrottleClick {
            // Launches the fragment's pray-setting result contract with the input data.
            mFragment.getPraySettingContract().launch("data")
        }
    }

    fun setupSearchClick() {
        binding.buttonSearch.onThrottleClick {
            val args = Bundle().apply {
                // Because mCurrentItem is lateinit, the book is added only after updateBookButtons
                // has run; the bible name is always added.
                if (this@MainActionBar::mCurrentItem.isInitialized) {
                    putString("book", mCurrentItem.bookName)
                }
                putString("bible", BibleDataManager.bibleName())
            }
            sendEventLog("click_button_search")
            AppConfig.openSearch(args)
        }
    }

    fun setupSettingClick() {
        binding.buttonSetting.onThrottleClick {
            val bundle = Bundle().apply {
                // The current item list is passed as a Serializable, and this activity is finished
                // before the main screen is reopened with it.
                putSerializable("current_item_list", mFragment.primaryContentSub.getCurrentItems() as Serializable)
                putBoolean("CLICK_ICON", false)
            }
            mFragment.activity?.finish()
            AppRouter.instance.openMain(bundle)
        }
    }

    /**
     * Active only while show_weather_delivery is off. The count is raised even when the URL turns
     * out to be empty.
     */
    fun setupCoupangTextClick() {
        binding.textCoupang.onThrottleClick {
            if (!Prefs.getBoolean("show_weather_delivery", false)) {
                IconState.updateCount()
                if (getCoupangUrl() == "") {
                    return@onThrottleClick
                }
                AppRouter.openUrl(getCoupangUrl())
            }
        }
    }

    fun setupEditedListClick() {
        binding.buttonEditedList.onThrottleClick {
            // Needs a first shown item as the anchor; without one, a no-favorites toast is shown
            // instead.
            mFragment.primaryContentSub.getFirstItem()?.let { item ->
                EditedListDialog()
                    .setItem(item)
                    .setListener(object : EditedListDialog.SelectListener {
                        override fun onSelect(index: Int) {
                            val list = BookmarkRepository.getLists()
                            val recvtList = BookmarkRepository.getItems(index)
                            // An empty list leaves the content and label as they were. The label
                            // receives index + 1, so the third list out of five gets (3, 5).
                            if (recvtList.size > 0){
                                mFragment.primaryContentSub.presenter.updateEditedContent(recvtList)
                                binding.textButtonEditedList.text = mFragment.getString(R.string.view_list)
                                    .format(index + 1, list.size)
                            }
                        }
                    })
                    .show()
            } ?: run {
                ToastUtil2.messageTop(R.string.err_no_favorite_items, Toast.LENGTH_SHORT)
            }
        }
    }

    fun setPermissionDialog(dialog: CommonPermissionBottomSheetDialog?) {
        permissionDialog = dialog
    }

    /**
     * Leaves the label unchanged when there are no lists. Otherwise index 0 with 4 lists yields
     * (1, 4). The string comes from the application context, not the fragment.
     */
    fun updateEditedListText(index: Int) {
        val list = BookmarkRepository.getLists()
        if (list.size > 0) {
            binding.textButtonEditedList.text = AppContext.getAppContext()
                .getString(R.string.view_list)
                .format(index + 1, list.size)
        }
    }

    /**
     * A side-bible code above -1 marks a side bible as chosen. With none chosen, the button's
     * enabled state is left untouched.
     */
    fun setSideBibleEnabled(enabled: Boolean) {
        if (AppState.getSideBibleCode() > -1) {
            mFragment.binding.containerContent.buttonSideBible.isEnabled = enabled
        }
    }

    /**
     * Stores the item for the verse dialog and search, then shows book mode or favorites mode. In
     * BY_BOOK_CATEGORY mode, chapter 3 and verse 16 show as 3:16 next to the book name. Every
     * other sort order hides the book layout and shows the edited-list button.
     */
    fun updateBookButtons(item: BookItem) {
        mCurrentItem = item
        val bookItem = mCurrentItem
        val filterName = bookItem.bookName
        val chapter = bookItem.chapter
        val verse = bookItem.verse

        binding.buttonFavorite.visibility = View.VISIBLE
        if (DataManager.sortOrder == SortOrderType.BY_BOOK_CATEGORY) {
            binding.textButtonBook.text = filterName
            binding.textButtonVerse.text = "$chapter:$verse"
            binding.buttonTextBible.text = BibleDataManager.bibleName()
            binding.layoutBook.visibility = View.VISIBLE
            binding.buttonEditedList.visibility = View.GONE
        } else {
            binding.buttonTextBible.setText(R.string.favorite_text)
            binding.layoutBook.visibility = View.GONE
            binding.buttonEditedList.visibility = View.VISIBLE
        }
    }

    /**
     * A null bookIndex is written as the text null, but the verse button becomes INVISIBLE, so it
     * keeps its space without being shown.
     */
    fun updateBookVerseText(bookName: String?, bookIndex: Int?) {
        binding.textButtonBook.text = bookName
        binding.textButtonVerse.text = "$bookIndex"
        binding.buttonTextBible.text = BibleDataManager.bibleName()
        binding.buttonEditedList.visibility = View.GONE
        if (bookIndex == null) {
            binding.buttonVerse.visibility = View.INVISIBLE
        } else {
            binding.buttonVerse.visibility = View.VISIBLE
        }
    }

    fun setIndexEnabled(enabled: Boolean) {
        binding.buttonVerse.isEnabled = enabled
    }

    /**
     * Only fills in and shows the side-bible button. With no side bible chosen it leaves the
     * button as it was, whereas updateSideBibleVisibility hides it.
     */
    fun updateSideBibleText() {
        val bibleCode = AppState.getSideBibleCode()
        if (bibleCode > -1) {
            val bibleShort = BibleDataManager.bibleName(bibleCode)
            mFragment.binding.containerContent.buttonTextSideBible.text = bibleShort
            mFragment.binding.containerContent.buttonSideBible.visibility = View.VISIBLE
        }
    }

    fun updateSideBibleVisibility() {
        if (AppState.getSideBibleCode() > -1) {
            mFragment.binding.containerContent.buttonSideBible.visibility = View.VISIBLE
        } else {
            mFragment.binding.containerContent.buttonSideBible.visibility = View.GONE
        }
    }

    /**
     * Reapplies ThemeHelper's icons and colours to the action bar and to the fragment's side-bible
     * views. Each arrow's filter is cleared before the theme colour's default is set. The
     * promotion views are brought to the front so overlapping siblings don't cover them.
     */
    fun applyTheme() {
        val theme = ThemeHelper
        theme.applyActionBarStyle(binding.layoutDateTime)
        binding.buttonSearch.setImageResource(theme.searchButton)
        binding.buttonFavorite.setImageResource(theme.favoriteButton)
        binding.buttonSetting.setImageResource(theme.settingButton)
        binding.buttonDelivery.setImageResource(theme.deliveryIcon)
        binding.textClock.setTextColor(theme.textClockColor)
        FontHelper.apply(binding.textClock, "font/Barlow-Medium.ttf")
        binding.textDate.setTextColor(theme.textDateColor)
        binding.textButtonBook.setTextColor(theme.downButtonTextColor)
        binding.textButtonVerse.setTextColor(theme.downButtonTextColor)
        binding.textButtonEditedList.setTextColor(theme.downButtonTextColor)
        binding.buttonTextBible.setTextColor(theme.downButtonTextColor)
        mFragment.binding.containerContent.buttonTextSideBible.setTextColor(theme.downButtonTextColor)

        binding.downButtonBook.clearColorFilter()
        binding.downButtonVerse.clearColorFilter()
        binding.iconEditedList.clearColorFilter()
        binding.downButtonBible.clearColorFilter()
        mFragment.binding.containerContent.downButtonSideBible.clearColorFilter()
        binding.downButtonBook.setColorFilter(theme.downButtonTextColor.defaultColor)
        binding.downButtonVerse.setColorFilter(theme.downButtonTextColor.defaultColor)
        binding.iconEditedList.setColorFilter(theme.downButtonTextColor.defaultColor)
        binding.downButtonBible.setColorFilter(theme.downButtonTextColor.defaultColor)
        mFragment.binding.containerContent.downButtonSideBible.setColorFilter(theme.downButtonTextColor.defaultColor)
        binding.layoutCoupang.bringToFront()
        binding.textCoupang.bringToFront()
    }

    fun getBinding(): ActionbarMainBinding {
        return binding
    }

    fun getBookButton(): LinearLayout {
        return bookButton
    }

    /**
     * The promotion URL from remote config, which stays empty until a config carrying a URL is
     * parsed.
     */
    fun getCoupangUrl(): String {
        return iconUrl
    }

    fun getMainFragment(): MainFragment {
        return mFragment
    }

    fun getPermissionDialog(): CommonPermissionBottomSheetDialog? {
        return permissionDialog
    }
    /**
     * Registers each handler; onClickBookButton runs here with isGuide false.
     */
    fun setupClickListeners() {
        setupClockClick()
        setupDateClick()
        setupSideBibleClick()
        setupBibleClick()
        setupEditedListClick()
        setupVerseClick()
        onClickBookButton()
        setupSettingClick()
        setupDeliveryClick()
        setupFavoriteClick()
        setupSearchClick()
        setupCoupangClick()
        setupCoupangTextClick()
    }

    /**
     * isGuide is passed only to the permission sheet.
     */
    fun onClickBookButton(isGuide: Boolean = false) {
        binding.buttonBook.onThrottleClick {
            Prefs.setBoolean("IS_CLICK_BOOK", true)
            val sortOrder = DataManager.sortOrder
            // In FAVORITE mode the event is click_button_book_favorite; sort orders outside the
            // three listed log plain click_button_book.
            sendEventLog(
                "click_button_book" + when (sortOrder) {
                    SortOrderType.BY_BOOK_CATEGORY -> "_bible"
                    SortOrderType.FAVORITE -> "_favorite"
                    SortOrderType.RECOMMEND_TOPIC -> "_recommend"
                    else -> ""
                }
            )
            val context = binding.root.context
            // A tap shows the permission sheet instead of the book dialog until permissions are
            // granted or the one-time guide flag is set. A sheet is created only when none is
            // current, and dismissing it clears the reference. Only the category reason opens the
            // book dialog and sets the flag, so other dismissals bring the sheet back on the next
            // tap.
            if (!Utils.isRequirePermissionOK(context) && !Prefs.getBoolean("ONETIME_CATEGORY_GUIDE_REQ", false)) {
                if (getPermissionDialog() == null) {
                    CommonPermissionBottomSheetDialog.newInstance(MainActivity2::class.java.name, isGuide, true, true).also { dialog ->
                        setPermissionDialog(dialog)
                        dialog.addDismissListener { reason ->
                            setPermissionDialog(null)
                            if ("category" == reason) {
                                CLog.e("WTF111 : $dialog")
                                openBookDialog()
                                Prefs.setBoolean("ONETIME_CATEGORY_GUIDE_REQ", true)

                            } else {
                                CLog.i("WTF Dismiss Null : $dialog")
                            }
                        }
                        dialog.show(
                            mFragment.requireActivity().supportFragmentManager,
                            "permissionDialog"
                        )
                    }
                }
                // Returning here keeps the book dialog from opening under the sheet, including on
                // taps while a sheet is already shown.
                return@onThrottleClick
            }
            openBookDialog()
        }
    }
    /**
     * Runs fetchRemoteConfig first, so the icon fields hold whatever it parsed. When neither the
     * remote icon nor the weather option applies, both promotion views are hidden and the
     * IconState day and count settings below are skipped.
     */
    fun updateCoupangView() {
        fetchRemoteConfig()

        // The count is raised only while it is below 2.
        var count = IconState.getCount()
        if(count < 2) {
            IconState.updateCount()
        }
        CLog.d("IconLog", "isShowicon   $showIcon")

        if(showIcon || Prefs.getBoolean("show_weather_delivery", false)) {

            if (Prefs.getBoolean("show_weather_delivery", false)) {
                binding.gotoCoupang.setImageResource(R.drawable.main_go_weather)
                binding.textIcon.text = AppContext.getAppContext().getString(R.string.weather_icon_title)
            } else {
                val errorImg = R.drawable.defult_img
                // The default image covers loading, a failed load and a null URL, so the icon slot
                // is not left blank.
                Glide.with(mFragment)
                    .load(iconImage)
                    .placeholder(errorImg)
                    .error(errorImg)
                    .fallback(errorImg)
                    .into(binding.gotoCoupang)
                binding.textIcon.text = iconText
            }

        } else {
            binding.layoutCoupang.visibility = View.GONE
            binding.textCoupang.visibility = View.GONE

            return
        }

        // A stored want-day of 0 is seeded from the config, and a different config value
        // overwrites it below, so the stored value ends equal to txtWantDay.
        if(IconState.getStoredWantDay() == 0) {
            IconState.setStoredWantDay(txtWantDay)
        }

        CLog.i("IconLog", "txtMaxCount    $txtMaxCount")

        IconState.setWantDay(txtWantDay)
        IconState.setMaxCount(txtMaxCount)

        if(IconState.getStoredWantDay() != txtWantDay) {
            IconState.setStoredWantDay(txtWantDay)
        }

        // yyyyMMdd strings parsed as integers compare in calendar order because every field is
        // zero-padded. The count is reset only while it is below txtMaxCount and today is strictly
        // after the expire date. getExpireDate must return digits, or parseInt throws.
        if(IconState.getCount() < txtMaxCount) {
            val sdf = SimpleDateFormat("yyyyMMdd")
            val today = sdf.format(Date())
            val current = Integer.parseInt(today)
            val expired = Integer.parseInt(IconState.getExpireDate())
            if(current > expired) {
                IconState.resetCount(txtMaxCount)
            }
        }
        count = IconState.getCount()

        binding.layoutCoupang.visibility = View.VISIBLE

        val deliveryState = IconState.isTextVisible()
        if(deliveryState) {
            binding.textCoupang.visibility = View.VISIBLE
            // The no-argument Handler binds to the current thread's looper; on the main thread
            // this hides the text 7000 ms after it appears.
            android.os.Handler().postDelayed({ hideCoupangText() }, 7000)
        } else {
            binding.textCoupang.visibility = View.GONE
        }
    }

}
