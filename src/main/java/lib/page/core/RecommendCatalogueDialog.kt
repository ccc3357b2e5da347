/*
 * Shows a spinner of recommend categories and a list of recommended books for the chosen category.
 * onCreate inflates the layout, creates the repository and loads the given category. It then
 * builds the spinner data on the IO dispatcher and fills the spinner on the main thread.
 * loadCategory fetches the category's book map in the background, turns it into rows, and either
 * creates the list adapter or refreshes it. A click on a row does one of two things: if a dismiss
 * listener is registered, it saves the selection and closes the dialog; otherwise it opens the
 * verse list.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.databinding.DialogRecommendVerseListBinding
import lib.bible.popup.book.RecommendAdapterCatalog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class RecommendCatalogueDialog(
    context: Context,
    val category: CategoryData,
    val isMain: Boolean = false
) : BaseDialog(context) {
    lateinit var binding: DialogRecommendVerseListBinding
    lateinit var repository: Repository
    lateinit var mRecommendAdapter: RecommendAdapterCatalog
    /**
     * Set only through registerDismissListener. Whether it is null when a row is clicked decides
     * what the click does. It is called with true only after a selection has been saved.
     */
    var dismissListener: ((result: Boolean) -> Unit)? = null
        private set

    fun registerDismissListener(dismissListener: (result: Boolean) -> Unit) {
        this.dismissListener = dismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRecommendVerseListBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Must be assigned before loadCategory below, because loadCategory reads repository as
        // soon as its coroutine starts.
        repository = Repository.create(AppRouter.instance.settings().userId)

        binding.buttonDone.setOnClickListener { onDoneClick(it) }

        loadCategory(category)
        CLog.d("DEVTAG","category_name " + category.info.name)
        binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)

       var sortData = binding.spinnerCategory
       var sortedData: List<ItemCategory>
       var sortedIndex: Int = 0
        CoroutineScope(Dispatchers.IO).launch {
            // With isMain, categories whose book is not enabled are dropped; otherwise every
            // loaded item is kept.
            sortedData =
                repository.loadRecommendItems().filter { if (isMain) it.category.book.enabled else true }

            // Header rows are marked only when isMain is true. The first item becomes a header,
            // and so does each later item whose header title differs from the previous one. For
            // example, titles A, A, B give headers at 0 and 2. When isMain is false, curHeader
            // starts null, so no item is marked.
            var curHeader = if (isMain) sortedData.getOrNull(0)?.header?.title else null
            if (isMain) sortedData.getOrNull(0)?.type = ItemViewType.HEADER
            sortedData.forEachIndexed { index, item ->
                if (curHeader != null && curHeader != item.header.title) {
                    curHeader = item.header.title
                    item.type = ItemViewType.HEADER
                }

                // If several items share the code, sortedIndex ends on the last one. If none
                // matches, it stays 0.
                if (item.category.info.code == category.info.code) {
                    sortedIndex = index
                }
            }

            withContext(Dispatchers.Main) {
                val categoryAdapter = CategorySpinnerAdapter(sortData.context, sortedData, sortedIndex)
                binding.spinnerCategory.adapter = categoryAdapter
                binding.spinnerCategory.setSelection(sortedIndex)
                // The selection listener is attached only after the first layout, so the initial setSelection does not trigger it
                binding.spinnerCategory.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself, so the selection listener is attached on
                        // the first layout change only.
                        v.removeOnLayoutChangeListener(this)
                        sortData.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                EventLogger.sendEventLog("select_recommend_category_spinner")
                                CLog.d("DEVTAG"," sortData " + position)
                                categoryAdapter.select(position)
                                sortedIndex = position
                                // Spinner positions index sortedData directly, because the adapter
                                // was built from that same list.
                                loadCategory(sortedData[position].category)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}

                        }
                    }
                })
            }
        }
    }

    /**
     * Closes without calling dismissListener, so a caller only hears about closes that follow a
     * saved selection.
     */
    private fun onDoneClick(view: View) {
        dismiss()
    }

    fun loadCategory(categoryData: CategoryData) {
        // The shimmer keeps running until the main-thread block at the end of the coroutine hides
        // it.
        binding.fieldLoading.run {
        visibility = View.VISIBLE
        startShimmer()
        CoroutineScope(Dispatchers.IO).launch {
            CLog.d("DEVTAG","category_code " + categoryData.info.code)
            val selectBookId = categoryData.book.id
            val bookMap = repository.loadBookMap(categoryData.info.code)
            val data = mutableListOf<RecommendItem>()
            // Rows are built key by key. Within each key's list, index 0 becomes a HEADER row, so
            // each group starts with its own header.
            for (key in bookMap.keys) {
                bookMap[key]?.let { bookList ->
                    for ((index, item) in bookList.withIndex()) {
                        // A row counts as selected only when both its group and its bookId match
                        // the category's book.
                        val isSelected = categoryData.book.run { group == item.group && item.bookId == selectBookId }
                        val bookItem = BibleDataManager.BOOK_ITEMS.findBookItem(item.chapter, item.verse, item.name)
                        if (bookItem != null) {
                            data.add(
                                RecommendItem(
                                    if (index == 0) ItemViewType.HEADER else ItemViewType.NORMAL,
                                    item,
                                    isSelected
                                )
                            )
                        } else {
                            withContext(Dispatchers.Main){
                                val name = BibleDataManager.bibleName()
                                binding.textHint.visibility = View.VISIBLE
                                binding.textHint.text = binding.root.context.getString(R.string.txt_recommend_list_hint,name)
                            }
                        }
                    }
                }
            }

            withContext(Dispatchers.Main){
                stopShimmer()
                binding.fieldLoading.visibility = View.GONE

                // The adapter is created on the first load only. Later loads, such as a new
                // spinner choice, just submit a new list, so the click listener set here stays in
                // place.
                if (::mRecommendAdapter.isInitialized) {
                    mRecommendAdapter.submitList(data)
                } else {
                    mRecommendAdapter = RecommendAdapterCatalog(data, this@RecommendCatalogueDialog.context)
                    mRecommendAdapter.addOnItemClickListener { position ->
                        // With a listener the choice is saved and the dialog closes; without one the book list is opened
                        dismissListener?.run {
                            EventLogger.sendEventLog("click_recommend_category_list_item")

                            CoroutineScope(Dispatchers.IO).launch {
                                // The group and bookId to save come from the row at the clicked
                                // position in the adapter's current list.
                                val item = mRecommendAdapter.list[position]
                                val repository = Repository.create(AppRouter.instance.settings().userId)
                                repository.saveSelection(item.book.group, item.book.bookId)
                                withContext(Dispatchers.Main) {
                                    dismissListener?.invoke(true)
                                    dismiss()
                                }
                            }
                        } ?: run {
                            // Collects the ids of rows that resolve in BOOK_ITEMS, to pass as
                            // "list" along with the clicked position as "idx" and an empty search
                            // word.
                            val list = mRecommendAdapter.list.map {
                                BibleDataManager.BOOK_ITEMS.findBookItem(it.book.chapter, it.book.verse, it.book.name)
                            }.filterNotNull().map { it.id }
                            bundleOf(
                                "idx" to position,
                                "search_word" to "",
                                "list" to ArrayList(list)
                            ).run {
                                AppRouter.openVerseList(this)
                            }

                        }
                    }
                    binding.recyclerSelect.adapter = mRecommendAdapter
                }

                // In main mode, the list scrolls to the first row whose bookId equals the
                // category's book id, 50 pixels from the top. If no row matches, scrollPos stays
                // 0. For example, with a match at index 2, it scrolls to row 2.
                if (isMain) {
                    var scrollPos = 0
                    for ((index, item) in data.withIndex()) {
                        if (item.book.bookId == categoryData.book.id)  {
                            scrollPos = index
                            break
                        }
                    }
                    (binding.recyclerSelect.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPos, 50)
                }
            }
        }
        }
    }
}
