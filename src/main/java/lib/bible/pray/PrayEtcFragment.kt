/*
 * Renders one prayer record from the activity-shared PrayViewModel and lets the user copy, save,
 * share or step through records. Each time prayContent emits a Hashtable of string fields, the
 * observer rebuilds the whole screen: title, text blocks, an optional image, and up to eleven
 * verse lists whose comma-separated ids are looked up one by one in a BibleDatabase. While the
 * observer fills the views, it also appends the same text to copybuffer, so the copy button puts
 * on the clipboard what was shown. The next and previous buttons fetch a neighbouring record from
 * ContentDatabase and set it back into the view model, which runs the observer again. Download and
 * share swap a few views' visibility, draw the scroll content into a bitmap, then either write it
 * to shared storage or share it through a FileProvider.
 */
package lib.bible.pray

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.data.BookItem
import lib.bible.databinding.FragmentPrayEtcBinding
import lib.page.core.util.EventLogger
import lib.page.core.AppConfig
import lib.page.core.AppRouter
import lib.page.core.BibleCatalog
import lib.page.core.BibleDatabase
import lib.page.core.ContentDatabase
import lib.page.core.DpConverter
import lib.page.core.PrayInfoDialog
import lib.page.core.PrayConstants
import lib.page.core.Prefs
import lib.page.core.TextFormatter
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions
import lib.bible.R

/**
 * Implements View.OnClickListener so that the copy, share, download, next and previous buttons all
 * go through the single onClick dispatcher below.
 */
class PrayEtcFragment: Fragment(), View.OnClickListener {
    /**
     * Scoped to the activity, so prayContent, datestr, verseCount and the button counter are the
     * same objects the host activity sees.
     */
    private val viewModel by activityViewModels<PrayViewModel>()
    lateinit var binding:FragmentPrayEtcBinding


    /**
     * Category row for the current record's category_code, loaded in the prayContent observer. The
     * datestr observer checks isInitialized because a date can arrive before the first record has
     * been rendered.
     */
    protected lateinit var category : Hashtable<String,String>
    /**
     * Plain-text copy of the displayed record, built in the same order as the sections are shown.
     * The observer resets it to the category name on each new record, and the copy button appends
     * a closing line to it.
     */
    private var copybuffer = ""

    /**
     * Verse database for the record's bible_version. It is assigned only when a record carries
     * that key, so until then every gettypeData lookup fails inside its catch and returns null.
     */
    private lateinit var baseDbHelper : BibleDatabase
    /**
     * Set to true whenever a record's category code is not 200. When it is true, the content image
     * gets the full-width, wrap-height layout and fitCenter loading.
     */
    private var isCharacter = false
    /**
     * Job of the most recent capture started by getBitmapFromView.
     */
    lateinit var screenjob : Job
    /**
     * Binds the layout with the fragment as lifecycle owner. initView must run before the views
     * are used, because it registers the observers that fill them. The host is cast to
     * PrayActivity, so any other host activity throws ClassCastException here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentPrayEtcBinding>(inflater, R.layout.fragment_pray_etc, container, false).apply {
            this.lifecycleOwner = this@PrayEtcFragment
        }
        initView()
        CLog.d("MKJUNG","oncreate")
        initClickListener()

        (activity as PrayActivity).visibleDelivery(true)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the view model event flow collected while the fragment's view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flowEvent.collect {
            }
        }
    }
    /**
     * Wires the five action buttons to onClick. The scroll-to-top button uses a throttled click
     * handler, so rapid taps are not all delivered.
     */
    fun initClickListener(){
        binding.btnPrayCopy.setOnClickListener(this)
        binding.btnPrayShare.setOnClickListener(this)
        binding.btnPrayDownload.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnPre.setOnClickListener(this)
        ViewExtensions.onThrottleClick(binding.btnTop) {
            binding.layoutPrayScroll.apply {
                fullScroll(View.FOCUS_UP)
            }
        }

        // Shows the top button at any scroll offset other than zero and hides it again once the
        // view is back at the very top.
        binding.layoutPrayScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            binding.btnTop.visibility = if (scrollY != 0) {
                View.VISIBLE
            }else{
                View.GONE
            }
        })
    }
    /**
     * Puts today's date in the header, then registers two observers on the view lifecycle: one for
     * the date string and one that rebuilds every section whenever a new record is set.
     */
    fun initView(){
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        binding.textDate.text = simpleDateFormat.format(Date())
        viewModel.datestr.observe(viewLifecycleOwner){
            // A date from the view model replaces the header only when no category is loaded yet
            // or the category code is not 150. Categories other than 200 also overwrite this
            // header later with an "index / count" label.
            if (!::category.isInitialized || !category["category_code"].equals("150")) {
                binding.textDate.text = it
            }
        }

        // Runs once for every record, including those set by the next and previous buttons. It
        // resets verseCount so the popup-button decision below counts only this record's verses.
        viewModel.prayContent.observe(viewLifecycleOwner){
            viewModel.verseCount = 0
            // bible_version picks the database file through getbibleversion. A record without this
            // key keeps whatever helper the previous record opened.
            it["bible_version"]?.also { version ->
                baseDbHelper = BibleDatabase(getbibleversion(version), 1)
            }
            // Ids of every verse shown for this record, across all lists, in display order. Each
            // adapter receives the whole list plus the offset where its own ids begin, and the
            // verse-list popup receives it too.
            var codelist = ArrayList<Int>()
            // Jumps back to the top so a newly loaded record starts at its beginning.
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)

            // Preloads the navigation ad for this category. Any exception, including the activity
            // being null or of another type, is swallowed so that rendering continues.
            try {
                it["category_code"]?.also { code ->
                    (activity as PrayActivity).preloadAd(
                        "delivery_pray_${code}_move",
                    )
                }
            } catch (ex: Exception) {
            }

            // category_code is required here: the !! throws NullPointerException when a record
            // lacks it.
            category = ContentDatabase.getOrCreateInstance().getCategory(it["category_code"]!!)


            var categoryName = category["category_name"]
            // Starts the copy text over with the category name. Every section below appends to it.
            copybuffer = categoryName.toString()


            binding.textPrayTitle.text = categoryName
            binding.prayCategoryName.text = categoryName

            // Falls back to "101" for the info event name and the category item lookup.
            val code = it["category_code"] ?: "101"

            // The info button appears only when the category has an info item. Its click logs an
            // event keyed by the code and opens PrayInfoDialog with that item and the category
            // name.
            ContentDatabase.getOrCreateInstance().getCategoryItem(code)?.also { categoryItem ->
                binding.btnInfo.visibility = View.VISIBLE

                ViewExtensions.onThrottleClick(binding.btnInfo) {
                    EventLogger.sendEventLog("click_pray_info_${code}")
                    PrayInfoDialog(requireContext(),
                        categoryItem, categoryName ?: "").show()
                }
            } ?: run {
                binding.btnInfo.visibility = View.GONE
            }




            // Number of content rows in the category. With a count of 12, index "12" hides the
            // next button and index "1" hides the previous one, so indexes are compared as 1-based
            // strings.
            var contentidcount = ContentDatabase.getOrCreateInstance().countContentInCategory(it["category_code"] ?:"")
            // Navigation buttons appear only for categories whose moving flag is the string "1".
            // For all other categories, both buttons are hidden.
            if(category["moving"].equals("1")){
                if (it["content_index"].equals("1")) {
                    binding.btnPre.visibility = View.GONE
                } else {
                    binding.btnPre.visibility = View.VISIBLE

                }
                if (it["content_index"] == contentidcount.toString()) {
                    binding.btnNext.visibility = View.GONE

                } else {
                    binding.btnNext.visibility = View.VISIBLE


                }
            }else{
                binding.btnNext.visibility = View.GONE
                binding.btnPre.visibility = View.GONE
            }

            // Each setTextViewcontent call shows its view only when the key exists, and also
            // appends the text to copybuffer.
            setTextViewcontent(binding.textPrayVerse1TopTitle,"verse1_top_title",it)

            // For each verse id, gettypeData returns a BookItem or null. Null results and
            // exceptions are skipped, so bad ids simply drop out of the list and the copy text.
            if (it.containsKey("verse1_top")) {
                binding.recyclerPrayVerse1Top.run {
                    visibility = View.VISIBLE
                    val list = ArrayList<BookItem>()
                    checkBottomverse(it,"verse1_top")?.forEach {
                        try{
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    viewModel.plusVerseCount(list.size)
                    layoutManager = LinearLayoutManager(activity)
                    // The third argument is the index in codelist where this list's ids start. If
                    // this top list added 3 ids, it is 3 − 3 = 0; if verse1_bottom then adds 2,
                    // its offset is 5 − 2 = 3.
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                }
            } else {
                binding.recyclerPrayVerse1Top.visibility = View.GONE
            }

            setTextViewcontent(binding.textPrayContent1Title,"content1_title",it)
            var layoutParamsSub = binding.textPrayContent1.layoutParams as LinearLayout.LayoutParams
            // Category 200 splits content1 on the first newline: "A\nB" shows "A" in the main view
            // and "B" in the sub view. With no newline, getOrNull(1) is null, so the sub text ends
            // up empty. The pinch button is hidden in this branch.
            if(category["category_code"].equals("200")){
                var splitstr = it["content1"]!!.split("\n")
                binding.textPrayContent1.text = splitstr.getOrNull(0)
                binding.textPrayContent1Sub.text = splitstr.getOrNull(1)
                binding.btnPinch.visibility = View.GONE
                copybuffer +=  "\n ${splitstr.getOrNull(0)} ${splitstr.getOrNull(1)} "
            } else {
                if (category["category_code"] != null) {
                    // Replaces the date header with the record's position in its category, for
                    // example "3 / 12" for index 3 of 12 rows.
                    binding.textDate.text = "${it["content_index"]} / $contentidcount"
                }
                isCharacter = true
                // A missing content1 shows a single space instead of leaving the previous record's
                // text in place.
                var content1 = it["content1"] ?: " "
                binding.textPrayContent1.text = content1
                binding.textPrayContent1Sub.visibility = View.GONE
                copybuffer += "\n ${content1} "
            }
            // Character content gets a full-width image with wrap-content height. Other content
            // gets a 220dp square, horizontally centred by connecting its start and end to the
            // parent through a ConstraintSet. Both branches build the same URL from the image key
            // with a .webp suffix.
            if (it.containsKey("content1_image")) {
                binding.content1ImageField.visibility = View.VISIBLE
                var imgurl: String? = ""

                if (isCharacter) {
                    binding.content1ImageField.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    imgurl = "https://bible-assets.example/bible/datas/" + (it["content1_image"]) + ".webp"
                } else {
                    binding.content1ImageField.layoutParams =
                        ConstraintLayout.LayoutParams(DpConverter.dpToPx(220), DpConverter.dpToPx(220))
                    var constraintSet = ConstraintSet()
                    constraintSet.clone(binding.layoutContent1Image)
                    constraintSet.connect(
                        R.id.content1_image_field,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        R.id.content1_image_field,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.applyTo(binding.layoutContent1Image)

                    imgurl = "https://bible-assets.example/bible/datas/" + (it["content1_image"]) + ".webp"
                }

                // Glide loading is skipped when the fragment is detached and activity is null.
                // Only the full-width image is scaled with fitCenter, and both show the
                // placeholder drawable until loading finishes.
                activity?.also { act ->
                    if (isCharacter) {
                        Glide.with(act).load(imgurl).fitCenter().placeholder(R.drawable.pray_overlay_default).into(binding.content1ImageField)
                    } else {
                        Glide.with(act).load(imgurl).placeholder(R.drawable.pray_overlay_default).into(binding.content1ImageField)
                    }
                    CLog.d("SHOH_PRAY", "URL :: https://bible-assets.example/bible/datas/" + (it["content1_image"]) + ".webp")
                }

                // The pinch button opens PrayPinchActivity with the same image URL so the picture
                // can be viewed on its own.
                binding.btnPinch.setOnClickListener {
                    var openPinch = Intent(activity, PrayPinchActivity::class.java)
                    openPinch.putExtra(PrayPinchActivity.IMAGEURL, imgurl)
                    activity?.startActivity(openPinch)
                }
            } else {
                // With no image key, the whole image container is hidden, not just the image view.
                binding.layoutContent1Image.visibility = View.GONE
            }
            // Content sections 2 to 5 are shown in order as title/body pairs. Missing keys hide
            // their views and add nothing to the copy text.
            setTextViewcontent(binding.textPrayContent2Title,"content2_title",it)
            setTextViewcontent(binding.textPrayContent2,"content2",it)
            setTextViewcontent(binding.textPrayContent3Title,"content3_title",it)
            setTextViewcontent(binding.textPrayContent3,"content3",it)
            setTextViewcontent(binding.textPrayContent4Title,"content4_title",it)
            setTextViewcontent(binding.textPrayContent4,"content4",it)
            setTextViewcontent(binding.textPrayContent5Title,"content5_title",it)
            setTextViewcontent(binding.textPrayContent5,"content5",it)

            // When verse1 has a bottom title, it is shown and appended to the copy text. The
            // content bottom title view is hidden in both branches.
            if (it.containsKey("verse1_bottom_title")) {
                binding.textPrayVerse1BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse1BottomTitle.text = it["verse1_bottom_title"]
                binding.textPrayVerse1ContentBottomTitle.visibility = View.GONE
                copybuffer += "\n ${it["verse1_bottom_title"]}"
            }else{
                binding.textPrayVerse1BottomTitle.visibility = View.GONE
                binding.textPrayVerse1ContentBottomTitle.visibility = View.GONE
            }

            // Same lookup and offset rule as the top list. Its ids continue from wherever codelist
            // stopped after the top list.
            if (it.containsKey("verse1_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse1Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse1_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)

                }
            } else {
                binding.recyclerPrayVerse1Bottom.visibility = View.GONE
            }

            // Verse groups 2 to 9 repeat the same pattern: an optional title, then an optional id
            // list that appends to codelist, copybuffer and verseCount.
            if (it.containsKey("verse2_bottom_title")) {
                binding.textPrayVerse2BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse2BottomTitle.text = it["verse2_bottom_title"]
                copybuffer += "\n ${it["verse2_bottom_title"]}"
            }else{
                binding.textPrayVerse2BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse2_bottom")) {
                val list = ArrayList<BookItem>()
                binding.recyclerPrayVerse2Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse2_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse2Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse3_bottom_title")) {
                binding.textPrayVerse3BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse3BottomTitle.text = it["verse3_bottom_title"]
                copybuffer += "\n ${it["verse3_bottom_title"]}"
            }else{
                binding.textPrayVerse3BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse3_bottom")) {
                val list = ArrayList<BookItem>()
                binding.recyclerPrayVerse3Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse3_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse3Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse4_bottom_title")) {
                binding.textPrayVerse4BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse4BottomTitle.text = it["verse4_bottom_title"]
                copybuffer += "\n ${it["verse4_bottom_title"]}"
            }else{
                binding.textPrayVerse4BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse4_bottom")) {
                val list = ArrayList<BookItem>()
                binding.recyclerPrayVerse4Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse4_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse4Bottom.visibility = View.GONE
            }
            if (it.containsKey("verse5_bottom_title")) {
                binding.textPrayVerse5BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse5BottomTitle.text = it["verse5_bottom_title"]
                copybuffer += "\n ${it["verse5_bottom_title"]}"
            }else{
                binding.textPrayVerse5BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse5_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse5Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse5_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse5Bottom.visibility = View.GONE
            }
            if (it.containsKey("verse6_bottom_title")) {
                binding.textPrayVerse6BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse6BottomTitle.text = it["verse6_bottom_title"]
                copybuffer += "\n ${it["verse6_bottom_title"]}"
            }else{
                binding.textPrayVerse6BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse6_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse6Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse6_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse6Bottom.visibility = View.GONE
            }
            if (it.containsKey("verse7_bottom_title")) {
                binding.textPrayVerse7BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse7BottomTitle.text = it["verse7_bottom_title"]
                copybuffer += "\n ${it["verse7_bottom_title"]}"
            }else{
                binding.textPrayVerse7BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse7_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse7Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse7_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse7Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse8_bottom_title")) {
                binding.textPrayVerse8BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse8BottomTitle.text = it["verse8_bottom_title"]
                copybuffer += "\n ${it["verse8_bottom_title"]}"
            }else{
                binding.textPrayVerse8BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse8_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse8Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse8_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse8Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse9_bottom_title")) {
                binding.textPrayVerse9BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse9BottomTitle.text = it["verse9_bottom_title"]
                copybuffer += "\n ${it["verse9_bottom_title"]}"
            }else{
                binding.textPrayVerse9BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse9_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse9Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse9_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse9Bottom.visibility = View.GONE
            }

            // The tenth title is the only one passed through TextFormatter: toDisplayText for the
            // view and format for the copy text, so the two forms can differ.
            if (it.containsKey("verse10_bottom_title")) {
                binding.textPrayVerse10BottomTitle.visibility = View.VISIBLE
                binding.textPrayVerse10BottomTitle.text = TextFormatter.toDisplayText(it["verse10_bottom_title"] ?: "")
                copybuffer += "\n ${TextFormatter.format(it["verse10_bottom_title"] ?: "")}"
            }else{
                binding.textPrayVerse10BottomTitle.visibility = View.GONE
            }

            if (it.containsKey("verse10_bottom")) {
                val list = ArrayList<BookItem>()

                binding.recyclerPrayVerse10Bottom.run {
                    visibility = View.VISIBLE
                    checkBottomverse(it,"verse10_bottom")?.forEach {
                        try {
                            gettypeData(it)?.also { item ->
                                list.add(item)
                                codelist.add(item.getId())
                                copybuffer += "\n ${item.getBookName()} ${item.getChapter()}:${item.getVerse()} \n ${item.getContent()} "
                            }
                        }catch (ex : Exception){

                        }
                    }
                    adapter = PrayItemAdapter(list,codelist,codelist.size - list.size)
                    viewModel.plusVerseCount(list.size)
                }
            } else {
                binding.recyclerPrayVerse10Bottom.visibility = View.GONE
            }
            // verseCount is the total that plusVerseCount accumulated over all lists for this
            // record. Any verse at all shows the popup button with a 15dp margin above the button
            // row; otherwise the button is hidden and the margin is 25dp.
            var layoutParams = binding.layoutPrayBtnlayout.layoutParams as LinearLayout.LayoutParams
            if(viewModel.verseCount > 0){
                binding.popupBtn.visibility = View.VISIBLE
                layoutParams.topMargin = DpConverter.dpToPx(15)
                // Opens the verse list at position 0 with the whole codelist, so the popup shows
                // every verse of the record in display order.
                binding.popupBtn.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("idx",0)
                    bundle.putString("search_word","배달")
                    bundle.putSerializable("list", codelist)
                    AppRouter.openVerseList(bundle)
                }
            } else {
                layoutParams.topMargin = DpConverter.dpToPx(25)
                binding.popupBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Splits a comma-separated id list, for example "1001,1002" into ["1001","1002"], and returns
     * null when the key is absent. Parts are not trimmed, so " 1002" later fails toInt in
     * gettypeData and is dropped.
     */
    fun checkBottomverse(table:Hashtable<String,String>,checkKey:String):List<String>?{
        return if(table.containsKey(checkKey)){
            table[checkKey]?.split(",")
        }else{
            null
        }
    }
    /**
     * Shows the key's text in the view and appends it to copybuffer on its own line. An absent key
     * hides the view and adds nothing.
     */
    fun setTextViewcontent(text:TextView,data:String,table:Hashtable<String,String>){
        if (table.containsKey(data)) {
            text.text = table[data]
            copybuffer += "\n${table[data]}"
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }
    /**
     * Inserts a MediaStore row under DCIM/ImageSave with IS_PENDING set to 1, which keeps the
     * entry hidden from other apps while it is being written. It then writes a lossless PNG
     * through a file descriptor and clears the flag. Returns false when the insert or the
     * descriptor yields null. On any exception it deletes the half-written row.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageOnAboveAndroidQ(bitmap: Bitmap): Boolean {
        var fileName = "cck" + System.currentTimeMillis() + ".png"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.IS_PENDING,1)
        val uri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            uri?.apply {
                val descriptor = activity?.contentResolver?.openFileDescriptor(this, "w", null)
                if(descriptor != null) {
                    val fos = FileOutputStream(descriptor.fileDescriptor)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()
                    descriptor.close()
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    activity?.contentResolver?.update(this, values, null, null)
                    return true
                }
            }
        } catch(e: FileNotFoundException) {
            e.printStackTrace()
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        }catch (e: IOException) {
          e.printStackTrace()
          uri?.let { activity?.contentResolver?.delete(it, null, null) }
        }catch (e : Exception){
          e.printStackTrace()
          uri?.let { activity?.contentResolver?.delete(it, null, null) }
        }
        return false
    }
    /**
     * Writes the PNG to DCIM/imageSave on the external storage directory, creating the folder when
     * needed, then asks the media scanner to index the new file. This path needs
     * WRITE_EXTERNAL_STORAGE, which imgSaveOnClick checks before calling it. Any exception is
     * printed and the method returns false.
     */
    private fun saveImageOnUnderAndroidQ(bitmap: Bitmap): Boolean {
        val fileName = System.currentTimeMillis().toString() + ".png"

        var externalStorage = Environment.getExternalStorageDirectory().absolutePath
        val path = externalStorage + "/DCIM/" + "imageSave"

        val dir = File(path)
        if(dir.exists().not()) {
            dir.mkdirs()
        }

        try {
            val fileItem = File("$dir/$fileName")
            fileItem.createNewFile()
            val fos = FileOutputStream(fileItem)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()

            activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileItem)))
            return true
        }catch (e: FileNotFoundException) {
            e.printStackTrace()
        }catch (e: IOException) {
            e.printStackTrace()
        } catch (ex : Exception){
            ex.printStackTrace()
        }
        return false

    }
    /**
     * Writes the bitmap to a single fixed file name in the external cache, so each share
     * overwrites the previous one. It then shares a content URI from FileProvider with temporary
     * read permission. The authority is the package name plus ".provider" and must match the
     * provider declared for the app. A write failure returns before any chooser is shown.
     */
    private fun shareBitmap(@NonNull bitmap: Bitmap){
        val file = File(activity?.externalCacheDir, "my_images/")
        file.mkdirs()
        val imageFile = File(file, "cck.png")
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, output)
            output.flush()
            output.close()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            return
        }catch (ex: IOException){
            ex.printStackTrace()
            return
        }
        val uri = FileProvider.getUriForFile(requireContext(),activity?.applicationContext?.packageName + ".provider", imageFile)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/png"
        startActivity(Intent.createChooser(shareIntent, "Share with"))
    }
    /**
     * Converts the id string to an int, queries that verse, and builds a BookItem from the first
     * row. Any Throwable makes it return null: a non-numeric id, an uninitialised baseDbHelper or
     * a database error.
     */
    fun gettypeData(itemid : String) : BookItem? {
        var item : BookItem? = null


        try {
            val cursor = baseDbHelper.queryVerseById(itemid.toInt())
            if(cursor.count > 0) {
                cursor.moveToFirst()
                item = BookItem.fromCursor(cursor)
            }
            cursor.close()
        } catch (e: Throwable) {
        }
        return item
    }
    /**
     * Single handler for the action buttons. Next and previous share the ad-counter logic and
     * differ only in which ContentDatabase query they run.
     */
    override fun onClick(v: View?) {
        if (v === binding.btnNext) {
            // plusBtnCount counts navigation presses. When the count equals the threshold stored
            // in Prefs (or the PrayConstants default), a native ad is shown, preloaded again from
            // its callback, and the counter is reset. With a threshold of 3, every third press
            // shows the ad.
            viewModel.plusBtnCount()
            CLog.d("MKJUNG","plusBtnCount  "+viewModel.nextOrPrevCount)

            viewModel.prayContent.value?.also {

                var actname = it["category_code"] ?: "101"

                EventLogger.sendEventLog("delivery_${actname}_btn_next")
                if(viewModel.nextOrPrevCount == Prefs.getInt(PrayConstants.getMoveAdKey(),PrayConstants.getMoveAdDefault())){
                        var act = (activity as PrayActivity)
                        act.showNativeAd("delivery_pray_${actname}_move",R.raw.delivery_pigeon){
                            act.preloadAd("delivery_pray_${actname}_move")
                        }
                    viewModel.initBtnCount()
                }



                // Looks up the record after the current index in the same category, with 1 as the
                // fallback for both values. A null result leaves the screen unchanged. A record is
                // sent back through setprayContent, which runs the observer again.
                val hash = ContentDatabase.getOrCreateInstance().getNextContent(
                    it["category_code"]?.toInt()?:1,
                    it["content_index"]?.toInt() ?: 1
                )
                if (hash != null) {
                    viewModel.setprayContent(hash)
                }
            }
        } else if (v === binding.btnPre) {


            viewModel.plusBtnCount()
            CLog.d("MKJUNG","plusBtnCount  "+viewModel.nextOrPrevCount)
            viewModel.prayContent.value?.also {
                var actname = it["category_code"] ?: "101"
                EventLogger.sendEventLog("delivery_${actname}_btn_prev")


                if(viewModel.nextOrPrevCount == Prefs.getInt(PrayConstants.getMoveAdKey(),PrayConstants.getMoveAdDefault())){
                    var act = (activity as PrayActivity)
                    act.showNativeAd("delivery_pray_${actname}_move",R.raw.delivery_pigeon){
                        act.preloadAd("delivery_pray_${actname}_move")
                    }
                    viewModel.initBtnCount()
                }

                // Same flow as next, but queries the record before the current index.
                val hash = ContentDatabase.getOrCreateInstance().getPreviousContent(
                    it["category_code"]?.toInt() ?: 1,
                    it["content_index"]?.toInt() ?: 1
                )
                if (hash != null) {
                    viewModel.setprayContent(hash)
                }
            }
        } else if (v === binding.btnPrayCopy) {
            context?.also { ctx ->
                viewModel.prayContent.value?.also {
                    EventLogger.logEvent(ctx,"click_copy_${it["category_code"] ?: "101"}")
                }
            }
            // The closing line is appended to copybuffer itself, which is rebuilt only when the
            // observer renders a new record. Repeated copies of the same record therefore add that
            // line again each time.
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            copybuffer += "\n" + getString(R.string.clipboard_last_ment)
            val clip = ClipData.newPlainText("복사", copybuffer.toString())
            Toast.makeText(activity, resources.getString(R.string.complete_copy), Toast.LENGTH_SHORT).show()
            clipboard.setPrimaryClip(clip)
        } else if (v === binding.btnPrayDownload) {
            context?.also { ctx ->
                viewModel.prayContent.value?.also {
                    EventLogger.logEvent(ctx,"click_download_${it["category_code"] ?: "101"}")
                }
            }
            // Captures on the main dispatcher because the capture toggles view visibility.
            // imgSaveOnClick moves the file write to IO itself.
            lifecycleScope.launch(Dispatchers.Main) {
                goneViewForScreen(true)?.also { navBarBitmap ->
                    imgSaveOnClick(navBarBitmap)
                }
            }
        } else if (v === binding.btnPrayShare) {
            context?.also { ctx ->
                viewModel.prayContent.value?.also {
                    EventLogger.logEvent(ctx,"click_share_${it["category_code"] ?: "101"}")
                }
            }
            // After capture, shareBitmap runs on the IO dispatcher because it writes the PNG
            // before launching the chooser.
            lifecycleScope.launch(Dispatchers.Main) {
                goneViewForScreen(true)?.also { navBarBitmap ->
                    withContext(Dispatchers.IO) {
                        shareBitmap(navBarBitmap)
                    }
                }
            }
        }
    }


    /**
     * Waits one second on an IO coroutine, giving the visibility changes made by goneViewForScreen
     * time to be drawn. The bitmap is sized to the scroll view's first child, so it covers the
     * full content and not just the visible part. It fills with the view's background, or opaque
     * white (-1) when there is none, and completes the deferred after the main-thread draw.
     */
    suspend fun getBitmapFromView(c: View, width: Int, height: Int): Bitmap {
        var d = CompletableDeferred<Bitmap>()
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            val b = Bitmap.createBitmap(binding.layoutPrayScroll.getChildAt(0).width, binding.layoutPrayScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(b)
            val bgDrawable = c.background
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(-1)
            // Drawing the view has to happen on the main thread
            withContext(Dispatchers.Main) {
                binding.layoutPrayScroll.draw(canvas)
                d.complete(b)
            }
        }
        return d.await()
    }

    /**
     * With true, it shows the category name and logo and hides the three action buttons with
     * INVISIBLE, which keeps their space so the layout does not shift. It then captures the bitmap
     * and restores the buttons. With false, it only restores the normal state and returns null.
     */
    suspend fun goneViewForScreen(ok : Boolean): Bitmap? {
        if(ok){
            binding.prayCategoryName.visibility = View.VISIBLE
            binding.btnPrayDownload.visibility = View.INVISIBLE
            binding.btnPrayShare.visibility = View.INVISIBLE
            binding.btnPrayCopy.visibility = View.INVISIBLE
            binding.imagePrayLogo.visibility = View.VISIBLE
        }else{
            binding.prayCategoryName.visibility = View.GONE
            binding.imagePrayLogo.visibility = View.INVISIBLE
            binding.btnPrayDownload.visibility = View.VISIBLE
            binding.btnPrayShare.visibility = View.VISIBLE
            binding.btnPrayCopy.visibility = View.VISIBLE

        }
        var screenResult = CompletableDeferred<Bitmap?>()
        // Captures the screen while only the capture views are shown, then restores the buttons
        CoroutineScope(Dispatchers.Main).launch {
            var bitmap: Bitmap? = null
            if (ok) {
                bitmap = getBitmapFromView(binding.layoutPrayScroll, binding.layoutPrayScroll.width, binding.layoutPrayScroll.height)
                binding.prayCategoryName.visibility = View.GONE
                binding.imagePrayLogo.visibility = View.INVISIBLE
                binding.btnPrayDownload.visibility = View.VISIBLE
                binding.btnPrayShare.visibility = View.VISIBLE
                binding.btnPrayCopy.visibility = View.VISIBLE
            }
            screenResult.complete(bitmap)
        }
        return screenResult.await()
    }


    /**
     * Disables the download button for the whole save. Below Android Q without write permission,
     * it only requests read and write permission with request code 1 and saves nothing, so the
     * user has to press again. The completion toast appears only when the save function returns
     * true.
     */
    suspend fun imgSaveOnClick(c: Bitmap) {
        binding.btnPrayDownload.isEnabled = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            var permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if(permissionCheck == PackageManager.PERMISSION_GRANTED) {
                if (withContext(Dispatchers.IO) {
                    saveImageOnUnderAndroidQ(c)
                })
                Toast.makeText(activity, resources.getString(R.string.complete_download), Toast.LENGTH_SHORT).show()
            } else {
                var permission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)


                ActivityCompat.requestPermissions(requireActivity(), permission, 1)
            }
        }else{
            if (withContext(Dispatchers.IO) {
                saveImageOnAboveAndroidQ(c)
            })
            Toast.makeText(activity, resources.getString(R.string.complete_download), Toast.LENGTH_SHORT).show()
        }
        binding.btnPrayDownload.isEnabled = true
    }
    /**
     * Scans the translation catalogue and compares the second "_"-separated part of each entry's
     * first file name with version. For example, "a_b_c" matches version "b". It returns the last
     * matching file name and keeps the initial value when none match. A name without "_" makes
     * get(1) throw IndexOutOfBoundsException.
     */
    fun getbibleversion(version : String):String{
        var temp= ""
        BibleCatalog().translationFiles.entries.forEach {
            var version_key = it.value[0].split("_")
            if(version_key.get(1) == version){
                temp = it.value[0]
            }
        }
        return temp
    }
}
