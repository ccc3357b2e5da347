package lib.bible.pray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.bible.R
import lib.bible.databinding.FragmentPrayQuizBinding
import lib.bible.pray.PrayViewModel.FlowEvent

/**
 * The Bible quiz: one O/X question of the view model's quiz list at a time. The activity's check
 * button reveals the answer (performStep2) and then asks for the next question.
 */
class PrayQuizFragment : Fragment() {
    private val viewModel: PrayViewModel by activityViewModels()
    lateinit var binding: FragmentPrayQuizBinding
    private var quizRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pray_quiz, container, false)
        binding.lifecycleOwner = this
        binding.btnQuizRow1.text = "O"
        binding.btnQuizRow2.text = "X"
        binding.btnQuizRow1.setOnClickListener { choose(it) }
        binding.btnQuizRow2.setOnClickListener { choose(it) }
        viewModel.prayQuiz.observe(viewLifecycleOwner) { quiz ->
            binding.textQuizQuestion.text = quiz["question"]
            binding.btnQuizRow1.isSelected = false
            binding.btnQuizRow2.isSelected = false
            binding.layoutQuizEx.visibility = View.GONE
            binding.flagComment.visibility = View.GONE
            (activity as PrayActivity).setQuizStepBtn(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flowEvent.collect { event ->
                if (event is FlowEvent.QuizProgressEvent) {
                    binding.progressbarQuiz.max = event.totalCount
                    binding.progressbarQuiz.progress = event.progressCount
                    binding.textQuizStep.text = "${event.progressCount}/${event.totalCount}"
                }
            }
        }
        // The quiz list is loaded by the activity before this screen starts; show its first question.
        if (savedInstanceState == null && !quizRequested) viewModel.requestNextQuiz()
        quizRequested = true
    }

    /** A tap on O or X picks that answer and reveals the right one. */
    private fun choose(button: View) {
        if (viewModel.quizstep.value != 1) return
        button.isSelected = true
        viewModel.setQuizStep(2)
        performStep2()
    }

    /** Reveals the answer of the question on screen. */
    fun performStep2() {
        val answer = viewModel.prayQuiz.value?.get("answer") ?: return
        binding.flagComment.text = getString(R.string.quiz_answer, answer)
        binding.flagComment.visibility = View.VISIBLE
        binding.layoutQuizEx.visibility = View.VISIBLE
        (activity as PrayActivity).setQuizStepBtn(viewModel.quizIndex < (viewModel.quizList?.size ?: 0))
    }
}
