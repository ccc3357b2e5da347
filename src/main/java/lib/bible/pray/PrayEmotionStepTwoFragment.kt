/*
 * Renders one step of an emotion-based prayer screen from a content table (string keys to string
 * values) that the shared PrayViewModel supplies. It fills titles, texts, an image and up to
 * eleven verse lists, and shows two more content sections once the view model's emotion step
 * reaches 3. Each verse list is a comma-separated list of ids. The ids are looked up one by one in
 * a BibleDatabase chosen by the table's bible_version, and every found id goes into one running
 * list that feeds each section's adapter and the full verse-list screen. All shown text also
 * builds up in copybuffer for the copy button, while download and share render the scrolled
 * content into a bitmap and hand it to ImageExportUtil.
 */
package lib.bible.pray

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.FragmentPrayEmotionStepTwoBinding
import lib.page.core.AppRouter
import lib.page.core.BarotokUtil
import lib.page.core.BibleCatalog
import lib.page.core.BibleDatabase
import lib.page.core.util.EventLogger
import lib.page.core.ContentDatabase
import lib.page.core.ImageExportUtil
import lib.page.core.PrayInfoDialog
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Must be hosted by PrayActivity, because onCreateView casts the activity to it to reach
 * isEmotionOk and openAdConfig. Any other host makes that cast throw ClassCastException.
 */
class PrayEmotionStepTwoFragment: Fragment() {

     /**
      * Set in onCreateView; every other method and observer reads it, so none of them may run
      * before the view is created.
      */
     lateinit var binding: FragmentPrayEmotionStepTwoBinding
    /**
     * Assigned anew by each capture in getBitmapFromView, and the capture cancels its own job once
     * the bitmap is delivered. Reading it before the first capture throws, because it is lateinit.
     */
    lateinit var screenjob : Job

    /**
     * Scoped to the activity, so the emotion selection, step, content and date that other screens
     * write to this view model reach this fragment's observers.
     */
    private val viewModel: PrayViewModel by activityViewModels()
    /**
     * Text put on the clipboard. Each prayContent emission resets it to the category name; then
     * every shown text, title and verse is appended with a leading newline, in the order the
     * sections are filled.
     */
    private var copybuffer =""
    /**
     * Looked up again on each prayContent emission from its category_code and read for
     * category_name.
     */
    lateinit var category: Hashtable<String, String>
    /**
     * Opened again on each emission that carries bible_version. If the first content has no such
     * key, the field stays uninitialized and gettypeData returns null for every id, because the
     * access error is caught there.
     */
    private lateinit var baseDbHelper: BibleDatabase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pray_emotion_step_two, container, false)
        // Lets the layout's binding expressions observe LiveData for as long as this fragment
        // lives.
        binding.lifecycleOwner =  this
        (activity as PrayActivity).isEmotionOk = false
        // 강제 mainemotion 500
        val emotionCodes = viewModel.userSelectEmotion.value
        // Content is requested and initView runs only when an emotion selection exists. Without
        // one, no content observers are registered, but the buttons and the step observer below
        // still are.
        if (emotionCodes != null) {
            // Passes the fixed category code "500" with the selected emotion codes. The view model
            // then publishes prayContent, which the observer set up in initView renders.
            viewModel.initWithCategoryCodeOnlyEmotion("500",emotionCodes)
            initView()
        }
        // Registered before any content arrives; each handler reads prayContent or copybuffer when
        // it is pressed, not when it is set up.
        btnOnClick()
        observeEmotionStep()
        // 인포버튼 클릭이벤트
        binding.btnInfo.onThrottleClick {
            // Ignores taps until content has arrived, so the !! reads below cannot see null.
            if(viewModel.prayContent.value == null) return@onThrottleClick
            // Falls back to code "101" when the table has no category_code.
            val c = viewModel.prayContent.value!!["category_code"]?:"101"
            val categories = ContentDatabase.getOrCreateInstance().getCategoryItem(c)
            if (categories != null) {
                // The event is logged and the dialog shown only when the content database knows
                // the category.
                EventLogger.sendEventLog("click_pray_info_500")
                PrayInfoDialog(requireContext(),categories,viewModel.prayContent.value!!["category_name"]?:"").apply{
                    show()
                }
            }
        }

        // Stays hidden until the step observer reaches step 3 and fades it in.
        binding.fieldRect.visibility = View.GONE
        // If any link in this chain is null, the let block is skipped and the run block hides the
        // ad view instead.
        val rect = (activity as PrayActivity).openAdConfig?.interstitionNativeAd?.keyset?.get("delivery_emotion_mid")
        rect?.let {
            // Visibility follows the load result: shown on success, removed from layout on
            // failure.
            binding.rectNativeAdView.loadAd("delivery_emotion_mid",it, object : NativeAdmobView.OnAdLoadListener {
                override fun onLoaded() {
                    binding.rectNativeAdView.visibility = View.VISIBLE
                }

                override fun onFail() {
                    binding.rectNativeAdView.visibility = View.GONE
                }
            })
        }?:run{
            binding.rectNativeAdView.visibility = View.GONE
        }

        // The view is returned with its observers in place; the data arrives later through
        // LiveData.
        return binding.root
    }

    // 단계별 감정 관찰
    fun observeEmotionStep()
    {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // binding is never touched after that.
        viewModel.emotionstep.observe(viewLifecycleOwner){

            // Maps the step onto a two-part bar. Step 2 gives progress 1 and "1/2"; step 3 gives
            // progress 2 and "2/2".
            binding.progressbarQuiz.progress= it-1 // 3->2 4->3
            binding.textQuizStep.text= "${it-1}/2"

            // Only step 3 adds the second and third content sections and the info button; other
            // steps change only the progress display.
            if(it == 3)
            {
                // Local copy of the binding, so the views used below, including those in the
                // coroutine, are the ones current at this emission.
                val binding = binding
                // If step 3 arrives before any content, this block is skipped, but the fade-in and
                // floating check below still run.
                val initializedContent = viewModel.prayContent.value
                if (initializedContent != null) {
                    // setTextViewcontent appends these texts to copybuffer, after whatever
                    // initView added for the current content.
                    setTextViewcontent(binding.textPrayContent2Title,"content2_title" ,initializedContent)
                    setTextViewcontent(binding.textPrayContent2,"content2" ,initializedContent)

                    setTextViewcontent(binding.textPrayContent3Title,"content3_title" ,initializedContent)
                    setTextViewcontent(binding.textPrayContent3,"content3" ,initializedContent)

                    // Made visible before fading in; the fade then runs its alpha from 0 to 1.
                    binding.fieldRect.visibility = View.VISIBLE

                    // 단계별 전용 정보 텍스트
                    val c = initializedContent["category_code"]?:"101"
                    // Same lookup and "101" fallback as the info handler in onCreateView; here the
                    // result decides whether the button is shown.
                    val categories =  ContentDatabase.getOrCreateInstance().getCategoryItem(c)
                    if(categories!=null) {
                        val categoryname = initializedContent["category_name"]?:""
                        binding.btnInfo.visibility = View.VISIBLE
                        // Sets the throttled handler again, with the category and name captured at
                        // this emission. Unlike the handler in onCreateView, this one logs no
                        // event.
                        binding.btnInfo.onThrottleClick {
                            PrayInfoDialog(requireContext(), categories, categoryname).apply {
                                show()
                            }
                        }
                    } else {
                        // Hidden when the content database has no entry for the code.
                        binding.btnInfo.visibility = View.GONE
                    }
                }

                // 페이드인 후 바로톡 플로팅 확인
                activity?.lifecycleScope?.launch(Dispatchers.Default) {
                    // View animations must start on the main thread, so the work switches to Main
                    // although the coroutine starts on Default.
                    withContext(Dispatchers.Main) {
                        // The three fades start together and each lasts the default 1000 ms.
                        fadeIn(binding.fieldRect)
                        fadeIn(binding.textPrayContent2Title)
                        fadeIn(binding.textPrayContent2)
                    }
                    // Waits 100 ms after the fades start, so the floating check below runs while
                    // they are still animating.
                    kotlinx.coroutines.delay(100)
                    // barotok 관련 로직
                    withContext(Dispatchers.Main) {
                        // Launched in the activity's lifecycleScope, so this call is tied to the
                        // activity's lifecycle rather than the fragment view's.
                        BarotokUtil.checkDisableBarotokFloating(binding.layoutPrayScroll,
                            binding.fieldRect)
                    }
                }
            }
        }
    }

    // change textvalue
    fun setTextViewcontent(text:TextView,data:String,table: Hashtable<String,String>)
    {
        // A missing key hides the view. A present key shows its value and appends it after a
        // newline; for example, content1 = "A" turns "Title" into "Title\nA".
        if(table.containsKey(data)){
            text.text=table[data]
            copybuffer+= "\n"+table[data]
            text.visibility=View.VISIBLE
        }
        else{
            text.visibility=View.GONE
        }
    }
    fun initView()
    {
        // Today's date in the device's default locale is shown until the view model's datestr
        // emits and replaces it.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val timeStamp = Date()
        val str = format.format(timeStamp)
        binding.textDate.text=str
        viewModel.datestr.observe(viewLifecycleOwner){
            binding.textDate.text=it
        }
        // Runs again on every new content table and redraws every section from scratch.
        viewModel.prayContent.observe(viewLifecycleOwner) { initializedHashtable ->
            viewModel.verseCount = 0
            // The version key decides which bundled Bible database the verse ids are looked up in.
            val mapKey = initializedHashtable["bible_version"]
            if(mapKey!=null){
                // getbibleversion returns "" when no catalog entry matches this key.
                baseDbHelper =
                    BibleDatabase(
                        getbibleversion(
                            mapKey
                        ), 1)
            }
            // Collects the resolved verse ids of every section in display order. Each adapter
            // receives this same list plus the index where its own section starts.
            val totalarry:MutableList<Int> = mutableListOf()
            // Brings new content into view from the top.
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)

            // The table must carry category_code; the !! throws NullPointerException if it does
            // not.
            category = ContentDatabase.getOrCreateInstance().getCategory(initializedHashtable["category_code"]!!)

            CLog.d("DEVLOG","category - > $category")

            // Resets the clipboard text at each emission, so it holds only the current content.
            copybuffer = category["category_name"].toString()
            binding.textPrayTitle.text = category["category_name"]
            binding.prayCategoryName.text = category["category_name"]


            //버톱해석
            setTextViewcontent(binding.textPrayVerse1TopTitle,"verse1_top_title",initializedHashtable)
            // verse1_top is the only list drawn above content1, and it gets its layout manager
            // here in code.
            if(initializedHashtable.containsKey("verse1_top"))
            {
                binding.recyclerPrayVerse1Top.visibility=View.VISIBLE
                val item: MutableList<BookItem> = mutableListOf()
                // checkBottomverse returns null only when the key is missing, so in this branch it
                // returns the split list.
                val list = checkBottomverse(initializedHashtable,"verse1_top")
                if (list != null) {
                    for(verseitem in list) {
                        try{
                            // An id that is not found, or not numeric, gives null and is skipped.
                            // The try block swallows any other failure for that id and moves on.
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            // The id is recorded only for verses actually found, so totalarry and
                            // the adapters stay in step.
                            totalarry.add(tempItem.id)
                            // Each verse adds a newline, then the book, chapter and verse as "Book
                            // 3:16", a second newline and the verse text.
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
                val layoutManager = LinearLayoutManager(activity)
                binding.recyclerPrayVerse1Top.layoutManager = layoutManager
                // The offset is totalarry.size - item.size, the index of this section's first id.
                // A section of 3 verses coming first gets offset 3 - 3 = 0.
                binding.recyclerPrayVerse1Top.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

            }
            else{
                binding.recyclerPrayVerse1Top.visibility=View.GONE
            }

            // Content1 and its title go between the top verses and the bottom verse sections.
            setTextViewcontent(binding.textPrayContent1Title,"content1_title",initializedHashtable)
            setTextViewcontent(binding.textPrayContent1,"content1",initializedHashtable)

            //버톱해석
            if (initializedHashtable.containsKey("verse1_bottom_title")) {
                // Section titles are added to copybuffer as well, so the copied text follows the
                // on-screen order.
                binding.textPrayVerse1ContentBottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse1ContentBottomTitle.text = initializedHashtable["verse1_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse1_bottom_title"]}"
            } else {
                binding.textPrayVerse1ContentBottomTitle.visibility = View.GONE
            }
            // Same resolve, record and offset steps as verse1_top, for the list shown under
            // content1.
            if (initializedHashtable.containsKey("verse1_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse1ContentBottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse1_bottom")

                if (list != null) {
                    for(verseitem in list){
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){
                        }
                    }
                }

                // With 3 top verses already recorded and 2 found here, totalarry holds 5 ids and
                // this adapter starts at offset 5 - 2 = 3.
                binding.recyclerPrayVerse1ContentBottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse1ContentBottom.visibility = View.GONE
            }

            // The table value is a file name: the image URL is built from it, and the placeholder
            // stays until the load completes.
            if(initializedHashtable.containsKey("content1_image"))
            {
                binding.content1ImageField.visibility=View.VISIBLE

                // Glide is bound to the application context, so the request follows the
                // application's lifecycle, not the fragment's.
                activity?.let {cList->
                    cList.applicationContext?.let {
                        Glide.with(it)
                            .load("https://assets.example/bible/datas/"+initializedHashtable["content1_image"]+".webp")
                            .placeholder(R.drawable.pray_overlay_default)
                            .into(binding.content1ImageField)
                    }
                }
            }
            else{
                binding.content1ImageField.visibility=View.GONE
            }

            // Sections 2 to 8 repeat the same title-then-list steps under their own keys.
            if (initializedHashtable.containsKey("verse2_bottom_title")) {
                binding.textPrayVerse2ContentBottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse2ContentBottomTitle.text = initializedHashtable["verse2_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse2_bottom_title"]}"
            } else {
                binding.textPrayVerse2ContentBottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse2_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse2ContentBottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse2_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                binding.recyclerPrayVerse2ContentBottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse2ContentBottom.visibility = View.GONE
            }

            // At step 2, content sections 2 to 5 are hidden. Step 3 later shows sections 2 and 3
            // if their keys exist; nothing in this fragment makes 4 or 5 visible again.
            if(viewModel.emotionstep.value != null)
            {
                if(viewModel.emotionstep.value!! == 2 )
                {
                    binding.textPrayContent2Title.visibility=View.GONE
                    binding.textPrayContent2.visibility=View.GONE
                    binding.textPrayContent3Title.visibility=View.GONE
                    binding.textPrayContent3.visibility=View.GONE
                    binding.textPrayContent4Title.visibility=View.GONE
                    binding.textPrayContent4.visibility=View.GONE
                    binding.textPrayContent5Title.visibility=View.GONE
                    binding.textPrayContent5.visibility=View.GONE
                }
            }

            //3버톱해석
            if (initializedHashtable.containsKey("verse3_bottom_title")) {
                binding.textPrayVerse3BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse3BottomTitle.text = initializedHashtable["verse3_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse3_bottom_title"]}"
            } else {
                binding.textPrayVerse3BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse3_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse3Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse3_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                binding.recyclerPrayVerse3Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse3Bottom.visibility = View.GONE
            }            // 4버톱해석
            // The verse4 title and list follow the same rules as verse3.
            if (initializedHashtable.containsKey("verse4_bottom_title")) {
                binding.textPrayVerse4BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse4BottomTitle.text = initializedHashtable["verse4_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse4_bottom_title"]}"
            } else {
                binding.textPrayVerse4BottomTitle.visibility = View.GONE
            }
            // Every verse section feeds the same totalarry, so ids from later sections always sit
            // after ids from earlier ones.
            if (initializedHashtable.containsKey("verse4_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse4Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse4_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                binding.recyclerPrayVerse4Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse4Bottom.visibility = View.GONE
            }

            // 5버톱해석
            if (initializedHashtable.containsKey("verse5_bottom_title")) {
                binding.textPrayVerse5BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse5BottomTitle.text = initializedHashtable["verse5_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse5_bottom_title"]}"
            } else {
                binding.textPrayVerse5BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse5_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse5Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse5_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                binding.recyclerPrayVerse5Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse5Bottom.visibility = View.GONE
            }

            // 6버톱해석
            if (initializedHashtable.containsKey("verse6_bottom_title")) {
                binding.textPrayVerse6BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse6BottomTitle.text = initializedHashtable["verse6_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse6_bottom_title"]}"
            } else {
                binding.textPrayVerse6BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse6_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse6Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse6_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){
                        }
                    }
                }

                binding.recyclerPrayVerse6Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse6Bottom.visibility = View.GONE
            }
            // 7버톱해석
            if (initializedHashtable.containsKey("verse7_bottom_title")) {
                binding.textPrayVerse7BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse7BottomTitle.text = initializedHashtable["verse7_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse7_bottom_title"]}"
            } else {
                binding.textPrayVerse7BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse7_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse7Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse7_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){
                        }
                    }
                }

                binding.recyclerPrayVerse7Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse7Bottom.visibility = View.GONE
            }
            // 8버톱해석
            if (initializedHashtable.containsKey("verse8_bottom_title")) {
                binding.textPrayVerse8BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse8BottomTitle.text = initializedHashtable["verse8_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse8_bottom_title"]}"
            } else {
                binding.textPrayVerse8BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse8_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse8Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse8_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                binding.recyclerPrayVerse8Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse8Bottom.visibility = View.GONE
            }

            // 9버톱해석
            if (initializedHashtable.containsKey("verse9_bottom_title")) {
                // For sections 9 and 10, the visibility switch is on a wrapping layout, while the
                // text goes to the inner text view.
                binding.layoutPrayVerse9BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse9BottomTitle.text = initializedHashtable["verse9_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse9_bottom_title"]}"
            } else {
                binding.layoutPrayVerse9BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse9_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse9Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse9_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                binding.recyclerPrayVerse9Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse9Bottom.visibility = View.GONE
            }

            // 10버톱해석
            if (initializedHashtable.containsKey("verse10_bottom_title")) {
                // Same wrapper-layout handling as section 9.
                binding.layoutPrayVerse10BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse10BottomTitle.text = initializedHashtable["verse10_bottom_title"]
                copybuffer += "\n ${initializedHashtable["verse10_bottom_title"]}"
            } else {
                binding.layoutPrayVerse10BottomTitle.visibility = View.GONE
            }
            if (initializedHashtable.containsKey("verse10_bottom")) {
                val item: MutableList<BookItem> = mutableListOf()
                binding.recyclerPrayVerse10Bottom.visibility = View.VISIBLE

                val list = checkBottomverse(initializedHashtable,"verse10_bottom")

                if (list != null) {
                    for(verseitem in list) {
                        try{
                            val tempItem = gettypeData(verseitem) ?: continue
                            item.add(tempItem)
                            totalarry.add(tempItem.id)
                            copybuffer += "\n ${tempItem.bookName} ${tempItem.chapter}:${tempItem.verse} \n ${tempItem.content} "
                        }catch (e:Exception){

                        }
                    }
                }

                // Section 10 is the last to add to totalarry, so its offset is the final size
                // minus its own count.
                binding.recyclerPrayVerse10Bottom.adapter = PrayItemAdapter(item,totalarry,totalarry.size-item.size)

                // 바톡 인덱스 설정
                viewModel.plusVerseCount(item.size)
            } else {
                binding.recyclerPrayVerse10Bottom.visibility = View.GONE
            }

            //로바톡 with전체 보기 리사이클러 만들기
            if( viewModel.verseCount > 0) {
                binding.popupBtn.visibility = View.VISIBLE
                binding.popupBtn.setOnClickListener {
                    val bundle = Bundle()
                    // The list screen opens at index 0, the first verse in totalarry.
                    bundle.putInt("idx", 0)
                    bundle.putString("search_word", "배달")
                    // The listener keeps this emission's totalarry. Its ArrayList runtime type is
                    // Serializable, which makes the cast succeed.
                    bundle.putSerializable("list", totalarry as Serializable)
                    AppRouter.openVerseList(bundle)
                }
            } else {
                binding.popupBtn.visibility = View.GONE
            }
        }
    }
    /**
     * Sets up the scroll-to-top, copy, download and share handlers; each one reads the fragment's
     * state at the moment it is pressed.
     */
    fun btnOnClick()
    {
        binding.btnTop.onThrottleClick {
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)
        }

        // The scroll-to-top button is shown only when the content is scrolled away from the top
        // (scrollY above 0).
        binding.layoutPrayScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.btnTop.visibility = if(scrollY == 0) View.GONE  else View.VISIBLE
        })

        // Logs an event keyed by category code (default "101"), then copies copybuffer as plain
        // text.
        binding.btnPrayCopy.setOnClickListener{
            context?.let { ctx ->
                viewModel.prayContent.value?.let { data ->
                    val code = data["category_code"] ?: "101"
                    EventLogger.logEvent(ctx,"click_copy_$code")
                }
            }
            // The null-safe call feeds a cast to a non-null type, so a detached fragment makes
            // this line throw.
            val clipboard:ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The closing line goes into copybuffer itself, so it stays there until the next
            // content emission resets the buffer.
            copybuffer+=  "\n"+getString(R.string.clipboard_last_ment)
            // The first argument is the clip label; the clipboard text is copybuffer.
            val clip =ClipData.newPlainText("복사",copybuffer)
            Toast.makeText(activity,resources.getString(R.string.complete_copy),Toast.LENGTH_SHORT).show()
            clipboard.setPrimaryClip(clip)
        }
        // itemview is the pressed button, passed on to the image export call.
        binding.btnPrayDownload.setOnClickListener{ itemview->
            context?.let { ctx ->
                viewModel.prayContent.value?.let { data ->
                    val code = data["category_code"] ?: "101"
                    EventLogger.logEvent(ctx,"click_download_$code")
                }
            }
            // goneViewForScreen(true) suspends until the bitmap is ready, about one second, with
            // the views already switched back by then.
            lifecycleScope.launch(Dispatchers.Main) {
                goneViewForScreen(true)?.let {
                    // Nothing is saved when no bitmap is returned.
                    ImageExportUtil.saveImage(itemview,it)
                }
            }
        }
        // Same capture path as download; only the export call differs.
        binding.btnPrayShare.setOnClickListener{ itemview->
            context?.let { ctx ->
                viewModel.prayContent.value?.let { data ->
                    val code = data["category_code"] ?: "101"
                    EventLogger.logEvent(ctx,"click_share_$code")
                }
            }
            lifecycleScope.launch(Dispatchers.Main) {
                goneViewForScreen(true)?.let {
                    ImageExportUtil.shareImage(itemview,it)
                }
            }
        }
    }

    /**
     * fillAfter keeps the final alpha of 1 once the animation ends, so the view does not snap back
     * to its pre-animation state.
     */
    fun fadeIn(view: View, fadeTime:Long = 1*1000L)
    {
        val fade =  AlphaAnimation(0f, 1.0f)
        fade.duration=fadeTime
        fade.fillAfter=true
        view.startAnimation(fade)
    }

    //스크린 샷 함수
    suspend fun getBitmapFromView(c: View): Bitmap? {
        // Bridges the background job back to this suspend function, which resumes when the
        // main-thread drawing completes it.
        val deferred = CompletableDeferred<Bitmap?>()
        // Runs in its own scope, not tied to any lifecycle, so a capture keeps going after the
        // fragment view is gone.
        screenjob = CoroutineScope(Dispatchers.Default).launch {
            // The one-second wait gives the visibility changes made just before this call time to
            // lay out before the content is drawn.
            kotlinx.coroutines.delay(1000) //일부러 딜레이를 한다
            // The bitmap is sized from the scroll view's only child, so it covers the full
            // scrolled content, not just the visible part.
            val b = Bitmap.createBitmap(
                binding.layoutPrayScroll.getChildAt(0).width,
                binding.layoutPrayScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(b)
            val bgDrawable = c.background
            // Uses the passed view's background, or a plain white fill when it has none, so the
            // image never has a transparent backdrop.
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
            withContext(Dispatchers.Main) {
                // Drawing the view tree happens on the main thread; the export layout is painted
                // over the background.
                binding.layoutPrayExport.draw(canvas)
                // Restores the buttons and hides the logo and category name before the caller
                // receives the bitmap.
                goneViewForScreen(false)
                deferred.complete(b)
                // The job cancels itself after it has delivered the bitmap.
                screenjob.cancel()
            }
        }
        // Suspends the caller until the bitmap is delivered by the main-thread block above.
        return deferred.await()
    }

    // 스크린샷용 뷰 표시 전환
    suspend fun goneViewForScreen(ok:Boolean):Bitmap?{
        // Buttons become INVISIBLE rather than GONE, so they keep their space and the layout does
        // not shift in the capture.
        if(ok) {
            binding.prayCategoryName.visibility = View.VISIBLE
            binding.btnPrayDownload.visibility = View.INVISIBLE
            binding.btnPrayShare.visibility = View.INVISIBLE
            binding.btnPrayCopy.visibility = View.INVISIBLE
            binding.imagePrayLogo.visibility = View.VISIBLE
        }
        else {
            binding.prayCategoryName.visibility = View.GONE
            binding.imagePrayLogo.visibility = View.INVISIBLE

            binding.btnPrayDownload.visibility = View.VISIBLE
            binding.btnPrayShare.visibility = View.VISIBLE
            binding.btnPrayCopy.visibility = View.VISIBLE
        }
        // For false, the deferred completes with null at once, so restoring the views returns
        // right away.
        val deferred = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch{
            if(!ok) {
                deferred.complete(null)
                return@launch
            }
            // For true, waits for the capture; getBitmapFromView calls this function with false to
            // restore the views before it completes.
            deferred.complete(getBitmapFromView(binding.layoutPrayScroll))

        }
        return deferred.await()
    }
    /**
     * Splits on commas only: "12,34" gives ["12", "34"], and an empty value gives [""], which
     * gettypeData turns into null.
     */
    fun checkBottomverse(table:Hashtable<String,String>,checkKey:String):List<String>?
    {
        if (table.containsKey(checkKey)) {
            return table[checkKey]?.split(",")
        }
        return null
    }

    /**
     * Looks up one verse by its numeric id and returns null when it is not found. A parse error, a
     * missing database or a failed query also gives null, because every Throwable is caught.
     */
    fun gettypeData(itemid:String):BookItem?{
        var localItem
                : BookItem? = null
        try {
            val localSql = baseDbHelper
            // The id must be a plain integer string. A padded value such as " 34" makes parseInt
            // throw, so that id gives null.
            val cursor = localSql.queryVerseById(Integer.parseInt(itemid))
            // Only the first row is read when the query matches.
            if(cursor.count> 0) //데이터가 있을때
            {
                cursor.moveToFirst()
                localItem = BookItem.fromCursor(cursor)
            }
            // The cursor is closed only when no error came before this line.
            cursor.close()
        } catch (e: Throwable) {
        }
        return localItem

    }
    /**
     * Finds the database file whose name carries the given version key and returns "" when none
     * matches.
     */
    fun getbibleversion(version:String):String
    {
        var resultDbname:String=""
        BibleCatalog().translationFiles.forEach{ (keyitem, dblist) ->

            if(dblist[0].split("_")[1] == version)
            {
                resultDbname= dblist[0]
            }
        }

        CLog.d("DEVLOG","resultDbname - ? $resultDbname")
        // Both an empty result and a match are logged before returning.
        return resultDbname
    }
}
