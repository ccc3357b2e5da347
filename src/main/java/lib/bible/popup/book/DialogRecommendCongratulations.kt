/*
 * Shows a full-screen dialog that congratulates the user on a completed recommendation and offers
 * the next one to choose. On view creation it resets the view model's running index, asks it to
 * prepare the next recommendation, and observes two LiveData streams: one fills a highlighted
 * completion message and starts the medal animation, and the other fills a list of checked
 * recommendations. Picking an item or pressing close saves a choice in a coroutine, then calls
 * onCategoryChange and dismisses. The return link calls onClickReturn without saving, and
 * onDismiss forwards to onDismissListener.
 */
package lib.bible.popup.book

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.bible.databinding.DialogCongratulationsRecommendBinding
import lib.page.core.ContentDatabase
import lib.page.core.DpConverter
import lib.page.core.RecommendRepository
import lib.page.core.ThemeHelper
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger

class DialogRecommendCongratulations : BaseCoreDialogFragment() {

    lateinit var binding: DialogCongratulationsRecommendBinding

    lateinit var mRecommendAdapter: RecommendAdapterCongratulations
    /**
     * Built on first access by calling create on the factory directly, not through a
     * ViewModelProvider.
     */
    val viewModel: BookDialogViewModel by lazy {
        BookViewModelFactory(
            RecommendRepository.getInstance(ContentDatabase.getOrCreateInstance())
        ).create(BookDialogViewModel::class.java)
    }

    /**
     * Hooks set by the host; any left null are skipped.
     */
    var onCategoryChange: (() -> Unit)? = null
    var onClickReturn: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    /**
     * Reads binding, so it only works after onCreateView has run.
     */
    fun applyTheme() {
        binding.imgBackground.setColorFilter(ThemeHelper.primaryColor)
        binding.fieldClose.setBackgroundResource(ThemeHelper.primaryButtonBackground)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCongratulationsRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventLogger.sendEventLog("recommend_complete_dialog_show")

        //Set to full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //BackgroundColor
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    lib.bible.R.color.spotlight_box_background,
                    null
                )
            )
        )
        // With dimming cleared, the colored window background set above is the only backdrop.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The index must be reset before the next recommendation is computed, because both the
        // adapter's initial position and the close button read it.
        viewModel.runningIndex = 0
        viewModel.congratulationsAndNextRecommend()
        applyTheme()
        // Shared between the items observer and the animation listener, so the badge shows
        // whatever count was stored last.
        var badgeCount = 0
        viewModel.recommendItems.observe(this) { data ->
            data.forEach {
                // Every completed item overwrites the text and badge count and restarts the medal,
                // so with several completed items the last one wins.
                if (it.recommend().userState().isCompleted()) {
                    val ss = SpannableString(
                        resources.getString(
                            lib.bible.R.string.txt_recommend_congratulation_sub,
                            it.recommend().info.name
                        )
                    )
                    val fcs = context?.let { it1: Context ->
                        ForegroundColorSpan(
                            it1.getColor(
                                lib.bible.R.color.dialog_select_recommend_category
                            )
                        )
                    }
                    // The color covers the first name length plus two characters; for a
                    // five-letter name, characters 0 to 7 are colored, and a null name colors only
                    // the first two.
                    ss.setSpan(
                        fcs,
                        0,
                        (it.recommend().info.name?.length ?: 0) + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    badgeCount = (it.recommend().userState().badgeCount())
                    binding.textCategory.text = ss
                    binding.lottieMedal.playAnimation()
                }
            }
        }
        viewModel.userRecommendItems.observe(this) { data1 ->
            val data = data1.filter { it.userState().isChecked() }
            binding.textCount.text = resources.getString(
                lib.bible.R.string.txt_recommend_select_count,
                data.size
            )
            // The first emission creates the adapter, and later emissions resubmit the list with
            // the current index and scroll to it.
            if (this::mRecommendAdapter.isInitialized) {
                mRecommendAdapter.submitList(
                    data,
                    viewModel
                        .runningIndex
                )
                binding.recyclerSelect.scrollToPosition(viewModel.runningIndex)
            } else {
                mRecommendAdapter = RecommendAdapterCongratulations(
                    viewModel,
                    data, requireContext(), viewModel.runningIndex
                ) {
                    EventLogger.sendEventLog("recommend_complete_dialog_select")

                    // A failed save is only printed, and the callback and dismiss still run.
                    lifecycleScope.launch {
                        try {
                            viewModel.insertRecommendUser(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        onCategoryChange?.invoke()
                        dismiss()
                    }
                }
                binding.recyclerSelect.adapter = mRecommendAdapter
            }
        }
        // Reveal the badge count once the medal animation is a third of the way through
        binding.lottieMedal.addAnimatorUpdateListener { value: ValueAnimator ->
            if(value.animatedValue.toString().toFloat() > 0.3333){
                binding.textBadge.text = "${badgeCount}x"
                binding.textBadge.visibility = View.VISIBLE
                DpConverter.bounce(binding.textBadge,50)
                binding.lottieMedal.removeAllUpdateListeners()
            }
        }

        binding.fieldClose.setOnClickListener {
            EventLogger.sendEventLog("click_button_recommend_congrat_continue")
            lifecycleScope.launch {
                try {
                    // Saves the item at whatever index the view model holds when the button is
                    // clicked.
                    viewModel.insertRecommendUser(viewModel.runningIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onCategoryChange?.invoke()
                dismiss()
            }
        }
        // Leaves without saving anything, passing control back to the host.
        binding.textReturn.setOnClickListener {
            EventLogger.sendEventLog("click_button_recommend_congrat_reselect")
            onClickReturn?.invoke()
            dismiss()
        }
    }
}
