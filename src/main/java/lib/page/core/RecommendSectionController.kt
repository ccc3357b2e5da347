/*
 * Drives a recommendation section in the main fragment's content layout. initialize must run
 * first: it sets dataManager, attaches the lazily built BookItemController, and clears and rebinds
 * the views. showFilteredVerses turns each recommended verse into a book item, keeps the verses it
 * finds and hands them to the base updateRecommendContent. Each recommendation is drawn by
 * updateRecommendItem into one of five title and button slots. A slot's button opens the extra
 * content for that verse's book.
 */
package lib.page.core

import androidx.core.view.isVisible
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.LayoutMainContentBinding
import lib.page.core.util.CLog

class RecommendSectionController(
    val contentBinding: LayoutMainContentBinding
) : BibleContentController() {

    /**
     * Built on first access, which is the attach call in initialize.
     */
    val viewModel: BookItemController by lazy { BookItemController() }
    override fun initialize(fragment: MainFragment) {
        super.initialize(fragment)
        // Must be set before showFilteredVerses or loadVerseContent run, since both read
        // dataManager.
        dataManager = BibleDataManager.instance
        viewModel.attach(this.fragment, this)
        initViews()
    }

    /**
     * Example: of three verses, if one lookup returns null, two are passed on; if all three return
     * null, the empty-verse message is shown.
     */
    fun showFilteredVerses(verses: List<RecommendContent>) {
        val filtered = mutableListOf<RecommendContent>()
        verses.forEach {
            // The book id is turned into a title, and the title with chapter and verse finds the
            // item; a null item drops the verse through the ?.apply.
            val bookTitle = dataManager.findTitle(it.verseInfo.book.id.toString())
            CLog.w("bookTitle : $bookTitle, bookId: ${it.verseInfo.book.id}")
            dataManager.findBookItem(it.verseInfo.chapter, it.verseInfo.verse, bookTitle)?.apply {
                // Stores the found item on the caller's own RecommendContent object.
                it.bookItem = this
                filtered.add(it)
            }
        }
        fragment.mActionBar.updateSideBibleText()
        super.updateRecommendContent(filtered, false, false)
        // Every verse was dropped: show the empty message instead
        if (verses.isNotEmpty() && filtered.isEmpty()) {
            // An empty input list skips this branch, so the message appears only when every verse
            // was dropped.
            updateItemCount(0)
            layoutContent1.isVisible = true
            textMainContent1.text = fragment.getString(R.string.txt_empty_verse)
        }
    }

    /**
     * Runs the base update, then refreshes the action bar's side Bible text.
     */
    override fun updateContent(list: List<BookItem>) {
        CLog.e("WTF_JDI", "side updateContent")
        super.updateContent(list)
        fragment.mActionBar.updateSideBibleText()
    }

    fun initViews() {
        // Clearing before bindViews means no earlier content stays on the rebound views.
        clear()
        bindViews(contentBinding)
    }

    /**
     * Index picks slot 0 to 4; any other index changes nothing. A null or empty title leaves that
     * title view as it was. If buildPrefix returns "X", the button reads "X >". bookId is fixed
     * when the listener is set, and rebinding the slot replaces the listener.
     */
    private fun setDefaultContent(recommendItems: RecommendContent, index: Int, isMultiple: Boolean) {
        val bookId = recommendItems.verseInfo.bookId
        when(index){
            0 -> {
                val title = recommendItems.header.title
                if (!title.isNullOrEmpty()){
                    textTitle1.text = recommendItems.header.title
                    textTitle1.isVisible = true
                }
                btnExtra1.isVisible = true
                btnExtra1.text = String.format("%s >", buildPrefix(recommendItems.verseInfo, true))
                btnExtra1.setOnClickListener { onFirstLinkClick(bookId, index, isMultiple) }
            }
            1 -> {
                val title = recommendItems.header.title
                if (!title.isNullOrEmpty()){
                    textTitle2.text = recommendItems.header.title
                    textTitle2.isVisible = true
                }
                btnExtra2.isVisible = true
                btnExtra2.text = String.format("%s >", buildPrefix(recommendItems.verseInfo, true))
                btnExtra2.setOnClickListener { onSecondLinkClick(bookId, index, isMultiple) }
            }
            2 -> {
                val title = recommendItems.header.title
                if (!title.isNullOrEmpty()){
                    textTitle3.text = recommendItems.header.title
                    textTitle3.isVisible = true
                }
                btnExtra3.isVisible = true
                btnExtra3.text = String.format("%s >", buildPrefix(recommendItems.verseInfo, true))
                btnExtra3.setOnClickListener { onThirdLinkClick(bookId, index, isMultiple) }
            }
            3 -> {
                val title = recommendItems.header.title
                if (!title.isNullOrEmpty()){
                    textTitle4.text = recommendItems.header.title
                    textTitle4.isVisible = true
                }
                btnExtra4.isVisible = true
                btnExtra4.text = String.format("%s >", buildPrefix(recommendItems.verseInfo, true))
                btnExtra4.setOnClickListener { onFourthLinkClick(bookId, index, isMultiple) }
            }
            4 -> {
                val title = recommendItems.header.title
                if (!title.isNullOrEmpty()){
                    textTitle5.text = recommendItems.header.title
                    textTitle5.isVisible = true
                }
                btnExtra5.isVisible = true
                btnExtra5.text = String.format("%s >", buildPrefix(recommendItems.verseInfo, true))
                btnExtra5.setOnClickListener { onFifthLinkClick(bookId, index, isMultiple) }
            }
        }
    }

    /**
     * All five slot handlers pass the same arguments to openRecommendExtra.
     */
    private fun onFirstLinkClick(id: Int, index: Int, isMultiple: Boolean) {
        openRecommendExtra(id, index, isMultiple)
    }

    private fun onSecondLinkClick(id: Int, index: Int, isMultiple: Boolean) {
        openRecommendExtra(id, index, isMultiple)
    }

    private fun onThirdLinkClick(id: Int, index: Int, isMultiple: Boolean) {
        openRecommendExtra(id, index, isMultiple)
    }

    private fun onFourthLinkClick(id: Int, index: Int, isMultiple: Boolean) {
        openRecommendExtra(id, index, isMultiple)
    }

    private fun onFifthLinkClick(id: Int, index: Int, isMultiple: Boolean) {
        openRecommendExtra(id, index, isMultiple)
    }

    override fun updateRecommendItem(recommendItems: RecommendContent, index: Int, isMultiple: Boolean) {
        setDefaultContent(recommendItems, index, isMultiple)
    }

    fun loadVerseContent(title: String, chapter: Int, verse: Int, result: Int) {
        // The side text is refreshed before the lookup, and the result list replaces the view
        // model's current items.
        CLog.e("WTF_JDI", "side updateContent title : $title, chapter : $chapter, verse: $verse")
        fragment.mActionBar.updateSideBibleText()
        val filtered = dataManager.getVerseItems(chapter, verse, title, result)

        viewModel.replaceCurrentItems(filtered)
    }
}
