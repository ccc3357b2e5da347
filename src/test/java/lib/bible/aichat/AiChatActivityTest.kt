/*
 * Drives the AI question, answer, history and profile screens under Robolectric, with
 * GptConnection pointed at a ChatCompletionsServer on loopback. setUp gives each test a new
 * server, remote prompt defaults and a Wi-Fi network, then drops the cached Retrofit instance so
 * requests use the new URL; tearDown stops the server and closes the question repository. Screen
 * tests open AiChatActivity, act through fragment bindings and poll with waitFor, because answers
 * stream in and are saved off the main thread. Some tests call ChatViewmodel or ChatRepository
 * directly and collect their flows instead of using a screen.
 */
package lib.bible.aichat

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chatcompletions.ChatCompletionsServer
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lib.bible.R
import lib.bible.databinding.FragmentAiAnswerBinding
import lib.bible.aichat.user.QuestionUserContent
import lib.bible.aichat.user.UserAiQuestionRepository
import lib.page.core.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The AI screens as the app opens them, against the chat-completions stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class AiChatActivityTest {
    /**
     * Made anew in each setUp and stopped in tearDown, so each test talks to its own server.
     */
    private lateinit var server: ChatCompletionsServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server's baseUrl is stored under GPT_URL_KEY, which is where the app reads the
        // address it sends chat requests to.
        server = ChatCompletionsServer(0, 20)
        Prefs.putString(GptConnection.GPT_URL_KEY, server.baseUrl())
        // The remote prompts, as the console would give them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("gpt_prompt_bible" to """{"step_one_prompt":"Give advice on the question.","step_two_prompt":"Write a verse, a prayer and three questions for this: "}""")
        )
        // Gives the active network a Wi-Fi transport, so code that checks connectivity through
        // ConnectivityManager finds a network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Run after the URL is stored, so a Retrofit instance built in an earlier test with an old
        // base URL is not reused; the error tests repeat this pair of steps after changing the
        // URL.
        GptConnection.removeRetrofitInstance()
    }

    @After
    fun tearDown() {
        server.stop()
        UserAiQuestionRepository.close()
    }

    /**
     * Advances the main looper's clock by millis (10 ms by default) and runs everything due in
     * that span, delayed posts included.
     */
    private fun idle(millis: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls done, advancing the main looper 10 ms and sleeping 2 ms each round so background
     * threads can progress; after 30 seconds of wall time it fails with an AssertionError naming
     * what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(2)
        }
    }

    /**
     * setup() takes the activity through create, start and resume; the extra second of looper time
     * lets delayed start-up work run before the test acts.
     */
    private fun open(intent: Intent = Intent(app, AiChatActivity::class.java)): AiChatActivity =
        Robolectric.buildActivity(AiChatActivity::class.java, intent).setup().get().also { idle(1000) }

    /**
     * question() casts without a null check, so it throws if that fragment is absent; answer() may
     * return null, which anEmptyQuestionIsRefused relies on.
     */
    private fun AiChatActivity.question() = supportFragmentManager.findFragmentByTag(AiChatActivity.QUESTION_TAG) as QuestionFragment
    private fun AiChatActivity.answer() = supportFragmentManager.findFragmentByTag(AiChatActivity.ANSWER_TAG) as AnswerFragment?

    /** Asks [question] on the question screen; the answer screen it opens. */
    private fun AiChatActivity.ask(question: String): FragmentAiAnswerBinding {
        question().binding.editQuestion.setText(question)
        question().binding.btnEnter.performClick()
        idle()
        // The !! fails the test if tapping enter did not add the answer fragment.
        return answer()!!.binding
    }

    /**
     * Blocks the test thread while the repository is read on the IO dispatcher; used both as a
     * wait condition and for asserts.
     */
    private fun history(): List<QuestionUserContent> = runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().selectUserData() }

    /**
     * getData() returns null until the document exists, so the waits below first look for a
     * non-null result.
     */
    private fun firestoreDocument(id: String) =
        FirebaseFirestore.getInstance().collection(ChatViewmodel.FIRESTORE_COLLECTION_NAME).document(id).getData()

    /**
     * Measures and lays out the list at exactly 1080x1920 so the row at position is bound;
     * findViewHolderForAdapterPosition gives null for rows not laid out, and the !! then fails.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.clickRow(position: Int) = row(position).performClick()

    private fun RecyclerView.clickDelete(position: Int) = row(position).findViewById<View>(R.id.btn_delete).performClick()

    @Test
    fun askStreamsTheFourSectionsAndSavesTheAnswer() {
        val activity = open()
        val answer = activity.ask("I am anxious about my work")
        assertEquals("I am anxious about my work", answer.textQuestion.text.toString())
        // Waits on both the saved row and the third related question, since the answer arrives in
        // streamed pieces and is saved on another thread.
        waitFor("the saved answer") { history().isNotEmpty() && answer.textRelation3.text.isNotEmpty() }

        assertTrue(answer.textLife.text.toString(), answer.textLife.text.startsWith("Advice: you asked \"I am anxious about my work\"."))
        assertTrue(answer.textTalk.text.toString(), answer.textTalk.text.trim().endsWith(")"))
        assertTrue(answer.textPray.text.toString(), answer.textPray.text.startsWith("Lord, hear me about \"I am anxious about my work\". you asked"))
        assertEquals("What does the Bible say about work?", answer.textRelation1.text.toString())
        assertEquals("How can I pray about work?", answer.textRelation2.text.toString())
        assertEquals("Who can help me with work?", answer.textRelation3.text.toString())
        val saved = history().single()
        assertEquals("I am anxious about my work", saved.question)
        // The saved row mirrors the screen: content3 holds the prayer text and relevant_question3
        // the third related question.
        assertEquals(answer.textPray.text.toString(), saved.content3)
        assertEquals("Who can help me with work?", saved.relevant_question3)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSharedPictureIsTheAnswerWithoutTheBackAndCloseButtonsWhichThenShowAgain() {
        val activity = open()
        val answer = activity.ask("I am anxious about my work")
        waitFor("the answer") { answer.textRelation3.text.isNotEmpty() }
        idle(1000)
        answer.btnPrayShare.performClick()
        waitFor("the share") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // The share writes its picture to cache/my_images/cck.png before starting the chooser.
        val png = File(app.cacheDir, "my_images/cck.png").readBytes()
        val picture = BitmapFactory.decodeByteArray(png, 0, png.size)
        // Converts the centre of btnBack into topField's coordinates by adding each ancestor's
        // left and top until topField; e.g. a 100-wide button at left 40 in a parent at left 20
        // gives x = 50 + 40 + 20 = 110.
        var x = answer.btnBack.width / 2
        var y = answer.btnBack.height / 2
        var view: View = answer.btnBack
        while (view !== answer.topField) {
            x += view.left
            y += view.top
            view = view.parent as View
        }
        // The background colour at the button's centre shows the button was left out of the
        // picture; the next two checks show it is visible again afterwards.
        assertEquals(app.getColor(R.color.ai_background), picture.getPixel(x, y))
        assertEquals(View.VISIBLE, answer.btnBack.visibility)
        assertEquals(View.VISIBLE, answer.btnClose.visibility)
    }

    @Test
    fun anEmptyQuestionIsRefused() {
        val activity = open()
        activity.question().binding.btnEnter.performClick()
        idle()
        assertEquals("질문을 입력하세요.", ShadowToast.getTextOfLatestToast())
        // The refusal is only a toast: no answer fragment is added.
        assertNull(activity.answer())
    }

    @Test
    fun aRelatedQuestionWithAnErrorReplyEndsInErrorAndTheScreenSaysSo() {
        val activity = open()
        // A recommended question loads a stored answer, so this first step does not depend on the
        // server.
        activity.question().binding.recyclerRecommend.clickRow(0)
        idle()
        val answer = activity.answer()!!.binding
        waitFor("the stored answer") { answer.textRelation3.text.isNotEmpty() }
        // Changing "/v1/" to "/v0/" in the base URL, only after the stored answer has loaded,
        // sends the next request to a path the server answers with an error.
        Prefs.putString(GptConnection.GPT_URL_KEY, server.baseUrl().replace("/v1/", "/v0/"))
        GptConnection.removeRetrofitInstance()
        answer.fieldRelation1.performClick()
        // Tapping the first related question opens DialogAiSend filled with that question's text.
        waitFor("the send dialog") { activity.supportFragmentManager.findFragmentByTag("DialogAiSend")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogAiSend") as DialogAiSend
        val related = answer.textRelation1.text.toString()
        assertEquals(related, dialog.binding.editQuestion.text.toString())
        dialog.binding.btnEnter.performClick()
        waitFor("the error message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.str_ai_error) }
        // The answer screen keeps the related question as its question even though its answer
        // failed.
        assertEquals(related, answer.textQuestion.text.toString())
    }

    @Test
    fun theStepTwoMarkersRouteEachSectionToItsLevel() {
        val viewModel = ChatViewmodel(ChatRepository())
        val textByLevel = sortedMapOf<Int, String>()
        runBlocking {
            // Unconfined runs the collector at once on the runBlocking thread, so each emission is
            // recorded with the contentLevel current at that moment.
            val collecting = launch(Dispatchers.Unconfined) {
                // Keeps only the latest non-empty text per level; the sorted map puts the keys in
                // order for the assertion.
                viewModel.chat.collect { if (it.isNotEmpty()) textByLevel[viewModel.contentLevel.value] = it }
            }
            viewModel.getAnswerChatStepOne(ChatRequestModel.getStepOnePrompt("Is God near?"), "Is God near?")
            // getAnswerChatStepOne has returned by this point; cancelling the collector lets
            // runBlocking finish.
            collecting.cancel()
        }
        // Level 1 is the advice of step one; step two's "##" headings and "@" lines raise the
        // level, its third heading (level 4) shows nothing.
        assertEquals(textByLevel.toString(), listOf(1, 2, 3, 5, 6, 7), textByLevel.keys.toList())
        assertTrue(textByLevel[1]!!, textByLevel[1]!!.startsWith("Advice: you asked \"Is God near?\"."))
        assertTrue(textByLevel[2]!!.endsWith(")\n"))
        assertTrue(textByLevel[3]!!.startsWith("Lord, hear me about \"Is God near?\". you asked") && textByLevel[3]!!.endsWith("Amen.\n"))
        assertEquals("What does the Bible say about near?", textByLevel[5])
        assertEquals("How can I pray about near?", textByLevel[6])
        assertEquals("Who can help me with near?", textByLevel[7])
    }

    @Test
    fun aStepTwoErrorReachesTheScreen() {
        val viewModel = ChatViewmodel(ChatRepository())
        Prefs.putString(GptConnection.GPT_URL_KEY, server.baseUrl().replace("/v1/", "/v0/"))
        GptConnection.removeRetrofitInstance()
        val states = ArrayList<Status>()
        runBlocking {
            val collecting = launch(Dispatchers.Unconfined) { viewModel.uiState.collect { states.add(it) } }
            viewModel.getAnswerChatStepTwo(ChatRequestModel.getStepTwoPrompt("Is God near?", "Advice: pray."))
            collecting.cancel()
        }
        // The only state collected is ERROR.
        assertEquals(listOf(Status.ERROR), states)
    }

    @Test
    fun anEmptyRemotePromptStillGetsAnAnswer() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("gpt_prompt_bible" to ""))
        // ChatRepository is invoked as a function; toList collects every status until the flow
        // completes, and the last must be END.
        val states = runBlocking { ChatRepository()(ChatRequestModel.getStepOnePrompt("Is God near?")).toList().map { it.status } }
        assertEquals(Status.END, states.last())
    }

    @Test
    fun aPopularQuestionShowsItsStoredAnswerAndItsRatingAndOpinionReachFirestore() {
        val activity = open()
        val recommended = activity.question().binding.recyclerRecommend
        // The question screen offers three recommended questions.
        assertEquals(3, recommended.adapter!!.itemCount)
        recommended.clickRow(0)
        idle()
        val answer = activity.answer()!!.binding
        waitFor("the stored answer") { answer.textRelation3.text.isNotEmpty() && history().isNotEmpty() }
        val saved = history().single()
        assertEquals(saved.content1, answer.textLife.text.toString())
        assertEquals(saved.relevant_question3, answer.textRelation3.text.toString())
        // The document id is ShadowAdvertisingIdClient.AD_ID followed by "_1".
        waitFor("the answer's document") { firestoreDocument("device-ad-id_1") != null }

        answer.fieldGood.performClick()
        // Tapping the good field stores rating 2 in that document.
        waitFor("the rating") { firestoreDocument("device-ad-id_1")!!["rating"] == 2 }
        // Robolectric does not hand the shown view's visibility to its Lottie drawable, which
        // plays only once visible: the device would.
        answer.lottieGood.drawable.setVisible(true, false)
        waitFor("the opinion field") { answer.fieldEvalutateOpinon.visibility == View.VISIBLE }
        answer.editOpinion.setText("It helped")
        answer.btnUserOpinion.performClick()
        waitFor("the opinion") { firestoreDocument("device-ad-id_1")!!["opinion"] == "It helped" }
        // The document also records which recommended question was asked.
        assertTrue(firestoreDocument("device-ad-id_1")!!["recommended_question"].toString().isNotEmpty())
    }

    @Test
    fun historyListsNewestFirstOpensOneAndDeletesOneInEditMode() {
        val repository = UserAiQuestionRepository.getInstance()
        runBlocking(Dispatchers.IO) {
            // Inserted with times 1 and 2; listed newest first, "second" is at position 0, so
            // deleting position 1 removes "first".
            repository.insertUserData(QuestionUserContent(0, 1L, "first", "a1", "v1", "p1", "r1", "r2", "r3"))
            repository.insertUserData(QuestionUserContent(0, 2L, "second", "a2", "v2", "p2", "s1", "s2", "s3"))
        }
        val activity = open(Intent(app, AiChatActivity::class.java).putExtra("isHisotry", true))
        val historyFragment = activity.supportFragmentManager.findFragmentByTag(AiChatActivity.HISTORY_TAG) as HistoryFragment
        val list = historyFragment.binding.recycler
        waitFor("the history") { list.adapter!!.itemCount == 2 }

        historyFragment.binding.buttonEdit.performClick()
        idle()
        list.clickDelete(1)
        waitFor("the delete") { history().size == 1 && list.adapter!!.itemCount == 1 }
        assertEquals("second", history().single().question)

        // The one row left now opens its answer screen with the saved texts.
        list.clickRow(0)
        waitFor("the answer screen") { activity.answer()?.binding?.textLife?.text?.toString() == "a2" }
        assertEquals("s3", activity.answer()!!.binding.textRelation3.text.toString())
    }

    @Test
    fun theSavedProfileIsSentAsTheThirdMessage() {
        val activity = open(Intent(app, AiChatActivity::class.java).putExtra("isProfile", true))
        val profile = activity.supportFragmentManager.findFragmentByTag(AiChatActivity.PROFILE_TAG) as ProfileFragment
        profile.binding.radioMan.isChecked = true
        profile.binding.editAge.setText("30")
        profile.binding.editNickname.setText("Sam")
        profile.binding.fieldJob.performClick()
        waitFor("the job sheet") { profile.childFragmentManager.findFragmentByTag("JobBottomFragment")?.view != null }
        (profile.childFragmentManager.findFragmentByTag("JobBottomFragment") as JobBottomFragment).binding.fieldOffice.performClick()
        idle()
        assertEquals(app.getString(R.string.job_office), profile.binding.textJob.text.toString())
        profile.binding.btnSave.performClick()
        idle()
        // The profile saved on this screen becomes the third message of a step-one prompt, written
        // as "Gender:…,Job:…,Age:…,Name:…".
        assertEquals("Gender:남자,Job:${app.getString(R.string.job_office)},Age:30,Name:Sam", ChatRequestModel.getStepOnePrompt("Hello").messages[2].content)
        // With USER_SET_USE_PROFILE off the profile message is dropped, leaving two messages.
        Prefs.putBoolean(AiChatActivity.USER_SET_USE_PROFILE, false)
        assertEquals(2, ChatRequestModel.getStepOnePrompt("Hello").messages.size)
    }
}
