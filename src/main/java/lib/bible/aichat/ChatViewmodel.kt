/*
 * Drives an AI chat screen by streaming each prompt through the repository in two passes, feeding
 * the first pass's raw text into the second and appending visible characters to the chat flow with
 * a short pause per chunk. A shared key/value map collects the question and recommended question
 * ids, and saveStoreData hands it to a WorkManager job after storing the answer locally. History
 * rows are read from and deleted through UserAiQuestionRepository. Ratings, opinions and
 * recommended-question clicks update a Firestore document keyed by advertising id and an index.
 */
package lib.bible.aichat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lib.bible.aichat.room.AIQuestionRepository
import lib.bible.aichat.room.QuestionContent
import lib.bible.aichat.user.QuestionUserContent
import lib.bible.aichat.user.UserAiQuestionRepository
import lib.page.core.AppContext
import lib.page.core.AppRouter
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class ChatViewmodel(
    private val repository: ChatRepository
) : ViewModel() {
    /**
     * With no replay, a collector that subscribes after a status was emitted never sees it, and an
     * emit made while nobody is collecting is lost.
     */
    private val _uiState = MutableSharedFlow<Status>()
    val uiState = _uiState.asSharedFlow()

    /**
     * As a StateFlow, emitting the row that is already held does not notify collectors again, so
     * clicking the same history item twice produces one event.
     */
    private val _clickHistoryEvent = MutableStateFlow<QuestionUserContent?>(null)
    val clickHistoryEvent = _clickHistoryEvent.asStateFlow()

    private val _clickLocalQuestionEvent = MutableStateFlow<QuestionContent?>(null)
    val clickLocalQuestionEvent = _clickLocalQuestionEvent.asStateFlow()

    private val _chat = MutableStateFlow("")
    val chat = _chat.asStateFlow()

    var previeousQuestionContent: QuestionContent? = null
    /**
     * Stays 0 until the first step-one chunk arrives, then 1, and step two raises it by one at
     * each opening '#' and each '@' it reads.
     */
    private val _contentLevel = MutableStateFlow<Int>(0)
    val contentLevel = _contentLevel.asStateFlow()

    private val _randomQuestion = MutableStateFlow<List<QuestionContent>>(listOf())
    val randomQuestion = _randomQuestion.asStateFlow()

    // 채팅 이력 stateflow
    private val _history = MutableStateFlow<List<QuestionUserContent>>(listOf())
    val history = _history.asStateFlow()
    var requestApiJob: Job? = null

    // 사용자 세부 정보
    var userAge: Int = 0
    var userIsMale: Boolean? = null

    var userJob: String = ""

    /**
     * Writes come from IO coroutines while saveStoreData reads on the calling thread, so every
     * access locks the map itself.
     */
    val storeMap = HashMap<String, String>()
    var lastRequestQuestion: String? = ""
    var userRepository: UserAiQuestionRepository? = UserAiQuestionRepository.getInstance()
    /**
     * The document id is "<adId>_<index>": the clicked history row's id if one is held, otherwise
     * the saved row count, e.g. five stored rows give "<adId>_5".
     */
    fun clickEvaluateQuestion(evaluate: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val curIdx = _clickHistoryEvent.value?.id ?: UserAiQuestionRepository.getInstance()?.getContentCount()
            CLog.d(
                "SJPARK", " cur Idx  = ${curIdx}"
            )

            // Pick unique document under adId
            val adId = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getAppContext()).id.toString()
            // update changes only fields of an existing document; the empty listeners let any
            // failure pass without effect.
            FirebaseFirestore.getInstance().collection(FIRESTORE_COLLECTION_NAME).document("${adId}_${curIdx}")
                .update("rating", evaluate)
                .addOnSuccessListener { }
                .addOnFailureListener { }

        }
    }

    fun clickEvaluateQuestion(opinion: String) {
        // 있을수도 없을수도 있음.
        viewModelScope.launch(Dispatchers.IO) {
            val curIdx = _clickHistoryEvent.value?.id ?: UserAiQuestionRepository.getInstance()?.getContentCount()

            // Pick unique document under adId
            val adId = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getAppContext()).id.toString()
            FirebaseFirestore.getInstance().collection(FIRESTORE_COLLECTION_NAME).document("${adId}_${curIdx}")
                .update("opinion", opinion)
                .addOnSuccessListener { }
                .addOnFailureListener { }

        }

    }

    /**
     * The row is removed from the database first, then from a copy of the list, so the emitted
     * list is a new instance that collectors see as changed.
     */
    fun deleteHistoryContent(saveContent: QuestionUserContent) {
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.sendEventLog("click_gpt_history_remove")
            userRepository?.delectUserData(saveContent)
            val mHistory = _history.value.toMutableList()
            mHistory.remove(saveContent)
            _history.emit(mHistory)
        }
    }

    /**
     * Does nothing when the map is empty, so neither the row is saved nor the worker enqueued
     * until a question or recommendation has been stored.
     */
    fun saveStoreData(saveContent: QuestionUserContent) {
        if (storeMap.isNotEmpty()) {
            val data = Data.Builder().apply {
                synchronized(storeMap) {
                    for (key in storeMap.keys) {
                        putString(key, storeMap[key])
                    }
                }
            }.build()

            val deleteRequest = OneTimeWorkRequest.Builder(GptWorker::class.java)
                .setInputData(data)
                .build()

            viewModelScope.launch(Dispatchers.IO) {
                // Zero marks a row without a timestamp; rows that already carry a date keep it.
                if ( saveContent.date == 0L) {
                    saveContent.date = System.currentTimeMillis()
                }
                userRepository?.insertUserData(saveContent)
                // Enqueued after the insert, so the worker's document id counts this answer, as
                // the rating's and opinion's ids do.
                WorkManager.getInstance(AppContext.getAppContext())
                    .enqueue(deleteRequest)
            }
        }
    }

    fun getHistoryContentList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a repository the history flow keeps its previous list.
            val contentList = userRepository?.selectUserData() ?: return@launch
            _history.emit(contentList)
        }
    }

    var isRealApi = false
    var isEditMode = false

    companion object {
        /**
         * The name is "ai_chat_" plus the third dot-separated part of the route at class load,
         * e.g. route "a.b.c" gives "ai_chat_c"; a missing part concatenates as "null".
         */
        val FIRESTORE_COLLECTION_NAME =
            "ai_chat_" + AppRouter.getCurrentRoute()?.split(".")?.let { u -> u.getOrNull(2) }
    }

    fun clickHistoryItem(data: QuestionUserContent) {
        viewModelScope.launch {
            // Marks the shown content as coming from history rather than a live request.
            isRealApi = false
            _clickHistoryEvent.emit(data)
        }
    }

    fun clickLocalQuestionItem(data: QuestionContent) {
        viewModelScope.launch {
            isRealApi = false
            _clickLocalQuestionEvent.emit(data)
        }
    }

    fun resetAllStateFlow() {
        viewModelScope.launch {
            // Clearing the map keeps the previous question out of the next worker's input data.
            lastRequestQuestion = null
            synchronized(storeMap) { storeMap.clear() }
            _clickHistoryEvent.emit(null)
            _clickLocalQuestionEvent.emit(null)
            _chat.emit("")
        }
    }

    /**
     * A null character clears the text; otherwise the new string is built from the current value
     * plus one character.
     */
    suspend fun emitChatChar(data: Char?) = if (data == null) {
        _chat.emit("")
    } else {
        _chat.emit("${_chat.value}${data}")
    }

    fun requestChatPrompt(input: String) {
        lastRequestQuestion = input
        viewModelScope.launch {
            // Waiting for the old stream to finish before starting the next keeps two answers from
            // interleaving in the chat flow.
            requestApiJob?.cancelAndJoin()
            requestApiJob = launch(Dispatchers.IO) {
                // A cancelled parent makes this coroutine return before the question is stored.
                if (!isActive) return@launch
                setStoreData("question", input)
                val stepOnePrompt = ChatRequestModel.getStepOnePrompt(input)
                getAnswerChatStepOne(stepOnePrompt, input)
            }
        }
    }


    suspend fun getAnswerChatStepOne(userChat: ChatRequestModel, question: String) {
        // step one 요청 시작됨을 알림
        _contentLevel.emit(0)
        _chat.emit("")
        isRealApi = true

        var tmp = StringBuilder("")
        repository.invoke(
            userChat
        ).collect { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // 답변 받기 시작됨을 알림
                    if (_contentLevel.value == 0)
                        _contentLevel.emit(1)
                    result.data?.choices?.let { choices ->
                        choices.getOrNull(0)?.delta?.content?.let { char ->
                            for (c in char.toCharArray()) {
                                emitChatChar(c)
                            }
                            tmp.append(char)
                            // Pausing per chunk, not per character, paces the visible typing.
                            delay(10)
                        }
                    }
                    _uiState.emit(result.status)
                }

                // Step two runs inside this collect, so step one's flow stays suspended until step
                // two has finished; the END status itself is never sent to uiState here.
                Status.END -> {
                    CLog.d("SJPARK", "end $tmp")
                    // The prompt carries both the question and the raw step-one text gathered in
                    // tmp.
                    val answerChatStepTwo = ChatRequestModel.getStepTwoPrompt(question, tmp.toString())
                    getAnswerChatStepTwo(answerChatStepTwo)
                }

                else -> {
                    _uiState.emit(result.status)
                }
            }
        }
    }

    suspend fun getAnswerChatStepTwo(userChat: ChatRequestModel) {
        var tmp = StringBuilder("")
        var coverCount = 0
        var removeCount = 0
        var tmpResult = StringBuilder()
        isRealApi = true
        repository.invoke(
            userChat
        ).collect { result ->
            when (result.status) {
                // Unlike step one, SUCCESS is not forwarded to uiState, so during step two the UI
                // hears only END or ERROR.
                Status.SUCCESS -> {
                    result.data?.choices?.let { choices ->
                        choices.getOrNull(0)?.delta?.content?.let { char ->
                            for (c in char.toCharArray()) {
                                // tmpResult 은 지금까지 나온 답변 필터링 된 상태
                                // tmp 은  지금까지 나온 논 필터링 된 답변
                                tmp.append(c)
                                // Runs of '#' hide header text, e.g. "## Title\nText": the first
                                // '#' raises the level and clears the chat, " Title" is dropped
                                // while coverCount is 2, the newline resets it to 0, and "Text" is
                                // shown.
                                when {
                                    c == '#' -> {
                                        coverCount++
                                        if(coverCount == 1) {
                                            // 여기서 step 넘기기
                                            _contentLevel.emit(_contentLevel.value + 1)
                                            removeCount++
                                        } else if (coverCount == 4) {
                                            // 하나 지워야하는 상황
                                            coverCount = 0
                                        }
                                        // Every '#' clears the visible text, including those of a
                                        // closing "####" run, which resets coverCount to 0.
                                        emitChatChar(null)
                                    }
                                    // A newline ends a two-'#' header and also cancels the pending
                                    // newline removal that the first '#' added.
                                    c == '\n' && coverCount == 2 -> {
                                        // 하나 지워야함.,
                                        removeCount--
                                        coverCount = 0
                                    }
                                    else -> {
                                        // While coverCount is 1 to 3, characters other than '#'
                                        // are dropped, so a single '#' hides text until more '#'
                                        // follow.
                                        if(coverCount == 0) {
                                            // An '@' raises the level and clears the chat like a
                                            // header, and the raised removeCount then swallows the
                                            // next newline, e.g. "@\nBody" shows only "Body".
                                            if(c == '\n' && removeCount != 0) {

                                                removeCount--
                                            } else if (c == '@') {
                                                // 여기서 step 넘기기
                                                _contentLevel.emit(_contentLevel.value + 1)
                                                removeCount++
                                                emitChatChar(null)
                                            } else {
                                                // emit
                                                tmpResult.append(c)
                                                emitChatChar(c)
                                            }
                                        }
                                    }
                                }
                            }
                            delay(10)
                        }
                    }
                }

                // END here is the only END that reaches uiState, marking the whole two-pass answer
                // complete.
                Status.END -> {
                    _uiState.emit(result.status)
                    CLog.d("SJPARK", "end $tmp")
                }

                Status.ERROR -> {
                    _uiState.emit(result.status)
                }

                else -> {}
            }
        }
    }

    fun setStoreData(key: String, value: String) {
        CLog.d("SJPARK", "setStoreData key $key value $value ")
        synchronized(storeMap) { storeMap[key] = value }
    }

    /**
     * Fills the recommendations with category 1 as soon as the view model is created.
     */
    init {
        // 화면 기동시 기본 추천질문 제공
        getRandomQuestion(listOf(1))
    }

    fun getRandomQuestion(categoryCodeList: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            CLog.d("SJPARK_0522", "getRandomQuestion ")
            AIQuestionRepository.getInstance()?.getRandomQuestion(categoryCodeList)
                ?.let { questionList ->
                    val questionIdList = questionList.map { t -> t.id }
                    CLog.d("SJPARK_0522", "questionIdList $questionIdList ")
                    // The ids are stored as the list's string form, e.g. "[3, 7, 9]".
                    setStoreData("recommended_questions", questionIdList.toString())
                    _randomQuestion.emit(
                        questionList
                    )
                }
        }
    }

    // click recommended question
    fun clickRecommendQuestion(clickedQuestion: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null or empty clicks return before any id lookup or Firestore call.
            if (clickedQuestion.isNullOrEmpty()) return@launch

            // Uses the saved row count, not a clicked history id, so the click is recorded on the
            // document of the answer about to be saved.
            val itemTotalCount =  UserAiQuestionRepository.getInstance()?.getContentCount()
            // Pick unique document under adId
            val adId = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getAppContext()).id.toString()
            FirebaseFirestore.getInstance().collection(FIRESTORE_COLLECTION_NAME).document("${adId}_${itemTotalCount}")
                .update("clicked_question", clickedQuestion)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        }

    }

}
