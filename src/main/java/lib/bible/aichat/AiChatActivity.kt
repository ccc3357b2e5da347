package lib.bible.aichat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.databinding.ActivityAiChatBinding
import lib.page.core.util.CLog

class AiChatActivity : LockScreenActivity2() {
    /**
     * Fragment tags identify the fragments already attached, and the other strings are key names
     * and default flags for settings and profile fields.
     */
    companion object {
        val DEFAULT_SHOW_GPT = false
        val DEFAULT_USER_MYQUESTION_SHARE = false
        val QUESTION_TAG = "QUESTION_FRAGMENT"
        val ANSWER_TAG = "ANSWER_FRAGMENT"
        val HISTORY_TAG = "HISTORY_FRAGMENT"
        val PROFILE_TAG = "PROFILE_FRAGMENT"

        val adACtion = "gpt_consulting"

        val USER_SET_MYQUESTION_SHARE = "USER_SET_MYQUESTION_SHARE"
        val IS_SHOW_AI_GUIDE_BUBBLE = "IS_SHOW_AI_GUIDE_BUBBLE"
        val IS_SHOW_AI_BTN_MAIN = "IS_SHOW_AI_BTN_MAIN"
        val IS_SHOW_AI_BTN_ALL = "IS_SHOW_AI_BTN_ALL"

        val USER_SET_USE_PROFILE = "USER_SET_USE_PROFILE"
        val USER_GENDER = "USER_GENDER" // 성별
        val USER_GENDER_MAN = "MALE" // 남
        val USER_GENDER_WOMAN = "FEMALE" // 여
        val USER_AGE = "USER_AGE" // 나이
        val USER_JOB = "USER_JOB_KEY" // 직업
        val USER_NICKNAME = "USER_NICKNAME" // 닉네임
        val USER_ADDRESS = "USER_ADDRESS" // 사는지역
        val USER_NAME = "USER_NAME" // 구글닉네임
        val USER_PHOTO_URL = "USER_PHOTO_URL" // 구글사진
    }
    lateinit var binding: ActivityAiChatBinding
    lateinit var viewModel: ChatViewmodel

    /**
     * Each call adds a fresh AnswerFragment, or replaces the tagged one; it is not put on the back
     * stack, unlike the question fragment. With commitAllowingStateLoss, a commit made after state
     * is saved can be lost on restore.
     */
    fun CallAnswerFragment(fragment: Fragment? = null){
        CLog.d("GHLEE_0528", "supportFragmentManager.findFragmentByTag(ANSWER_TAG) ${supportFragmentManager.findFragmentByTag(ANSWER_TAG)} ")
        if (supportFragmentManager.findFragmentByTag(ANSWER_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(lib.page.core.R.id.container, AnswerFragment.newInstance(), ANSWER_TAG)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(lib.page.core.R.id.container, AnswerFragment.newInstance(), ANSWER_TAG)
                .commitAllowingStateLoss()
        }
        // The passed fragment is removed in its own transaction, queued after the add/replace
        // above.
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Does nothing if a history fragment is already attached; it never replaces it.
     */
    fun callHistoryFragment(fragment: Fragment? = null){
        if (supportFragmentManager.findFragmentByTag(HISTORY_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(lib.page.core.R.id.container, HistoryFragment.newInstance(), HISTORY_TAG)
                .commitAllowingStateLoss()
        }
    }

    fun CallProfileFragment(fragment: Fragment? = null){
        if (supportFragmentManager.findFragmentByTag(PROFILE_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(lib.page.core.R.id.container, ProfileFragment.newInstance(), PROFILE_TAG)
                .commitAllowingStateLoss()
        }else{
            CLog.d("GHLEAFDS", "CallProfileFragment fragment not null" )
        }
    }

    /**
     * Each call adds a new QuestionFragment to the back stack, or replaces the existing one.
     */
    fun CallQuestionFragmet(fragment: Fragment? = null){
        if (supportFragmentManager.findFragmentByTag(QUESTION_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(lib.page.core.R.id.container, QuestionFragment.newInstance(), QUESTION_TAG)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(lib.page.core.R.id.container, QuestionFragment.newInstance(), QUESTION_TAG)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
        // Clears the view model's state so the new question screen does not show the previous
        // answer.
        viewModel.resetAllStateFlow()
        fragment?.let {
            // commitNow runs at once, so the old fragment is removed before the queued add/replace
            // above executes.
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides without extra conditions; the view must be attached, or its window token is
        // null and nothing is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Not calling super means the back button neither pops question fragments off the back stack
     * nor closes the activity.
     */
    override fun onBackPressed() {
        // Back navigation is ignored on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity is the ViewModel owner, so fragments that request ChatViewmodel from their
        // activity get this same instance; the factory supplies its ChatRepository.
        viewModel = ViewModelProvider(this, ChatViewModelFactory(ChatRepository())).get(ChatViewmodel::class.java)
        // Loads an ad early under the same action key and raw resource that showAd() later uses.
        preloadAd(adACtion, R.raw.delivery_pray)
        val intent = this.intent
        // History wins over profile if both extras are true; with neither, the question screen
        // opens. The key is read exactly as "isHisotry".
        if(intent?.getBooleanExtra("isHisotry", false) == true){
            callHistoryFragment()
        }else if(intent?.getBooleanExtra("isProfile", false) == true){
            CallProfileFragment()
        }else{
            CallQuestionFragmet()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GptConnection.removeRetrofitInstance()
    }

    fun showAd(){
        // Passing null and "" for the middle arguments; on close, the next ad is preloaded so a
        // later showAd() has one ready.
        showNativeAd(
            adAction = adACtion,
            R.raw.delivery_pray,
            null,
            "",
            doOnClose = {
                preloadAd(
                    adAction = adACtion,
                    R.raw.delivery_pray,
                )
            }
        )
    }
}
