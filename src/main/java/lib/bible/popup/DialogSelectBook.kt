/*
 * Shows a full-screen dialog for choosing a Bible book, with a book tab and a recommendation tab,
 * each drawn as an image list or a text list according to the stored BOOK_SELECT_VIEW_TYPE
 * preference. onCreateView starts loading recommendation items into BookDialogViewModel and
 * preloads the category_cancel ad. onViewCreated then builds the adapter for the stored mode,
 * wires the click handlers and fills the book list from ContentSection.bookList, reading it on the
 * IO dispatcher. Switching modes rewrites the preference first and then swaps both the book and
 * recommendation adapters, creating a missing one on first use. The done, cancel, complete and
 * book-tap paths all call dismiss, which shows the category_cancel full-screen ad before the
 * dialog closes.
 */
package lib.bible.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.bible.data.BookPos
import lib.bible.databinding.DialogSelectBookPopupBinding
import lib.bible.popup.book.BookDialogViewModel
import lib.bible.popup.book.BookViewModelFactory
import lib.bible.popup.book.RecommendAdapterImage
import lib.bible.popup.book.RecommendAdapterText
import lib.page.core.AppContext
import lib.page.core.AppRouter
import lib.page.core.AppSettings
import lib.page.core.AppState
import lib.page.core.BaseActivity2
import lib.page.core.BookClickListener
import lib.page.core.BubbleListener
import lib.page.core.ContentDatabase
import lib.page.core.ContentSection
import lib.page.core.DataManager
import lib.page.core.DpConverter
import lib.page.core.Prefs
import lib.page.core.RecommendItemData
import lib.page.core.RecommendRepository
import lib.page.core.RecommendSelectDialog
import lib.page.core.ThemeHelper
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.SnackBarUtil
import lib.page.core.util.Utils

/**
 * Callers configure the dialog with setCurrentItem, setListener and setRecommendListener before it
 * is shown, because onViewCreated reads mCurrentIem during the first refresh. Tooltip visibility
 * across sessions is capped by counters stored in Prefs under COUNT_BOOK_ADAPTER_BUBBLE and
 * COUNT_RECOMMEND_ADAPTER_BUBBLE.
 */
class DialogSelectBook : BaseCoreDialogFragment() {
    companion object {
        private const val DIALOG_USER_SETTING_IS_SHOW_BOOK = "DIALOG_USER_SETTING_IS_SHOW_BOOK"
        private const val TUTORIAL_RECOMMEND_BADGE_TOAST = "TUTORIAL_RECOMMEND_BADGE_TOAST"
    }
    
    /**
     * Receives the chosen book. When it is null, tapping a book still closes the dialog but
     * reports nothing.
     */
    internal var mListener: SelectListener? = null
    /**
     * Invoked on the main thread once the RecommendSelectDialog opened by buttonComplete has been
     * dismissed and the repository read has finished.
     */
    internal var mRecommendListener: (() -> Unit)? = null
    /**
     * Only the adapter for the stored mode is created in initRecyclerView; reading the other one
     * before swapAdapter creates it would throw, which is why swapAdapter checks isInitialized.
     */
    private lateinit var mAdapterImage: BookAdapterImage
    private lateinit var mAdapterText: BookAdapterText
    /**
     * Stays null until the first non-empty recommendation list arrives for this mode; later lists
     * go through submitList on the same instance.
     */
    private var mRecommendAdapterImage: RecommendAdapterImage? = null
    private var mRecommendAdapterText: RecommendAdapterText? = null

    /**
     * Passed to the book adapter's refreshData, whose returned position is used to scroll the list
     * to this item.
     */
    internal var mCurrentIem: BookItem? = null
    /**
     * True while the book tab is showing. In text mode it selects which icon btnViewType displays.
     */
    var  isCurrentShowBookType:Boolean = true
    lateinit var binding: DialogSelectBookPopupBinding

    /**
     * Built on first access by calling the factory's create directly. The same instance is handed
     * to RecommendSelectDialog and to both recommendation adapters, so they all read and change
     * one set of LiveData.
     */
    val viewModel: BookDialogViewModel by lazy{
        BookViewModelFactory(
            RecommendRepository.getInstance(
                ContentDatabase.getOrCreateInstance()
            )
        ).create(BookDialogViewModel::class.java)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSelectBookPopupBinding.inflate(inflater, container, false)
        // This runs before any observer exists. LiveData hands its latest value to an observer
        // registered later, so results arriving before observeRecommendCategory runs still reach
        // the UI.
        viewModel.initRecommendItem()

        // Uses the same placement key that dismiss later shows. If the current activity is not a
        // BaseActivity2, the failed cast is caught and sent to Crashlytics, so the dialog still
        // opens.
        try {
            (AppContext.getCurrentActivity() as BaseActivity2).preloadAd("category_cancel")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window over the whole screen and paints it with the spotlight
        // background color. Clearing FLAG_DIM_BEHIND leaves that color as the only overlay.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.spotlight_box_background,null)))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The order matters. initValue creates the book adapter that refreshData uses, and
        // initToggleType inside it sets isCurrentShowBookType before setListener picks the
        // view-type icon.
        initValue()
        setListener()
        applyTheme()
        refreshData()
        observeRecommendCategory()

    }

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)
    }

    /**
     * Only the adapter for the stored mode is created here. The other one is created lazily by
     * swapAdapter the first time the user switches.
     */
    private fun initRecyclerView() {
        // Any stored value other than "image", including an unexpected one, is treated as text
        // mode here and in every other check in this class.
        val type = Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image")

        val isImageView = type == "image"

        if (isImageView) {
            initBookAdapterImage()
            binding.recyclerBookText.visibility = View.GONE
            binding.recyclerBookImage.visibility = View.VISIBLE
            binding.recyclerBookImage.adapter = mAdapterImage
        } else {
            initBookAdapterText()
            binding.recyclerBookText.visibility = View.VISIBLE
            binding.recyclerBookImage.visibility = View.GONE
            binding.recyclerBookText.adapter = mAdapterText
        }

    }

    private fun initValue() {
        initRecyclerView()
        initTutorial()
        initToggleType()
        binding.fieldBubbleContent.visibility = if (ContentDatabase.getOrCreateInstance().hasCategory152()) View.VISIBLE else View.GONE
    }

    private fun setListener(){
        // Done and cancel both go through the overridden dismiss, so the dialog closes only after
        // the ad flow calls back.
        binding.buttonDone.setOnClickListener {
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonComplete.setOnClickListener {

            // Works on a snapshot copy of the user list. If the LiveData has no value yet, the tap
            // does nothing. Items are sorted by ascending order before being shown.
            viewModel.userRecommendItems.value?.toList()?.let { userList ->
                val sortedList = userList.sortedWith(comparator = {
                        car1, car2 -> compareValues(car1.order, car2.order)

                })

                // The dialog shares this fragment's viewModel, so the checks made there are
                // visible to the userRecommendItems observer here.
                val dialog  = RecommendSelectDialog(requireContext(),viewModel,sortedList)
                dialog.show()
                dialog.setOnDismissCallback {
                    CLog.e("WTF_DEV","onDismissSelect")
                    val repository = RecommendRepository.getInstance(ContentDatabase.getOrCreateInstance())
                    // Runs in the view model's scope rather than this fragment's lifecycleScope.
                    // The repository read runs on the IO dispatcher, then execution returns to the
                    // main dispatcher before mRecommendListener is invoked.
                    dialog.viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO){
                            val users = repository.getRecommendUsers() // 데이터를 가져오는 작업
                            for (user in users) {
                                CLog.e("WTF_DEV", "recommendUser : $user")
                            }
                        }
                        CLog.e("WTF_DEV","act Listener")
                        mRecommendListener?.invoke()
                    }


                    // Runs right after the coroutine is launched, without waiting for it. The ad
                    // and the closing of this dialog can therefore happen before
                    // mRecommendListener fires.
                    dismiss()
                }
            }

        }

        // The icon shows the mode a tap switches to: image mode shows the text icon, while text
        // mode shows the image icon on the book tab and the grid icon on the recommendation tab.
        if(Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image") == "image"){
            binding.btnViewType.setImageResource(R.drawable.icon_selector_view_text)
        }else{
            if(isCurrentShowBookType){
                binding.btnViewType.setImageResource(R.drawable.icon_selector_view_image)
            }else{
                binding.btnViewType.setImageResource(R.drawable.icon_selector_view_image_grid)
            }
        }

        binding.btnViewType.setOnClickListener {
            goneTooltip()
            Prefs.putInt("COUNT_BLINK_BOOK_VIEW_TYPE", 5)

            // The preference is written before swapAdapter runs, because updateUi and refreshData
            // read it to choose which list to scroll.
            val type = Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image")

            if((type == "image")) {
                    Prefs.putString("BOOK_SELECT_VIEW_TYPE", "text")
                if(isCurrentShowBookType){
                    binding.btnViewType.setImageResource(R.drawable.icon_selector_view_image)
                }else{
                    binding.btnViewType.setImageResource(R.drawable.icon_selector_view_image_grid)
                }

                swapAdapter("text")
                swapRecommendAdapter("text")
                EventLogger.sendEventLog("CHANGE_SELECT_BOOK_TEXT_MODE")
            }else{
                Prefs.putString("BOOK_SELECT_VIEW_TYPE", "image")
                binding.btnViewType.setImageResource(R.drawable.icon_selector_view_text)
                swapAdapter("image")
                swapRecommendAdapter("image")
                EventLogger.sendEventLog("CHANGE_SELECT_BOOK_IMAGE_MODE")
            }

        }

        // The label reflects the current AppState order when the view is built; each tap flips
        // between "planned" and "random", updates the label and shows a snackbar explaining the
        // new order.
        if (AppState.isRandomMode()) {
            binding.textViewOrder.text = getResources().getString(R.string.txt_dialog_random_title)
        } else {
            binding.textViewOrder.text =
                getResources().getString(R.string.txt_dialog_no_random_title)
        }

        binding.textViewOrder.setOnClickListener {
            if (AppState.isRandomMode()) {
                AppState.setOrder("planned")
                binding.textViewOrder.text =
                    getResources().getString(R.string.txt_dialog_no_random_title)
                var color =  R.drawable.bg_snackbar_toast
                SnackBarUtil.make(it, it.context.getString(R.string.txt_select_normal_ment) , Gravity.BOTTOM, R.drawable.icon_selector_recommend_info, color).show()
            } else {
                AppState.setOrder("random")
                binding.textViewOrder.text = getResources().getString(R.string.txt_dialog_random_title)
                var color =  R.drawable.bg_snackbar_toast
                SnackBarUtil.make(it, it.context.getString(R.string.txt_select_random_ment) , Gravity.BOTTOM,R.drawable.icon_selector_recommend_info,color).show()
            }

        }

    }

    /**
     * Does nothing until the book tooltip counter reaches 5. After that, each call while the
     * recommendation counter is below 5 shows the tooltip and adds 1, so it appears at most five
     * times: a stored 3 shows it and saves 4, a 4 shows it and saves 5, and a 5 shows nothing.
     * Tapping the tooltip sets the counter to 5 at once.
     */
    fun showTooltipRecommend(){
        val countBubbleBook = Prefs.getInt("COUNT_BOOK_ADAPTER_BUBBLE", 0)
        if(countBubbleBook < 5){
            return
        }
        var count = Prefs.getInt("COUNT_RECOMMEND_ADAPTER_BUBBLE", 0)
        if(count < 5){
            binding.fieldTooltipRecommend.visibility = View.VISIBLE
            binding.fieldTooltipRecommend.setOnClickListener {
                binding.fieldTooltipRecommend.visibility = View.GONE
                Prefs.putInt("COUNT_RECOMMEND_ADAPTER_BUBBLE", 5)
            }
            count +=1
            Prefs.putInt("COUNT_RECOMMEND_ADAPTER_BUBBLE", count)
        }
    }

    /**
     * Tapping the book tooltip marks it as seen for good by setting its counter to 5, then hides
     * it, which may bring up the recommendation tooltip.
     */
    fun initTutorial() {

        binding.fieldTooltip.setOnClickListener {
            Prefs.putInt("COUNT_BOOK_ADAPTER_BUBBLE", 5)
            goneTooltip()
        }
    }

    /**
     * Closes without the ad flow. dismissAllowingStateLoss lets this run from the ad callbacks
     * even after the activity has saved its state.
     */
    fun finish(){
        this.dismissAllowingStateLoss()
    }

    /**
     * If the book tooltip is visible, hides it and moves on to the recommendation tooltip. If only
     * the recommendation tooltip is visible, hides it. If neither is visible, a call can make the
     * recommendation tooltip appear, subject to the counters in showTooltipRecommend.
     */
    fun goneTooltip(){
        if(binding.fieldTooltip.visibility == View.VISIBLE ){
            binding.fieldTooltip.visibility = View.GONE
            showTooltipRecommend()
        }else{
            if(binding.fieldTooltipRecommend.visibility == View.VISIBLE){
                binding.fieldTooltipRecommend.visibility = View.GONE
            }else{
                showTooltipRecommend()
            }
        }

    }

    /**
     * Overrides the normal dismissal so the category_cancel full-screen ad plays first. Both
     * onDismiss and onFail call finish, so the dialog closes whether or not the ad shows.
     */
    override fun dismiss(){
        (AppContext.getCurrentActivity() as BaseActivity2).showNativeFullScreenAds(object :
            AdDialog .Listener {
            override fun onDismiss() {
                finish()
            }

            override fun onFail() {
                finish()
            }
        },"category_cancel",R.raw.basic_start,R.raw.basic_repeat,"")
    }



    /**
     * Reads the book list on the IO dispatcher and does all view work on the main dispatcher.
     * Depends on initRecyclerView having created the adapter for the stored mode.
     */
    fun refreshData() {
        lifecycleScope.launch(Dispatchers.IO) {


            val bookLists = ContentSection.bookList
            withContext(Dispatchers.Main) {
            binding.textSelectBook.text = context?.getString(R.string.txt_dialog_book_title,bookLists.size)

            // The adapter's refreshData returns the position of the current item, which updateUi
            // uses to scroll the matching list 100 pixels below its top.
            val pos = when(Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image")){
                "image" -> mAdapterImage.refreshData(
                    mCurrentIem,
                    bookLists
                )
                else ->mAdapterText.refreshData(
                    mCurrentIem,
                    bookLists
                )
            }
            updateUi(pos)
            }

        }
    }

    /**
     * isScroll defaults to true for the first build and is passed as false when swapAdapter
     * creates the adapter later. If the fragment has no context, nothing is assigned and
     * mAdapterImage stays uninitialized.
     */
    fun initBookAdapterImage(isScroll:Boolean = true) {
        context?.let {
            mAdapterImage = BookAdapterImage(it,object : BookClickListener {
                override fun onBookClick(book: Book, bookPos: BookPos?) {
                    // With no stored position the selection starts at chapter 1, verse 1. The book
                    // title is passed as the book id.
                    mListener?.let {
                        if (bookPos != null) {
                            it.onBookSelected(
                                book.title,
                                bookPos.chapter,
                                bookPos.verse
                            )
                        } else {
                            it.onBookSelected(book.title, 1, 1)
                        }
                    }
                    dismiss()
                }
            }, object : BubbleListener {
                override fun onBubbleLocation(visible: Boolean, bubbleLocation: Int) {

                    // A visible report hides the tooltip and sets its counter to 5. Otherwise the
                    // tooltip's top margin is set to the reported location, its end margin to 12
                    // dp, and it is shown.
                    if (visible) {
                        goneTooltip()
                        Prefs.putInt("COUNT_BOOK_ADAPTER_BUBBLE", 5)

                    } else {
                        val params = binding.fieldTooltip.getLayoutParams() as ConstraintLayout.LayoutParams
                        params.setMargins(0, bubbleLocation, DpConverter.dpToPx(12), 0)
                        binding.fieldTooltip.visibility = View.VISIBLE
                    }

                    // Each report adds a fresh listener that hides the tooltip on the first scroll
                    // and then removes itself, so it fires at most once.
                    binding.recyclerBookImage.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            goneTooltip()
                            binding.recyclerBookImage.removeOnScrollListener(this)
                        }
                    })
                    CLog.d("SELECT_BOOK_TT", "BubbleLocationListener ${bubbleLocation}")
                }
            },false,isScroll
            )

        }
    }


    /**
     * Same wiring as initBookAdapterImage, but it builds the text adapter and watches
     * recyclerBookText. The same isScroll defaults and the same missing-context behavior apply.
     */
    fun initBookAdapterText(isScroll:Boolean = true) {
        context?.let {
            mAdapterText = BookAdapterText(it,
                object : BookClickListener {
                    override fun onBookClick(book: Book, bookPos: BookPos?) {
                        mListener?.let {
                            if (bookPos != null) {
                                it.onBookSelected(
                                    book.title,
                                    bookPos.chapter,
                                    bookPos.verse
                                )
                            } else {
                                it.onBookSelected(book.title, 1, 1)
                            }
                        }
                        dismiss()
                    }
                },
                object : BubbleListener {
                    override fun onBubbleLocation(visible: Boolean, bubbleLocation: Int) {
                        CLog.d("SELECT_BOOK_TT","BubbleLocationListener ${bubbleLocation}")


                        if (visible) {
                            goneTooltip()
                            Prefs.putInt("COUNT_BOOK_ADAPTER_BUBBLE", 5)

                        }else{
                            val params = binding.fieldTooltip.getLayoutParams() as ConstraintLayout.LayoutParams
                            params.setMargins( 0,bubbleLocation, DpConverter.dpToPx(  12),0)
                            binding.fieldTooltip.visibility = View.VISIBLE
                        }
                        binding.recyclerBookText.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                goneTooltip()
                                binding.recyclerBookText.removeOnScrollListener(this)
                            }
                        })
                    }
                },false,isScroll
            )

        }
    }

    /**
     * When DataManager.sortOrder equals the settings default, the dialog opens on the
     * recommendation tab; any other value opens the book tab.
     */
    fun initToggleType() {
        if(DataManager.sortOrder == AppSettings.SettingsHolder.defaultValue()){
            isCurrentShowBookType =false
            setShowType(false)
        }else{
            isCurrentShowBookType = true
            setShowType(true)
        }



        // Switching tabs hides any visible tooltip. Choosing recommendations also sets that
        // tooltip's counter to 5, so it will not be offered again.
        binding.textSelectBook.setOnClickListener {
            isCurrentShowBookType = true
            goneTooltip()
            setShowType(true)
        }
        binding.textSelectRecommend.setOnClickListener {
            Prefs.putInt("COUNT_RECOMMEND_ADAPTER_BUBBLE", 5)
            goneTooltip()
            isCurrentShowBookType = false
            setShowType(false)
        }
    }

     /**
      * Switches the tab styling, the visible content and close fields, and the choose-count label.
      * The view-type icon changes only in text mode, where it depends on the tab.
      */
     fun setShowType(isBook: Boolean) {

        if (isBook) {
            toggleOn(binding.textSelectBook)
            toggleOff(binding.textSelectRecommend)

            binding.fieldBook.visibility = View.VISIBLE
            binding.fieldRecommend.visibility = View.GONE

            binding.fieldCloseBook.visibility = View.VISIBLE
            binding.fieldCloseRecommend.visibility = View.GONE

            binding.textChooseCount.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the hint's space in the layout, so the book tab
            // does not shift when switching tabs.
            binding.textHint.visibility = View.INVISIBLE

            if(Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image") == "image"){

            }else{
                binding.btnViewType.setImageResource(R.drawable.icon_selector_view_image)
            }
        } else {
            toggleOn(binding.textSelectRecommend)
            toggleOff(binding.textSelectBook)

            binding.fieldBook.visibility = View.GONE
            binding.fieldRecommend.visibility = View.VISIBLE

            binding.textChooseCount.visibility = View.VISIBLE
            binding.fieldCloseBook.visibility = View.GONE
            binding.fieldCloseRecommend.visibility = View.VISIBLE
            binding.textHint.visibility = View.VISIBLE


            if(Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image") == "image"){

            }else{
                binding.btnViewType.setImageResource(R.drawable.icon_selector_view_image_grid)
            }
        }
    }

    /**
     * A selected tab gets the toggle background and the selected text color. Its padding comes
     * from Utils.getPixel with 15 on the left, 1.5 top and bottom, and 14 on the right.
     */
    fun toggleOn(txt:TextView){
        txt.background =  txt.resources.getDrawable(R.drawable.bg_book_toggle_select,null)
        txt.setTextColor( txt.resources.getColor(R.color.dialog_select_book_yes,null))
        var context = txt.context
        val start = Utils.getPixel(context,15.0f)
        val bottom = Utils.getPixel(context,1.5f)
        val end = Utils.getPixel(context,14.0f)
        val top = Utils.getPixel(context,1.5f)
        txt.setPadding(start,bottom,end,top)
    }

    /**
     * A deselected tab loses its background and uses the unselected color. Its right padding drops
     * from 14 to 8, and the other sides match toggleOn.
     */
    fun toggleOff(txt:TextView){
        txt.setBackgroundResource(0)
        txt.setTextColor( txt.resources.getColor(R.color.dialog_select_book_no,null))
        var context = txt.context
        val start = Utils.getPixel(context,15.0f)
        val bottom = Utils.getPixel(context,1.5f)
        val end = Utils.getPixel(context,8.0f)
        val top = Utils.getPixel(context,1.5f)
        txt.setPadding(start,bottom,end,top)
    }

    /**
     * Returns this for chaining. It has an effect only if called before onViewCreated runs
     * refreshData, or before a later swapAdapter.
     */
    fun setCurrentItem(currentItem: BookItem?): DialogSelectBook {
        mCurrentIem = currentItem
        return this
    }

    /**
     * Overloads the private setListener() by its parameter. This one only stores the callback and
     * returns this.
     */
    fun setListener(listener: SelectListener): DialogSelectBook {
        mListener = listener

        return this
    }

    fun setRecommendListener(listener:() -> Unit): DialogSelectBook {
        mRecommendListener = listener

        return this
    }

    /**
     * Both observers are bound to the fragment's lifecycle. The recommendation list goes to the
     * adapter for the stored mode.
     */
    fun observeRecommendCategory(){
        viewModel.recommendItems.observe(this){ categoryList ->
            val type = Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image")
            if(type == "image"){
                showRecommendAdapterImage(categoryList)
            }else{
                showRecommendAdapterText(categoryList)
            }

        }

        viewModel.userRecommendItems.observe(this) { userlist ->

            var cnt = userlist.count { it.userState().isChecked() }

            // The complete button is enabled only when at least one item is checked, so
            // buttonComplete never opens the select dialog with nothing chosen.
            if (cnt == 0) {
                binding.buttonComplete.isEnabled = false
            } else {
                binding.buttonComplete.isEnabled = true
            }

            CLog.d("SELECT_BOOK",  "${userlist.size}")
            binding.textChooseCount.text = getString(R.string.txt_dialog_choose_title,cnt )

        }
    }

    /**
     * A null or empty list returns early, leaving the visibility of both recommendation lists
     * unchanged. submitList returns Unit, so the elvis block runs only when no adapter exists yet.
     * The tab title count is therefore set only from the first list.
     */
    fun showRecommendAdapterImage(categoryList: List<RecommendItemData>?){
        if (categoryList.isNullOrEmpty()) return
        mRecommendAdapterImage?.let {
            it.submitList(categoryList)
        } ?: {
            binding.textSelectRecommend.text =
                resources.getString(R.string.txt_dialog_recommend_title,
                    categoryList.size
                )
                val context = context?:AppContext.getAppContext()
            mRecommendAdapterImage = RecommendAdapterImage(viewModel,categoryList,context)
            binding.recyclerRecommendImage.adapter = mRecommendAdapterImage
        }.invoke()

        // Applied on every non-empty list, so a mode switch also hides the text list.
        binding.recyclerRecommendText.visibility = View.GONE
        binding.recyclerRecommendImage.visibility = View.VISIBLE

    }

    /**
     * Text-mode counterpart of showRecommendAdapterImage, with the same early return and the same
     * create-once rule.
     */
    fun showRecommendAdapterText(categoryList: List<RecommendItemData>?){
        if (categoryList.isNullOrEmpty()) return
        mRecommendAdapterText?.let {
            it.submitList(categoryList)
        } ?: {
            binding.textSelectRecommend.text = resources.getString(R.string.txt_dialog_recommend_title, categoryList.size)
            val context = context?:AppContext.getAppContext()
             mRecommendAdapterText = RecommendAdapterText(viewModel,categoryList,context)
            binding.recyclerRecommendText.adapter = mRecommendAdapterText
         }.invoke()

        binding.recyclerRecommendText.visibility = View.VISIBLE
        binding.recyclerRecommendImage.visibility = View.GONE


    }

    /**
     * Uses the view model's current value, so if no recommendations have arrived yet, the
     * previously visible recommendation list stays on screen.
     */
    fun swapRecommendAdapter(type: String){
        CLog.d("SELECT_BOOK_SS","type $type")
        goneTooltip()
        if(type == "image"){
            showRecommendAdapterImage(viewModel.recommendItems.value)
        }else{
            showRecommendAdapterText(viewModel.recommendItems.value)
        }

    }

    /**
     * Called by the view-type button after the preference has been rewritten. The adapter for the
     * new mode is created on first use and attached to its RecyclerView before the refresh.
     */
    fun swapAdapter(type:String) {
        CLog.d("SELECT_BOOK_SS","type $type")
        goneTooltip()
        if(type == "image"){
            if(!this::mAdapterImage.isInitialized){
                initBookAdapterImage(false)
                binding.recyclerBookImage.adapter = mAdapterImage
            }
            binding.recyclerBookImage.visibility = View.VISIBLE
            binding.recyclerBookText.visibility = View.GONE
            // Reset on every swap, before refreshData runs.
            mAdapterImage.mLastSelectedKey = 10000
            // The list is read on the IO dispatcher, then refreshData, updateUi and a second
            // scroll to the same position with the same 100-pixel offset all run on the main
            // dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {

                val mergedList = ContentSection.bookList

                withContext(Dispatchers.Main) {
                    val pos = mAdapterImage.refreshData(
                        mCurrentIem,
                        mergedList
                    )

                    updateUi(pos)

                    val lm = binding.recyclerBookImage.layoutManager as LinearLayoutManager
                    lm.scrollToPositionWithOffset(pos, 100)

                }
            }
        }else{
            // Text-mode branch. It mirrors the image branch, so a change to one usually needs the
            // same change in the other.
            if(!this::mAdapterText.isInitialized){
                initBookAdapterText(false)
                binding.recyclerBookText.adapter = mAdapterText
            }
            mAdapterText.mLastSelectedKey = 10000
            binding.recyclerBookText.visibility = View.VISIBLE
            binding.recyclerBookImage.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.IO) {

                val mergedList = ContentSection.bookList
                withContext(Dispatchers.Main) {
                    val pos = mAdapterText.refreshData(
                        mCurrentIem,
                        mergedList
                    )

                    updateUi(pos)

                    val lm = binding.recyclerBookText.layoutManager as LinearLayoutManager
                    lm.scrollToPositionWithOffset(pos, 100)
                }


            }
        }

    }
    /**
     * Switches to the main dispatcher even when the caller is already there, and reads the stored
     * preference to pick the list. Both RecyclerViews must use a LinearLayoutManager or a subclass
     * of it, or the cast fails.
     */
    suspend fun updateUi(pos: Int) {
        withContext(Dispatchers.Main) {
            if(Prefs.getString("BOOK_SELECT_VIEW_TYPE", "image") == "image"){
                val lm = binding.recyclerBookImage.layoutManager as LinearLayoutManager
                lm.scrollToPositionWithOffset(pos, 100)
            }else{
                val lm = binding.recyclerBookText.layoutManager as LinearLayoutManager
                lm.scrollToPositionWithOffset(pos, 100)
            }
        }
    }

    /**
     * Called with the book title as bookId. Chapter and verse come from the adapter's BookPos, or
     * are 1 and 1 when it has none.
     */
    interface SelectListener {
        fun onBookSelected(bookId: String, currentChapter: Int, currentVerse: Int)
    }
}
