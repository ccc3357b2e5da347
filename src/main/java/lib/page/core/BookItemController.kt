/*
 * Loads the items shown on the main page and pushes them to a BibleContentController and a
 * MainFragment, choosing the source from DataManager.sortOrder. subscribeMove sends book-category
 * order through ItemLoader/ItemSubscriber pairs that read the content controller's dataManager and
 * refill mCurrentItemList. Favorite order goes through fetchMoveItems and BookmarkRepository and
 * refills mEditedCurrentItemList. Recommend-topic order runs coroutines over recommendRepository
 * that build RecommendContent lists. attach must run first, because it sets the lateinit fragment,
 * the content controller and both lists. Repository and data work runs on IO in the fragment's
 * lifecycleScope, and view updates are switched back to Main.
 */
package lib.page.core

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.MainActivity2
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.popup.book.DialogRecommendCongratulations
import lib.page.core.util.CLog
import java.util.NoSuchElementException

class BookItemController {

    /**
     * Set only by attach. Subscribers, coroutines and dialogs all use it for its lifecycleScope,
     * context and activity.
     */
    private lateinit var mFragment: MainFragment

    /**
     * Set only by attach. It supplies dataManager to every loader and receives each content and
     * action-bar update.
     */
    private lateinit var mContentSub: BibleContentController

    /**
     * Holds the favorite-order page. updateEditedContent refills it in place on Main, and
     * updateEditedContentInternal reads it; saveEditedItems checks only whether it is empty.
     */
    lateinit var mEditedCurrentItemList: MutableList<BookItem>

    /**
     * loadPageItems ignores RANDOM unless AppState is in random mode. loadRecommendItems and
     * getRecommendItems do nothing for RANDOM.
     */
    enum class MoveType {PRE, NEXT, CURRENT, RANDOM}

    /**
     * Built on first access from the background config's storage database. In this class the first
     * access happens on IO, inside getRecommendItems or a resetProgress call.
     */
    val recommendRepository: RecommendRepository by lazy { RecommendRepository.getInstance(AppConfig.BibleBackgroundConfig.getStorage().getDatabase()) }

    /**
     * Reset to 0 by each getRecommendItems call, then raised by the page offset on every empty
     * CURRENT retry. With offset 10, eleven retries give 110. subscribeRecommend only shows the
     * CURRENT congratulation dialog while the count is at most 100.
     */
    var randomLoopCount: Int = 0
    /**
     * Starts at -1, so the first CURRENT result that carries a titleId different from -1 counts as
     * a change and gets logged.
     */
    var lastTitleId: Int = -1 // 추천글의 titleId가 변경되었는지 확인

    /**
     * Replaces both lists with new empty ArrayLists, so calling it again drops whatever page was
     * held before.
     */
    fun attach(fragment: MainFragment, contentSub: BibleContentController) {
        mFragment = fragment
        mContentSub = contentSub

        mCurrentItemList = ArrayList()
        mEditedCurrentItemList = ArrayList()
    }

    /**
     * Returns the live list, not a copy. Callers see later clear and addAll calls from
     * replaceCurrentItems and subscribeRecommend.
     */
    fun currentItems(): List<BookItem> = mCurrentItemList

    lateinit var mCurrentItemList: MutableList<BookItem>

    /**
     * Random mode takes priority over the requested move. A RANDOM move made outside random mode
     * matches no branch and loads nothing.
     */
    fun loadPageItems(move: MoveType) {

        when {
            AppState.isRandomMode() -> randomLoader.load(randomSubscriber)
            move == MoveType.CURRENT -> currentLoader.load(currentSubscriber)
            move == MoveType.PRE -> prevLoader.load(prevSubscriber)
            move == MoveType.NEXT -> nextLoader.load(nextSubscriber)
        }
    }

    /**
     * Each move is paired with the recommend loader and subscriber of the same direction, which
     * fill the edited list rather than mCurrentItemList.
     */
    fun loadRecommendItems(move: MoveType){
        when (move) {
            MoveType.CURRENT -> currentRecommendLoader.load(currentRecommendSubscriber)
            MoveType.PRE -> prevRecommendLoader.load(prevRecommendSubscriber)
            MoveType.NEXT -> nextRecommendLoader.load(nextRecommendSubscriber)
            else -> {}
        }
    }

    // --- (비지니스 로직 ) 메인내용을 Replace 하는... ------------------------------------------

    private val nextRecommendSubscriber = object : ItemSubscriber<List<BookItem>> {
        // Logs the error and opens RecommendErrorDialog. Any RuntimeException thrown while doing
        // so is swallowed, so the error path itself does not throw.
        override fun onError(exception: Throwable) {
            try {
                CLog.e(exception.toString())
                RecommendErrorDialog().build(mFragment).show()
            } catch (ignored: RuntimeException) {}
        }

        override fun onCompleted() {}
        // Only refills the edited list. Unlike currentRecommendSubscriber, it does not ask the
        // fragment to update.
        override fun onNext(list: List<BookItem>) {
            updateEditedContent(list)
        }
    }
    private val prevSubscriber = object : ItemSubscriber<List<BookItem>> {
        override fun onCompleted() {}
        // Only NoSuchElementException is taken to mean the first item has been reached and gets a
        // dialog. Every other error is only logged.
        override fun onError(exception: Throwable) {
            CLog.e("$exception")
            if (exception is NoSuchElementException) {
                showErrorDialog(R.string.err_move_prev_fail_first_item)
            }
        }

        // Clears the host activity's animation before the list is replaced.
        override fun onNext(list: List<BookItem>) {
            clearAnim()
            replaceCurrentItems(list)
        }
    }
    private val currentSubscriber = object : ItemSubscriber<List<BookItem>> {
        override fun onCompleted() {}
        // Errors while loading the current page are only logged, and no dialog is shown.
        override fun onError(exception: Throwable) {
            try {
                CLog.e("$exception")
            } catch (ignored: RuntimeException) {}
        }

        override fun onNext(list: List<BookItem>) {
            replaceCurrentItems(list)
        }
    }
    private val nextSubscriber = object : ItemSubscriber<List<BookItem>> {
        override fun onCompleted() {}
        // As in prevSubscriber, only NoSuchElementException shows the last-item dialog.
        override fun onError(exception: Throwable) {
            CLog.e("$exception")
            if (exception is NoSuchElementException) {
                showErrorDialog(R.string.err_move_next_fail_last_item)
            }
        }

        override fun onNext(list: List<BookItem>) {
            clearAnim()
            replaceCurrentItems(list)
        }
    }
    private val randomSubscriber = object : ItemSubscriber<List<BookItem>> {
        override fun onCompleted() { }
        // Random-mode errors are only logged, with no dialog.
        override fun onError(exception: Throwable) {
            CLog.e("$exception")
        }

        override fun onNext(list: List<BookItem>) {
            replaceCurrentItems(list)
        }
    }

    // --- (비지니스 로직 ) 에디터 내용을 Replace 하는... ------------------------------------------

    private val currentRecommendSubscriber = object : ItemSubscriber<List<BookItem>> {
        override fun onCompleted() {}
        override fun onError(exception: Throwable) {
            try {
                CLog.e("$exception")
            } catch (ignored: RuntimeException) {}
        }

        // updateEditedContent only launches a coroutine, so this fragment update is requested
        // without waiting for the edited list to be refilled.
        override fun onNext(list: List<BookItem>) {
            updateEditedContent(list)
            mFragment.updateContent()
        }
    }

    private val prevRecommendSubscriber = object : ItemSubscriber<List<BookItem>> {
        override fun onCompleted() {}
        // Any error here, not only NoSuchElementException, shows the first-item dialog.
        override fun onError(exception: Throwable) {
            try {
                CLog.e("$exception")
                showErrorDialog(R.string.err_move_prev_fail_first_item)
            } catch (ignored: RuntimeException) {}
        }

        override fun onNext(list: List<BookItem>) {
            updateEditedContent(list)
        }
    }

    /**
     * Each plain loader pulls one list from the content controller's dataManager, emits it and
     * completes. The four differ only in which dataManager method they call.
     */
    private val currentLoader: ItemLoader<List<BookItem>> = ItemLoader.create {
        it.onNext(mContentSub.dataManager.getCurrentItems())
        it.onCompleted()
    }
    private val prevLoader: ItemLoader<List<BookItem>> = ItemLoader.create {
        it.onNext(mContentSub.dataManager.getPrevItems())
        it.onCompleted()
    }
    private val nextLoader: ItemLoader<List<BookItem>> = ItemLoader.create {
        it.onNext(mContentSub.dataManager.getNextItems())
        it.onCompleted()
    }

    private val randomLoader: ItemLoader<List<BookItem>> = ItemLoader.create {
        it.onNext(mContentSub.dataManager.getRandomItems())
        it.onCompleted()
    }
    /**
     * A null from fetchMoveItems, meaning no bookmark items at the reached index, is thrown as
     * NoSuchElementException instead of being emitted as an empty list.
     */
    private val currentRecommendLoader: ItemLoader<List<BookItem>> = ItemLoader.create { subscriber ->
        subscriber.onNext(fetchMoveItems(MoveType.CURRENT) ?: throw NoSuchElementException("EmptyItemException"))
        subscriber.onCompleted()
    }
    private val prevRecommendLoader: ItemLoader<List<BookItem>> = ItemLoader.create { subscriber ->
        subscriber.onNext(fetchMoveItems(MoveType.PRE) ?: throw NoSuchElementException("EmptyItemException"))
        subscriber.onCompleted()
    }
    private val nextRecommendLoader: ItemLoader<List<BookItem>> = ItemLoader.create { subscriber ->
        subscriber.onNext(fetchMoveItems(MoveType.NEXT) ?: throw NoSuchElementException("EmptyItemException"))
        subscriber.onCompleted()
    }


    /**
     * Refills the list in place, so references handed out by currentItems stay valid, then starts
     * the position save and view refresh.
     */
    fun replaceCurrentItems(list: List<BookItem>) {
        mCurrentItemList.clear()
        mCurrentItemList.addAll(list)
        refreshContentData()
    }

    /**
     * The position is saved only for a non-empty list, but the views are refreshed either way, so
     * an empty result clears the displayed content.
     */
    private fun refreshContentData() {
        mFragment.lifecycleScope.launch(IO) {
            if (mCurrentItemList.size > 0) {
                recordCurrentBook()
            }
            updateContentInternal()
        }
    }

    /**
     * Updates the content controller before the fragment, both on Main.
     */
    suspend fun updateContentInternal() {
        withContext(Main) {
            mContentSub.updateContent(mCurrentItemList)
            mFragment.updateContent()
        }
    }

    fun updateEditedContent(list: List<BookItem>) {
        // The edited list is filled on Main; updateEditedContentInternal then reads it on Main.
        mFragment.lifecycleScope.launch(IO) {
            withContext(Main) {
                mEditedCurrentItemList.clear()
                mEditedCurrentItemList.addAll(list)
            }

            // Reads levelIndex on IO after the list swap. The same value is both saved and passed
            // to onIndexChanged, so the stored level and the shown index agree.
            val position = DataManager.levelIndex
            saveEditedItems(position)
            updateEditedContentInternal(position)
        }
    }

    /**
     * Pushes the edited list to the content controller and then moves its index to the given
     * position, both on Main.
     */
    suspend fun updateEditedContentInternal(position: Int) {
        withContext(Main) {
            mContentSub.updateContent(mEditedCurrentItemList)
            mContentSub.onIndexChanged(position)
        }
    }

    /**
     * The first item of the page is the stored position. The page size is passed to
     * recordBookProgress along with the fixed last argument 0.
     */
    fun recordCurrentBook() {
        if (mCurrentItemList.size > 0) {
            val item = mCurrentItemList[0]
            DataManager.savePosition(item.bookId, item.chapter, item.bookName, item.verse)

            DataManager.recordBookProgress(item.book, item.chapter, item.verse, mCurrentItemList.size, 0)
        }
    }

    /**
     * Saves the level position only when the edited list holds at least one item.
     */
    fun saveEditedItems(position: Int) {
        if (mEditedCurrentItemList.size > 0) {
            DataManager.saveLevels("", position)
        }
    }



    /**
     * Each of the three sort orders has its own path. The move value is passed through unchanged.
     */
    fun subscribeMove(move: MoveType) {
        CLog.d("WTF_JDI", "subcribeItem , ${move.name}, ${DataManager.sortOrder}")

        when (DataManager.sortOrder) {
            SortOrderType.BY_BOOK_CATEGORY -> loadPageItems(move)
            SortOrderType.FAVORITE -> loadRecommendItems(move)
            SortOrderType.RECOMMEND_TOPIC -> subscribeRecommend(move)
        }
    }

    fun subscribeRecommend(move: MoveType) {
        // attach 이전에는 아무것도 하지 않는다
        if (this::mFragment.isInitialized) {
            CLog.e("WTF_JDI", "subscribeRecommend : ${move.name}")

            // Runs on the lifecycleScope's default Main dispatcher. Only the repository reset is
            // moved to IO.
            mFragment.lifecycleScope.launch {
                // The plain page is cleared before recommend content is fetched, so currentItems
                // returns an empty list while this path is active.
                mCurrentItemList.clear()
                val items: List<RecommendContent> = getRecommendItems(move)
                // An empty result means the repository had nothing in this direction, or the
                // random-mode retry limit was hit. The branch taken then depends on the move.
                if (items.isNotEmpty()) {
                    updateRecommendContent(items)
                } else {
                    when (move) {
                        MoveType.CURRENT -> {
                            // Progress is reset before the dialog opens. Both callbacks then call
                            // subscribeRecommend(CURRENT) again, so the query runs against the
                            // reset progress.
                            withContext(IO) { recommendRepository.resetProgress() }
                            if (mFragment.context != null) {
                                if (randomLoopCount <= 100) {
                                    val editLevelDialog =
                                            DialogRecommendCongratulations()
                                    editLevelDialog.onCategoryChange = {
                                        subscribeRecommend(MoveType.CURRENT)
                                    }
                                    editLevelDialog.onDismissListener = {
                                        subscribeRecommend(MoveType.CURRENT)
                                    }
                                    // commitAllowingStateLoss lets the dialog be added even after
                                    // the activity has saved its state. All three branches use the
                                    // same tag.
                                    mFragment.activity?.supportFragmentManager?.let {
                                        it.beginTransaction().add(editLevelDialog, "DialogRecommendCongratulations").commitAllowingStateLoss()
                                    }
                                }
                            }
                        }
                        MoveType.PRE -> {
                            showErrorDialog(R.string.err_move_prev_fail_first_item)
                        }
                        MoveType.NEXT -> {
                            // Same reset as CURRENT, but with no dismiss listener. Return presses
                            // the action bar's book button, and any exception from that is
                            // ignored.
                            withContext(IO) { recommendRepository.resetProgress() }
                            if (mFragment.context != null) {
                                val editLevelDialog =
                                        DialogRecommendCongratulations()
                                editLevelDialog.onClickReturn = {
                                    try {
                                        mFragment.mActionBar.getBookButton().callOnClick()
                                    } catch (e: Exception) {
                                    }
                                }
                                editLevelDialog.onCategoryChange = {
                                    subscribeRecommend(MoveType.CURRENT)
                                }
                                mFragment.activity?.supportFragmentManager?.let {
                                    it.beginTransaction().add(editLevelDialog, "DialogRecommendCongratulations").commitAllowingStateLoss()
                                }
                            }
                        }
                        // getRecommendItems returns an empty list for RANDOM, so a RANDOM move
                        // always ends here and shows a dialog without callbacks or a reset.
                        MoveType.RANDOM -> {
                            if (mFragment.context != null) {
                                val editLevelDialog =
                                        DialogRecommendCongratulations()
                                mFragment.activity?.supportFragmentManager?.let {
                                    it.beginTransaction().add(editLevelDialog, "DialogRecommendCongratulations").commitAllowingStateLoss()
                                }
                            }
                        }

                    }
                }

                CLog.e("WTF_JDI", "randomLoopCount: $randomLoopCount")
                // This runs after whichever branch above ran. With an empty list,
                // updateRecommendContent clears the recommend view and falls back to the current
                // term's title in the action bar.
                if (randomLoopCount > 100) {
                    updateRecommendContent(items)
                }

            }
        }
    }




    /**
     * Runs entirely on Main. A first item with recommend.bookType 1 marks the page as a user book,
     * and any other value or an empty list gives false.
     */
    suspend fun updateRecommendContent(items: List<RecommendContent>) {

        withContext(Main) {
            CLog.d("WTF_JDI", "updateRecommendContent: ${items.size}")

            val first: RecommendContent? = items.getOrNull(0)
            val isUserBook: Boolean = first?.recommend?.bookType == 1
            mContentSub.updateRecommendContent(items, isUserBook, false)
            first?.let {
                mContentSub.updateActionBar(
                    it.title,
                    it.recommend.bookType
                )
            } ?: run {
                // With no first item, the current term's title name is looked up on IO and then
                // set on Main. This launch is not awaited, so the navigator updates below run
                // before the title arrives.
                mFragment.lifecycleScope.launch(IO) {
                    var termName: String? = null
                    termName = recommendRepository.getCurrentTerm()?.title?.name
                    withContext(Main) {
                        mContentSub.updateActionBar(termName, null, false)
                    }
                }
            }

            // Runs whether or not the list is empty.
            mFragment.mMainNavigator.updatePrayMotherIcon()
            mFragment.mMainNavigator.updatePrayButtonVisibility()
        }
    }

    /**
     * Returns an empty list without querying if attach has not run. Otherwise the lookup runs on
     * IO and is awaited. Exceptions other than NoSuchElementException are not caught here and pass
     * through await.
     */
    suspend fun getRecommendItems(move: MoveType): List<RecommendContent> {
        val bookmark = AppState.getPageOffset()
        val recommendContents = mutableListOf<RecommendContent>()
        var count = 0
        randomLoopCount = 0
        if (this::mFragment.isInitialized) {
            mFragment.lifecycleScope.async(IO) {

                val dataManager = mContentSub.dataManager

                when (move) {
                    MoveType.CURRENT -> {
                        // Rows without a titleId, or whose index and paragraph match no book item,
                        // are dropped. A missing index or paragraph counts as 0.
                        recommendRepository.getCurrentItems(bookmark).forEach { recommend ->
                            recommend.titleId?.let {
                                val index = recommend.index?.toInt() ?: 0
                                val paragraph = recommend.paragraph?.toInt() ?: 0
                                val title = dataManager.findTitle(recommend.bookId.toString())
                                val recommendBookItem = dataManager.findBookItem(index, paragraph, title)
                                recommendBookItem?.let { bookItem ->
                                    val titleItem = recommendRepository.getTitle(it.toInt())
                                    RecommendContent(titleItem?.name, recommend, bookItem)
                                }
                            }?.let { recommendContents.add(it) }
                        }
                        try {
                            // Outside random mode this keeps asking for the next page until one
                            // maps to content or getNextRecommendContent throws when the
                            // repository has no more rows. That exception is caught and leaves the
                            // list empty. In random mode the 101st try throws instead.
                            while (recommendContents.isEmpty()) {
                                count++
                                randomLoopCount += bookmark
                                CLog.e("LoopCount : $count : ${AppState.isRandomMode()}")
                                if (!AppState.isRandomMode() || count <= 100) {
                                    recommendContents.addAll(getNextRecommendContent())
                                } else {
                                    throw NoSuchElementException("EmptyItemException")
                                }
                            }
                            // Only the first item's titleId is compared. A change is stored and
                            // the current background's title is logged on Main.
                            recommendContents.getOrNull(0)?.recommend?.titleId?.toInt()?.let {
                                if (lastTitleId != it) {
                                    lastTitleId = it
                                    val title = AppConfig.BibleBackgroundConfig.getCurrentBackground().getTitle()
                                    withContext(Main) {
                                        CLog.e("WTF_JDI", "title : $title")
                                    }
                                }
                            }
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }
                    }
                    // Unlike CURRENT, this skips the current-items lookup and does not raise
                    // randomLoopCount.
                    MoveType.PRE -> {
                        try {
                            while (recommendContents.isEmpty()) {
                                count++
                                CLog.e("LoopCount : $count")
                                if (!AppState.isRandomMode() || count <= 100) {
                                    recommendContents.addAll(getPrevRecommendContent())
                                } else {
                                    throw NoSuchElementException("EmptyItemException")
                                }
                            }
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }
                    }
                    MoveType.NEXT -> {
                        try {
                            while (recommendContents.isEmpty()) {
                                count++
                                CLog.e("LoopCount : $count")
                                if (!AppState.isRandomMode() || count <= 100) {
                                    recommendContents.addAll(getNextRecommendContent())
                                } else {
                                    throw NoSuchElementException("EmptyItemException")
                                }
                            }
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }

                    }
                    MoveType.RANDOM -> {}
                }
            }.await()
        }
        return recommendContents
    }

    /**
     * Moves the level index by the page offset. Example for PRE: index 3 with offset 5 gives 3 - 5
     * < 0, so the index becomes 0; index 10 gives 5. NEXT adds the offset with no upper bound.
     * CURRENT keeps the index as it is.
     */
    private fun fetchMoveItems(move: MoveType): List<BookItem>? {
        var index = DataManager.levelIndex

        val offset = AppState.getPageOffset()
        if (move == MoveType.PRE) {
            if (index > 0 && index - offset < 0) { // 첫번째 아이템과 가까운 경우
                index = 0
            } else {
                index -= offset
            }
        } else if (move == MoveType.NEXT) {
            index += offset
        }

        val itemList = BookmarkRepository.getItemsAt(index)
        // The place reached is the one updateEditedContent saves.
        if (itemList.size > 0) DataManager.setLevelIndex(index)
        // The empty-list case returns null, which the recommend loaders turn into
        // NoSuchElementException.
        return if (itemList.size > 0) itemList else null

    }

    /**
     * Throws only when the repository returns no rows at all. If rows come back but none map to a
     * book item, it returns an empty list, and getRecommendItems then asks again.
     */
    suspend fun getPrevRecommendContent(): List<RecommendContent> {
        val dataManager = mContentSub.dataManager
        val recommendContent = mutableListOf<RecommendContent>()
        var isExist = false
        recommendRepository.getPrevItems(AppState.isRandomMode(), AppState.getPageOffset()).forEach { prev ->
            isExist = true
            val index = prev.index?.toInt() ?: 0
            val paragraph = prev.paragraph?.toInt() ?: 0
            val title = dataManager.findTitle(prev.bookId.toString())
            val prevBookItem = dataManager.findBookItem(index, paragraph, title)
            prevBookItem?.let {
                // A title name is looked up only for rows that have a titleId. Otherwise the
                // content carries a null title.
                val titleItem = prev.titleId?.let { titleId ->
                    recommendRepository.getTitle(titleId.toInt())?.name
                } // RecommendTitle 이 있을 때만
                RecommendContent(titleItem, prev, prevBookItem)
            }?.let { recommendContent.add(it) }
        }

        if (!isExist) {
            throw NoSuchElementException("EmptyItemException")
        }
        return recommendContent

    }

    /**
     * Same mapping as getPrevRecommendContent, in the next direction, with the same rule that only
     * zero repository rows throw.
     */
    suspend fun getNextRecommendContent(): List<RecommendContent> {
        val dataManager = mContentSub.dataManager
        val recommendContent = mutableListOf<RecommendContent>()
        var isExist = false

        recommendRepository.getNextItems(AppState.isRandomMode(), AppState.getPageOffset()).forEach { next ->
            isExist = true
            val index = next.index?.toInt() ?: 0
            val paragraph = next.paragraph?.toInt() ?: 0
            val title = dataManager.findTitle(next.bookId.toString())
            val nextBookItem = dataManager.findBookItem(index, paragraph, title)
            nextBookItem?.let {
                val titleItem = next.titleId?.let { t ->
                    recommendRepository.getTitle(t.toInt())?.name
                } // RecommendTitle 이 있을 때만
                RecommendContent(titleItem, next, nextBookItem)
            }?.let { recommendContent.add(it) }
        }

        if (!isExist) {
            throw NoSuchElementException("EmptyItemException")
        }
        return recommendContent
    }

    /**
     * Requires the fragment to be hosted by a MainActivity2.
     */
    private fun clearAnim() {
        (mFragment.activity as MainActivity2).clearAnim()
    }

    /**
     * Builds the alert from the fragment's context, with the warning icon and the given string as
     * title. Its OK handler does nothing beyond the default dismiss.
     */
    private fun showErrorDialog(stringResId: Int) {
        val alert_confirm =
                AlertDialog.Builder(mFragment.context)
        alert_confirm.setIcon(R.drawable.warning)
                .setTitle(mFragment.context?.getString(stringResId))
                .setPositiveButton(R.string.str_ok) { di, i -> onPositiveClick(di, i) } // 확인 버튼 클릭시 설정
                .create()
                .show()
    }

    // --- (비지니스 로직 ) error dialog------------------------------------------
    private fun onPositiveClick(di: DialogInterface, i: Int) {}
}
