/*
 * A view model that feeds a reading page and a quiz page with content rows (string-keyed
 * Hashtables) loaded from ContentDatabase, and sends one-off navigation signals through a
 * SharedFlow. Rows reach the page in several ways: popped from a rotated queue built from
 * CategoryDbHelper.contentMap, looked up by category, book, unit or content id, or jumped to by
 * index. Marking content done, running out of the queue and finishing a quiz all end in a
 * FlowEvent that the screen collects. The quiz path keeps its own list and cursor, and verseCount
 * is reset when new material is entered and saved when a quiz finishes.
 */
package lib.bible.pray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lib.page.core.CategoryDbHelper
import lib.page.core.CategoryItem
import lib.page.core.ContentDatabase
import lib.page.core.BibleDataManager
import lib.page.core.DataManager
import lib.page.core.Prefs
import lib.page.core.PrayContainer
import lib.page.core.StringUtils
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class PrayViewModel : ViewModel() {
    /**
     * Plain counters that only grow through plusNextCount and plusPrevCount; nothing in this class
     * reads them back.
     */
    var nextTotalCount = 0
    var prevTotalCount = 0

    /**
     * Unlike the two totals, this counter can be cleared with initBtnCount.
     */
    var nextOrPrevCount = 0

    /**
     * Quiz rows, the cursor into them, and whether they came from getQuizWithIndex; storeQuiz and
     * finishQuiz act on quizId only when quizFromAuto is true.
     */
    var quizList: List<Hashtable<String, String>>? = null
    var quizIndex = 0
    var quizFromAuto = false

    /**
     * Queue consumed by loadPray: each call removes its head, so the list shrinks by one per
     * content shown.
     */
    var prayList: MutableList<CategoryItem>? = null
    var prayMap: LinkedHashMap<Int, ArrayList<CategoryItem>>? = null

    /**
     * Accumulated through plusVerseCount, zeroed by jumpPrayContent and both loadQuiz overloads,
     * and handed to DataManager.saveCount in finishQuiz.
     */
    var verseCount = 0

    /**
     * Parsed from the last popped row's category_code, so "12" gives 12 and a missing or
     * non-numeric code gives 0.
     */
    var lastCategoryCode = 0

    /**
     * The row currently on screen; most lookups below write it directly and the event builders
     * read its category_code back.
     */
    private val _prayContent = MutableLiveData<Hashtable<String, String>>()
    val prayContent: LiveData<Hashtable<String, String>>
        get() = _prayContent

    /**
     * Assigning value is LiveData's main-thread setter, so this and the other direct assignments
     * must run on the main thread.
     */
    fun setprayContent(content: Hashtable<String, String>) {
        CLog.d("PRAYLOG" ,"content : " + content)
        _prayContent.value = content
    }

    private val _prayQuiz = MutableLiveData<Hashtable<String, String>>()
    val prayQuiz: LiveData<Hashtable<String, String>>
        get() = _prayQuiz


    init {
        // Runs once per view model: if the remote value of delivery_rotation is exactly "0", the
        // local preference is switched off; any other value leaves the preference as it was, so it
        // is never switched back on here.
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                CLog.i("fetchIn App : " + mFirebaseRemoteConfig.getString("delivery_rotation"))
                if (mFirebaseRemoteConfig.getString("delivery_rotation").equals("0", false)) {
                    Prefs.setBoolean("delivery_rotation", false)
                }
            }
        CLog.d("PRAYLOG","_preyContent.value "+_prayContent.value.toString()+" ")
    }
    /**
     * Date text, quiz step, emotion step and selected unit are simple holders written by their
     * setters; requestNextQuiz and initWithEmotionCategoryCode set the steps to 1.
     */
    var _datestr = MutableLiveData<String>()
    fun setDateStr(date: String) {
        _datestr.value = date
    }
    val datestr: LiveData<String>
        get() = _datestr


    var _quizstep = MutableLiveData<Int>()
    fun setQuizStep(step: Int) {
        _quizstep.value = step
    }
    val quizstep: LiveData<Int>
        get() = _quizstep

    var _emotionstep = MutableLiveData<Int>()
    fun setEmotionStep(step: Int) {
        _emotionstep.value = step
    }
    val emotionstep: LiveData<Int>
        get() = _emotionstep

    var _userSelectEmotion = MutableLiveData<String>()
    fun setuserSelectEmotion(unitCode: String) {
        _userSelectEmotion.value = unitCode
    }
    val userSelectEmotion: LiveData<String>
        get() = _userSelectEmotion


    fun plusVerseCount(count: Int) {
        verseCount += count
    }

    fun plusBtnCount() {
        nextOrPrevCount++
    }

    fun plusNextCount() {
        nextTotalCount++
    }

    fun plusPrevCount() {
        prevTotalCount++
    }

    /**
     * Only nextOrPrevCount is cleared; the next and previous totals keep growing.
     */
    fun initBtnCount() {
        nextOrPrevCount = 0
    }


    /**
     * Shows the next queued row: when the queue is null or has no head item, finishWidthAd ends
     * the flow instead.
     */
    fun loadPray(first: Boolean = false) {
        CLog.d("111111")
        prayList?.let { list ->
            list.getOrNull(0)?.let { prayItem ->
                prayList.apply {
                    // 리스트가 없으면..
                    if (this != null && !this.isNotEmpty()) {
                        CLog.d("44444")
                        var type: String? = null
                        _prayContent.value?.get("category_code")?.let { code ->
                            type =
                                ContentDatabase.getOrCreateInstance().getCategory(code)["type"]
                        }
                        CLog.d("PRAYLOG", "empty data - > ")
                        if (type == null) type = "1"

                        type?.let {
                            sendEvent(FlowEvent.FinishEvent(false, _prayContent.value?.get("category_code"), it))
                        }
                    } else {
                        // On the first load this announces the row that was on screen before the
                        // replacement below, because _prayContent is read before it is
                        // overwritten.
                        if (first) {
                            _prayContent.value?.let { pair ->
                                pair.get("category_code")?.let {
                                        code ->
                                    val type =
                                        ContentDatabase.getOrCreateInstance().getCategory(code)["type"]
                                    sendEvent(FlowEvent.CategoryEvent(code, type))
                                }
                            }
                        }

                        CLog.d("22222")
                        // Removing the head means the following call shows the next item.
                        this?.remove(prayItem)
                        _prayContent.value = prayItem.data
                        // The shown category is stored as delivery_rotation_last_code, which
                        // changePrayGroup uses next time to decide where the queue starts.
                        prayItem.data["category_code"].run {
                            Prefs.setString("delivery_rotation_last_code", this)
                            // 마음의 양식 자동발송 최근 선택 컨텐츠
                            CLog.w("DailyPray :: " + this)
                            EventLogger.sendEventLog("delivery_" + this + "_by_auto")
                        }

                        // The row's limitDate is passed on to the screen as a DateEvent.
                        prayItem.limitDate.let {
                            sendEvent(FlowEvent.DateEvent(it))
                        }

                        lastCategoryCode = prayItem.data["category_code"]?.toIntOrNull() ?: 0
                    }
                }

            } ?: run {
                finishWidthAd()
            }
        } ?: run {
            finishWidthAd()
        }
    }

    /**
     * Ends the flow with finishWithAd set to false, carrying the current row's category code and
     * that category's type, either of which may be null.
     */
    private fun finishWidthAd() {
        var type: String? = null
        _prayContent.value?.get("category_code")?.let { code ->
            type =
                ContentDatabase.getOrCreateInstance().getCategory(code)["type"]
        }
        sendEvent(FlowEvent.FinishEvent(false, _prayContent.value?.get("category_code"), type))
    }

    /**
     * Flattens every category's items in map order into one queue; if the source map is empty
     * nothing is loaded and no event is sent.
     */
    fun changePrayGroup() {
        val srcMap = CategoryDbHelper.getInstance().contentMap
        if (srcMap.isNotEmpty()) {
            val list = ArrayList<CategoryItem>()
            srcMap.entries.forEach {
                list.addAll(it.value)
            }

            // 딜리버리 로테이션을 선호할 사용자를 위해 필요에 따라서 순서를 변경해준다.
            if (Prefs.getBoolean("delivery_rotation", true)) {
                // With rotation on, the queue is turned so it starts at the first item whose
                // category matches the last shown code; with no match (index -1) the order is
                // kept.
                Prefs.getString("delivery_rotation_last_code", "").run {
                    var index: Int = list.indexOfFirst {
                        it.data["category_code"] == this
                    }

                    CLog.e("fetch Last Index : " + index)
                    if (index >= 0) {
                        try {
                            // The items before the match are copied first, since removing them
                            // from the list would otherwise change the sublist view; for A,B,C,D
                            // with the match at C this gives C,D,A,B.
                            list.subList(0, index).toList().run {
                                for (s in this) {
                                    list.remove(s)
                                }
                                list.addAll(this)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // initPrayList immediately pops the head, so the last shown category is shown first
            // again.
            initPrayList(list)
        }
    }

    fun initPrayGroup(prayContainer: PrayContainer) {
        null!!
    }

    /**
     * Takes a mutable copy so loadPray can remove items without touching the caller's list.
     */
    fun initPrayList(prayList: List<CategoryItem>) {
        this.prayList = prayList.toMutableList()
        loadPray()
    }

    fun initWithCategoryCode(categoryCode: String) {
        val codeItem = CategoryDbHelper.getInstance().getCategoryInfo(categoryCode)
        if (codeItem != null) {
            var currentDate = ""
            // Locale.ENGLISH keeps the month and day digits ASCII, giving strings such as "03-07".
            val fm: DateFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)

            // Only categories of date type 1 are matched against today's date; others pass an
            // empty date.
            if (codeItem.getDateType() == 1) currentDate = fm.format(Date())

            val prayContent= ContentDatabase.getOrCreateInstance()
            val useofficial=prayContent.getCategoryRow(categoryCode).get("is_official")
            CLog.d("PRAYLOG","current " + codeItem)
            CLog.d("PRAYLOG","categoryCode " + categoryCode)
            var contentMap: Hashtable<String, String>? = null

            if (StringUtils.contains(useofficial,"1",false)) {  //표준 컨텐츠 사용 로직
                // Official content is picked by the index stored under
                // PrayActivity.PRAY_ONLY_OFFICIAL, starting at 0.
                contentMap =
                    prayContent.getNextOfficialContent(
                        categoryCode,
                        currentDate,
                        codeItem.getUnitCode(),Prefs.getInt(PrayActivity.PRAY_ONLY_OFFICIAL,0)
                    )
            }else{
                // Non-official categories take the next content for the date and unit code.
                contentMap =
                    prayContent.getNextContentByDate(
                        categoryCode,
                        currentDate,
                        codeItem.getUnitCode()
                    )
            }

            CLog.d("PRAYLOG","contentMap " + contentMap)
            // The lookup result is assigned even when it is null.
            _prayContent.value = contentMap
        }
    }


    fun jumpPrayContent(categoryCode: String, totalcount: Int, index: Int) {
        // Jumping to other content restarts the verse count for it; the page counts its verses
        // as the content arrives.
        verseCount = 0
        setprayContent(ContentDatabase.getOrCreateInstance().getEnabledContents(totalcount, index,categoryCode))
    }

    fun jumpPrayContent(contentid: String) {
        verseCount = 0
        setprayContent(ContentDatabase.getOrCreateInstance().getContentByIdInCategory(contentid))
    }

    /**
     * Replaces the current row with the book's content only when a row is found, so a missed
     * lookup leaves the screen unchanged.
     */
    fun initWithBookId(categoryCode: String, bookId: String) {
        val codeItem = CategoryDbHelper.getInstance().getCategoryInfo(categoryCode)
        if (codeItem != null) {
            var currentDate = ""
            val fm: DateFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)

            if (codeItem.getDateType() == 1) currentDate = fm.format(Date())
            CLog.d("PRAYLOG","current " + codeItem)
            CLog.d("PRAYLOG","categoryCode " + categoryCode)
            val contentMap = ContentDatabase.getOrCreateInstance().getContentByBook( bookId  )
            if (contentMap != null) {
                CLog.d("PRAYLOG", "contentMap " + contentMap)
                _prayContent.value = contentMap
            }
        }
    }

    /**
     * Same pattern as initWithBookId, but the lookup is limited to both the book and the category.
     */
    fun initWithBookIdToContent(categoryCode: String, bookId: String) {
        val codeItem = CategoryDbHelper.getInstance().getCategoryInfo(categoryCode)
        if (codeItem != null) {
            var currentDate = ""
            val fm: DateFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)

            if (codeItem.getDateType() == 1) currentDate = fm.format(Date())

            val contentMap = ContentDatabase.getOrCreateInstance().getContentByBookAndCategory(bookId,categoryCode)
            if (contentMap != null) {
                _prayContent.value = contentMap
            }
        }
    }


    /**
     * Looks up the next content for the chosen unit within the category and assigns it even if
     * null.
     */
    fun initWithCategoryCodeOnlyEmotion(categoryCode: String, unitCode: String) {
        val codeItem = CategoryDbHelper.getInstance().getCategoryInfo(categoryCode)
        if (codeItem != null) {
            var currentDate = ""
            val fm: DateFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)

            if (codeItem.getDateType() == 1) currentDate = fm.format(Date())
            CLog.d("PRAYLOG","current " + codeItem)
            CLog.d("PRAYLOG","categoryCode " + categoryCode)
            val contentMap = ContentDatabase.getOrCreateInstance().getNextUnitContent( categoryCode, codeItem.getUnitCode(),unitCode  )
            CLog.d("PRAYLOG","contentMap " + contentMap)
            _prayContent.value = contentMap
        }
    }

    /**
     * Only moves the emotion step to 1; content is loaded later by
     * initWithCategoryCodeOnlyEmotion.
     */
    fun initWithEmotionCategoryCode() {
        setEmotionStep(1)
    }


    /**
     * The unit list offered for selection, read straight from ContentDatabase.
     */
    fun getAllEmotion() = ContentDatabase.getOrCreateInstance().units

    /**
     * Emotion counterpart of donePray: it marks the row by content_index through markDoneEmotion
     * instead of by id.
     */
    fun donePrayEmotion() {
        val categoryCode: String? = _prayContent.value?.get("category_code")
        val currentuid: String? = _prayContent.value?.get("content_index")
        if(categoryCode != null){
            if (currentuid != null) {
                CategoryDbHelper.getInstance().markDoneEmotion(
                    categoryCode,
                    currentuid,
                    System.currentTimeMillis()
                )
            }
            EventLogger.sendEventLog("delivery_done")
            EventLogger.sendEventLog("delivery_" + categoryCode + "_done")
        }

        // A CategoryEvent is sent whenever a category code exists, otherwise an EmptyEvent, so
        // exactly one event follows each call.
        var event=false
        _prayContent.value?.get("category_code")?.let { code ->
            val type: String? =
                ContentDatabase.getOrCreateInstance().getCategory(code)["type"]
            sendEvent(FlowEvent.CategoryEvent(_prayContent.value?.get("category_code"),type ))
            event=true
        }
        if(!event) sendEvent(FlowEvent.EmptyEvent())
    }


    // 해당 오브젝트 함수가 완료될 경우 조건에 맞춰서 처리해준다.
    fun donePray() {
        // The completion is recorded only when both the category code and the row id exist, while
        // the two log events need only the category code.
        val categoryCode: String? = _prayContent.value?.get("category_code")
        val currentuid: String? = _prayContent.value?.get("id")
        if (categoryCode != null) {
            if (currentuid != null) {
                CategoryDbHelper.getInstance().markDone(
                    categoryCode,
                    currentuid,
                    System.currentTimeMillis()
                )
            }
            EventLogger.sendEventLog("delivery_done")
            EventLogger.sendEventLog("delivery_" + categoryCode + "_done")
        }
        // 카테고리 code 값이 없으면 EmptyEvent 를 보낸다
        var event=false
        _prayContent.value?.get("category_code")?.let { code ->
            val type: String? =
                ContentDatabase.getOrCreateInstance().getCategory(code)["type"]
            sendEvent(FlowEvent.CategoryEvent(_prayContent.value?.get("category_code"),type ))
            event=true
        }
        if(!event) sendEvent(FlowEvent.EmptyEvent())
    }

    /**
     * Loads a fixed slice of quizzes and restarts at the first; quizFromAuto is left as it was.
     */
    fun loadQuiz(first: Int, count: Int) {
        quizList = ContentDatabase.getOrCreateInstance().getQuizList(first, count)
        verseCount = 0
        quizIndex = 0
    }

    fun loadQuiz(categoryIndex: Int) {
        verseCount = 0
        // When getQuizWithIndex returns nothing, only verseCount is reset and the previous quiz
        // state stays.
        ContentDatabase.getOrCreateInstance().getQuizWithIndex(categoryIndex)?.let {
            quizFromAuto = true
            quizIndex = it.first
            quizList = it.second
        }
    }

    /**
     * requestNextQuiz advances quizIndex past the row it shows, so quizIndex - 1 is the row on
     * screen; after showing index 3, quizIndex is 4 and row 3's id is stored, and an index of 0
     * falls back to row 0.
     */
    fun storeQuiz() {
        if (quizFromAuto) {
            val index = quizIndex - 1
            quizList?.getOrNull(index.takeIf { it >= 0 } ?: 0)?.let { item ->
                BibleDataManager.BOOK_ITEMS.quizId = item.get("id")
            }
        }
    }

    /**
     * Each event is emitted in its own coroutine on viewModelScope; the flow has no replay or
     * buffer, so an event emitted while nothing collects is dropped.
     */
    private fun sendEvent(event: FlowEvent) {
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    /**
     * Saves the verse count, clears the stored quiz id for quizzes from getQuizWithIndex, and ends
     * with finishWithAd true and type "1".
     */
    fun finishQuiz(complete: Boolean = true) {
        DataManager.saveCount(verseCount)
        if (quizFromAuto) {
            BibleDataManager.BOOK_ITEMS.quizId = null
        }
        sendEvent(FlowEvent.FinishEvent(true, _prayQuiz.value?.get("category_code"), "1"))
    }

    /**
     * Shows the row at quizIndex and advances the cursor; a null list or an index past the end
     * finishes the quiz.
     */
    fun requestNextQuiz() {
        CLog.d("Pray requestNextQuiz " + quizList)
        setQuizStep(1)
        // The cursor is incremented even when the read misses, and progress is reported after the
        // increment, so showing the first of 5 sends total 5, progress 1.
        quizList?.let { list ->
            list.getOrNull(quizIndex++)?.let {
                // 퀴즈 인덱스 처리
                sendEvent(FlowEvent.QuizProgressEvent(list.size, quizIndex))
                _prayQuiz.value = it
            } ?: run {
                finishQuiz()
            }
        } ?: run {
            finishQuiz()
        }
    }

    /**
     * Hot stream of the one-off signals defined below; the screen collects flowEvent.
     */
    private val _flowEvent = MutableSharedFlow<FlowEvent>()
    val flowEvent: SharedFlow<FlowEvent> = _flowEvent.asSharedFlow()

    sealed class FlowEvent {
        // finishWithAd is false from the reading paths and true from finishQuiz; type is the
        // category type string, or "1" for quizzes.
        class FinishEvent(val finishWithAd: Boolean, val categoryCode : String?, val type : String?) : FlowEvent()
        class QuizProgressEvent(val totalCount: Int, val progressCount: Int) :
            FlowEvent()

        class DateEvent(val dateStr: String) : FlowEvent()
        class CategoryEvent(val categoryCode: String?, val type : String?): FlowEvent()
        class EmptyEvent(): FlowEvent()
    }
}
