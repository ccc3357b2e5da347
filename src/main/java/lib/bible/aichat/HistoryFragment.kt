/*
 * Shows the question history from the activity-scoped ChatViewmodel and sends taps back to the
 * host activity. onCreateView inflates the binding, gets the shared view model and builds the
 * adapter around onClickItem; onViewCreated then attaches that adapter, asks for the history,
 * collects viewModel.history into the list and the empty placeholder, and wires the edit, add and
 * close buttons. The host must be an AiChatActivity, because clicks cast the activity to it.
 */
package lib.bible.aichat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lib.bible.aichat.user.QuestionUserContent
import lib.bible.databinding.FragmentAiHistoryBinding
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

class HistoryFragment : Fragment() {

    /**
     * Set in onCreateView; binding throws if it is read before then.
     */
    var _binding: FragmentAiHistoryBinding? = null
    lateinit var adapter: HistoryAdatper

    /**
     * It comes from requireActivity(), so this fragment shares one instance with everything else
     * scoped to the activity.
     */
    private lateinit var viewModel: ChatViewmodel
    val binding: FragmentAiHistoryBinding
        get() = _binding!!


    /**
     * The view model receives the item before the answer screen is requested.
     */
    fun onClickItem(data: QuestionUserContent){
        EventLogger.sendEventLog("click_gpt_history_item")
        viewModel.clickHistoryItem(data)
        (activity as AiChatActivity).CallAnswerFragment(this@HistoryFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAiHistoryBinding.inflate(inflater)
        viewModel = ViewModelProvider(requireActivity()).get(ChatViewmodel::class.java)
        adapter = HistoryAdatper(viewModel,::onClickItem)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(BottomMarginItemDecoration(UiUtil.getPixel(100)),)
        // The load is requested here, and its result arrives through the history flow collected
        // below.
        viewModel.getHistoryContentList()
        repeatOnStarted {
            viewModel.history.collect {
                adapter.submitList(it)
                // An empty list shows fieldEmpty and hides the recycler, and a non-empty list does
                // the reverse.
                binding.fieldEmpty.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                binding.recycler.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        // histroy mode 변경
        binding.buttonEdit.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history_edit")
            adapter.changeMode()
            // Rebinds every visible row so each one picks up the changed mode.
            adapter.notifyDataSetChanged()
        }
        binding.btnAdd.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history_to_question")
            (activity as AiChatActivity).CallQuestionFragmet(this@HistoryFragment)
        }
        binding.buttonClose.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history_close")
            val fm = activity?.supportFragmentManager
            // If back stack entries exist, only this fragment is removed; otherwise the whole
            // activity finishes.
            if (fm != null && fm.backStackEntryCount > 0) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this@HistoryFragment)?.commit()
            } else {
                activity?.finish()
            }
        }
    }

    companion object {
        fun newInstance(): HistoryFragment = HistoryFragment()
    }
}
