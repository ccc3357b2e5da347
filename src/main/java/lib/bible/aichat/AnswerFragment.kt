/*
 * Shows the answer to an AI question: the question, three answer sections, three related
 * questions, and rating, opinion, copy, save and share controls. State comes from a ChatViewmodel
 * scoped to the hosting activity. onViewCreated starts flow collectors that feed the views:
 * streamed text is typed in through inputString, while stored answers are written at once by
 * inputDbData, which also sets isRealApi to false. Saving and sharing call
 * goneViewForScreen(true), which hides back and close and composes a bitmap, then
 * goneViewForScreen(false) to show them again. Related and popular questions open DialogAiSend,
 * whose send runs behind a native ad.
 */
package lib.bible.aichat

import android.animation.Animator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.aichat.room.QuestionContent
import lib.bible.aichat.user.QuestionUserContent
import lib.bible.databinding.FragmentAiAnswerBinding
import lib.bible.search.SearchActivity
import lib.page.core.AppRouter
import lib.page.core.CommonUtil
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick

class AnswerFragment : Fragment() {
    companion object {
        fun newInstance(): AnswerFragment {
            return AnswerFragment()
        }
    }

    /**
     * Set in onCreateView; binding unwraps it with !!, so binding may only be read between
     * onCreateView and the view's teardown.
     */
    var _binding: FragmentAiAnswerBinding? = null
    val binding: FragmentAiAnswerBinding get() = _binding!!

    /**
     * Taken from requireActivity(), so every fragment of the same activity shares this instance,
     * its flows and fields such as isRealApi and lastRequestQuestion.
     */
    internal lateinit var viewModel: ChatViewmodel
    internal lateinit var recommendAdapter: QuestionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before the adapter below, which receives the view model.
        viewModel =
            ViewModelProvider(requireActivity())[ChatViewmodel::class.java]


        // Inflated without a parent; the returned root is attached by the fragment manager.
        _binding = FragmentAiAnswerBinding.inflate(inflater)


        // Popular-question taps come back through onClickPopularQuestion, which opens the send
        // dialog with the tapped QuestionContent.
        recommendAdapter = QuestionAdapter(viewModel, ::onClickPopularQuestion, false)
        return binding.root
    }

    /**
     * Holds the coroutine launched by the QuestionContent overload of inputDbData.
     */
    var localInpuJob: Job? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are registered before the views are filled, so emissions go to views that are
        // already inflated.
        collectUiState()
        collectGptApiData()
        binding.recyclerRecommend.adapter = recommendAdapter
        binding.recyclerRecommend.addItemDecoration(MarginItemDecoration(10))

        // Any exception while converting the last question is swallowed and leaves the question
        // text as it was.
        try {
            binding.textQuestion.text =
                viewModel.lastRequestQuestion?.let { CommonUtil.convertText(it) }
        } catch (e: Exception) {

        }

        // When the answer is still coming from the live API, loading animations stand in for the
        // answer sections until text arrives.
        if (viewModel.isRealApi) {
            startLoading()
        }

        clickListener()

        // collectLatest drops an unfinished submit if a newer random list arrives.
        Extensitons.repeatOnStarted(this@AnswerFragment) {
            viewModel.randomQuestion.collectLatest {
                recommendAdapter.submitList(it)
            }
        }

        collectLocalQuestionData()
        collectHistoryItem()

        // Runs last so the checkbox is set up after the other listeners.
        setUserQuestionShare()
    }

    fun onClickPopularQuestion(data: QuestionContent) {
        // A null question becomes an empty string; the full QuestionContent is passed on to
        // sendAnswerAd after the dialog.
        callSendDialog(data.question ?: "", false, data)
    }

    /**
     * Copies the question, three contents and three related questions field by field; no other
     * field is set.
     */
    internal fun questionContentToQuestionUserContent(target: QuestionContent): QuestionUserContent {
        return QuestionUserContent(
            question = target.question,
            content1 = target.content1,
            content2 = target.content2,
            content3 = target.content3,
            relevant_question1 = target.relevant_question1,
            relevant_question2 = target.relevant_question2,
            relevant_question3 = target.relevant_question3
        )
    }

    /**
     * Empties the three answer texts and the three related-question texts, leaving the question
     * and loading views untouched.
     */
    fun clearGptText() {
        binding.textLife.text = ""
        binding.textTalk.text = ""
        binding.textPray.text = ""
        binding.textRelation1.text = ""
        binding.textRelation2.text = ""
        binding.textRelation3.text = ""
    }

    /**
     * Fills the views at once from a saved answer; a null argument does nothing. Loading views are
     * hidden first so they do not cover the text.
     */
    suspend fun inputDbData(data: QuestionUserContent?) {
        data?.let {
            with(binding)
            {
                fieldLoadingPray.visibility = View.GONE
                fieldLoadingLife.visibility = View.GONE
                fieldLoadingTalk.visibility = View.GONE
                lottieLoadingReleation.visibility = View.GONE


                // Marks the screen as showing stored data and clears storeMap before the texts are
                // set.
                viewModel.isRealApi = false
                viewModel.storeMap.clear()
                textQuestion.text = it.question?.let { question -> CommonUtil.convertText(question) }
                textLife.text = it.content1

                textTalk.text = it.content2
                textPray.text = it.content3

                textRelation1.text = it.relevant_question1
                textRelation2.text = it.relevant_question2
                textRelation3.text = it.relevant_question3

            }
        }
    }


    /**
     * Same as the nullable overload, but runs in a new coroutine on lifecycleScope kept in
     * localInpuJob, so it returns before the views are filled, and the related questions go
     * through CommonUtil.convertText.
     */
    suspend fun inputDbData(data: QuestionContent) {
        localInpuJob = lifecycleScope.launch(Dispatchers.Main) {

            with(binding)
            {
                fieldLoadingPray.visibility = View.GONE
                fieldLoadingLife.visibility = View.GONE
                fieldLoadingTalk.visibility = View.GONE
                lottieLoadingReleation.visibility = View.GONE


                viewModel.isRealApi = false
                viewModel.storeMap.clear()
                textQuestion.text = data.question?.let { CommonUtil.convertText(it) }
                textLife.text = data.content1
                textTalk.text = data.content2
                textPray.text = data.content3

                textRelation1.text = data.relevant_question1?.let { CommonUtil.convertText(it) }
                textRelation2.text = data.relevant_question2?.let { CommonUtil.convertText(it) }
                textRelation3.text = data.relevant_question3?.let { CommonUtil.convertText(it) }

            }
        }
    }

    /**
     * Copies the whole answer to the clipboard as plain text: a bullet-headed block for the
     * question, each of the three sections and the related questions, then a closing line from
     * R.string.str_ai_text_copy.
     */
    fun copyGPTText() {

        EventLogger.sendEventLog("click_gpt_copy_text")
        val sb = StringBuilder("")
            .append("${"\u25CF"}${resources.getString(R.string.question_edit_title)}").append("\n")
            .append(binding.textQuestion.text.toString()).append("\n")
            .append("${"\u25CF"}${resources.getString(R.string.answer_life_header)}").append("\n")
            .append(binding.textLife.text.toString()).append("\n")
            .append("${"\u25CF"}${resources.getString(R.string.answer_talk_header)}").append("\n")
            .append(binding.textTalk.text.toString()).append("\n")
            .append("${"\u25CF"}${resources.getString(R.string.answer_pray_header)}").append("\n")
            .append(binding.textPray.text.toString()).append("\n")
            .append("${"\u25CF"}${resources.getString(R.string.answer_reletion_question)}")
            .append("\n")
            .append(binding.textRelation1.text.toString()).append("\n")
            .append(binding.textRelation2.text.toString()).append("\n")
            .append(binding.textRelation3.text.toString()).append("\n")
            .append(resources.getString(R.string.str_ai_text_copy)).append("\n")


        // Needs an attached activity for the clipboard service.
        val clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("copy", sb.toString())
        // The confirmation toast is shown before the clip is set.
        Toast.makeText(activity, resources.getString(R.string.complete_copy), Toast.LENGTH_SHORT)
            .show()
        clipboardManager.setPrimaryClip(clipData)
    }

    fun clickListener() {
        // Save button: hides back and close, composes the image, saves it, and shows a custom
        // toast built from ai_toast_image.
        binding.btnPrayDownload.onThrottleClick { view ->

            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    EventLogger.sendEventLog("click_gpt_ans_image_save")
                    // The picture taken with back and close hidden.
                    saveImageInQ(goneViewForScreen(true)!!)

                    val toast = Toast(requireContext())
                    with(LayoutInflater.from(requireContext()).inflate(R.layout.ai_toast_image, null))
                    {
                        (findViewById<ImageView>(R.id.img)).setImageResource(R.raw.check_white)
                        (findViewById<TextView>(R.id.title)).text = getString(R.string.str_downloaded)
                        (findViewById<TextView>(R.id.desc)).text =
                            getString(R.string.str_finished_downloading)

                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = this
                        toast.show()
                    }
                } catch (e: Exception) {
                    // Any failure in logging, saving or building the toast ends here with a single
                    // failure toast.
                    ToastUtil2.message(R.string.str_fail_download, Toast.LENGTH_SHORT)
                }
                // Runs on success and on failure, so back and close always come back.
                goneViewForScreen(false)
            }
        }

        // Share button: the image is built only after the native ad's callback runs, then written
        // to cache space and passed to the share sheet.
        binding.btnPrayShare.onThrottleClick { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    EventLogger.sendEventLog("click_gpt_ans_image_share")
                    (requireActivity() as AiChatActivity).showNativeAd(
                        AiChatActivity.adACtion,
                        R.raw.delivery,
                        msg = ""
                    ) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            try {
                                // Composes with back and close hidden, then restores them right
                                // after so they stay hidden only while drawing.
                                val uri = saveIntroInCacheSpace(goneViewForScreen(true)!!)
                                goneViewForScreen(false)
                                // Clears checkDownload on success and on both failure paths.
                                binding.checkDownload.isChecked = false
                                Toast.makeText(
                                    requireContext(),
                                    R.string.str_finished_share,
                                    Toast.LENGTH_SHORT
                                ).show()
                                CommonUtil.shareImage(
                                    requireActivity(),
                                    getString(R.string.str_share),
                                    uri
                                )
                            } catch (e: Exception) {
                                goneViewForScreen(false)
                                ToastUtil2.message(R.string.str_fail_share, Toast.LENGTH_SHORT)
                                binding.checkDownload.isChecked = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    goneViewForScreen(false)
                    ToastUtil2.message(R.string.str_fail_share, Toast.LENGTH_SHORT)
                    binding.checkDownload.isChecked = false
                }
            }
        }
        binding.btnSearch.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_search")
            // REORDER_TO_FRONT brings an existing SearchActivity forward rather than stacking a
            // new one; the current bible setting goes along as the "bible" extra.
            startActivity(Intent(activity, SearchActivity::class.java).apply {
                putExtra("bible", AppRouter.instance.settings().bible())
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            })
        }

        // Only logs the tap; the text field keeps its normal editing.
        binding.editOpinion.setOnClickListener {
            EventLogger.sendEventLog("click_gpt_edit_opinion")
        }

        binding.btnUserOpinion.onThrottleClick {

            // Sends the opinion only while the opinion field is shown and has text; an empty field
            // does nothing.
            if (binding.fieldEvalutateOpinon.visibility == View.VISIBLE) {

                if (binding.editOpinion.text.isNotEmpty()) {
                    EventLogger.sendEventLog("click_gpt_send_opinion")

                    viewModel.clickEvaluateQuestion(binding.editOpinion.text.toString())
                    // Hides the opinion field and its header after sending so the same opinion
                    // cannot be sent twice from this view.
                    binding.fieldEvalutateOpinon.visibility = View.GONE
                    binding.headerEvaluate.visibility = View.GONE
                    hideKeyboardFrom(requireContext(), binding.editOpinion)
                }
            }
        }


        // Back and return-to-question both ask the activity to switch back from this fragment.
        binding.btnBack.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_answer_back")
            (activity as AiChatActivity).CallQuestionFragmet(this@AnswerFragment)
        }
        binding.btnReturnQuestion.onThrottleClick {
            EventLogger.sendEventLog("click_return_question")
            (activity as AiChatActivity).CallQuestionFragmet(this@AnswerFragment)
        }
        binding.btnRefresh.onThrottleClick {
            // Requests a new random list; the result comes back through randomQuestion, collected
            // in onViewCreated.
            viewModel.getRandomQuestion((listOf(1)))
        }
        binding.btnClose.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_answer_close")
            activity?.finish()
        }
        // Each related-question row sends the text currently shown in its TextView.
        binding.fieldRelation1.onThrottleClick {
            clickRelationText(binding.textRelation1)
        }
        binding.fieldRelation2.onThrottleClick {
            clickRelationText(binding.textRelation2)
        }
        binding.fieldRelation3.onThrottleClick {
            clickRelationText(binding.textRelation3)
        }

        // Hide the divider above a related question while it is pressed
        binding.fieldRelation2.setOnTouchListener { p0, p1 ->
            setLineVisible(p1, binding.lineRelation1)
            // Returning false leaves the event unconsumed, so the throttled click above still
            // fires.
            false
        }

        binding.fieldRelation3.setOnTouchListener { p0, p1 ->
            setLineVisible(p1, binding.lineRelation2)
            false
        }

        binding.btnPrayCopy.onThrottleClick {
            copyGPTText()
        }

        // Resets the rating controls each time the listeners are set.
        setEvaluateBtnClickListener()
    }

    /**
     * Binds the share-my-question checkbox to the USER_SET_MYQUESTION_SHARE preference.
     */
    fun setUserQuestionShare() {
        val bool = Prefs.getBoolean(
            AiChatActivity.USER_SET_MYQUESTION_SHARE,
            AiChatActivity.DEFAULT_USER_MYQUESTION_SHARE
        )

        // Set before the listener is attached, so restoring the saved value neither logs an event
        // nor writes the preference again.
        binding.checkUserQuestionShare.isChecked = bool

        binding.checkUserQuestionShare.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                EventLogger.sendEventLog("check_gpt_answer_share_on")
            } else {
                EventLogger.sendEventLog("check_gpt_answer_share_off")
            }

            // Each toggle writes straight to Prefs, so the choice outlives this fragment.
            Prefs.putBoolean(
                AiChatActivity.USER_SET_MYQUESTION_SHARE,
                isChecked
            )
        }
    }

    /**
     * Opens the send dialog for a related question, marked as a user question.
     */
    fun clickRelationText(
        target: TextView,
    ) {

        // With no network, a toast is shown and no dialog opens.
        val networkReady = NetworkUtil.checkNetworkEnable(requireContext())
        if (!networkReady) {
            ToastUtil2.message(R.string.send_report_error, Toast.LENGTH_SHORT)
            return
        }

        // An empty row means that related question has not arrived yet, so the tap is ignored.
        if (target.text.isEmpty()) {
            return
        }
        callSendDialog(
            question = CommonUtil.convertText(target.text.toString()),
            isUserQuestion = true
        )
    }

    /**
     * Shows DialogAiSend for the question; on send, the activity shows a native ad and its
     * callback calls sendAnswerAd.
     */
    fun callSendDialog(
        question: String,
        isUserQuestion: Boolean,
        questionContent: QuestionContent? = null
    ) {
        // Does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val dialog = DialogAiSend.newInstance(question, isUserQuestion)
            // The text given by the dialog is what gets sent, not the question the dialog was
            // opened with; isShare comes from the dialog too.
            dialog.onClickSend = { text, isShare ->

                val act = this@AnswerFragment.activity as AiChatActivity
                act.showNativeAd(
                    AiChatActivity.adACtion,
                    R.raw.delivery_pray,
                    msg = ""
                ) {
                    sendAnswerAd(
                        isShare,
                        this@AnswerFragment,
                        question = text,
                        questionContent,
                    )
                }
            }
            dialog.show(fragmentManager, "DialogAiSend")
        }
    }

    /**
     * Puts the three-level rating back to its start: static icons shown, Lottie views and opinion
     * field hidden, opinion text cleared. Taps pass 1, 2 or 3 to playingEvaluateLottie.
     */
    fun setEvaluateBtnClickListener() {
        binding.fieldEvalutateBtn.visibility = View.VISIBLE
        binding.imgSoso.visibility = View.VISIBLE
        binding.imgGood.visibility = View.VISIBLE
        binding.imgBest.visibility = View.VISIBLE

        binding.lottieGood.visibility = View.GONE
        binding.lottieBest.visibility =
            View.GONE
        binding.lottieSoso.visibility =
            View.GONE

        binding.fieldEvalutateOpinon.visibility = View.GONE
        binding.editOpinion.setText("")
        binding.fieldSoso.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_rate_soso")
            playingEvaluateLottie(binding.imgSoso, binding.lottieSoso, 1)
        }
        binding.fieldGood.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_rate_good")
            playingEvaluateLottie(binding.imgGood, binding.lottieGood, 2)
        }
        binding.fieldBest.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_rate_best")
            playingEvaluateLottie(binding.imgBest, binding.lottieBest, 3)
        }
    }


    /**
     * Plays the rating animation and records rating i, for example 3 from the best button.
     */
    fun playingEvaluateLottie(
        imageView: ImageView,
        playView: LottieAnimationView,
        i: Int
    ) {
        // Ratings are ignored until the third related question has text.
        if(binding.textRelation3.text.isEmpty())
            return

        // Removes all three click listeners so only one rating can be given until
        // setEvaluateBtnClickListener sets them again.
        binding.fieldSoso.setOnClickListener(null)
        binding.fieldGood.setOnClickListener(null)
        binding.fieldBest.setOnClickListener(null)
        imageView.visibility = View.INVISIBLE
        playView.visibility = View.VISIBLE
        playView.playAnimation()

        // A new listener is added on each call; when the animation ends the rating buttons give
        // way to the animated opinion field.
        playView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                binding.fieldEvalutateOpinon.visibility = View.VISIBLE
                binding.fieldEvalutateBtn.visibility = View.GONE
                CommonUtil.animateView(binding.fieldEvalutateOpinon, 300L)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })

        // The rating is sent at once, without waiting for the animation to end.
        viewModel.clickEvaluateQuestion(i)
    }

    /**
     * Builds the share image: topField drawn over a solid background, the share region drawn below
     * it, then a footer with the share_app_intro drawable.
     */
    suspend fun getBitmapFromView(): Bitmap {

        val deferred = CompletableDeferred<Bitmap>()
        var bitmap =
            BitmapFactory.decodeResource(this.resources, R.drawable.share_app_intro)

        // Sized to the share region's width and the combined height of topField and the share
        // region.
        val resultBitmap = Bitmap.createBitmap(
            binding.fieldShareDownloadRegion.width,
            binding.fieldShareDownloadRegion.height + binding.topField.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.parseColor("#241d4e"))
        binding.topField.draw(canvas)
        // Shifts the canvas down by topField's height so the share region is drawn right below it.
        canvas.translate(0f, binding.topField.height.toFloat())

        binding.fieldShareDownloadRegion.draw(canvas)


        // Footer is the region's width and 60 px taller than the intro image, which sits 30 px
        // from the top and right. For width 1080 and a 400x200 image: 1080x260, image at x 650, y
        // 30.
        bitmap =
            Bitmap.createBitmap(
                binding.fieldShareDownloadRegion.width,
                bitmap.height + 60,
                Bitmap.Config.ARGB_8888
            )
                .apply {
                    val canvas = Canvas(this)
                    canvas.drawColor(Color.parseColor("#D7D6FF"))
                    canvas.drawBitmap(
                        bitmap,
                        (binding.fieldShareDownloadRegion.width - bitmap.width - 30).toFloat(),
                        1f * 30,
                        null
                    )
                }



        // Queues showing back and close again; it runs after the drawing above.
        lifecycleScope.launch(Dispatchers.Main) {
            goneViewForScreen(false)
        }

        // Stacks the two parts: full height is share region + topField + footer, with the footer
        // drawn at the combined height of the first two.
        val ret =
            Bitmap.createBitmap(
                binding.fieldShareDownloadRegion.width,
                binding.fieldShareDownloadRegion.height + binding.topField.height + bitmap.height,
                Bitmap.Config.ARGB_8888
            )
                .apply {
                    val canvas = Canvas(this)
                    canvas.drawBitmap(resultBitmap, 0f, 0f, null)
                    canvas.drawBitmap(
                        bitmap,
                        0f,
                        1f * (binding.fieldShareDownloadRegion.height + binding.topField.height),
                        null
                    )
                }
        // The deferred is completed before the await, so the await returns right away.
        deferred.complete(ret)
        return deferred.await()
    }

    /**
     * With hide true, hides back and close and returns the composed bitmap; with false, shows them
     * again and returns null.
     */
    suspend fun goneViewForScreen(hide: Boolean): Bitmap? {

        if (hide) {
            // INVISIBLE rather than GONE keeps the layout the same size, so the captured image
            // matches the screen and the hidden buttons are not drawn.
            binding.btnBack.visibility = View.INVISIBLE
            binding.btnClose.visibility = View.INVISIBLE
        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnClose.visibility = View.VISIBLE
        }

        var bitmapDeferred = CompletableDeferred<Bitmap?>()
        if (!hide) {
            bitmapDeferred.complete(null)
        } else {
            // Runs the bitmap composition on the main thread, where the views are drawn.
            withContext(Dispatchers.Main) {
                bitmapDeferred.complete(getBitmapFromView())
            }
        }

        return bitmapDeferred.await()
    }

    /**
     * Any exception while hiding the keyboard is swallowed.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {

        }
    }

    /**
     * Each local question event replaces the screen content through the matching inputDbData
     * overload.
     */
    fun collectLocalQuestionData() {
        Extensitons.repeatOnStarted(this@AnswerFragment) {
            viewModel.clickLocalQuestionEvent.collectLatest {
                inputDbData(it)
            }
        }
    }

    /**
     * Each history item replaces the screen content through the matching inputDbData overload.
     */
    fun collectHistoryItem() {
        Extensitons.repeatOnStarted(this@AnswerFragment) {
            viewModel.clickHistoryEvent.collectLatest {
                inputDbData(it)
            }
        }
    }

    fun collectUiState() {
        Extensitons.repeatOnStarted(this@AnswerFragment) {
            // Passes each state to the collectUiState overload that takes it; collectLatest
            // cancels a state whose handling has not finished.
            viewModel.uiState.collectLatest {
                collectUiState(it)
            }
        }
    }

    fun collectGptApiData() {
        Extensitons.repeatOnStarted(this@AnswerFragment) {
            // Each text goes to the view of the current contentLevel.
            viewModel.chat.collect(GptApiDataCollector(this@AnswerFragment))

        }

        Extensitons.repeatOnStarted(this@AnswerFragment) {
            // Each new level updates the loading views and scrolls to the top.
            viewModel.contentLevel.collectLatest {
                applyLoadingForLevel(it)
                scrollToTop()
            }

        }
    }

    // Types the text into the view one character at a time
    suspend fun inputString(
        data: String?,
        textView: TextView,
        visibleField: LinearLayout?,
        lottieView: LottieAnimationView?
    ) {
        // Runs before the null check, so the text view is shown and its loading views removed even
        // when data is null.
        handlingLoading(textView, visibleField, lottieView)


        val refresh = StringBuilder("")
        data ?: return
        // Each character rebuilds the whole text so far; with the 1 ms and 3 ms delays it takes at
        // least about 4 ms, so 250 characters take at least about one second. Cancelling the
        // caller stops the typing at the next delay.
        data.toCharArray().forEach {
            textView.text = refresh.append(it)
            withContext(Dispatchers.Default) {
                delay(1)
            }
            delay(3)
        }


    }

    /**
     * Swaps loading for content: shows target, hides the optional loading field and cancels its
     * optional animation.
     */
    fun handlingLoading(
        target: TextView,
        visibleField: LinearLayout?,
        lottieView: LottieAnimationView?
    ) {
        target.visibility = View.VISIBLE
        visibleField?.visibility = View.GONE
        lottieView?.cancelAnimation()
    }

    /**
     * Shows loading animations for the answer sections while the live API answers.
     */
    fun startLoading() {

        // The life section only shows loading when it has no text yet; pray, talk and related
        // questions always do.
        if (binding.textLife.text.isEmpty()) {
            with(binding.fieldLoadingLife) {
                visibility = View.VISIBLE
                binding.lottieLoadingLife.playAnimation()
                binding.textLife.visibility = View.GONE
            }
        }

        with(binding.fieldLoadingPray) {
            visibility = View.VISIBLE
        }

        with(binding.fieldLoadingTalk) {
            visibility = View.VISIBLE
        }

        with(binding.lottieLoadingReleation) {
            visibility = View.VISIBLE
            this.playAnimation()
        }

        binding.lottieLoadingPray.playAnimation()
        binding.lottieLoadingTalk.playAnimation()

        binding.textPray.visibility = View.GONE
        binding.textTalk.visibility = View.GONE
    }

    /**
     * Posted so the scroll runs after pending layout, when the new content height is known.
     */
    fun scrollToTop() {
        binding.scroll.post {
            binding.scroll.scrollTo(0, 0)
        }
    }

    /**
     * Only down, up and cancel change the line; other actions such as moves leave it as it is.
     */
    fun setLineVisible(motionEvent: MotionEvent, line: View) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                line.visibility = View.GONE
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                line.visibility = View.VISIBLE
            }
        }
    }
}
