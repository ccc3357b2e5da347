/*
 * Fills a main content area of up to five verse slots (a layout, title, extra button and main text
 * each) from verse lists or recommendation entries. Each update empties currentItemList, hides
 * every slot, then styles and fills slots by position, and finally reports the item count to the
 * fragment through setVisibleGap1Verse. updateContent also checks the first item against
 * dataManager and ContentDatabase to trigger play calls and post EventBus events unless delivery
 * is disabled. dataManager is never assigned here, so it must be set before updateContent reaches
 * those checks. Subclasses supply updateRecommendItem for per-entry extras.
 */
package lib.page.core

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.LayoutMainContentBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.EventBus

/**
 * 성경 메인 컨텐츠 레이아웃을 제어하는 추상 컨트롤러
 */
abstract class BibleContentController {
    
    /**
     * Root of the bound layout; bindViews attaches the tap and long-press listeners to it.
     */
    lateinit var mContainer: LinearLayout
    lateinit var layoutContent1: LinearLayout
    lateinit var layoutContent2: LinearLayout
    lateinit var layoutContent3: LinearLayout
    lateinit var layoutContent4: LinearLayout
    lateinit var layoutContent5: LinearLayout

    /**
     * hideAllViews hides these on every update, and nothing in this class makes them visible
     * again.
     */
    lateinit var btnExtra1: TextView
    lateinit var btnExtra2: TextView
    lateinit var btnExtra3: TextView
    lateinit var btnExtra4: TextView
    lateinit var btnExtra5: TextView

    lateinit var textTitle1: TextView
    lateinit var textTitle2: TextView
    lateinit var textTitle3: TextView
    lateinit var textTitle4: TextView
    lateinit var textTitle5: TextView

    /**
     * hideAllViews never touches these, so each keeps its previous text until
     * updateContentInternal or an empty-list placeholder overwrites it.
     */
    lateinit var textMainContent1: TextView
    lateinit var textMainContent2: TextView
    lateinit var textMainContent3: TextView
    lateinit var textMainContent4: TextView
    lateinit var textMainContent5: TextView

    lateinit var fragment: MainFragment
    lateinit var dataManager: PageUtils
    
    // 현재 표시되는 구절 리스트 저장
    lateinit var currentItemList: MutableList<BookItem>

    /**
     * 레이아웃 뷰 바인딩 및 컨테이너 클릭 이벤트 설정
     */
    fun bindViews(binding: LayoutMainContentBinding) {
        mContainer = binding.root
        layoutContent1 = binding.layoutContent1
        btnExtra1 = binding.btnExtra1
        textTitle1 = binding.textTitle1
        textMainContent1 = binding.textMainContent1
        layoutContent2 = binding.layoutContent2
        btnExtra2 = binding.btnExtra2
        textTitle2 = binding.textTitle2
        textMainContent2 = binding.textMainContent2
        layoutContent3 = binding.layoutContent3
        btnExtra3 = binding.btnExtra3
        textTitle3 = binding.textTitle3
        textMainContent3 = binding.textMainContent3
        layoutContent4 = binding.layoutContent4
        btnExtra4 = binding.btnExtra4
        textTitle4 = binding.textTitle4
        textMainContent4 = binding.textMainContent4
        layoutContent5 = binding.layoutContent5
        btnExtra5 = binding.btnExtra5
        textTitle5 = binding.textTitle5
        textMainContent5 = binding.textMainContent5
        // Slots start collapsed until the first update makes the needed ones visible.
        hideAllViews()

        // 컨테이너 클릭시 델리박스 사라지는 애니메이션 실행
        mContainer.setOnClickListener {
            fragment.fadeOutDeliveryBox()
        }

        // 컨테이너 롱클릭시 공유하기 메뉴 표시
        mContainer.setOnLongClickListener {
            // The share text is rebuilt on every long press from the fragment's current state and
            // the bitly_url_1 string resource.
            ShareHelper.showShareMenu(
                mContainer,
                fragment.requireContext(),
                ShareHelper.getShareText(
                    fragment,
                    fragment.requireContext().getString(R.string.bitly_url_1)
                ),
                48
            )
            // Returning true consumes the long press, so releasing the touch does not also
            // count as a click and run fadeOutDeliveryBox.
            true
        }
    }
    
    /**
     * 컨트롤러 초기화
     */
    open fun initialize(fragment: MainFragment) {
        // initialize must run before bindViews' listeners fire or updateContent is called, because
        // both read fragment and currentItemList.
        this.fragment = fragment
        // A new list replaces the old one, so a list handed out earlier by getCurrentItems stops
        // following later updates if initialize runs again.
        currentItemList = mutableListOf()
    }

    /**
     * 추천 추가 버튼 클릭 처리
     */
    fun openRecommendExtra(index: Int, position: Int, isSecondRow: Boolean) {
        EventLogger.sendEventLog("click_button_recommend_extra")
        // The side flag is the inverse of the row flag: for example, index 7 with isSecondRow
        // false gives is_side true and list [7].
        val isSideMode = !isSecondRow

        // idx is always 0 and search_word is always empty; only the single-element list and the
        // side flag change between calls.
        val bundle = Bundle().apply {
            putInt("idx", 0)
            putString("search_word", "")
            putBoolean("is_side", isSideMode)
            putSerializable("list", mutableListOf(index) as Serializable)
        }
        AppRouter.openVerseList(bundle)
    }

    /**
     * Only layouts, extra buttons and titles are hidden; main text views keep their text and
     * visibility.
     */
    fun hideAllViews() {
        layoutContent1.visibility = View.GONE
        layoutContent2.visibility = View.GONE
        layoutContent3.visibility = View.GONE
        layoutContent4.visibility = View.GONE
        layoutContent5.visibility = View.GONE

        btnExtra1.visibility = View.GONE
        btnExtra2.visibility = View.GONE
        btnExtra3.visibility = View.GONE
        btnExtra4.visibility = View.GONE
        btnExtra5.visibility = View.GONE

        textTitle1.visibility = View.GONE
        textTitle2.visibility = View.GONE
        textTitle3.visibility = View.GONE
        textTitle4.visibility = View.GONE
        textTitle5.visibility = View.GONE
    }
    
    /**
     * 텍스트 스타일 적용 메소드
     * - 인덱스에 따라 해당 위치의 텍스트 뷰에 스타일 적용
     */
    fun applyTextStyle(index: Int) {
        // Both settings are read once per call. The title is drawn 8 smaller than the body, so a
        // font size of 20 gives 20 sp body and 12 sp title.
        val fontSize = AppState.fontSize
        val useBoldFont = AppState.isBoldFont

        // 인덱스에 따라 해당하는 텍스트 뷰에 스타일 적용
        when (index) {
            // Each branch styles one slot in the same way. An index outside 0 to 4 matches no
            // branch and leaves every view unstyled.
            0 -> {
                textMainContent1.setTextColor(ThemeHelper.mainTextColor)
                textMainContent1.textSize = fontSize.toFloat()
                textTitle1.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    // Bold and regular use the same font family; only the style argument differs.
                    FontHelper.applyFontStyle(
                        textMainContent1,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        textMainContent1,
                        "sans-serif-medium"
                    )
                }
            }

            1 -> {
                textMainContent2.setTextColor(ThemeHelper.mainTextColor)
                textMainContent2.textSize = fontSize.toFloat()
                textTitle2.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        textMainContent2,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        textMainContent2,
                        "sans-serif-medium"
                    )
                }
            }

            2 -> {
                textMainContent3.setTextColor(ThemeHelper.mainTextColor)
                textMainContent3.textSize = fontSize.toFloat()
                textTitle3.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        textMainContent3,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        textMainContent3,
                        "sans-serif-medium"
                    )
                }
            }

            3 -> {
                textMainContent4.setTextColor(ThemeHelper.mainTextColor)
                textMainContent4.textSize = fontSize.toFloat()
                textTitle4.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        textMainContent4,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        textMainContent4,
                        "sans-serif-medium"
                    )
                }
            }

            4 -> {
                textMainContent5.setTextColor(ThemeHelper.mainTextColor)
                textMainContent5.textSize = fontSize.toFloat()
                textTitle5.textSize = (fontSize - 8).toFloat()

                // 글꼴 스타일 적용
                if (useBoldFont) {
                    FontHelper.applyFontStyle(
                        textMainContent5,
                        "sans-serif-medium",
                        FontHelper.Style.BOLD
                    )
                } else {
                    FontHelper.applyFont(
                        textMainContent5,
                        "sans-serif-medium"
                    )
                }
            }

        }


    }

    fun clear() {
    }

    /** The verse count the fragment's one-verse gap follows. */
    fun updateItemCount(count: Int) {
        // Lets callers pass a count to the fragment without running a full content update.
        fragment.setVisibleGap1Verse(count)
    }

    /**
     * 현재 표시되는 첫번째 아이템 가져오기
     */
    fun getFirstItem(): BookItem? {
        // Returns null when the list is empty, which includes after updateRecommendContent or
        // after an empty updateContent.
        return if (currentItemList.size > 0) currentItemList[0] else null
    }


    /**
     * 현재 표시되는 모든 아이템 가져오기
     */
    fun getCurrentItems(): List<BookItem> {
        // Returns the live backing list, so a caller holding it sees the next update's clear and
        // refill.
        return currentItemList
    }

    /**
     * No-op default; subclasses may override it.
     */
    public open fun onIndexChanged(index: Int) {
    }

    /**
     * 구절 리스트로 컨텐츠 업데이트
     */
    public open fun updateContent(items: List<BookItem>) {

        // 리스트 갱신
        currentItemList.clear()
        currentItemList.addAll(items)

        // Hiding first keeps slots from a longer previous list from staying visible when the new
        // list is shorter.
        hideAllViews()

        if (items.size > 0) {
            val count = items.size

            // All items are stored, but only indices 0 to 4 have slots; a sixth item or later is
            // styled and filled by nothing.
            for (i in 0 until count) {
                val item = items[i]
                applyTextStyle(i)
                updateContentInternal(item, i)
            }
        } else {
            // An empty list shows a placeholder in the first slot while currentItemList stays
            // empty.
            applyTextStyle(0)
            layoutContent1.visibility = View.VISIBLE
            textMainContent1.text = fragment.getString(R.string.txt_empty_verse)
        }

        // 장시작
        if (!AppState.isDeliveryDisabled()) {
            // All three delivery blocks use only the first item. The return statements in them
            // leave the whole method, skipping the later blocks and the final setVisibleGap1Verse
            // call; for example, if hasCategory152 is false, no play call, DeliveryEvent or gap
            // update happens.
            val firstItem = items.getOrNull(0)
            if (firstItem != null) {
                CLog.d("DEVLOG", "장시작 : chapter -> ${firstItem.chapter} verse -> ${firstItem.verse} ")
                if (!ContentDatabase.getOrCreateInstance().hasCategory152()) {
                    return
                }
                // playStart runs only when the first item is a delivery target; isDeliveryTarget
                // is asked again with the same arguments in the next two blocks.
                if (dataManager.isDeliveryTarget(firstItem.chapter, firstItem.verse, firstItem.bookName)) {
                    BibleDataManager.BOOK_ITEMS.playStart(firstItem.chapter, firstItem.bookName)
                }
            }
        }

        if (!AppState.isDeliveryDisabled()) {
            val firstItem = items.getOrNull(0)
            if (firstItem != null) {
                if (!ContentDatabase.getOrCreateInstance().hasQuizTable()) {
                    return
                }
                val isDelivery = dataManager.isDeliveryTarget(firstItem.chapter, firstItem.verse, firstItem.bookName)
                if (isDelivery) {
                    BibleDataManager.BOOK_ITEMS.playShowStart(firstItem.chapter, firstItem.bookName)
                }

                // The event carries isDelivery even when it is false, but is posted only if a quiz
                // category exists and the sort order is BY_BOOK_CATEGORY.
                if (ContentDatabase.getOrCreateInstance().hasQuizCategory() 
                    && DataManager.sortOrder == SortOrderType.BY_BOOK_CATEGORY) {
                    EventBus.getDefault().post(DeliveryEvent(isDelivery))
                }
            }
        }

        // 장끝남
        if (!AppState.isDeliveryDisabled()) {
            // lastItem is bound to items[0], the same first item the earlier blocks use.
            items.getOrNull(0)?.let { lastItem ->
                CLog.d("DEVLOG", "장끝남 : chapter -> ${lastItem.chapter} verse -> ${lastItem.verse} ")

                if (!ContentDatabase.getOrCreateInstance().hasCategory152()) {
                    return
                }

                if (dataManager.isDeliveryTarget(lastItem.chapter, lastItem.verse, lastItem.bookName)) {
                    val pageUtils = BibleDataManager.BOOK_ITEMS
                    // playEnd takes its chapter and book from the delivered category, not from the
                    // displayed item; if there is none, nothing plays but the log line still runs.
                    pageUtils.getDeliveredCategory152()?.let { deliveryCategory152 ->
                        pageUtils.playEnd(
                            deliveryCategory152.chapter,
                            deliveryCategory152.bookName
                        )
                    }
                    CLog.d("DEVLOG", "bus 가요")
                }

                // A first item at verse 1 posts ChapterFlagEvent(true, false, false), and only
                // under BY_BOOK_CATEGORY sort order.
                if (lastItem.verse == 1) {
                    CLog.d("DEVLOG", "bus ChapterFlagEvent")
                    if (DataManager.sortOrder == SortOrderType.BY_BOOK_CATEGORY) {
                        EventBus.getDefault().post(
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

        // Reached only when none of the delivery checks returned early.
        fragment.setVisibleGap1Verse(items.size)

    }

    /**
     * 인덱스 위치의 레이아웃을 표시하고 구절 텍스트 설정
     */
    fun updateContentInternal(item: BookItem, index: Int) {
        CLog.w("WTF_DEV", "updateContentInternal :: item : ${item.content}, index: $index")
        // A fresh buffer per call means the text is exactly prefix plus content. For example,
        // chapter 3, verse 16 with more than one verse displayed and sort order other than
        // FAVORITE or RECOMMEND_TOPIC gives "3:16 " followed by the verse.
        val buffer = StringBuffer()

        when (index) {
            0 -> {
                layoutContent1.visibility = View.VISIBLE
                textMainContent1.text = buffer.append(buildPrefix(item)).append(item.content).toString()
            }

            1 -> {
                layoutContent2.visibility = View.VISIBLE
                textMainContent2.text = buffer.append(buildPrefix(item)).append(item.content).toString()
            }

            2 -> {
                layoutContent3.visibility = View.VISIBLE
                textMainContent3.text = buffer.append(buildPrefix(item)).append(item.content).toString()
            }

            3 -> {
                layoutContent4.visibility = View.VISIBLE
                textMainContent4.text = buffer.append(buildPrefix(item)).append(item.content).toString()
            }

            4 -> {
                layoutContent5.visibility = View.VISIBLE
                textMainContent5.text = buffer.append(buildPrefix(item)).append(item.content).toString()
            }
        }
    }
    
    /**
     * 추천 컨텐츠 업데이트 메소드
     */
    public open fun updateRecommendContent(items: List<RecommendContent>, isAud: Boolean, fromNext: Boolean) {

        // The list is cleared and never refilled here, so after this call getFirstItem returns
        // null and getCurrentItems is empty.
        currentItemList.clear()
        hideAllViews()

        CLog.w("WTF_DEV", "updateRecommendContent 111 : ${items.size}")

        if (items.isNotEmpty()) {
            CLog.w("WTF_DEV", "updateRecommendContent 222")
            // Each entry is styled and filled from its bookItem first, then passed to the subclass
            // hook once its slot is visible.
            items.forEachIndexed { index, rc ->
                applyTextStyle(index)
                updateContentInternal(rc.bookItem, index)
                updateRecommendItem(rc, index, fromNext)
            }

        } else if(fromNext) {
            // An empty list with fromNext shows two placeholders; an empty list without fromNext
            // leaves every slot hidden.
            applyTextStyle(0)
            layoutContent1.visibility = View.VISIBLE
            textMainContent1.text = fragment.getString(R.string.txt_empty_verse)

            applyTextStyle(1)
            layoutContent2.visibility = View.VISIBLE
            textMainContent2.text = fragment.getString(R.string.txt_empty_verse_sub)
        }

        if (isAud) {
            // The recommendation info is loaded on the IO dispatcher, and the event is posted back
            // on the main dispatcher.
            val repository = RecommendRepository.create(AppConfig.instance.getRecommendConfig().getCode())
            // 비동기 메소드 처리
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // The event is sent only when the topic has a title. Without one, no
                // ChapterFlagEvent is sent at all, unlike the non-audio branch.
                repository.loadRecommendInfo()?.detail()?.title?.let { tag ->
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post(ChapterFlagEvent(true, false, true, tag))
                    }
                }
            }
        } else {
            // Without audio, the event is posted right away with the third flag set and no tag.
            EventBus.getDefault().post(ChapterFlagEvent(false, false, true))
        }

        // Runs right after the coroutine is launched, before the audio branch has posted its
        // event.
        fragment.setVisibleGap1Verse(items.size)
    }
    
    /**
     * 추천 항목별 처리 - 각 하위 클래스에서 구현
     */
    abstract fun updateRecommendItem(rc: RecommendContent, index: Int, fromNext: Boolean)

    /**
     * 액션바 업데이트
     */
    public open fun updateActionBar(bookName: String?="", bookIndex: Int?, isNextEnable: Boolean=true) {
    }

    /**
     * 텍스트 앞에 들어가는 책명, 장, 구절 번호 텍스트 생성
     */
    fun buildPrefix(bookItem: BookItem, isExtra: Boolean=false): String {
        // The prefix depends on sort order. FAVORITE always gives "Book 3:16 ", and
        // RECOMMEND_TOPIC gives that only when isExtra is set; otherwise it is "3:16 " only when
        // more than one verse is displayed. updateContentInternal uses the default isExtra false,
        // so recommend-topic slots get no prefix.
        val sb = StringBuffer()

        if (DataManager.sortOrder == SortOrderType.FAVORITE) {
            sb.append(bookItem.bookName + " ")
                .append(bookItem.chapter)
                .append(":")
                .append(bookItem.verse)
                .append(" ")
        } else if (DataManager.sortOrder == SortOrderType.RECOMMEND_TOPIC) {
            if (isExtra) {
                sb.append(bookItem.bookName + " ")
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

        // An empty string is returned whenever no branch appends, so the content is shown with
        // nothing before it.
        return sb.toString()
    }
}
