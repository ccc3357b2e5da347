/*
 * Connects the main content layout to the shared Bible content controller and passes each content
 * change on to the fragment's action bar, navigator and side panel. initialize calls the base
 * setup, selects the book item data source, attaches the lazily created presenter and binds the
 * views. Changes to the item list, from updateContent or showTitledPage, end in
 * setSideBibleItemIfNeeded, which keeps the side panel in step only while AppState reports a
 * non-negative side content index. Recommendation results fill up to five fixed title and button
 * slots, one per index.
 */
package lib.page.core

import android.view.View
import lib.bible.MainFragment
import lib.bible.data.BookItem
import lib.bible.databinding.LayoutMainContentBinding
import lib.page.core.util.CLog

/**
 * Content controller bound to the main content layout.
 */
class MainContentPresenterView(
        val mainContentBinding: LayoutMainContentBinding
) : BibleContentController() {

    /**
     * A negative side content index makes this a no-op, so the side panel is only refreshed while
     * it is active.
     */
    fun refreshSideList(contentList: List<RecommendContent>) {
        if(AppState.getSideContentIndex() >= 0) {
            fragment.mSideContentSub.showFilteredVerses(contentList)
        }
    }

    fun setSideBibleItemIfNeeded() {
        CLog.e("WTF_JDI", "setSideBibleItemIfNeed")
        if(AppState.getSideContentIndex() >= 0) {
            // In RECOMMEND_TOPIC order the side panel follows the view model's current position;
            // in other orders it is loaded from the first item of the current list, with the list
            // size as the count. For example, three items starting at chapter 2, verse 5 give
            // loadVerseContent(bookName, 2, 5, 3). An empty list leaves the side panel unchanged.
            if(DataManager.sortOrder == SortOrderType.RECOMMEND_TOPIC) {
                fragment.mSideContentSub.viewModel.subscribeMove(BookItemController.MoveType.CURRENT)
                fragment.mActionBar.updateSideBibleText()
            } else {
                val list = currentItemList
                if(list.size > 0) {
                    val title = list[0].bookName
                    val indexId = list[0].chapter
                    val subIndex = list[0].verse
                    fragment.mSideContentSub.loadVerseContent(title, indexId, subIndex, list.size)
                }
            }
        }
    }

    fun showTitledPage(title: String, bookIndex: Int, chapterIndex: Int) {
        val list = dataManager.findItems(bookIndex, chapterIndex, title)
        // Scroll is reset before the items are replaced, and the side panel is synced only after
        // the new items are in place.
        fragment.resetScroll()
        presenter.replaceCurrentItems(list)
        setSideBibleItemIfNeeded()
    }

    override fun initialize(fragment: MainFragment) {
        super.initialize(fragment)
        // Fixes BOOK_ITEMS as the data source for this controller before the presenter is
        // attached.
        dataManager = BibleDataManager.BOOK_ITEMS
        presenter.attach(this.fragment, this)

        initBinding()
    }

    override fun onIndexChanged(indexInView: Int) {
        super.onIndexChanged(indexInView)
        fragment.mActionBar.updateEditedListText(indexInView)
        fragment.mMainNavigator.setNavigatorEnabled(true)
    }

    override fun updateContent(items: List<BookItem>) {
        super.updateContent(items)
        // If the base update leaves the list empty, the scroll, book buttons, favorite icon,
        // navigator and side panel are all left as they were.
        if(currentItemList.size > 0) {
            fragment.resetScroll()
            fragment.mActionBar.updateBookButtons(currentItemList[0])
            fragment.mActionBar.setFavoriteIcon(currentItemList[0])
            fragment.mMainNavigator.setNavigatorEnabled(true)
            fragment.mMainNavigator.updateProgressLayout()
            setSideBibleItemIfNeeded()
        }
    }

    override fun updateRecommendContent(contents: List<RecommendContent>, isInitialize: Boolean, isSearchKeyword: Boolean) {
        // The caller's isSearchKeyword value is not passed on; the base always receives true.
        super.updateRecommendContent(contents, isInitialize, true)
        if(!contents.isEmpty()) {
            fragment.resetScroll()
            // If the first content or its bookItem is null, the favorite icon is skipped, but the
            // side list is still refreshed, even for an empty list.
            val item = contents.getOrNull(0)
            item?.bookItem?.let {
                fragment.mActionBar.setFavoriteIcon(it)
            }
        }
        refreshSideList(contents)
    }

    override fun updateRecommendItem(content: RecommendContent, index: Int, isFromUser: Boolean) {
        // The id is captured here so that each click listener opens the extra content for this
        // item. Index 0 to 4 selects slots 1 to 5, so index 2 fills textTitle3 and btnExtra3; any
        // other index does nothing. A null or empty title leaves that title view as it was, but
        // the button is always shown.
        val indexInChapter = content.bookItem.id
        when(index) {
            0 -> {
                if(!content.info.title.isNullOrEmpty()) {
                    textTitle1.text = content.info.title
                    textTitle1.visibility = View.VISIBLE
                }
                btnExtra1.visibility = View.VISIBLE
                btnExtra1.text = String.format("%s >", buildPrefix(content.bookItem, true))
                btnExtra1.setOnClickListener { openRecommendExtra(indexInChapter, index, isFromUser) }
            }
            1 -> {
                if(!content.info.title.isNullOrEmpty()) {
                    textTitle2.text = content.info.title
                    textTitle2.visibility = View.VISIBLE
                }
                btnExtra2.visibility = View.VISIBLE
                btnExtra2.text = String.format("%s >", buildPrefix(content.bookItem, true))
                btnExtra2.setOnClickListener { openRecommendExtra(indexInChapter, index, isFromUser) }
            }
            2 -> {
                if(!content.info.title.isNullOrEmpty()) {
                    textTitle3.text = content.info.title
                    textTitle3.visibility = View.VISIBLE
                }
                btnExtra3.visibility = View.VISIBLE
                btnExtra3.text = String.format("%s >", buildPrefix(content.bookItem, true))
                btnExtra3.setOnClickListener { openRecommendExtra(indexInChapter, index, isFromUser) }
            }
            3 -> {
                if(!content.info.title.isNullOrEmpty()) {
                    textTitle4.text = content.info.title
                    textTitle4.visibility = View.VISIBLE
                }
                btnExtra4.visibility = View.VISIBLE
                btnExtra4.text = String.format("%s >", buildPrefix(content.bookItem, true))
                btnExtra4.setOnClickListener { openRecommendExtra(indexInChapter, index, isFromUser) }
            }
            4 -> {
                if(!content.info.title.isNullOrEmpty()) {
                    textTitle5.text = content.info.title
                    textTitle5.visibility = View.VISIBLE
                }
                btnExtra5.visibility = View.VISIBLE
                btnExtra5.text = String.format("%s >", buildPrefix(content.bookItem, true))
                btnExtra5.setOnClickListener { openRecommendExtra(indexInChapter, index, isFromUser) }
            }
        }
    }

    override fun updateActionBar(bookTitle: String?, indexInChapter: Int?, isNextButtonEnable: Boolean) {
        super.updateActionBar(bookTitle, indexInChapter, isNextButtonEnable)
        fragment.mActionBar.updateBookVerseText(bookTitle, indexInChapter)
        fragment.mMainNavigator.setNavigatorEnabled(isNextButtonEnable)

        fragment.mActionBar.updateSideBibleText()

        // Index controls are enabled only when a verse index is known.
        if(indexInChapter == null) {
            fragment.mActionBar.setIndexEnabled(false)
        } else {
            fragment.mActionBar.setIndexEnabled(true)
        }
    }

    val mainPresenter: BookItemController get() = presenter
    /**
     * The controller is created on first access and reused after that; mainPresenter returns the
     * same instance.
     */
    private val presenterLazy = lazy { BookItemController() }
    val presenter: BookItemController get() = presenterLazy.value

    fun initBinding() {
        // Existing state is cleared before the views are bound again.
        clear()

        val binding = mainContentBinding
        bindViews(binding)
    }
}
