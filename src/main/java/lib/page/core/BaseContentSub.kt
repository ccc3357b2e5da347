package lib.page.core

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.LayoutMainContentBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * 성경 메인 컨텐츠 레이아웃을 제어하는 추상 컨트롤러
 */
abstract class BaseContentSub {
    
    lateinit var mContainer: LinearLayout
    lateinit var layout_content1: LinearLayout
    lateinit var layout_content2: LinearLayout
    lateinit var layout_content3: LinearLayout
    lateinit var layout_content4: LinearLayout
    lateinit var layout_content5: LinearLayout

    lateinit var btn_extra1: TextView
    lateinit var btn_extra2: TextView
    lateinit var btn_extra3: TextView
    lateinit var btn_extra4: TextView
    lateinit var btn_extra5: TextView

    lateinit var text_title1: TextView
    lateinit var text_title2: TextView
    lateinit var text_title3: TextView
    lateinit var text_title4: TextView
    lateinit var text_title5: TextView

    lateinit var text_main_content1: TextView
    lateinit var text_main_content2: TextView
    lateinit var text_main_content3: TextView
    lateinit var text_main_content4: TextView
    lateinit var text_main_content5: TextView

    lateinit var mFragment: MainFragment
    lateinit var mBibleDataManager: PageUtils
    
    // 현재 표시되는 구절 리스트 저장
    lateinit var mCurrentItemList: MutableList<BookItem>

    /**
     * 레이아웃 뷰 바인딩 및 컨테이너 클릭 이벤트 설정
     */
    fun bindViews(binding: LayoutMainContentBinding) {
        mContainer = binding.root
        layout_content1 = binding.layoutContent1
        btn_extra1 = binding.btnExtra1
        text_title1 = binding.textTitle1
        text_main_content1 = binding.textMainContent1
        layout_content2 = binding.layoutContent2
        btn_extra2 = binding.btnExtra2
        text_title2 = binding.textTitle2
        text_main_content2 = binding.textMainContent2
        layout_content3 = binding.layoutContent3
        btn_extra3 = binding.btnExtra3
        text_title3 = binding.textTitle3
        text_main_content3 = binding.textMainContent3
        layout_content4 = binding.layoutContent4
        btn_extra4 = binding.btnExtra4
        text_title4 = binding.textTitle4
        text_main_content4 = binding.textMainContent4
        layout_content5 = binding.layoutContent5
        btn_extra5 = binding.btnExtra5
        text_title5 = binding.textTitle5
        text_main_content5 = binding.textMainContent5
        // This must follow the assignments above, because hideAllViews reads every lateinit view
        // and would throw on any that is unset.
        hideAllViews()

        // 컨테이너 클릭시 델리박스 사라지는 애니메이션 실행
        mContainer.setOnClickListener {
            mFragment.fadeOutDeliveryBox()
        }

        // 컨테이너 롱클릭시 공유하기 메뉴 표시
        mContainer.setOnLongClickListener {
            ShareHelper.showShareMenu(
                mContainer,
                mFragment.requireContext(),
                ShareHelper.getShareText(
                    mFragment,
                    mFragment.requireContext().getString(R.string.bitly_url_1)
                ),
                48
            )
            // Returning false leaves the long press unconsumed, so Android may still treat the
            // touch as a click when it is released and run fadeOutDeliveryBox as well.
            false
        }
    }
    
    /**
     * 컨트롤러 초기화
     */
    open fun initialize(fragment: MainFragment) {
        // initialize must run before bindViews' listeners fire or updateContent is called, because
        // both read mFragment and mCurrentItemList.
        this.mFragment = fragment
        mCurrentItemList = mutableListOf()
    }

    /**
     * 추천 추가 버튼 클릭 처리
     */
    fun openRecommendExtra(index: Int, position: Int, isSecondRow: Boolean) {
        EventLogger.sendEventLog("click_button_recommend_extra")
        // A second-row click opens the side mode as false, and any other click opens it as true.
        val isSideMode = !isSecondRow

        val bundle = Bundle().apply {
            putInt("idx", 0)
            putString("search_word", "")
            putBoolean("is_side", isSideMode)
            // mutableListOf returns a JVM ArrayList, which is Serializable, so this cast succeeds.
            // The list always holds just the one index.
            putSerializable("list", mutableListOf(index) as Serializable)
        }
        AppRouter.show(bundle)
    }

    /**
     * Only the row layouts, extra buttons and titles are hidden. The main content views keep their
     * old text, which is hidden along with their GONE parent layout.
     */
    fun hideAllViews() {
        layout_content1.visibility = View.GONE
        layout_content2.visibility = View.GONE
        layout_content3.visibility = View.GONE
        layout_content4.visibility = View.GONE
        layout_content5.visibility = View.GONE

        btn_extra1.visibility = View.GONE
        btn_extra2.visibility = View.GONE
        btn_extra3.visibility = View.GONE
        btn_extra4.visibility = View.GONE
        btn_extra5.visibility = View.GONE

        text_title1.visibility = View.GONE
        text_title2.visibility = View.GONE
        text_title3.visibility = View.GONE
        text_title4.visibility = View.GONE
        text_title5.visibility = View.GONE
    }
    
    /**
     * 텍스트 스타일 적용 메소드
     * - 인덱스에 따라 해당 위치의 텍스트 뷰에 스타일 적용
     */
    fun applyTextStyle(index: Int) {
        val fontSize = AppState.fontSize
        val useBoldFont = AppState.isBoldFont

        // 인덱스에 따라 해당하는 텍스트 뷰에 스타일 적용
        when (index) {
            0 -> {
                text_main_content1.setTextColor(ThemeHelper.mainTextColor)
                text_main_content1.textSize = fontSize.toFloat()
                // The title is 8 units smaller than the body, so a font size of 20 gives a title
                // of 12.
                text_title1.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        text_main_content1,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        text_main_content1,
                        "sans-serif-medium"
                    )
                }
            }

            1 -> {
                text_main_content2.setTextColor(ThemeHelper.mainTextColor)
                text_main_content2.textSize = fontSize.toFloat()
                text_title2.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        text_main_content2,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        text_main_content2,
                        "sans-serif-medium"
                    )
                }
            }

            2 -> {
                text_main_content3.setTextColor(ThemeHelper.mainTextColor)
                text_main_content3.textSize = fontSize.toFloat()
                text_title3.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        text_main_content3,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        text_main_content3,
                        "sans-serif-medium"
                    )
                }
            }

            3 -> {
                text_main_content4.setTextColor(ThemeHelper.mainTextColor)
                text_main_content4.textSize = fontSize.toFloat()
                text_title4.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        text_main_content4,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        text_main_content4,
                        "sans-serif-medium"
                    )
                }
            }

            4 -> {
                text_main_content5.setTextColor(ThemeHelper.mainTextColor)
                text_main_content5.textSize = fontSize.toFloat()
                text_title5.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        text_main_content5,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        text_main_content5,
                        "sans-serif-medium"
                    )
                }
            }

        }


    }

    fun reset() {
    }

    fun getDataManager(): PageUtils {
        return mBibleDataManager
    }

    /**
     * 현재 표시되는 첫번째 아이템 가져오기
     */
    fun getFirstItem(): BookItem? {
        return if (mCurrentItemList.size > 0) mCurrentItemList[0] else null
    }


    /**
     * 현재 표시되는 모든 아이템 가져오기
     */
    fun getCurrentItems(): List<BookItem> {
        // This returns the live list rather than a copy, so callers see later clear and addAll
        // calls.
        return mCurrentItemList
    }

    public open fun onIndexChanged(index: Int) {
    }

    /**
     * 구절 리스트로 컨텐츠 업데이트
     */
    public open fun updateContent(items: List<BookItem>) {

        // 리스트 갱신
        mCurrentItemList.clear()
        // Every item is stored, but only indexes 0 to 4 have views. Items from the sixth on are
        // kept here and never shown.
        mCurrentItemList.addAll(items)

        hideAllViews()

        if (items.size > 0) {
            val count = items.size

            for (i in 0 until count) {
                val item = items[i]
                applyTextStyle(i)
                updateContentInternal(item, i)
            }
        } else {
            // With an empty list, slot 1 shows the empty-verse text and getFirstItem returns null.
            // The delivery blocks below then do nothing.
            applyTextStyle(0)
            layout_content1.visibility = View.VISIBLE
            text_main_content1.text = mFragment.getString(R.string.txt_empty_verse)
        }

        // 장시작
        if (!AppState.isDeliveryDisabled()) {
            val firstItem = items.getOrNull(0)
            if (firstItem != null) {
                CLog.d("DEVLOG", "장시작 : chapter -> ${firstItem.chapter} verse -> ${firstItem.verse} ")
                // Returning here ends updateContent, so the quiz block, the chapter-end block and
                // setVisibleGap1Verse are all skipped when this table is missing.
                if (!ContentDatabase.getOrCreateInstance().hasCategory152()) {
                    return
                }
                if (mBibleDataManager.isDeliveryTarget(firstItem.chapter, firstItem.verse, firstItem.bookTitle)) {
                    DataHolder.pageUtils.playStart(firstItem.chapter, firstItem.bookTitle)
                }
            }
        }

        if (!AppState.isDeliveryDisabled()) {
            val firstItem = items.getOrNull(0)
            if (firstItem != null) {
                // As above, this return also skips the chapter-end block and setVisibleGap1Verse.
                if (!ContentDatabase.getOrCreateInstance().hasQuizTable()) {
                    return
                }
                val isDelivery = mBibleDataManager.isDeliveryTarget(firstItem.chapter, firstItem.verse, firstItem.bookTitle)
                if (isDelivery) {
                    DataHolder.pageUtils.playShowStart(firstItem.chapter, firstItem.bookTitle)
                }

                if (ContentDatabase.getOrCreateInstance().hasQuizCategory() 
                    && DataManager.sortOrder == AppSettings.SettingsHolder.defaultType) {
                    bv0.c().l(DeliveryEvent(isDelivery))
                }
            }
        }

        // 장끝남
        if (!AppState.isDeliveryDisabled()) {
            // This block reads the first item, the same one the chapter-start block reads.
            items.getOrNull(0)?.let { lastItem ->
                CLog.d("DEVLOG", "장끝남 : chapter -> ${lastItem.chapter} verse -> ${lastItem.verse} ")

                // Returning here skips setVisibleGap1Verse.
                if (!ContentDatabase.getOrCreateInstance().hasCategory152()) {
                    return
                }

                if (mBibleDataManager.isDeliveryTarget(lastItem.chapter, lastItem.verse, lastItem.bookTitle)) {
                    val pageUtils = DataHolder.pageUtils
                    pageUtils.getDeliveredCategory152()?.let { deliveryCategory152 ->
                        pageUtils.playEnd(
                            deliveryCategory152.chapter,
                            deliveryCategory152.bookTitle
                        )
                    }
                    CLog.d("DEVLOG", "bus 가요")
                }

                // The flag event is sent only when the first shown verse is verse 1 and the
                // default sort order is active.
                if (lastItem.verse == 1) {
                    CLog.d("DEVLOG", "bus ChapterFlagEvent")
                    if (DataManager.sortOrder == AppSettings.SettingsHolder.defaultType) {
                        bv0.c().l(
                            ChapterFlagEvent(
                                true,
                                false,
                                false
                            )
                        )
                    }
                }
            }
        }

        // The count passed here is the full item count, even when it is above the five visible
        // slots.
        mFragment.setVisibleGap1Verse(items.size)

    }

    /**
     * 인덱스 위치의 레이아웃을 표시하고 구절 텍스트 설정
     */
    fun updateContentInternal(item: BookItem, index: Int) {
        CLog.w("WTF_DEV", "updateContentInternal :: item : ${item.content}, index: $index")
        // This is a fresh buffer for each call, and only one branch appends to it, so it holds
        // exactly the prefix plus content.
        val buffer = StringBuffer()

        // Any index outside 0..4 matches no branch, so nothing is shown for it.
        when (index) {
            0 -> {
                layout_content1.visibility = View.VISIBLE
                text_main_content1.text = buffer.append(getPreFix(item)).append(item.content).toString()
            }

            1 -> {
                layout_content2.visibility = View.VISIBLE
                text_main_content2.text = buffer.append(getPreFix(item)).append(item.content).toString()
            }

            2 -> {
                layout_content3.visibility = View.VISIBLE
                text_main_content3.text = buffer.append(getPreFix(item)).append(item.content).toString()
            }

            3 -> {
                layout_content4.visibility = View.VISIBLE
                text_main_content4.text = buffer.append(getPreFix(item)).append(item.content).toString()
            }

            4 -> {
                layout_content5.visibility = View.VISIBLE
                text_main_content5.text = buffer.append(getPreFix(item)).append(item.content).toString()
            }
        }
    }
    
    /**
     * 추천 컨텐츠 업데이트 메소드
     */
    public open fun updateRecommendContent(items: List<RecommendContent>, isAud: Boolean, fromNext: Boolean) {

        // The list is cleared but never refilled here, so getFirstItem returns null and
        // getCurrentItems is empty after a recommend update.
        mCurrentItemList.clear()
        hideAllViews()

        CLog.w("WTF_DEV", "updateRecommendContent 111 : ${items.size}")

        if (items.isNotEmpty()) {
            CLog.w("WTF_DEV", "updateRecommendContent 222")
            items.forEachIndexed { index, rc ->
                applyTextStyle(index)
                updateContentInternal(rc.bookItem, index)
                updateRecommendItem(rc, index, fromNext)
            }

        } else if(fromNext) {
            applyTextStyle(0)
            layout_content1.visibility = View.VISIBLE
            text_main_content1.text = mFragment.getString(R.string.txt_empty_verse)

            applyTextStyle(1)
            layout_content2.visibility = View.VISIBLE
            text_main_content2.text = mFragment.getString(R.string.txt_empty_verse_sub)
        }

        if (isAud) {
            val audioManager = Temp2AudioManager.create(AppRouter.current().allCatalog())
            // 비동기 메소드 처리
            mFragment.lifecycleScope.launch(no0.b()) {
                // The event is sent only when the loaded data has a tag. Without one, no
                // ChapterFlagEvent is sent at all, unlike the non-audio branch.
                audioManager.load()?.data?.tag?.let { tag ->
                    withContext(no0.c()) {
                        bv0.c().l(ChapterFlagEvent(true, false, true, tag))
                    }
                }
            }
        } else {
            bv0.c().l(ChapterFlagEvent(false, false, true))
        }

        mFragment.setVisibleGap1Verse(items.size)
    }
    
    /**
     * 추천 항목별 처리 - 각 하위 클래스에서 구현
     */
    abstract fun updateRecommendItem(rc: RecommendContent, index: Int, fromNext: Boolean)

    /**
     * 액션바 업데이트
     */
    public open fun updateRecommnadActionbar(bookName: String="", bookIndex: Int?, isNextEnable: Boolean=true) {
    }

    /**
     * 텍스트 앞에 들어가는 책명, 장, 구절 번호 텍스트 생성
     */
    fun getPreFix(bookItem: BookItem, isExtra: Boolean=false): String {
        val sb = StringBuffer()

        // fullTitleType always prefixes title, chapter and verse, for example "<title> 3:16 ".
        // extraTitleType does so only when isExtra is true. Any other order gives "3:16 " only
        // when more than one verse is displayed, and otherwise gives an empty prefix.
        if (DataManager.sortOrder == AppSettings.SettingsHolder.fullTitleType) {
            sb.append(bookItem.bookTitle + " ")
                .append(bookItem.chapter)
                .append(":")
                .append(bookItem.verse)
                .append(" ")
        } else if (DataManager.sortOrder == AppSettings.SettingsHolder.extraTitleType) {
            if (isExtra) {
                sb.append(bookItem.bookTitle + " ")
                    .append(bookItem.chapter)
                    .append(":")
                    .append(bookItem.verse)
                    .append(" ")
            }
        } else {
            if (AppState.getDisplayCount() > 1) {
                sb.append(bookItem.chapter)
                    .append(":")
                    .append(bookItem.verse)
                    .append(" ")
            }
        }

        return sb.toString()
    }
}
