/*
 * Shows a screen with two choices: go to the main screen with the "delivery_pass" extra, or start
 * prayer delivery. onCreate records a registration time and sets isUpdateOk from it. It then loads
 * a content item, by the "overlay_item_id" extra or else the latest one, and initDeliveryData
 * fills the text and verse list. Last, initView applies theme backgrounds and runs initPray and
 * initBible. Verses come from a per-version BibleDatabase when it opens, or from ContentSection
 * otherwise. isUpdateOk must be set before initView, because initPray reads it.
 */
package lib.bible.overlay

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.ArrayList

import lib.bible.MainActivity2
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.ActivityOverlaySelectBinding
import lib.bible.pray.PrayItemAdapter
import lib.page.core.BaseActivity2
import lib.page.core.ContentSection
import lib.page.core.CategoryItem
import lib.page.core.CategoryDbHelper
import lib.page.core.AppRouter
import lib.page.core.DataManager
import lib.page.core.ThemeHelper
import lib.page.core.ContentDatabase
import lib.page.core.ContentItem
import lib.page.core.BibleCatalog
import lib.page.core.BibleDatabase
import lib.page.core.AppState
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.PrayDeliveryDialog
import lib.page.core.util.CLog

class OverlaySelectActivity: BaseActivity2(){

    lateinit var binding: ActivityOverlaySelectBinding
    /**
     * Assigned only in initDeliveryData when BibleDatabase opens; gettypeData is reached only
     * after that succeeded.
     */
    private lateinit var baseDbHelper: BibleDatabase
    /**
     * Set in onCreate; while true, initPray treats the prayer count as zero.
     */
    var isUpdateOk:Boolean = true

    fun getBook(itemid: String): BookItem? {
        // A non-numeric id throws NumberFormatException here, and this method does not catch it.
        return ContentSection.getBookItem(itemid.toInt())
    }

    /**
     * Each entry's first file name is split on "_", and its second part is compared with version.
     * The last match wins, and "" is returned when nothing matches. For example, version "ABC"
     * matches a name "x_ABC_y" and returns that name. Each list must be non-empty and its first
     * name must contain "_", or the indexing throws.
     */
    fun getbibleversion(version:String):String{
        CLog.d("GHLEE","getbibleversion "+version)
        var resultDbname = ""
        val categoryList = BibleCatalog().translationFiles
        for (key in categoryList.keys){
            val list = categoryList[key]
            if(list != null){
                val split = list[0].split("_")
                if(split[1].equals(version)){
                    resultDbname = list[0]
                }
            }
        }
        CLog.d("GHLEE","resultDbname "+resultDbname)
        return resultDbname
    }

    /**
     * Reads only the first row for the numeric id. It returns null when the query has no rows or
     * when anything throws, including a non-numeric id.
     */
    fun gettypeData(itemid: String): BookItem? {
        var result: BookItem? = null
        try {
            val cursor = baseDbHelper.queryVerseById(itemid.toInt())
            if(cursor.getCount() > 0) {
                cursor.moveToFirst()
                result = BookItem.fromCursor(cursor)
            }
            cursor.close()
        } catch (ex: Throwable) {
            // lookup failures are ignored; whatever was read so far is returned
        }
        return result
    }

    fun initBible(){
        val readcount = DataManager.todayReadCount
        val readDayOffset = AppState.getReadDayOffset()
        // The shown day is today's read count plus the stored offset: a count of 3 with an offset
        // of 1 shows 4.
        val day = readcount.toInt() + readDayOffset
        binding.textBibleSub.text = resources.getString(R.string.overlay_select_read_blbie_sub, day.toString())

        binding.btnNextBible.setOnClickListener {
            EventLogger.logEvent(this, "overlay_select_no_delivery")

            val intent = Intent(this,MainActivity2::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("delivery_pass",true)
            // finishAffinity closes this task's activities before MainActivity2 is launched with
            // NEW_TASK and CLEAR_TOP.
            finishAffinity()
            startActivity(intent)

        }
    }


    fun initDeliveryData(contentItem: ContentItem?){
        var isQt = true
        try {
            // A null contentItem passes the string "null" as the version. If the constructor
            // throws, the exception goes to Crashlytics and isQt stays true.
            baseDbHelper = BibleDatabase(getbibleversion(contentItem?.getBibleVersion().toString()),1)
            isQt = false
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            isQt = true
        }

        CLog.d("GHLEEB","initDeliveryData "+contentItem)

        //content
        contentItem?.getContent()?.let {
            binding.textContent.text = it
        }

        //subtitle
        binding.textBottomTitle.text = contentItem?.getSubtitle()

        contentItem?.getCategoryId()?.let {
            val categoryname = ContentDatabase.getOrCreateInstance().getCategoryName(it)
            categoryname?.let {
                binding.textTitle.text = it
            }
        }

        // split never returns an empty list, so for a non-null string the isNotEmpty check always
        // holds; an empty string yields one blank id.
        var biblelistitem = contentItem?.getBibleItemIds()?.split(",")
        if(biblelistitem != null && biblelistitem.isNotEmpty()){

            val listItem: ArrayList<BookItem> = ArrayList()
            val listIdItem: MutableList<Int> = mutableListOf()
            for (bibleItem in biblelistitem) {
                // without a bible database, fall back to the bundled book lookup
                if (isQt) {
                    getBook(bibleItem)?.let {
                        listItem.add(it)
                        listIdItem.add(it.getId())
                    }
                } else {
                    gettypeData(bibleItem)?.let {
                        listItem.add(it)
                        listIdItem.add(it.getId())
                    }
                }
                binding.recylcerBottom.layoutManager = LinearLayoutManager(this)
                // The adapter is rebuilt on every pass with the lists so far. The third argument
                // is always 0, because both lists grow together.
                binding.recylcerBottom.adapter = PrayItemAdapter(listItem, listIdItem, listIdItem.size-listItem.size)
            }
        }
    }

    fun initPray(){
        // Sums the sizes of all lists in the map and keeps only the first item found, from the
        // first list that has one.
        val categorySelectItemMap = CategoryDbHelper.getInstance().contentMap
        var count = 0
        var categoryItemListId:MutableList<CategoryItem> = mutableListOf()
        for(k in categorySelectItemMap.keys){
            val categoryItemList = categorySelectItemMap[k]
            val prays = categoryItemList?.getOrNull(0)
            prays?.let {
                if(categoryItemListId.isEmpty())
                categoryItemListId.add(prays)
            }

            count += categorySelectItemMap[k]!!.size
        }
        // Within the first day after registration, the prayer choice is shown as unavailable,
        // whatever the count.
        if(isUpdateOk) count = 0
        if(count == 0){
            binding.btnNextPray.isEnabled = false
            binding.textCount.visibility = View.INVISIBLE
            binding.textPraySub.setTextColor(resources.getColor(R.color.text_nor_light, null))
            binding.textPrayMain.setTextColor(resources.getColor(R.color.text_nor_light_opacity, null))
            binding.textPraySub.text = getString(R.string.overlay_select_pray_sub)
        }else{
            binding.textCount.text = count.toString()
            // A count above zero means some list had an item, so categoryItemListId holds exactly
            // one entry here.
            val cateItemId = categoryItemListId[0].getData()["category_code"]
            cateItemId?.let{ categorycode ->
                val data = ContentDatabase.getOrCreateInstance()?.getCategory(categorycode)
                data?.let {
                    val title = it["category_name"]
                    title?.let {
                        binding.textPraySub.visibility = View.VISIBLE
                        binding.textPraySub.text = getString(R.string.overlay_select_read_delivery_sub, it)
                    }
                }
            }
        }

        binding.btnNextPray.setOnClickListener {
            EventLogger.logEvent(this, "overlay_select_yes_delivery")

            // This activity finishes after handing off, so back does not return here.
            AppRouter.startDelivery(this)
            finish()

        }
    }

    fun initView(){
        binding.btnNextPray.setBackgroundResource(ThemeHelper.overlayButtonBackground)
        binding.btnNextBible.setBackgroundResource(ThemeHelper.overlayButtonBackground)
        binding.layoutMain.setBackgroundResource(ThemeHelper.mainBackground)
        binding.btnPrayDelivery.setBackgroundResource(ThemeHelper.strokeLayoutBackground)

        initPray()
        initBible()

        binding.btnPrayDelivery.setOnClickListener {
            val dialog = PrayDeliveryDialog(this);
            dialog.show();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_select)
        var regTime = Prefs.getLong("REG_DAILY_PRAY",0)
        // 0 is the default for a missing key, so any stored time other than 0 is kept.
        if(regTime == 0L){// first run: store the registration time
            regTime = System.currentTimeMillis()
            Prefs.putLong("REG_DAILY_PRAY",regTime)
        }
        val currentTime = System.currentTimeMillis()
        // True while less than 86400000 ms (24 hours) has passed since registration; for example,
        // registering 10 hours ago gives true.
        isUpdateOk =  (currentTime - regTime ) < (86400000 * 1)

        CLog.d("GHLEEB","intent.getIntExtra(\"overlay_item_id\",0) "+intent.getIntExtra("overlay_item_id",0))
        val contentItem = if(intent.hasExtra("overlay_item_id")){
            ContentDatabase.getOrCreateInstance().getContentItem(intent.getIntExtra("overlay_item_id",0))
        }else{
            ContentDatabase.getOrCreateInstance().getLatestContentItem()
        }
        // With no content item, the delivery views keep their layout defaults, but initView still
        // runs.
        contentItem?.let {
            initDeliveryData(it)
        }

        initView()
    }

    override fun onResume() {
        super.onResume()
        val adController = getAdController()
        // Reapplies the status bar color on every resume, not only on creation.
        adController!!.updateBackgroundColor(ThemeHelper.statusBarColor)
    }

}
