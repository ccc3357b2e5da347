/*
 * Shows the question screen of the AI chat, where the user either types a question or taps a
 * recommended one. Both paths pass the question to a ChatViewmodel shared with the host activity,
 * then show a native ad whose callback preloads the next ad and opens the answer screen. The host
 * must be AiChatActivity, because every navigation call casts the activity to it. onCreateView
 * must run first: it sets viewModel and _binding. onViewCreated then connects the recommendation
 * list to the viewModel's randomQuestion flow and sets up the input, click and profile handlers.
 */
package lib.bible.aichat

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.aichat.room.QuestionContent
import lib.bible.databinding.FragmentAiQuestionBinding
import lib.page.core.CoreUtils
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick

class QuestionFragment : Fragment() {

    companion object {
        fun newInstance() = QuestionFragment()
    }

    /**
     * Assigned in onCreateView; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChatViewmodel
    var _binding: FragmentAiQuestionBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so it is only usable once
     * onCreateView has inflated the layout.
     */
    val binding: FragmentAiQuestionBinding get() = _binding!!
    /**
     * One-shot flag set on the first text change so the send animation plays once; nothing in this
     * class resets it, so later edits never replay it.
     */
    var isWorkLottie: Boolean = false

    private lateinit var recommendAdapter: QuestionAdapter

    /**
     * Relies on binding, so it is only called from onViewCreated.
     */
    fun clickListener() = with(binding) {
        fieldMother.onThrottleClick { hideKeyboardFrom(requireContext(), editQuestion) }
        btnProfile.onThrottleClick { (activity as AiChatActivity).CallProfileFragment(this@QuestionFragment) }
        fieldPrivateGo.onThrottleClick {
            (activity as AiChatActivity).CallProfileFragment(this@QuestionFragment)
        }
        btnRefresh.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_refresh")
            // The new questions are not returned here; they reach the list through the
            // randomQuestion collector started in onViewCreated.
            viewModel.getRandomQuestion(listOf(1))
        }
        fieldHistory.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history")
            // Only logged; navigation does not depend on the count.
            val count = activity?.supportFragmentManager?.backStackEntryCount
            CLog.d("GLHEE_0224", "backStackEntryCount $count")
            (activity as AiChatActivity).callHistoryFragment(this@QuestionFragment)
        }
        textHeader.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_info")
            showAIGuide()
        }
        btnBack.onThrottleClick {
            activity?.finish()
        }
        editQuestion.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_edit")
        }
        btnEnter.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_send")
            //네트위크 없을 경우 예외처리
            if (NetworkUtil.checkNetworkEnable(requireContext()).not()) {
                ToastUtil2.message(R.string.send_report_error, Toast.LENGTH_SHORT)
                return@onThrottleClick
            }

            if (editQuestion.text.isEmpty()) {
                ToastUtil2.message("질문을 입력하세요.", Toast.LENGTH_SHORT)
                return@onThrottleClick
            }
            // 광고 연동하기
            (activity as AiChatActivity).showNativeAd(AiChatActivity.adACtion, R.raw.delivery_pray, msg = "") {
                CLog.d("GHLEE_0528", "showNativeAd ")
                (activity as AiChatActivity).preloadAd(AiChatActivity.adACtion, R.raw.delivery_pray)
                (activity as AiChatActivity).CallAnswerFragment(this@QuestionFragment)

            }
            // The text must be read before setText("") below, or an empty prompt would be sent.
            viewModel.requestChatPrompt(editQuestion.text.toString())
            editQuestion.setText("")
            editQuestion.clearFocus()
            hideKeyboardFrom(requireContext(), editQuestion)
        }
    }

    /**
     * Any exception from the input method service is swallowed, so a failed hide leaves the
     * keyboard open without crashing.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            // 키보드를 숨길 수 없으면 무시
        }
    }

    fun onClickPopularQuestion(data: QuestionContent) {
        EventLogger.sendEventLog("click_gpt_popular")
        // The view model receives the question before the ad is shown, the same order as the typed
        // path.
        viewModel.clickLocalQuestionItem(data)
        (activity as AiChatActivity).showNativeAd(AiChatActivity.adACtion, R.raw.delivery_pray, msg = "") {
            (activity as AiChatActivity).preloadAd(AiChatActivity.adACtion, R.raw.delivery_pray)
            (activity as AiChatActivity).CallAnswerFragment(this@QuestionFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //공유 뷰 모델 초기화
        viewModel = ViewModelProvider(requireActivity()).get(ChatViewmodel::class.java)
        _binding = FragmentAiQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 1000 ms add and remove durations make each refreshed list swap animate slowly.
        val animator = DefaultItemAnimator()
        animator.addDuration = 1000
        animator.removeDuration = 1000
        binding.recyclerRecommend.itemAnimator = animator
        recommendAdapter =
            QuestionAdapter(viewModel, onClick = ::onClickPopularQuestion, true)
        binding.recyclerRecommend.adapter = recommendAdapter
        binding.recyclerRecommend.addItemDecoration(MarginItemDecoration(10))

        // The flag is stored before the guide is shown, so the first-run guide appears at most
        // once while the preference persists.
        if (Prefs.getBoolean(AiChatActivity.IS_SHOW_AI_GUIDE_BUBBLE,false).not()) {
            Prefs.putBoolean(AiChatActivity.IS_SHOW_AI_GUIDE_BUBBLE,true)
            showAIGuide()
        }
        // collectLatest hands each emitted list to submitList, so every refresh replaces the
        // adapter's contents.
        repeatOnStarted {
            viewModel.randomQuestion.collectLatest {
                recommendAdapter.submitList(it)
            }
        }
        setInitEditText()
        clickListener()
        userPrivateSetting()
        // Starts selected because the field starts empty; afterTextChanged keeps "selected"
        // meaning blank input.
        binding.btnEnter.isSelected = true
    }

    fun setInitEditText() {
        binding.editQuestion.setOnFocusChangeListener { view, b ->
            binding.fieldQuestion.isSelected = b
            CLog.d("GHLEE_0806", "edit에 focus -> $b")
        }
        binding.editQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "  " sets selected to true and "Hi" sets it to false.
                binding.btnEnter.isSelected = s.isNullOrBlank()
                // 레티 플레이
                if (!isWorkLottie) {
                    isWorkLottie = true
                    binding.lottieSend.playAnimation()
                }
            }
        })
        //레티 플레이후 보이게
        binding.lottieSend.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // The send image only appears once the animation finishes, fading in over 200 ms.
            override fun onAnimationEnd(p0: Animator) {
                CoreUtils.fadeIn(binding.imageSend, 200L)
                binding.imageSend.visibility = View.VISIBLE

            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    fun showAIGuide() {
        binding.fieldInfo.visibility = View.VISIBLE
        // 5초 뒤 안내 말풍선 숨김
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(5000)
            withContext(Dispatchers.Main) {
                binding.fieldInfo.visibility = View.GONE
            }
        }
    }

    fun userPrivateSetting() {
        // An empty URL skips the Glide load and keeps the layout's default image.
        val url = Prefs.getString(AiChatActivity.USER_PHOTO_URL,"")
        if (url.isNotEmpty()){
            Glide.with(requireContext()).load(url).placeholder(R.drawable.bg_profile_sample)
                .into(binding.btnProfile)
        }
        // Defaults to true when the preference was never written; every toggle is saved
        // immediately.
        binding.checkPrivate.isChecked = Prefs.getBoolean(AiChatActivity.USER_SET_USE_PROFILE,true)
        binding.checkPrivate.setOnCheckedChangeListener { compoundButton, b ->
            Prefs.putBoolean(AiChatActivity.USER_SET_USE_PROFILE,b)
        }
    }
}
