/*
 * Renders one content entry from the activity-scoped PrayViewModel as a scrollable page and offers
 * toggle, previous/next, copy, save-to-gallery and share actions on it. Each new value of
 * prayContent (a string-keyed Hashtable) runs the observer set up in initView. That observer reads
 * category data from ContentDatabase and verse rows from a BibleDatabase, builds the text sections
 * and verse lists, and rebuilds copybuffer. Previous/next presses load the neighbouring entry and
 * write it back into prayContent, which runs the observer again. Save and share both capture the
 * page through goneViewForScreen, which swaps header and button visibility around the capture and
 * then restores it.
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
import android.graphics.Color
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Hashtable

import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.FragmentPraySummaryBinding
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.AppRouter
import lib.page.core.BaseActivity2
import lib.page.core.BibleChapterDialog
import lib.page.core.BibleCatalog
import lib.page.core.BibleDatabase
import lib.page.core.BookIndex
import lib.page.core.ContentDatabase
import lib.page.core.DpConverter
import lib.page.core.PrayConstants
import lib.page.core.PrayInfoDialog
import lib.page.core.TextFormatter
import lib.page.core.DataManager
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

/**
 * One onClick serves all six buttons that initClickListener registers. The view model comes from
 * activityViewModels, so the button counter, content and verse count are the same instance
 * PrayActivity and its other fragments see.
 */
class PraySummaryFragment : Fragment(), View.OnClickListener {
    /**
     * Tracks whether layoutToggle is expanded. onClick and doNext each set it together with the
     * label text and icon, so the three stay in step.
     */
    private var isToggled = false
    private val viewModel: PrayViewModel by activityViewModels()
    lateinit var binding : FragmentPraySummaryBinding
    /**
     * Filled by the prayContent observer from ContentDatabase.getCategory. The datestr observer
     * checks isInitialized because it can fire before any content has arrived.
     */
    lateinit var category : Hashtable<String,String>
    /**
     * Holds the most recent capture coroutine started by getBitmapFromView. Being lateinit, it
     * cannot be read before the first capture.
     */
    lateinit var screenjob : Job
    /**
     * Replaced whenever the content carries bible_version. If gettypeData runs before this is set,
     * the access throws and the catch there turns it into a null result.
     */
    private lateinit var baseDbHelper: BibleDatabase
    /**
     * Plain-text copy of the page for the copy button. The observer resets it to the category
     * name, then appends each section in display order.
     */
    private var copybuffer = ""
    companion object{
        val STARTCHAPTER = "start_chapter_summary"
        val ENDCHAPTER = "end_chapter_summary"
        val STARTSUMMARY = 1
        val ENDSUMMARY = 2
    }

    /**
     * A when with no subject compares the clicked view against each binding in turn; the first
     * identical view wins, and any other view does nothing.
     */
    override fun onClick(view: View) {
        when{
            // Collapsed means layoutToggle is GONE with the open label and page_open icon;
            // expanded means VISIBLE with the down label and page_hide icon.
            view == binding.btnToggle -> {
                if (isToggled) {
                    binding.textToggle.text  = resources.getString(R.string.summary_open)

                    binding.imgToggle.setImageResource(R.drawable.page_open)
                    binding.layoutToggle.visibility = View.GONE
                    isToggled = false
                }else{
                    binding.textToggle.text  = resources.getString(R.string.summary_down)

                    binding.imgToggle.setImageResource(R.drawable.page_hide)
                    binding.layoutToggle.visibility = View.VISIBLE
                    isToggled = true
                }
            }


            view==binding.btnNext ->{
                // The move counter grows on every press, before any content check. When it reaches
                // the stored move-ad interval, a native ad is shown and the counter
                // restarts, so next and previous presses count toward the same threshold.
                viewModel.plusBtnCount()

                CLog.d("DEVLOG", "plusBtnCount  ${viewModel.nextOrPrevCount}")
                // Runs only when content is loaded; with a null prayContent, the press still
                // counts toward the ad interval.
                viewModel.prayContent.value?.also {
                    // The fallback "101" feeds only the log event name and ad keys; the database
                    // lookup below has its own numeric fallback.
                    var categoryCode = "101"
                    it["category_code"]?.let{
                        categoryCode = it
                    }
                    EventLogger.sendEventLog("delivery_${categoryCode}_btn_next")

                    // This is an exact-equality test: with a stored interval of 3, the ad appears
                    // on the third counted press after the last reset.
                    if(viewModel.nextOrPrevCount== Prefs.getInt(PrayConstants.getMoveAdKey(), PrayConstants.getMoveAdDefault())){
                        (activity as PrayActivity).let { prayActivity ->
                            prayActivity.showNativeAd(
                                "delivery_pray_${categoryCode}_move",
                                R.raw.delivery_pigeon
                            ) {
                                // Runs as the callback handed to showNativeAd and requests a new
                                // load for the same move-ad key.
                                prayActivity.preloadAd("delivery_pray_${categoryCode}_move")
                            }
                        }
                        viewModel.initBtnCount()
                    }


                    // The ?: 1 fallbacks apply only when a key is missing; a non-numeric value
                    // makes toInt throw. A null result, such as past the last entry, leaves the
                    // page unchanged.
                    ContentDatabase.getOrCreateInstance().getNextContent(
                        it["category_code"]?.toInt() ?: 1,
                        it["content_index"]?.toInt() ?: 1
                    )?.let {
                        // Publishing the new table triggers the prayContent observer in initView,
                        // which redraws every section.
                        viewModel.setprayContent(it)
                    }
                }
            }
            // Works like the next branch but logs the prev event and calls getPreviousContent. It
            // shares the same counter, so mixed presses add up toward one ad.
            view == binding.btnPre -> {
                viewModel.plusBtnCount()

                CLog.d("DEVLOG", "plusBtnCount  ${viewModel.nextOrPrevCount}")
                viewModel.prayContent.value?.also {  
                    var categoryCode = "101"
                    it["category_code"]?.let{
                        categoryCode = it
                    }
                    EventLogger.sendEventLog("delivery_${categoryCode}_btn_prev")
                    
                    if(viewModel.nextOrPrevCount==Prefs.getInt(PrayConstants.getMoveAdKey(), PrayConstants.getMoveAdDefault())){
                        (activity as PrayActivity).let { prayActivity ->
                            prayActivity.showNativeAd(
                                "delivery_pray_${categoryCode}_move",
                                R.raw.delivery_pigeon
                            ) {
                                prayActivity.preloadAd("delivery_pray_${categoryCode}_move")
                            }
                        }
                        viewModel.initBtnCount()
                    }


                    // The same lookup rules as next apply: missing keys fall back to 1, and a null
                    // result changes nothing.
                    ContentDatabase.getOrCreateInstance().getPreviousContent(
                        it["category_code"]?.toInt() ?: 1,
                        it["content_index"]?.toInt() ?: 1
                    )?.let {
                        viewModel.setprayContent(it)
                    }
                }
            }
            // Logs the download event first, then captures the page and saves it to the gallery.
            view == binding.btnPrayDownload-> {
                context?.also { ctx ->
                    viewModel.prayContent.value?.also {
                        var categoryCode = "101"
                        it["category_code"]?.also {
                            categoryCode = it
                        }
                        EventLogger.logEvent(ctx,"click_download_$categoryCode")
                    }
                }


                // Launched on Main because goneViewForScreen changes view visibility and suspends
                // until the bitmap is ready.
                lifecycleScope.launch(Dispatchers.Main) {
                    goneViewForScreen(true)?.let {
                        imgSaveOnClick(it)
                    }
                }
            }
            // Follows the same capture path as download but hands the bitmap to shareBitmap
            // instead of the gallery save.
            view == binding.btnPrayShare -> {
                context?.also { ctx ->
                    viewModel.prayContent.value?.also {
                        var categoryCode = "101"
                        it["category_code"]?.also {
                            categoryCode = it
                        }
                        EventLogger.logEvent(ctx,"click_share_$categoryCode")
                    }
                }
                // A null bitmap from goneViewForScreen skips sharing.
                lifecycleScope.launch(Dispatchers.Main) {
                    goneViewForScreen(true)?.let {
                        shareBitmap(it)
                    }
                }
            }
            // Copies the accumulated page text. It does not re-read the views, so it reflects
            // whatever the last observer pass built.
            view==binding.btnPrayCopy -> {
                context?.also { ctx ->
                    viewModel.prayContent.value?.also {
                        var categoryCode = "101"
                        it["category_code"]?.also {
                            categoryCode = it
                        }
                        EventLogger.logEvent(ctx,"click_copy_$categoryCode")
                    }
                }
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is only the clip label. The copied text is copybuffer, a
                // newline, then the closing string resource.
                val clip = ClipData.newPlainText("복사",copybuffer + "\n"+getString(R.string.clipboard_last_ment))

                // The toast is shown before setPrimaryClip is called.
                Toast.makeText(activity, resources.getString(R.string.complete_copy), Toast.LENGTH_SHORT).show()
                clipboard.setPrimaryClip(clip)
            }


        }
    }

    /**
     * Returns true when it handled the action by expanding the collapsed section and scrolling to
     * it. Returns false when the section is already expanded and nothing was done.
     */
    fun doNext():Boolean{
        if(binding.layoutToggle.visibility == View.GONE){
            binding.layoutToggle.visibility = View.VISIBLE
            binding.textToggle.text  = resources.getString(R.string.summary_down)
            binding.imgToggle.setImageResource(R.drawable.page_hide)
            isToggled = true
            // The scroll target is read after a 100 ms delay. Right after the switch from GONE the
            // section has not been laid out yet, so its top would not hold its real position.
            activity?.lifecycleScope?.launch(Dispatchers.IO){

                withContext(Dispatchers.Main) {
                }

                delay(100)

                withContext(Dispatchers.Main) {
                    // Scrolls vertically only, bringing the top edge of the expanded section to
                    // the top of the scroll view.
                    binding.layoutPrayScroll.smoothScrollTo(0, binding.layoutToggle.top)
                }
            }
            return true
        }else
            return false
    }
    /**
     * Shows the formatted value when the key is present and appends it to copybuffer; otherwise it
     * hides the view. Calling order therefore decides the order of sections in the copied text.
     */
    fun setTextViewcontent(text  : TextView, data : String ,  table : Hashtable<String,String> ){
        if(table.containsKey(data)){
            // The screen gets TextFormatter.toDisplayText while the clipboard gets
            // TextFormatter.format, so the two outputs can differ for the same value.
            text.text  =  TextFormatter.toDisplayText(table[data]!!)
            CLog.d("DEVLOG","TextFormatter.format(table[data]!!) ${TextFormatter.format(table[data]!!)}")
            copybuffer+="\n"+TextFormatter.format(table[data]!!)
            text.visibility = View.VISIBLE
        }else{
            text.visibility = View.GONE
        }

    }

    /**
     * Returns the comma-separated verse ids stored under checkKey, or null when the key is absent.
     */
    fun    checkBottomverse ( table  : Hashtable<String,String>, checkKey : String ): List<String>?{
        return if(table.containsKey(checkKey)){
            // No trimming is done. "10,11" gives ["10","11"], but "10, 11" gives " 11", which
            // fails toInt in gettypeData and is dropped there.
            table[checkKey]?.split(",")
        }else
            null
    }
    /**
     * Suspends until a bitmap of the whole scroll content is drawn. It waits 1000 ms, sizes the
     * bitmap from the scroll view's first child, paints c's background or white, then draws the
     * scroll view on the main thread.
     */
    suspend fun getBitmapFromView(c: View, width: Int, height: Int): Bitmap {
        val d = CompletableDeferred<Bitmap>()

        // Runs in a standalone CoroutineScope that is not tied to the fragment lifecycle; its Job
        // is kept in screenjob.
        val intent = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            val configBuilder = Bitmap.Config.ARGB_8888
            // Child 0 of the scroll view holds the full page, so the image covers all of it, not
            // just the visible part. ARGB_8888 uses 4 bytes per pixel: 1080 by 5000 pixels comes
            // to about 21.6 MB.
            val newBitmap = Bitmap.createBitmap(binding.layoutPrayScroll.getChildAt(0).width, binding.layoutPrayScroll.getChildAt(0).height, configBuilder)
            val canvas = Canvas(newBitmap)
            val bgDrawable = c.background

            // The background is painted before the content, so areas the content leaves
            // transparent still come out filled.
            if (bgDrawable != null) bgDrawable.draw(canvas)
            else canvas.drawColor(Color.WHITE)

            // View.draw runs on the main thread, and the deferred completes there, which resumes
            // the caller's await.
            withContext(Dispatchers.Main) {
                binding.layoutPrayScroll.draw(canvas)
                d.complete(newBitmap)
            }
        }
        screenjob = intent
        return d.await()
    }

    /**
     * Maps a version code to a database file name by matching the second underscore-separated part
     * of each catalog entry's first file name. A name a_b_c matches version b; the last match
     * wins, and no match returns an empty string.
     */
    fun getbibleversion(version: String): String {
        val biblelist = BibleCatalog().translationFiles
        var resultDbname = ""
        for ((key, value) in biblelist) {
            // A file name with no underscore has no index 1, so split(...)[1] throws here.
            val temp = value[0].split("_")[1]
            if (temp == version)
                resultDbname = value[0]
        }

        CLog.d("DEVLOG", "resultDbname - ? $resultDbname")
        return resultDbname
    }

    /**
     * Reads one verse row by numeric id into a BookItem. Returns null for an empty result, a
     * non-numeric id, an unset database, or any other throwable, since the catch is for Throwable.
     */
    fun gettypeData(itemid: String): BookItem? {
        var table: BookItem? = null
        try {
            // toInt throws NumberFormatException for ids like "" or " 12"; the catch below absorbs
            // it.
            val cursor = baseDbHelper.queryVerseById(itemid.toInt())
            if (cursor.count > 0) {
                cursor.moveToFirst()
                table = BookItem.fromCursor(cursor)
            }
            cursor.close()
        } catch (e: Throwable) {

        }


        return table

    }

    /**
     * With true, it shows the category name and logo, hides the action buttons, captures the page,
     * then calls itself with false to restore the buttons, and returns the bitmap. With false, it
     * only restores visibility and returns null.
     */
    suspend fun goneViewForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding.prayCategoryName.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the buttons' space, so the rest of the layout does
            // not shift in the captured image.
            binding.btnPrayDownload.visibility = View.INVISIBLE
            binding.btnPrayShare.visibility = View.INVISIBLE
            binding.btnPrayCopy.visibility = View.INVISIBLE
            binding.imagePrayLogo.visibility = View.VISIBLE
        } else {
            binding.prayCategoryName.visibility = View.GONE
            binding.imagePrayLogo.visibility = View.INVISIBLE
            binding.btnPrayDownload.visibility = View.VISIBLE
            binding.btnPrayShare.visibility = View.VISIBLE
            binding.btnPrayCopy.visibility = View.VISIBLE
        }

        // The capture runs in a separate Main coroutine; this deferred carries its result back to
        // the awaiting caller.
        val job = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            if (ok) {
                val scroll = binding.layoutPrayScroll
                job.complete(getBitmapFromView(scroll, scroll.width, scroll.height))
                // The restore call passes false, so it completes with null and does not capture
                // again.
                goneViewForScreen(false)
            } else {
                job.complete(null)
            }
        }

        return job.await()

    }


    /**
     * On Android Q and newer it saves through MediaStore with no permission check. Older versions
     * write directly when WRITE_EXTERNAL_STORAGE is granted; otherwise the call requests read and
     * write storage permission with request code 1.
     */
    fun imgSaveOnClick(bitmap: Bitmap) {
        binding.btnPrayDownload.isEnabled = false
        // Both save paths run synchronously on the calling thread, so the button stays disabled
        // only for the length of the write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageOnAboveAndroidQ(bitmap)
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveImageOnUnderAndroidQ(bitmap)
            } else {
                // The result of this request arrives in the host activity's permission callback.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1
                )

            }
        }
        // Re-enabled once the chosen branch returns, including after a permission request.
        binding.btnPrayDownload.isEnabled = true

    }
    /**
     * Only these six buttons go through onClick. btnInfo, buttonQuizBible and popupBtn get their
     * own listeners inside the prayContent observer.
     */
    fun initClickListener() {
        binding.btnToggle.setOnClickListener(this)
        binding.btnPrayCopy.setOnClickListener(this)
        binding.btnPrayShare.setOnClickListener(this)
        binding.btnPrayDownload.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnPre.setOnClickListener(this)

    }
    /**
     * Sets today's date, then registers the observers. The prayContent observer holds all page
     * rendering, so this must run after binding is inflated.
     */
    fun initView() {
        // The pattern gives a four-digit year, month and day joined by hyphens, using the default
        // locale.
        val fullDate: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        binding.textDate.text = fullDate.format(Date())
        // The isInitialized check avoids an UninitializedPropertyAccessException when a date
        // arrives before the first content has set category.
        viewModel.datestr.observe(viewLifecycleOwner, {
            // content of category 152 keeps its own date text
            if (!::category.isInitialized || category["category_code"] != "152") binding.textDate.text = it
        })
        // Runs for every new content table and rebuilds each section from scratch. Views for keys
        // that are absent are hidden, so nothing from the previous entry stays visible.
        viewModel.prayContent.observe(viewLifecycleOwner,{
            CLog.e("cCode: " + it["category_code"])
            // Requests loads for both the page ad and the move ad of this category, using the same
            // key scheme as the move-ad check in onClick.
            it["category_code"]?.let { code ->
                (activity as BaseActivity2).preloadAd("delivery_pray_$code")
                (activity as BaseActivity2).preloadAd("delivery_pray_${code}_move")
            }
            // Reset before the verse blocks below add their item counts. The total decides whether
            // popupBtn appears and is saved by the chapter dialog.
            viewModel.verseCount = 0
            // The bible database is swapped only when a version is given; otherwise the previous
            // one stays in use.
            it["bible_version"]?.let { version ->
                baseDbHelper = BibleDatabase(getbibleversion(version), 1)
            }
            // Collects verse ids from every verse block in display order. Each adapter and the
            // verse-list screen receive this same list.
            val intentList: MutableList<Int> = ArrayList()
            // Jumps back to the top so a new entry is not shown at the old scroll position.
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)

            // Requires category_code: the !! throws if the key is missing, even though later lines
            // have fallbacks.
            category = ContentDatabase.getOrCreateInstance().getCategory(it["category_code"]!!)
            val categoryName = category["category_name"]
            // toString on a missing name yields the text "null", which then starts the copied
            // text.
            copybuffer = categoryName.toString()
            binding.textPrayTitle.text = categoryName
            binding.prayCategoryName.text = categoryName
            val categoryCode = it["category_code"] ?: "101"

            // The info button appears only when the category has an info item, and each tap opens
            // PrayInfoDialog through a throttled click.
            ContentDatabase.getOrCreateInstance().getCategoryItem(categoryCode)?.let { info ->
                binding.btnInfo.visibility = View.VISIBLE
                // The throttled listener is set again on each content change, so it captures the
                // current categoryCode and info.
                ViewExtensions.onThrottleClick(binding.btnInfo) {
                    EventLogger.sendEventLog("click_pray_info_${categoryCode}")
                    PrayInfoDialog(requireContext(), info, categoryName ?: "").show()
                }
            } ?: run {
                binding.btnInfo.visibility = View.GONE
            }

            // A book id gives a title built from the book name and chapter; with no book id the
            // text is cleared.
            it["book_id"]?.let { bookId ->
                binding.textQuizBible.text = getString(
                    R.string.quiz_title,
                    BookIndex.nameOf(bookId),
                    it["book_chapter"] ?: ""
                )
            } ?: run {
                binding.textQuizBible.text = ""
            }

            // An empty category code is passed when the key is missing; the result is used for the
            // index display and the last-entry check.
            val contentCount = ContentDatabase.getOrCreateInstance().countContentInCategory(it["category_code"] ?: "")
            // Stepping is enabled only when the category's moving flag is "1". Otherwise both
            // arrows are hidden and disabled.
            if (category["moving"] == "1") {
                if (it["content_index"] == "1") {
                    binding.btnPre.visibility = View.INVISIBLE
                    binding.btnPre.isEnabled = false
                } else {
                    binding.btnPre.visibility = View.VISIBLE
                    binding.btnPre.isEnabled = true
                }
                // content_index is compared as a string against the count, so with 30 entries the
                // next arrow hides on "30" and the previous arrow hides on "1".
                if (it["content_index"] == contentCount.toString()) {
                    binding.btnNext.visibility = View.INVISIBLE
                    binding.btnNext.isEnabled = false
                } else {
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnNext.isEnabled = true
                }
            } else {
                binding.btnNext.visibility = View.INVISIBLE
                binding.btnNext.isEnabled = false
                binding.btnPre.visibility = View.INVISIBLE
                binding.btnPre.isEnabled = false
            }
            // This replaces today's date with the position, for example "3 / 30", whenever the
            // category row has a code.
            if (category["category_code"] != null) {
                binding.textDate.text = "${it["content_index"]} / $contentCount"
            }

            // The listener reads prayContent at tap time, not the table of this observer pass, and
            // returns early when book or chapter is missing.
            binding.buttonQuizBible.setOnClickListener {
                viewModel.prayContent?.value?.let { table ->
                    val bookId = table["book_id"] ?: return@setOnClickListener
                    val bookName = BookIndex.nameOf(bookId)
                    val chapter = table["book_chapter"] ?: return@setOnClickListener
                    CLog.d("DEVLOG", "table -> $table")
                    try {
                        val dialog = BibleChapterDialog(requireContext())
                        dialog.setOnSelectListener(object : BibleChapterDialog.OnSelectListener {
                            // Saves the current verse count, then asks the view model to load
                            // content for the chosen book and chapter.
                            override fun onSelect(book: Int, chapter: Int, verse: Int?) {
                                DataManager.saveCount(viewModel.verseCount)
                                CLog.d("DEVLOG", "book $book chapter $chapter")
                                // When the table has no category_code, "152" is used for the jump.
                                val code = table["category_code"] ?: "152"
                                viewModel.jumpPrayContent(code, chapter, book)
                            }
                        })
                        // Preselects the current book and chapter at verse 1; a non-numeric
                        // chapter throws and is caught below.
                        dialog.setSelection(bookName, chapter.toInt(), 1)
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Sections are filled in fixed order, top verses first, then contents 1 to 5, then
            // bottom verses 1 to 10, and copybuffer follows that same order.
            setTextViewcontent(binding.textPrayVerse1TopTitle, "verse1_top_title", it)
            if (it.containsKey("verse1_top")) {
                val recyclerPrayVerse1Top = binding.recyclerPrayVerse1Top
                recyclerPrayVerse1Top.visibility = View.VISIBLE
                val items = ArrayList<BookItem>()
                // Each id becomes a BookItem, an entry in intentList, and a reference line plus
                // text in copybuffer; ids that fail lookup are skipped.
                checkBottomverse(it, "verse1_top")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                viewModel.plusVerseCount(items.size)
                recyclerPrayVerse1Top.layoutManager = LinearLayoutManager(activity)
                // The third argument is where this block's ids start in intentList. If the top
                // block adds 2 ids the offset is 2 - 2 = 0; a next block adding 3 makes the size
                // 5, so its offset is 5 - 3 = 2.
                recyclerPrayVerse1Top.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
            } else {
                binding.recyclerPrayVerse1Top.visibility = View.GONE
            }

            setTextViewcontent(binding.textPrayContent1Title, "content1_title", it)
            setTextViewcontent(binding.textPrayContent1, "content1", it)
            // The image name from the table is placed into a remote path and loaded by Glide with
            // the application context; the placeholder shows until loading finishes.
            if (it.containsKey("content1_image")) {
                binding.content1ImageField.visibility = View.VISIBLE
                // If the fragment is detached, activity is null and no load starts, leaving the
                // view visible with its previous image.
                activity?.applicationContext?.let { appContext ->
                    Glide.with(appContext)
                        .load("https://content.example/bible/datas/" + it["content1_image"] + ".webp")
                        .placeholder(R.drawable.pray_overlay_default)
                        .into(binding.content1ImageField)
                }
            } else {
                binding.content1ImageField.visibility = View.GONE
            }
            setTextViewcontent(binding.textPrayContent2Title, "content2_title", it)
            setTextViewcontent(binding.textPrayContent2, "content2", it)
            setTextViewcontent(binding.textPrayContent3Title, "content3_title", it)
            setTextViewcontent(binding.textPrayContent3, "content3", it)
            setTextViewcontent(binding.textPrayContent4Title, "content4_title", it)
            setTextViewcontent(binding.textPrayContent4, "content4", it)
            setTextViewcontent(binding.textPrayContent5Title, "content5_title", it)
            setTextViewcontent(binding.textPrayContent5, "content5", it)

            // Only this bottom title goes through TextFormatter; the titles for blocks 2 to 10 are
            // set and copied as raw text.
            if (it.containsKey("verse1_bottom_title")) {
                val textPrayVerse1BottomTitle = binding.textPrayVerse1BottomTitle
                textPrayVerse1BottomTitle.visibility = View.VISIBLE
                textPrayVerse1BottomTitle.text = TextFormatter.toDisplayText(it["verse1_bottom_title"] ?: "")
                // textPrayVerse1ContentBottomTitle is hidden in both branches.
                binding.textPrayVerse1ContentBottomTitle.visibility = View.GONE
                copybuffer += "\n " + TextFormatter.format(it["verse1_bottom_title"] ?: "")
            } else {
                binding.textPrayVerse1BottomTitle.visibility = View.GONE
                binding.textPrayVerse1ContentBottomTitle.visibility = View.GONE
            }
            // Same steps as the top block: look up ids, extend intentList and copybuffer, and give
            // the adapter its offset into intentList.
            if (it.containsKey("verse1_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse1Bottom = binding.recyclerPrayVerse1Bottom
                recyclerPrayVerse1Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse1_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // The offset is taken after this block's ids are appended, so it points at this
                // block's first id.
                recyclerPrayVerse1Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse1Bottom.visibility = View.GONE
            }

            // Hashtable does not allow null values, so a key that is present always gives a
            // non-null title here.
            if (it.containsKey("verse2_bottom_title")) {
                val textPrayVerse2BottomTitle = binding.textPrayVerse2BottomTitle
                textPrayVerse2BottomTitle.visibility = View.VISIBLE
                textPrayVerse2BottomTitle.text = it["verse2_bottom_title"]
                copybuffer += "\n " + it["verse2_bottom_title"]
            } else {
                binding.textPrayVerse2BottomTitle.visibility = View.GONE
            }
            // Blocks 2 to 10 repeat the same pattern: a title plus a comma-separated id list. Each
            // block that is present adds its item count to verseCount and its ids to intentList.
            if (it.containsKey("verse2_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse2Bottom = binding.recyclerPrayVerse2Bottom
                recyclerPrayVerse2Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse2_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse2Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse2Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse3_bottom_title")) {
                val textPrayVerse3BottomTitle = binding.textPrayVerse3BottomTitle
                textPrayVerse3BottomTitle.visibility = View.VISIBLE
                textPrayVerse3BottomTitle.text = it["verse3_bottom_title"]
                copybuffer += "\n " + it["verse3_bottom_title"]
            } else {
                binding.textPrayVerse3BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse3_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse3Bottom = binding.recyclerPrayVerse3Bottom
                recyclerPrayVerse3Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse3_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse3Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse3Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse4_bottom_title")) {
                val textPrayVerse4BottomTitle = binding.textPrayVerse4BottomTitle
                textPrayVerse4BottomTitle.visibility = View.VISIBLE
                textPrayVerse4BottomTitle.text = it["verse4_bottom_title"]
                copybuffer += "\n " + it["verse4_bottom_title"]
            } else {
                binding.textPrayVerse4BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse4_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse4Bottom = binding.recyclerPrayVerse4Bottom
                recyclerPrayVerse4Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse4_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse4Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse4Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse5_bottom_title")) {
                val textPrayVerse5BottomTitle = binding.textPrayVerse5BottomTitle
                textPrayVerse5BottomTitle.visibility = View.VISIBLE
                textPrayVerse5BottomTitle.text = it["verse5_bottom_title"]
                copybuffer += "\n " + it["verse5_bottom_title"]
            } else {
                binding.textPrayVerse5BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse5_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse5Bottom = binding.recyclerPrayVerse5Bottom
                recyclerPrayVerse5Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse5_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse5Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse5Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse6_bottom_title")) {
                val textPrayVerse6BottomTitle = binding.textPrayVerse6BottomTitle
                textPrayVerse6BottomTitle.visibility = View.VISIBLE
                textPrayVerse6BottomTitle.text = it["verse6_bottom_title"]
                copybuffer += "\n " + it["verse6_bottom_title"]
            } else {
                binding.textPrayVerse6BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse6_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse6Bottom = binding.recyclerPrayVerse6Bottom
                recyclerPrayVerse6Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse6_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse6Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse6Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse7_bottom_title")) {
                val textPrayVerse7BottomTitle = binding.textPrayVerse7BottomTitle
                textPrayVerse7BottomTitle.visibility = View.VISIBLE
                textPrayVerse7BottomTitle.text = it["verse7_bottom_title"]
                copybuffer += "\n " + it["verse7_bottom_title"]
            } else {
                binding.textPrayVerse7BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse7_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse7Bottom = binding.recyclerPrayVerse7Bottom
                recyclerPrayVerse7Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse7_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse7Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse7Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse8_bottom_title")) {
                val textPrayVerse8BottomTitle = binding.textPrayVerse8BottomTitle
                textPrayVerse8BottomTitle.visibility = View.VISIBLE
                textPrayVerse8BottomTitle.text = it["verse8_bottom_title"]
                copybuffer += "\n " + it["verse8_bottom_title"]
            } else {
                binding.textPrayVerse8BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse8_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse8Bottom = binding.recyclerPrayVerse8Bottom
                recyclerPrayVerse8Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse8_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse8Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse8Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse9_bottom_title")) {
                val textPrayVerse9BottomTitle = binding.textPrayVerse9BottomTitle
                textPrayVerse9BottomTitle.visibility = View.VISIBLE
                textPrayVerse9BottomTitle.text = it["verse9_bottom_title"]
                copybuffer += "\n " + it["verse9_bottom_title"]
            } else {
                binding.textPrayVerse9BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse9_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse9Bottom = binding.recyclerPrayVerse9Bottom
                recyclerPrayVerse9Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse9_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse9Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse9Bottom.visibility = View.GONE
            }

            if (it.containsKey("verse10_bottom_title")) {
                val textPrayVerse10BottomTitle = binding.textPrayVerse10BottomTitle
                textPrayVerse10BottomTitle.visibility = View.VISIBLE
                textPrayVerse10BottomTitle.text = it["verse10_bottom_title"]
                copybuffer += "\n " + it["verse10_bottom_title"]
            } else {
                binding.textPrayVerse10BottomTitle.visibility = View.GONE
            }
            if (it.containsKey("verse10_bottom")) {
                val items = ArrayList<BookItem>()
                val recyclerPrayVerse10Bottom = binding.recyclerPrayVerse10Bottom
                recyclerPrayVerse10Bottom.visibility = View.VISIBLE
                checkBottomverse(it, "verse10_bottom")?.let { ids ->
                    for (id in ids) {
                        try {
                            gettypeData(id)?.let { item ->
                                items.add(item)
                                intentList.add(item.id)
                                copybuffer += "\n ${item.bookName} ${item.chapter}:${item.verse} \n ${item.content} "
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                recyclerPrayVerse10Bottom.adapter = PrayItemAdapter(items, intentList, intentList.size - items.size)
                viewModel.plusVerseCount(items.size)
            } else {
                binding.recyclerPrayVerse10Bottom.visibility = View.GONE
            }

            // The button row's top margin is changed on its existing LayoutParams object, 15 dp
            // when the verse popup is shown and 25 dp otherwise.
            val params = binding.layoutPrayBtnlayout.layoutParams as LinearLayout.LayoutParams
            if (viewModel.verseCount > 0) {
                binding.popupBtn.visibility = View.VISIBLE
                // dpToPx turns the dp value into pixels for the current screen density.
                params.topMargin = DpConverter.dpToPx(15)
                // Opens the verse list with every id gathered across all blocks, starting at
                // position 0.
                binding.popupBtn.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("idx", 0)
                    bundle.putString("search_word", "배달")
                    // intentList is an ArrayList, which implements Serializable, so the cast
                    // succeeds.
                    bundle.putSerializable("list", intentList as Serializable)
                    AppRouter.openVerseList(bundle)
                }
            } else {
                params.topMargin = DpConverter.dpToPx(25)
                binding.popupBtn.visibility = View.GONE
            }

            // This runs last in the observer, so for start or end summaries it overrides the
            // category name set as the title earlier.
            if ((activity as PrayActivity).isStartOrEnd == "start") {
                binding.textPrayTitle.text = resources.getString(R.string.setting_summary_text_one)
            } else if ((activity as PrayActivity).isStartOrEnd == "end") {
                binding.textPrayTitle.text = resources.getString(R.string.setting_summary_text_two)
            }
        })

    }

    /**
     * Binding is inflated before initView and initClickListener because both touch its views right
     * away.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pray_summary, container, false)
        // Setting the lifecycle owner lets data-bound expressions in the layout follow LiveData
        // while the fragment is active.
        binding.lifecycleOwner = this
        initView()
        initClickListener()


        return binding.root
    }


    /**
     * Collection is tied to viewLifecycleOwner, so it is cancelled when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // collect suspends for as long as the flow stays open, so any code after it in this block
        // would not run until then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flowEvent.collect {

            }
        }
    }

    /**
     * Inserts a pending MediaStore image, writes the PNG through a file descriptor, then clears
     * the pending flag. Any exception deletes the inserted entry.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageOnAboveAndroidQ(bitmap: Bitmap) {

        // The name is a fixed prefix plus the current time in milliseconds, so two saves in the
        // same millisecond get the same name.
        val fileName = "cck" + System.currentTimeMillis() + ".png"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // IS_PENDING set to 1 keeps the entry hidden from other apps until the write finishes
            // and the flag is cleared.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        try {
            uri?.let {
                val image = activity?.contentResolver?.openFileDescriptor(uri, "w", null)


                // use closes the ParcelFileDescriptor when the block ends, even on an exception.
                image?.use {

                    val fos = FileOutputStream(it.fileDescriptor)

                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)

                    fos.close()
                    // The values are cleared so that the update below changes only IS_PENDING and
                    // nothing set at insert time.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)

                    activity?. contentResolver?.update(uri, contentValues, null, null)
                    Toast.makeText(activity, resources.getString(R.string.complete_download), Toast.LENGTH_SHORT).show()


                }

            }

        } catch ( e: FileNotFoundException) {
            e.printStackTrace()
            // Removes the entry inserted above, so a failed write does not leave a broken pending
            // image.
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        } catch (e: IOException) {
            e.printStackTrace()
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        } catch (e: Exception) {
            e.printStackTrace()
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        }

    }

    //저장소 권한이 필요함.
    private fun saveImageOnUnderAndroidQ(bitmap: Bitmap) {
        // The file name is the current time in milliseconds with a .png suffix.
        val fileName = System.currentTimeMillis().toString() + ".png"
        val externalStorage = Environment.getExternalStorageDirectory().absolutePath
        // Files go under DCIM/imageSave on shared external storage, and the directory is created
        // if it does not exist.
        val path = "$externalStorage/DCIM/imageSave"
        val dir = File(path)
        if (dir.exists().not()) {
            dir.mkdirs()
        }

        try {
            val fileItem = File("$dir/$fileName")
            // createNewFile does nothing when the file already exists; the stream below then
            // overwrites it.
            fileItem.createNewFile()
            val fos = FileOutputStream(fileItem)
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)

            fos.close()

            //이미지 갤러리에 저장되강 알리는 코드
            activity?.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(fileItem)
                )
            )
            Toast.makeText(activity, resources.getString(R.string.complete_download), Toast.LENGTH_SHORT).show()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 공유하기 기능
    private fun shareBitmap(@NonNull bitmap: Bitmap) {
        // Writes the bitmap to the app's external cache under my_images, shares it through a
        // FileProvider content URI, and opens a system chooser.
        val directory = File(activity?.getExternalCacheDir(), "my_images/")
        directory.mkdirs()
        // The file name is fixed, so each share overwrites the previous image.
        val file = File(directory, "cck.png")
        try {
            val fileOutputStream = FileOutputStream(file)
            // Quality has no effect for PNG output, so the stored image is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // The authority is the package name plus ".provider" and must match a provider declared
        // for this app, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireContext(), activity?.applicationContext?.packageName + ".provider", file)
        val intent: Intent
        intent = Intent(Intent.ACTION_SEND)
        // Assigning flags replaces any existing flags; addFlags then adds the read grant so the
        // receiving app can open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.setType("image/png")
        // createChooser shows the app picker each time instead of a default handler.
        startActivity(Intent.createChooser(intent, "Share with"))
    }


}
