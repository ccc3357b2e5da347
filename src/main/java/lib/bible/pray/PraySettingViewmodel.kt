/*
 * Builds and edits the list behind the prayer delivery settings screen. initPrayData runs once at
 * creation. It reads subjects and category items from ContentDatabase and ordered categories from
 * CategoryDbHelper, then publishes a flat list of subject headers, each followed by its category
 * rows, on dataFlow. Each change method runs on the IO dispatcher and saves one setting through
 * CategoryDbHelper or Prefs. It then edits the row at the given position in a copy of the current
 * list, republishes that copy and emits Refreshed on uiState, so positions index the last
 * published list, headers included.
 */
package lib.bible.pray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lib.page.core.CategoryDbHelper
import lib.page.core.ContentDatabase
import lib.page.core.BibleDataManager
import lib.page.core.DataManager
import kotlinx.coroutines.Dispatchers
import lib.page.core.PrayListItem
import lib.page.core.PrayRowContent
import lib.page.core.Prefs
import lib.page.core.TimeText
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class PraySettingViewmodel : ViewModel() {

    /**
     * Taken on first access from the first entry of BibleDataManager's book items; null when that
     * list is empty, in which case initPrayData uses book 1.
     */
    val currentBookId: Int? by lazy {
        BibleDataManager.BOOK_ITEMS.bookItems.getOrNull(0)?.book?.bookId
    }
    /**
     * Comes from the same first book item; a null chapter becomes chapter 1 when content is looked
     * up for category 152.
     */
    val currentChapter: Int? by lazy {
        BibleDataManager.BOOK_ITEMS.bookItems.getOrNull(0)?.chapter
    }

    companion object {
        /**
         * HEADER rows carry a subject; NORMALIMAGE and NORMALTEXT rows carry a category and are
         * picked by the delivery_setting_view_type preference.
         */
        enum class ItemType {
            HEADER,
            NORMALIMAGE,
            NORMALTEXT
        }
    }

    //region state
    // Define the UI state
    sealed class UiState {
        class Refreshed(): UiState()
    }
    //endregion

    //region flow
    private val _dataFlow = MutableStateFlow<List<PrayListItem>>(
        emptyList()
    )
    val dataFlow: StateFlow<List<PrayListItem>> = _dataFlow

    /**
     * Formats today's month and day, so March 7 becomes "03-07", as the date key for categories
     * whose dateType is 1; Locale.ENGLISH keeps the digits ASCII.
     */
    val mdFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)

    // MutableSharedFlow for UI state
    private val _uiState = MutableSharedFlow<UiState>()
    /**
     * The flow has no replay, so a Refreshed event emitted while nothing collects is never
     * delivered later.
     */
    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()
    //endregion

    init {
        // Loading starts when the ViewModel is created, so dataFlow holds the empty list until the
        // coroutine finishes.
        initPrayData()
    }

    // util
    fun BooleanToInt(data: Boolean): Int {
        // Encodes a switch state in the form that row.enabled stores.
        return if (data) 1 else 0
    }

    /**
     * Only 1 counts as true; 0, 2 or -1 all give false.
     */
    fun IntToBoolean(data: Int): Boolean {
        return data == 1
    }

    fun changeDeliveryTime(hour: Int, minute: Int, categoryCode: String, position: Int) {
        // These two codes keep no delivery time here, so the call returns before touching the
        // database or the list.
        if (categoryCode == "152" || categoryCode == "300") {
            return
        }
        // Saves the time as padded hour, a colon and padded minute, then writes the same text to
        // the row so the list matches the database.
        viewModelScope.launch(Dispatchers.IO) {
            val pr = CategoryDbHelper.getInstance()
            pr.updateDeliveryTime(
                categoryCode.toInt(),
                TimeText.pad(hour) + ":" + TimeText.pad(minute)
            )

            // A new list instance is published, but its row objects are the ones already shown,
            // and they are edited in place.
            val cList = _dataFlow.value.toMutableList()

            cList[position].category?.row?.time =  TimeText.pad(hour) + ":" + TimeText.pad(minute)
            _dataFlow.value = cList
            _uiState.emit(UiState.Refreshed())
        }
    }

    fun changeEnable(type: String, enable: Boolean, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Maps the category code to the name used in the count setting; any unlisted code maps
            // to "today". For example, type "3" gives the setting name "new_pray_evening_count".
            val delivery_type = when (type) {
                "2" -> "morning"
                "3" -> "evening"
                "7" -> "parent"
                "6" -> "child"
                "8" -> "home"
                "150" -> "characters"
                "100" -> "answer_w"
                "102" -> "answer_j"
                "101" -> "answer_h"
                "300" -> "quiz"
                "200" -> "flower"
                else -> "today"
            }
            val settingName = "new_pray_${delivery_type}_count"
            // Enabling sets the count to 1 and stamps the read date with the current time;
            // disabling only sets the count to 0 and leaves the read date as it was.
            if (enable) {
                // type.toInt() throws NumberFormatException for a non-numeric code, which ends
                // this coroutine before the list is updated.
                CategoryDbHelper.getInstance().setDeliveryCount(type.toInt(), settingName, 1)
                CategoryDbHelper.getInstance()
                    .updateReadDate(type, System.currentTimeMillis())
            } else {
                CategoryDbHelper.getInstance().setDeliveryCount(type.toInt(), settingName, 0)
            }

            val cList = _dataFlow.value.toMutableList()

            cList[position].category?.row?.enabled = BooleanToInt(enable)
            _dataFlow.value = cList
            _uiState.emit(UiState.Refreshed())
        }
    }

    /**
     * Stores the switch for one of the two summary rows that initPrayData builds for category 152,
     * keyed by summaryType rather than by category code.
     */
    fun changeEnableSummary(categoryCode: String, enable: Boolean, position: Int, summaryType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // This name is used only for the event log; the switch itself is saved under the
            // chapter key chosen below.
            val settingName = "delivery_switch_count_${categoryCode}"

            // STARTSUMMARY writes the STARTCHAPTER preference; any other summaryType writes
            // ENDCHAPTER.
            val delivery_type = if (summaryType == PraySummaryFragment.STARTSUMMARY) {
                PraySummaryFragment.STARTCHAPTER
            } else {
                PraySummaryFragment.ENDCHAPTER
            }

            Prefs.putBoolean(delivery_type, enable)
            CLog.d("GHLEE_0507", "key ${delivery_type} enable ${enable}")

            // log
            if (enable) {
                EventLogger.sendAddEventLog(settingName, true)
            } else {
                EventLogger.sendAddEventLog(settingName, false)
            }

            val cList = _dataFlow.value.toMutableList()

            cList[position].category?.row?.enabled = BooleanToInt(enable)
            _dataFlow.value = cList

            _uiState.emit(UiState.Refreshed())
        }
    }

    fun initPrayData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears the list first so collectors see an empty state while a reload runs.
            _dataFlow.emit(emptyList<PrayListItem>())

            var itemList: MutableList<PrayListItem> = mutableListOf<PrayListItem>()
            // Categories keep the helper's order within each subject.
            val categoryList = CategoryDbHelper.getInstance().getPrayCategoryAllDataOrder()
            val iList = ContentDatabase.getOrCreateInstance().categoryItems
            val subject = ContentDatabase.getOrCreateInstance().subjects

            // Each subject adds one header, then the categories whose subjectCode equals its
            // subject_code parsed as an integer; a subject with no matching category still gets
            // its header.
            subject.forEachIndexed { _, s ->
                itemList?.add(PrayListItem(ItemType.HEADER, s, null))

                // categories belonging to this subject
                val cDataList =
                    categoryList.filter { s["subject_code"]?.let { code -> it.subjectCode == code.toInt() } == true }

                for (cObj in cDataList) {
                    var row: Hashtable<String, String>? = null

                    var date = ""
                    // Only dateType 1 passes today's month and day; other types keep the empty
                    // initial date.
                    if (cObj.dateType == 1) {
                        date = mdFormat.format(Calendar.getInstance().time)
                    }

                    var contentId: Int? = null

                    // Category 152 takes the first content of the current chapter and book instead
                    // of dated content. contentId is set only here, so every other row gets a null
                    // contentId.
                    if (cObj.id == "152") {
                        val firstContentByChapter = ContentDatabase.getOrCreateInstance()
                            .getFirstContentIdByChapter(currentChapter ?: 1, currentBookId ?: 1)

                        if (firstContentByChapter != null) {
                            val firstContentId = firstContentByChapter.toInt()
                            contentId = firstContentId
                            row = ContentDatabase.getOrCreateInstance().getContentByIdInCategory(
                                firstContentId.toString()
                            )
                        }
                    } else if (ContentDatabase.getOrCreateInstance().getCategoryRow(cObj.id)["is_official"]
                            .equals("1")
                    ) {
                        // Official categories also pass the PRAY_ONLY_OFFICIAL preference, which
                        // is 0 when unset.
                        row = ContentDatabase.getOrCreateInstance().getNextOfficialContent(
                            cObj.id,
                            date,
                            cObj.unitCode,
                            Prefs.getInt(PrayActivity.PRAY_ONLY_OFFICIAL, 0)
                        )
                    } else {
                        row = ContentDatabase.getOrCreateInstance().getNextContentByDate(cObj.id, date, cObj.unitCode)
                    }

                    // Falls back to a random prayer image when no row was found or the row has no
                    // content1_image.
                    val itemProfileImage: String = row?.get("content1_image")
                        ?: ContentDatabase.getOrCreateInstance().randomPrayImage

                    val contentMessage = if (row != null) {
                        DataManager.buildNotificationText(row)
                    } else {
                        null
                    }

                    // Matches the category item by numeric id; iObj is null when none matches.
                    val iObj = iList.find { obj -> obj.id == cObj.id.toInt() }

                    if (Prefs.getString("delivery_setting_view_type", "image") == "image") {
                        // Category 152 becomes two rows, start summary then end summary, sharing
                        // the same content and image; these are the rows that changeEnableSummary
                        // edits.
                        if (cObj.id == "152") {
                            itemList?.add(
                                PrayListItem(ItemType.NORMALIMAGE, null, PrayRowContent(
                                    cObj,
                                    contentMessage,
                                    itemProfileImage,
                                    contentId,
                                    PraySummaryFragment.STARTSUMMARY,
                                ), iObj)
                            )

                            itemList?.add(
                                PrayListItem(ItemType.NORMALIMAGE, null, PrayRowContent(
                                    cObj,
                                    contentMessage,
                                    itemProfileImage,
                                    contentId,
                                    PraySummaryFragment.ENDSUMMARY,
                                ), iObj)
                            )
                        } else {
                            itemList?.add(
                                PrayListItem(ItemType.NORMALIMAGE, null, PrayRowContent(
                                    cObj,
                                    contentMessage,
                                    itemProfileImage,
                                    contentId,
                                ), iObj)
                            )
                        }
                    } else {
                        if (cObj.id == "152") {
                            itemList?.add(
                                PrayListItem(ItemType.NORMALTEXT, null, PrayRowContent(
                                    cObj,
                                    contentMessage,
                                    itemProfileImage,
                                    contentId,
                                    PraySummaryFragment.STARTSUMMARY
                                ), iObj)
                            )

                            itemList?.add(
                                PrayListItem(ItemType.NORMALTEXT, null, PrayRowContent(
                                    cObj,
                                    contentMessage,
                                    itemProfileImage,
                                    contentId,
                                    PraySummaryFragment.ENDSUMMARY,
                                ), iObj)
                            )
                        } else {
                            itemList?.add(
                                PrayListItem(ItemType.NORMALTEXT, null, PrayRowContent(
                                    cObj,
                                    contentMessage,
                                    itemProfileImage,
                                    contentId
                                ), iObj)
                            )
                        }
                    }

                }
            }
            // Publishes the finished list in one emission, replacing the empty list set at the
            // start.
            _dataFlow.emit(itemList)

        }
    }

}
