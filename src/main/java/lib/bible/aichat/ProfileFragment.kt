/*
 * Fills the profile form from Prefs when the view is created, and on Save writes the gender, age
 * and nickname back, then closes. The job is picked in a JobBottomFragment whose callback sets
 * textJob; close either removes this fragment or finishes the activity.
 */
package lib.bible.aichat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lib.bible.databinding.FragmentAiProfileBinding
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Edits the profile the AI answers may use: gender, age, job (JobBottomFragment) and nickname.
 */
class ProfileFragment : Fragment() {
    var _binding: FragmentAiProfileBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so it is read only from onViewCreated and
     * the click handlers installed there.
     */
    val binding: FragmentAiProfileBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAiProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val gender = Prefs.getString(AiChatActivity.USER_GENDER, "")
            // A stored gender matching neither constant, including the empty default, leaves both
            // radios unchecked.
            radioMan.isChecked = gender == AiChatActivity.USER_GENDER_MAN
            radioWoman.isChecked = gender == AiChatActivity.USER_GENDER_WOMAN
            val age = Prefs.getInt(AiChatActivity.USER_AGE, 0)
            // 0 means unset: a stored 35 shows "35", while 0 leaves the field empty rather than
            // showing a literal 0.
            if (age != 0) editAge.setText(age.toString())
            editNickname.setText(Prefs.getString(AiChatActivity.USER_NICKNAME, ""))
            textJob.text = Prefs.getString(AiChatActivity.USER_JOB, "")
            fieldJob.onThrottleClick {
                JobBottomFragment.newInstance { job -> textJob.text = job }.show(childFragmentManager, "JobBottomFragment")
            }
            btnSave.onThrottleClick {
                EventLogger.sendEventLog("click_gpt_profile_save")
                Prefs.putString(
                    AiChatActivity.USER_GENDER,
                    when {
                        radioMan.isChecked -> AiChatActivity.USER_GENDER_MAN
                        radioWoman.isChecked -> AiChatActivity.USER_GENDER_WOMAN
                        else -> ""
                    }
                )
                // Empty or non-numeric input such as "abc" is saved as 0, which the next load
                // shows as an empty field.
                Prefs.putInt(AiChatActivity.USER_AGE, editAge.text.toString().toIntOrNull() ?: 0)
                Prefs.putString(AiChatActivity.USER_NICKNAME, editNickname.text.toString().trim())
                close()
            }
            btnClose.onThrottleClick { close() }
        }
    }

    /** Back to the screen below, or out of the AI screens when the profile was opened alone. */
    fun close() {
        val fragmentManager = parentFragmentManager
        // The count includes this fragment, so one or none means nothing is below it and the whole
        // activity is finished instead.
        if (fragmentManager.fragments.size <= 1) {
            activity?.finish()
        } else {
            // Commits even after the state is saved, so a late tap does not throw, though the
            // removal can be lost if the activity is restored.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
