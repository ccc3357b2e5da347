/*
 * Shows one prayer content entry and lets the user copy it as text, or save or share it as an
 * image. The observer set up in initView rebuilds every section whenever the shared view model
 * publishes a new content Hashtable. For each section it looks up the category row, splits
 * comma-separated verse id fields, turns each id into a BookItem through the current bible
 * database and passes the lists to PrayItemAdapter. While it does this it appends every shown text
 * to copybuffer and collects all verse ids for the verse list popup. The next and previous buttons
 * fetch the neighbouring entry from ContentDatabase and push it into the view model, which runs
 * the same rebuild. Saving and sharing first switch the header into a capture layout and then wait
 * for a bitmap.
 */
package lib.bible.pray

import android.Manifest
import android.app.Activity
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
import androidx.activity.result.contract.ActivityResultContracts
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
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.FragmentPrayMainBinding
import lib.bible.userdelivery.UserEditActivity
import lib.page.core.util.EventLogger
import lib.page.core.AppRouter
import lib.page.core.BibleCatalog
import lib.page.core.BibleDatabase
import lib.page.core.ContentDatabase
import lib.page.core.DpConverter
import lib.page.core.Prefs
import lib.page.core.OfficialFilterDialog
import lib.page.core.PrayConstants
import lib.page.core.PrayInfoDialog
import lib.page.core.util.BaseCoreDialog
import lib.page.core.util.CLog
import lib.page.core.util.ToastUtil2

/**
 * Implements View.OnClickListener itself, so the buttons registered in initClickListener all go to
 * the single onClick, which tells them apart by comparing the view with the binding fields.
 * Several members cast activity to PrayActivity, so the fragment must be hosted by that activity;
 * the cast throws otherwise.
 */
class PrayMainFragment : Fragment(), View.OnClickListener {
    /**
     * Scoped to the host activity, so the content, date string, verse count and move count survive
     * this fragment and are shared with anything else in that activity using the same view model.
     */
    private val viewModel : PrayViewModel by activityViewModels()
    lateinit var binding : FragmentPrayMainBinding
    /**
     * Replaced on each content entry that carries bible_version. Until the first assignment, any
     * access throws, and gettypeData turns that into a null result.
     */
    private lateinit var baseDbHelper : BibleDatabase
    /**
     * Category row for the current entry, read from ContentDatabase by category_code. Its moving,
     * is_official, type and category_name keys decide which buttons and layouts are shown.
     */
    lateinit var category : Hashtable<String , String>
    /**
     * Plain text of the current screen. The content observer resets it to the category name, then
     * appends each shown title, body text and verse in screen order. The copy branch of onClick
     * puts it on the clipboard.
     */
    private var copybuffer : String = ""
    /**
     * True while a category of type 4 is shown. The date field then holds a position text such as
     * 3 / 12, and the datestr observer leaves it alone.
     */
    private var isAnswer = false
    /**
     * Holds the capture job most recently started by getBitmapFromView; each capture reassigns it.
     */
    lateinit var screenjob : Job

    /**
     * Splits the value under checkKey on commas, so "12,15" gives ["12", "15"], and returns null
     * when the key is absent. Parts are not trimmed, so " 15" later fails toInt in gettypeData and
     * that verse is dropped. An empty value yields one empty string, which is dropped the same
     * way.
     */
    fun checkBottomverse(table: Hashtable<String, String>, checkKey: String): List<String>? {
        val data = if (table.containsKey(checkKey)) {
            table[checkKey]
        } else {
            null
        }
        if (data != null) {
            return data.split(",")
        }
        return null
    }

    /**
     * Switches the header between capture mode and normal mode, then waits for a bitmap. With ok
     * true, the category name and logo appear and the copy, share and download buttons turn
     * invisible, so the image has the branding but no controls; false restores the normal state.
     * The bitmap comes from goneViewTask, which receives the deferred and the fragment. This
     * function suspends until that deferred is completed and returns its value, which may be null.
     */
    suspend fun goneViewForScreen(ok: Boolean) : Bitmap? {
        if(ok){
            binding.prayCategoryName.visibility = View.VISIBLE
            binding.btnPrayDownload.visibility = View.INVISIBLE
            binding.btnPrayShare.visibility = View.INVISIBLE
            binding.btnPrayCopy.visibility = View.INVISIBLE
            binding.imagePrayLogo.visibility = View.VISIBLE

        }else{
            // The category name uses GONE here, which removes its space, while the logo uses
            // INVISIBLE and keeps its space.
            binding.prayCategoryName.visibility = View.GONE
            binding.imagePrayLogo.visibility = View.INVISIBLE
            binding.btnPrayDownload.visibility = View.VISIBLE
            binding.btnPrayShare.visibility = View.VISIBLE
            binding.btnPrayCopy.visibility = View.VISIBLE
        }
        val completable = CompletableDeferred<Bitmap?>()
        // A new main-thread scope has its own Job, so goneViewTask is not cancelled together with
        // the caller's lifecycleScope; only the await below is.
        CoroutineScope(Dispatchers.Main).launch {
            goneViewTask(ok, completable,this@PrayMainFragment)
        }
        return completable.await()
    }

    /**
     * Renders the full scrolled content into a bitmap, not only the visible part, because the size
     * is taken from the scroll view's first child. The one-second delay runs on a background
     * thread before the size is read, so layout work already queued on the main thread can finish
     * first. The canvas, bitmap and deferred are then handed to drawBitmapOnMain, and this
     * function returns whatever that call completes the deferred with.
     */
    suspend fun getBitmapFromView(c: View, width: Int, height: Int) : Bitmap  {
        val completable = CompletableDeferred<Bitmap>()
        screenjob = CoroutineScope(Dispatchers.Default).launch {
            delay(1000)

            val b = Bitmap.createBitmap(
                    binding.layoutPrayScroll.getChildAt(0).width, binding.layoutPrayScroll.getChildAt(0).height,
                    Bitmap.Config.ARGB_8888)

            val canvas = Canvas(b)
            // The view's own background is painted first. Without one, the canvas is filled white,
            // because a new ARGB_8888 bitmap is fully transparent and would otherwise save as a
            // transparent PNG.
            c.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
            // View drawing belongs on the main thread, so the rest of the work moves back there.
            withContext(Dispatchers.Main){
                drawBitmapOnMain(this@PrayMainFragment, canvas, completable, b)
            }
        }
        return completable.await()
    }

    /**
     * Saves the captured bitmap to the shared gallery. From Android Q onward, MediaStore needs no
     * storage permission. Below Q, the write permission is checked first; when it is missing, the
     * permission is requested and nothing is saved in this call.
     */
    fun imgSaveOnClick(bitmap: Bitmap) {
        // Disabled and re-enabled within this one synchronous call, because both save paths below
        // finish before it returns.
        binding.btnPrayDownload.isEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageOnAboveAndroidQ(bitmap)
        } else {
            if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Because this passes the activity, the grant result goes to the host activity's
                // permission callback, not to this fragment.
                ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1
                )
            } else {
                saveImageOnUnderAndroidQ(bitmap)
            }
        }
        binding.btnPrayDownload.isEnabled = true
    }
    //하위 Q 버전
    private fun saveImageOnUnderAndroidQ(bitmap: Bitmap) {
        // Named after the current time in milliseconds with a .png extension.
        val fileName = System.currentTimeMillis().toString() + ".png"
        // Targets DCIM/imageSave under the external storage root. mkdirs creates any missing
        // parent folders; its result is not checked, so a failure appears later as an exception
        // when the file is opened.
        val externalStorage = Environment.getExternalStorageDirectory().absolutePath
        val path = "$externalStorage/DCIM/imageSave"
        val dir = File(path)
        if (dir.exists().not()) {
            dir.mkdirs()
        }

        // Every failure in this block is only printed. The user sees no toast and no error
        // message.
        try {
            val fileItem = File("$dir/$fileName")
            fileItem.createNewFile()
            val fos = FileOutputStream(fileItem)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            // The stream is closed before the media scanner broadcast, so the scanner sees the
            // finished file.
            fos.close()
            //갤러리에 추가
            activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileItem)))
            Toast.makeText(activity, resources.getString(R.string.complete_download), Toast.LENGTH_SHORT).show()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Q 버전 이후
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageOnAboveAndroidQ(bitmap: Bitmap) {
        val fileName = "cck" + System.currentTimeMillis().toString() + ".png"
        // The row is inserted with IS_PENDING set to 1, which hides it from other apps and the
        // gallery until the bytes are written. RELATIVE_PATH places it under DCIM/ImageSave in
        // shared storage.
        val contentValues = ContentValues()
        contentValues.apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // insert can return null, and activity is null when the fragment is detached. In either
        // case nothing is written and no message is shown.
        val uri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            if (uri != null) {
                // Opens the new row for writing through a file descriptor. The stream and the
                // descriptor are both closed before the row is published, so the update below sees
                // a complete file.
                val image = activity?.contentResolver?.openFileDescriptor(uri, "w", null)
                if (image != null) {
                    val fos = FileOutputStream(image.fileDescriptor)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()
                    image.close()
                    // Clearing the values first makes the update change only IS_PENDING. Setting
                    // it to 0 makes the image visible in the gallery.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    activity?.contentResolver?.update(uri, contentValues, null, null)
                    Toast.makeText(activity, resources.getString(R.string.complete_download), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // On any failure, the half-written row is deleted so no empty or broken entry is left
            // in the gallery.
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        } catch (e: IOException) {
            e.printStackTrace()
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        } catch (e: Exception) {
            e.printStackTrace()
            uri?.let { activity?.contentResolver?.delete(it, null, null) }
        }
    }

    /**
     * Writes the bitmap to a fixed file in the external cache, then opens the system share sheet
     * for it. Every share overwrites the same share.png. PNG is lossless, so the quality value of
     * 70 has no effect. Any write failure prints the stack trace and returns before the chooser is
     * shown.
     */
    private fun shareBitmap(@NonNull bitmap: Bitmap) {
        val cachePath = File(
                activity?.getExternalCacheDir(),
                "my_images/"
                         )
        cachePath.mkdirs()
        val file = File(cachePath, "share.png")
        // Declared outside the try so that the IOException handler can close a stream opened
        // before compress failed.
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            // compress reports failure only through its return value, so the failure is turned
            // into an IOException to reach the same cleanup path.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 70, fileOutputStream)) throw IOException("PNG compress failed")
            fileOutputStream.flush()
            // Flush and close run inside the try, so a failure there also returns early. On
            // success, the file is complete before its URI is handed out.
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            try { fileOutputStream?.close() } catch (ignored: IOException) {}
            return
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        val context = requireContext()
        // FileProvider serves only files under the paths declared for the authority packageName +
        // ".provider" in the manifest. getUriForFile throws IllegalArgumentException for any file
        // outside them.
        val contentUri: Uri = FileProvider.getUriForFile(
                context, activity?.applicationContext?.packageName +
                ".provider", file
                                                   )

        val intent = Intent(Intent.ACTION_SEND)
        // Assigning flags replaces any earlier flags, so the read grant has to be added after this
        // line, as it is.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file

        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        intent.type = "image/png"
        startActivity(Intent.createChooser(intent, "Share with"))

    }

    /**
     * Registers the two observers that keep the screen in step with the view model. It needs
     * binding to be set and uses viewLifecycleOwner, so onCreateView calls it right after
     * inflating.
     */
    fun initView(){

        // Formats dates as a four-digit year, month and day joined by hyphens. The result is the
        // initial date text and the fallback when the view model has no date.
        val formatter  = SimpleDateFormat("yyyy-MM-dd")
        var curdate = Date()
        binding.textDate.setText(formatter.format(curdate))

        viewModel.datestr.observe(viewLifecycleOwner){
            // isAnswer is true while type "4" content is shown, and date updates are ignored
            // during that time.
            if (!isAnswer){
                binding.textDate.setText(it)
            }
        }

        // Rebuilds the whole screen for each content map the view model emits. verseCount is reset
        // first so that the plusVerseCount calls below count only this entry. A new ArraylistIds
        // is created for each entry.
        viewModel.prayContent.observe(viewLifecycleOwner){ prayContent ->
            viewModel.verseCount = 0
            // A content map without bible_version keeps the database from the previous entry. If
            // no database was ever opened, every lookup in gettypeData returns null and all verse
            // lists stay empty.
            val version  = prayContent["bible_version"]
            if (version != null){
                baseDbHelper = BibleDatabase(getbibleversion(version), 1)
            }


            // Falls back to category 101 for the info button and the ad placement. The info button
            // is shown only when ContentDatabase has a category item for that code, and its click
            // opens PrayInfoDialog with that item and the entry's category name.
            val categoryCode = prayContent["category_code"] ?: "101"
            val infoData = ContentDatabase.getOrCreateInstance().getCategoryItem(categoryCode)
            if (infoData != null) {
                val categoryName = prayContent["category_name"] ?: ""
                binding.btnInfo.visibility = View.VISIBLE
                binding.btnInfo.setOnClickListener {
                    EventLogger.sendEventLog("click_pray_info_$categoryCode")
                    PrayInfoDialog(requireContext(), infoData, categoryName).show()
                }
            } else {
                binding.btnInfo.visibility = View.GONE
            }

            // verse ids of every section, handed to the delivery list popup
            var ArraylistIds = ArrayList<Int>()
            // Each new entry starts at the top of the scroll view instead of keeping the previous
            // scroll position.
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)

            // Requires category_code in the content map; the !! throws when the key is absent.
            category = ContentDatabase.getOrCreateInstance().getCategory(prayContent["category_code"]!!)
            CLog.d("PRAY_LOG", "category - > $category")
            (activity as PrayActivity).preloadAd("delivery_pray_" + "$categoryCode" + "_move")

            // Number of entries in the category. It is used to hide the next button on the last
            // entry and for the position text of type 4 categories. Its fallback code is 1, not
            // the 101 used above.
            val countContentInCategory = ContentDatabase.getOrCreateInstance().countContentInCategory(prayContent["category_code"] ?: "1")
            // Previous and next appear only for categories whose moving flag is "1". Index "1"
            // hides previous, and an index equal to the count hides next. With 12 entries, index
            // "12" shows only previous and index "5" shows both.
            if(category["moving"].equals( "1", ignoreCase = false)){
                if (prayContent["content_index"].equals("1", ignoreCase = false)) {
                    binding.btnPre.visibility = View.GONE
                } else {
                    binding.btnPre.visibility = View.VISIBLE
                }

                if (prayContent["content_index"] != null
                    && prayContent["content_index"]!! == countContentInCategory.toString()) {
                    binding.btnNext.visibility = View.GONE
                } else {
                    binding.btnNext.visibility = View.VISIBLE
                }
            }else{
                binding.btnNext.visibility = View.GONE
                binding.btnPre.visibility = View.GONE
            }

            // The official-only checkbox appears for categories flagged is_official and takes its
            // checked state from Prefs, where any non-zero value means checked. Otherwise it is
            // made INVISIBLE, which keeps its space, and non-clickable.
            if (category["is_official"].equals("1", ignoreCase = false)) {
                binding.checkOnlyOfficial.visibility = View.VISIBLE
                binding.checkOnlyOfficial.isClickable = true
                binding.textOnlyOfficial.visibility = View.VISIBLE
                val officialOnly = Prefs.getInt(PrayActivity.PRAY_ONLY_OFFICIAL, 0)
                binding.checkOnlyOfficial.isChecked = officialOnly != 0
            }else{
                binding.checkOnlyOfficial.visibility = View.INVISIBLE
                binding.checkOnlyOfficial.isClickable = false
                binding.textOnlyOfficial.visibility = View.INVISIBLE
            }

            // This is an assignment, not an append, so the previous entry's text is dropped here.
            // If the category has no name, toString on the null value yields the text "null".
            copybuffer  = category["category_name"].toString()
            binding.textPrayTitle.text = category["category_name"]
            binding.prayCategoryName.text = category["category_name"]
            setTextViewcontent(binding.textPrayVerse1TopTitle, binding.layoutPrayVerse1TopTitle, "verse1_top_title", prayContent)
            if (prayContent.containsKey("verse1_top")){
                binding.recyclerPrayVerse1Top.visibility = View.VISIBLE
                var listBooks = ArrayList<BookItem>()
                // gettypeData returns null for unreadable or unknown ids, and those are skipped.
                // So listBooks, the id list and the copied text hold only verses that were found,
                // and can be shorter than the comma list.
                for (data in checkBottomverse(prayContent, "verse1_top")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            // Each found verse adds book and chapter:verse on one line, then the
                            // verse text on the next line.
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                // Adds only the verses actually found. An entry whose ids all fail leaves
                // verseCount at 0, which hides the popup button below.
                viewModel.plusVerseCount(listBooks.size)
                binding.recyclerPrayVerse1Top.layoutManager = LinearLayoutManager(activity)
                // Every adapter gets the shared id list plus the index where its own ids start,
                // ArraylistIds.size - listBooks.size. The top list comes first, so its start is 0.
                // With 3 top verses and 2 in verse1_bottom, the verse1_bottom adapter gets 3 and
                // the list then holds 5 ids.
                binding.recyclerPrayVerse1Top.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
            }else{
                binding.recyclerPrayVerse1Top.visibility = View.GONE
            }

            setTextViewcontent(binding.textPrayContent1Title, binding.layoutPrayContent1Title, "content1_title", prayContent)
            // These are the params of the body text views. The top margins of sections 3 and 4 are
            // set on them below, depending on the category type.
            val layoutParams1: LinearLayout.LayoutParams = binding.textPrayContent1.layoutParams as LinearLayout.LayoutParams
            val layoutParams2: LinearLayout.LayoutParams = binding.textPrayContent2.layoutParams as LinearLayout.LayoutParams
            val layoutParams3: LinearLayout.LayoutParams = binding.textPrayContent3.layoutParams as LinearLayout.LayoutParams
            val layoutParams4: LinearLayout.LayoutParams = binding.textPrayContent4.layoutParams as LinearLayout.LayoutParams

            setTextViewcontent(binding.textPrayContent1, null, "content1", prayContent)
            // Type 4 replaces the date with the entry's position: content_index 3 of 12 entries
            // shows "3 / 12". It also sets isAnswer so that later datestr updates do not overwrite
            // the position. Sections 3 and 4 get a 10dp top margin instead of 16dp.
            if (category["type"] == "4"){
                isAnswer = true
                category["category_code"]?.let {
                    CLog.d("PRAY_LOG", "it1 categorycode ->$it")
                    binding.textDate.text = "${prayContent["content_index"]} / $countContentInCategory"
                }
                layoutParams3.topMargin = DpConverter.dpToPx(10)
                layoutParams4.topMargin = DpConverter.dpToPx(10)
            } else {
                // Leaving a type 4 category restores the date: the last datestr value if the view
                // model has one, otherwise today's date from the formatter above. Without this,
                // the position text would stay until datestr changes again.
                if (isAnswer) {
                    isAnswer = false
                    val lastDate = viewModel.datestr.value
                    if (lastDate != null) binding.textDate.setText(lastDate) else binding.textDate.setText(formatter.format(curdate))
                }
                layoutParams3.topMargin = DpConverter.dpToPx(16)
                layoutParams4.topMargin = DpConverter.dpToPx(16)
            }

            // The image field appears only when content1_image is set. Its value is placed into a
            // fixed base URL with a .webp extension, and Glide shows the placeholder drawable
            // while the image loads. The application context ties the request to the application's
            // lifecycle rather than to this fragment's.
            if(prayContent.containsKey("content1_image")) {
                binding.content1ImageField.visibility = View.VISIBLE
                activity?.applicationContext?.let {
                    Glide.with(it)
                        .load("https://content.example/bible/datas/" + prayContent["content1_image"] + ".webp")
                        .placeholder(R.drawable.pray_overlay_default)
                        .into(binding.content1ImageField)
                    CLog.d("PRAY_IMAGE","URL :: https://content.example/bible/datas/" + prayContent["content1_image"] + ".webp")
                }
            }
            else {
                binding.content1ImageField.visibility = View.GONE
            }

            setTextViewcontent(binding.textPrayContent2Title, binding.layoutPrayContent2Title, "content2_title", prayContent)
            setTextViewcontent(binding.textPrayContent2, null, "content2", prayContent)
            setTextViewcontent(binding.textPrayContent3Title, binding.layoutPrayContent3Title, "content3_title", prayContent)
            setTextViewcontent(binding.textPrayContent3, null, "content3", prayContent)
            setTextViewcontent(binding.textPrayContent4Title, binding.layoutPrayContent4Title, "content4_title", prayContent)
            setTextViewcontent(binding.textPrayContent4, null, "content4", prayContent)
            setTextViewcontent(binding.textPrayContent5Title, binding.layoutPrayContent5Title, "content5_title", prayContent)
            setTextViewcontent(binding.textPrayContent5, null, "content5", prayContent)


            // Category type 1 uses the "Content" variants of the verse1 and verse2 titles and
            // lists; other types use the plain bottom variants. In both cases the unused variant
            // is set to GONE, so only one is shown.
            if (prayContent.containsKey("verse1_bottom_title")){
                if(category["type"] == "1"){
                    binding.textPrayVerse1ContentBottomTitle.text = prayContent["verse1_bottom_title"]
                    binding.layoutPrayVerse1ContentBottomTitle.visibility = View.VISIBLE
                    binding.layoutPrayVerse1BottomTitle.visibility = View.GONE
                }else {
                    binding.textPrayVerse1BottomTitle.text = prayContent["verse1_bottom_title"]
                    binding.layoutPrayVerse1BottomTitle.visibility = View.VISIBLE
                    binding.layoutPrayVerse1ContentBottomTitle.visibility = View.GONE
                }
                // Titles are added to the copy text whether or not a verse list follows them.
                copybuffer += "\n " + prayContent["verse1_bottom_title"]
            } else {
                binding.layoutPrayVerse1BottomTitle.visibility = View.GONE
                binding.layoutPrayVerse1ContentBottomTitle.visibility = View.GONE
            }

            if (prayContent.containsKey("verse1_bottom")){
                var listBooks = ArrayList<BookItem>()
                if (category["type"] == "1"){
                    binding.recyclerPrayVerse1ContentBottom.visibility = View.VISIBLE
                    binding.recyclerPrayVerse1Bottom.visibility = View.GONE
                    for (data in checkBottomverse(prayContent, "verse1_bottom") ?: mutableListOf()){
                        try{
                            gettypeData(data)?.let { item ->
                                listBooks.add(item)
                                ArraylistIds.add(item.id)
                                copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                            }
                        } catch (e: Exception){}
                    }
                    binding.recyclerPrayVerse1ContentBottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                }else{
                    binding.recyclerPrayVerse1Bottom.visibility = View.VISIBLE
                    binding.recyclerPrayVerse1ContentBottom.visibility = View.GONE
                    for (data in checkBottomverse(prayContent, "verse1_bottom") ?: mutableListOf()){
                        try{
                            gettypeData(data)?.let { item ->
                                listBooks.add(item)
                                ArraylistIds.add(item.id)
                                copybuffer += "\n " +  item.bookName + " " + item.chapter  + ":" + item.verse  + " \n " + item.content + " "
                            }
                        } catch (e: Exception){}
                    }
                    binding.recyclerPrayVerse1Bottom.adapter = PrayItemAdapter( listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                }
                // Counted once after either branch, because both branches fill the same listBooks.
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse1Bottom.visibility = View.GONE
                binding.recyclerPrayVerse1ContentBottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse2_bottom_title")){
                if(category["type"] == "1"){
                    binding.textPrayVerse2ContentBottomTitle.text = prayContent["verse2_bottom_title"]
                    binding.layoutPrayVerse2ContentBottomTitle.visibility = View.VISIBLE
                    binding.layoutPrayVerse2BottomTitle.visibility = View.GONE
                }else{
                    binding.textPrayVerse2BottomTitle.text = prayContent["verse2_bottom_title"]
                    binding.layoutPrayVerse2BottomTitle.visibility = View.VISIBLE
                    binding.layoutPrayVerse2ContentBottomTitle.visibility = View.GONE
                }
                copybuffer += "\n " +  prayContent["verse2_bottom_title"]
            } else {
                binding.layoutPrayVerse2BottomTitle.visibility = View.GONE
                binding.layoutPrayVerse2ContentBottomTitle.visibility = View.GONE
            }

            if (prayContent.containsKey("verse2_bottom")){
                var listBooks = ArrayList<BookItem>()
                if (category["type"] == "1"){
                    binding.recyclerPrayVerse2ContentBottom.visibility = View.VISIBLE
                    binding.recyclerPrayVerse2Bottom.visibility = View.GONE
                    for (data in checkBottomverse(prayContent, "verse2_bottom")?: mutableListOf()){
                        try{
                            gettypeData(data)?.let { item ->
                                listBooks.add(item)
                                ArraylistIds.add(item.id)
                                copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse + " \n " + item.content  + " "
                            }
                        } catch (e: Exception){}
                    }
                    binding.recyclerPrayVerse2ContentBottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                }else{
                    binding.recyclerPrayVerse2Bottom.visibility = View.VISIBLE
                    binding.recyclerPrayVerse2ContentBottom.visibility = View.GONE
                    for (data in checkBottomverse(prayContent, "verse2_bottom")?: mutableListOf()){
                        try{
                            gettypeData(data)?.let { item ->
                                listBooks.add(item)
                                ArraylistIds.add(item.id)
                                copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse + " \n " + item.content + " "
                            }
                        } catch (e: Exception){}
                    }
                    binding.recyclerPrayVerse2Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                }
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse2Bottom.visibility = View.GONE
                binding.recyclerPrayVerse2ContentBottom.visibility = View.GONE
            }

            // From verse3 onward, each section has a single layout whatever the category type.
            if (prayContent.containsKey("verse3_bottom_title")){
                binding.textPrayVerse3BottomTitle.text = prayContent["verse3_bottom_title"]
                binding.textPrayVerse3BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse3BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " +  prayContent["verse3_bottom_title"]
            } else {
                binding.textPrayVerse3BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse3_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse3Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse3_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content  + " "
                        }
                    } catch (e: Exception){}
                }

                binding.recyclerPrayVerse3Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse3Bottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse4_bottom_title")){
                binding.textPrayVerse4BottomTitle.text = prayContent["verse4_bottom_title"]
                binding.textPrayVerse4BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse4BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse4_bottom_title"]
            } else {
                binding.textPrayVerse4BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse4_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse4Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse4_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse4Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse4Bottom.visibility = View.GONE
            }


            if (prayContent.containsKey("verse5_bottom_title")){
                binding.textPrayVerse5BottomTitle.text = prayContent["verse5_bottom_title"]
                binding.textPrayVerse5BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse5BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse5_bottom_title"]
            } else {
                binding.textPrayVerse5BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse5_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse5Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse5_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse5Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse5Bottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse6_bottom_title")){
                binding.textPrayVerse6BottomTitle.text = prayContent["verse6_bottom_title"]
                binding.textPrayVerse6BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse6BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse6_bottom_title"]
            } else {
                binding.textPrayVerse6BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse6_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse6Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse6_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse6Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse6Bottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse7_bottom_title")){
                binding.textPrayVerse7BottomTitle.text = prayContent["verse7_bottom_title"]
                binding.textPrayVerse7BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse7BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse7_bottom_title"]
            } else {
                binding.textPrayVerse7BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse7_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse7Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse7_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse7Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse7Bottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse8_bottom_title")){
                binding.textPrayVerse8BottomTitle.text = prayContent["verse8_bottom_title"]
                binding.textPrayVerse8BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse8BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse8_bottom_title"]
            } else {
                binding.textPrayVerse8BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse8_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse8Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse8_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse8Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds, ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse8Bottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse9_bottom_title")){
                binding.textPrayVerse9BottomTitle.text = prayContent["verse9_bottom_title"]
                binding.textPrayVerse9BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse9BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse9_bottom_title"]
            } else {
                binding.textPrayVerse9BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse9_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse9Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse9_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse9Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse9Bottom.visibility = View.GONE
            }

            if (prayContent.containsKey("verse10_bottom_title")){
                binding.textPrayVerse10BottomTitle.text = prayContent["verse10_bottom_title"]
                binding.textPrayVerse10BottomTitle.visibility = View.VISIBLE
                binding.layoutPrayVerse10BottomTitle.visibility = View.VISIBLE
                copybuffer += "\n " + prayContent["verse10_bottom_title"]
            } else {
                binding.textPrayVerse10BottomTitle.visibility = View.GONE
            }
            if (prayContent.containsKey("verse10_bottom")){
                var listBooks = ArrayList<BookItem>()
                binding.recyclerPrayVerse10Bottom.visibility = View.VISIBLE
                for (data in checkBottomverse(prayContent, "verse10_bottom")?: mutableListOf()){
                    try{
                        gettypeData(data)?.let { item ->
                            listBooks.add(item)
                            ArraylistIds.add(item.id)
                            copybuffer += "\n " + item.bookName + " " + item.chapter + ":" + item.verse  + " \n " + item.content + " "
                        }
                    } catch (e: Exception){}
                }
                binding.recyclerPrayVerse10Bottom.adapter = PrayItemAdapter(listBooks, ArraylistIds,ArraylistIds.size - listBooks.size)
                viewModel.plusVerseCount(listBooks.size)
            } else {
                binding.recyclerPrayVerse10Bottom.visibility = View.GONE
            }

            // verseCount now holds the verses found in every section. When it is positive, the
            // popup button opens the verse list with index 0, a fixed search word and all ids in
            // screen order. Each emission creates a new ArraylistIds, so the click lambda keeps
            // this entry's ids even after a later entry builds its own list.
            if(viewModel.verseCount > 0){
                binding.popupBtn.visibility = View.VISIBLE
                binding.popupBtn.setOnClickListener {
                    var bundle = Bundle().apply {
                        putInt("idx", 0)
                        putString("search_word", "배달")
                        putSerializable("list", ArraylistIds)
                    }
                    AppRouter.openVerseList(bundle)
                }
            }else{
                binding.popupBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Routes the action buttons to onClick. The top button and the scroll listener are handled
     * inline.
     */
    fun initClickListener(){
        binding.btnPrayCopy.setOnClickListener(this)
        binding.btnPrayShare.setOnClickListener(this)
        binding.btnPrayDownload.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnPre.setOnClickListener(this)
        binding.checkOnlyOfficial.setOnClickListener(this)
        binding.fieldMyPrayAdd.setOnClickListener(this)
        binding.btnTop.setOnClickListener {
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)
        }
        // The second lambda argument is scrollY. The top button shows whenever the view is
        // scrolled down at all and hides at the very top.
        binding.layoutPrayScroll.setOnScrollChangeListener(View.OnScrollChangeListener { view, i, i2, i3, i4 ->
            binding.btnTop.visibility = if(i2 != 0){
                View.VISIBLE
            }else{
                View.GONE
            }
        })
    }

    /**
     * Each branch handles one control, found by comparing the clicked view with a binding field.
     */
    override fun onClick(view: View?) {
        // Next and previous follow the same steps: count the move, log an event, possibly show an
        // ad, then load the neighbouring entry.
        if(view == binding.btnNext){
            viewModel.plusBtnCount()
            viewModel.prayContent.value?.let { value ->
                val code = value["category_code"] ?: "101"
                // The event name uses the fallback code 101, while the content query below falls
                // back to 1.
                EventLogger.sendEventLog("delivery_${code}_btn_next")
                val clickCount = viewModel.nextOrPrevCount
                val perCount = Prefs.getInt(PrayConstants.getMoveAdKey(),PrayConstants.getMoveAdDefault())

                // The ad shows only when nextOrPrevCount equals the interval stored in Prefs. If
                // plusBtnCount adds one per tap, an interval of 5 shows the ad on the fifth tap,
                // and initBtnCount then restarts the count. The trailing lambda preloads the same
                // placement again.
                if(clickCount == perCount){
                    val prayActivity = activity as PrayActivity
                    prayActivity.showNativeAd(
                        "delivery_pray_" + "${value["category_code"]?: "101"}" + "_move",
                        R.raw.delivery_pigeon, null, null
                        ) {
                            prayActivity.preloadAd("delivery_pray_" + "${value["category_code"]?: "101"}" + "_move")
                        }
                    viewModel.initBtnCount()
                }

                // Category code and index default to 1 when missing, and parseInt throws
                // NumberFormatException on non-numeric values. A null result leaves the current
                // content unchanged. Otherwise setprayContent makes the content observer rebuild
                // the screen.
                val prayContent = ContentDatabase.getOrCreateInstance()
                    .getNextContent(
                        if(value["category_code"] != null) Integer.parseInt(value["category_code"]!!) else 1
                        , if(value["content_index"] != null) Integer.parseInt(value["content_index"]!!) else 1
                    )
                if (prayContent != null) viewModel.setprayContent(prayContent)
            }
        }else if(view == binding.btnPre){
            viewModel.plusBtnCount()
            viewModel.prayContent.value?.let { value ->
                val code = value["category_code"] ?: "101"
                EventLogger.sendEventLog("delivery_${code}_btn_prev")
                val clickCount = viewModel.nextOrPrevCount
                val perCount = Prefs.getInt(
                    PrayConstants.getMoveAdKey(),
                    PrayConstants.getMoveAdDefault()
                )

                if(clickCount == perCount){
                    val prayActivity = activity as PrayActivity
                    prayActivity.showNativeAd(
                        "delivery_pray_" + "${value["category_code"]?: "101"}" + "_move",
                        R.raw.delivery_pigeon, null, null
                       ) {
                            prayActivity.preloadAd("delivery_pray_" + "${value["category_code"]?: "101"}" + "_move")
                        }
                    viewModel.initBtnCount()
                }

                // Same as the next branch, but asks for the previous entry.
                val prayContent = ContentDatabase.getOrCreateInstance()
                    .getPreviousContent(
                        if(value["category_code"] != null) Integer.parseInt(value["category_code"]!!) else 1
                        , if(value["content_index"] != null) Integer.parseInt(value["content_index"]!!) else 1
                    )
                if (prayContent != null) viewModel.setprayContent(prayContent)
            }

        }else if(view == binding.btnPrayCopy){
            context?.let {
                viewModel.prayContent.value?.let { value ->
                    EventLogger.logEvent(it,"click_copy_${value["category_code"] ?: "101"}")
                }
            }
            // The clipboard receives copybuffer from the last rebuild plus a closing line from
            // resources, under a fixed label. The toast is shown before setPrimaryClip.
            val clipboard: ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("복사", copybuffer + "\n" + getString(R.string.clipboard_last_ment))
            Toast.makeText(activity, resources.getString(R.string.complete_copy), Toast.LENGTH_SHORT).show()
            clipboard.setPrimaryClip(clip)
        } else if(view == binding.btnPrayDownload){
            context?.let {
                viewModel.prayContent.value?.let { value ->
                    EventLogger.logEvent(it,"click_download_${value["category_code"] ?: "101"}")
                }
            }
            // Runs in lifecycleScope on the main thread, so the visibility changes happen on the
            // UI thread and the coroutine is cancelled with the fragment. A null bitmap skips the
            // save.
            lifecycleScope.launch(Dispatchers.Main){
                val result = goneViewForScreen(true)
                if (result != null) {
                    imgSaveOnClick(result)
                }
            }
        }else if(view == binding.btnPrayShare){
            context?.let {
                viewModel.prayContent.value?.let { value ->
                    EventLogger.logEvent(it,"click_share_${value["category_code"] ?: "101"}")
                }
            }
            lifecycleScope.launch(Dispatchers.Main){
                // Share uses the same capture path as download and hands the bitmap to
                // shareBitmap.
                val result = goneViewForScreen(true)
                if (result != null) {
                    shareBitmap(result)
                }
            }
        }else if(view == binding.checkOnlyOfficial){
            // A CheckBox toggles its checked state before its click listener runs, so isChecked is
            // already the new state here. It is stored as 1 or 0 before the reload, so the next
            // rebuild reads the new setting from Prefs.
            val checkOnlyOfficial: BaseCoreDialog = OfficialFilterDialog(binding.checkOnlyOfficial.isChecked)
            if(binding.checkOnlyOfficial.isChecked){
                Prefs.putInt(PrayActivity.PRAY_ONLY_OFFICIAL,1)
            }else{
                Prefs.putInt(PrayActivity.PRAY_ONLY_OFFICIAL,0)
            }
            checkOnlyOfficial.show()
            // In delivery mode the whole group is reloaded. Otherwise the current category is
            // reloaded by its code, and nothing happens if the entry has no code.
            if ((activity as PrayActivity).isDelivery) {
                viewModel.changePrayGroup()
            } else {
                viewModel.prayContent.value?.let { value ->
                    val clickCategoryCode = value["category_code"]
                    if (clickCategoryCode != null) {
                        viewModel.initWithCategoryCode(clickCategoryCode)
                    }
                }
            }

        }else if (view == binding.fieldMyPrayAdd) {
            EventLogger.sendEventLog("my_delivery_pray_add_in_pray")
            val intent = Intent(binding.root.context, UserEditActivity::class.java)
            // A RESULT_OK return from the edit screen shows a confirmation message through the
            // launcher's callback.
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Parses the id, queries the current bible database and maps the first row to a BookItem. It
     * returns null for an empty cursor, a non-numeric id, an unset baseDbHelper or any other
     * throwable, so callers only need a null check. use closes the cursor even on the early return
     * from inside its block.
     */
    fun gettypeData(itemid: String): BookItem?{
        return try {
            baseDbHelper.queryVerseById(itemid.toInt()).use { cursor ->
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    return BookItem.fromCursor(cursor)
                }
            }
            null
        } catch (e: Throwable){
            null
        }
    }

    /**
     * Finds the translation database whose name has version as its second underscore-separated
     * part; for a name like a_b_c the compared part is b. The last match wins and no match returns
     * an empty string. A name without any underscore makes split()[1] throw.
     */
    fun getbibleversion(version: String): String{
        var returnVersion = ""
        val dbInfo = BibleCatalog()
        for (bibleinfo in dbInfo.translationFiles) {
            if (bibleinfo.value[0].split("_")[1]== version){
                returnVersion = bibleinfo.value[0]
            }
        }
        CLog.d("PRAY_LOG", "resultDbname - ? $returnVersion")
        return returnVersion
    }

    /**
     * Inflates through DataBindingUtil, then wires the observers and listeners before returning
     * the root. binding.lifecycleOwner is the fragment itself, while the observers in initView use
     * viewLifecycleOwner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pray_main, container, false)
        binding.lifecycleOwner = this
        CLog.d("PRAY_LOG", "onCreateView PrayMainFragment ")
        initView()
        initClickListener()
        (activity as PrayActivity).visibleDelivery(true)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The category title opens the category picker.
        binding.textPrayTitle.setOnClickListener { (requireActivity() as PrayActivity).showSelectPray() }
        // The view lifecycleScope keeps this collection running until this fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flowEvent.collect(flowEventCollector(this@PrayMainFragment))
        }
    }

    /**
     * Registered in a property initializer, which runs during construction.
     * registerForActivityResult must be called before the fragment is created.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            ToastUtil2.message(getString(R.string.msg_my_delivery_main_mylist_add_done))
        }
    }

    /**
     * Shows a section only when its key is present. The text view, and the wrapper layout if one
     * is given, become visible, and the value is appended to copybuffer on a new line. When the
     * key is absent, both are set to GONE. Body text views pass null for layout1 because they have
     * no separate wrapper.
     */
    fun setTextViewcontent(text: TextView, layout1: LinearLayout?, data: String, table: Hashtable<String, String>) {
        if (table.containsKey(data)) {
            text.text = table.get(data)
            copybuffer += "\n" + table.get(data).toString()
            if (layout1 != null) {
                layout1.visibility = View.VISIBLE
            }
            text.visibility = View.VISIBLE
        } else {
            if (layout1 != null) {
                layout1.visibility = View.GONE
            }
            text.visibility = View.GONE
        }
    }
}
