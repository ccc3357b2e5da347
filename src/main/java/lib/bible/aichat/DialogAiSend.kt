/*
 * Shows a dimmed, full-width dialog where the user can resend or edit a question before it is
 * passed to a send callback. newInstance stores the question and an API flag in the arguments, and
 * onViewCreated reads them and fills the text field. A text watcher swaps the hint link and the
 * reset icon depending on whether the text still equals the original. setOnClickListeners wires
 * reset, close and send, and send hands the text and a derived API flag to onClickSend before
 * dismissing. A Lottie animation plays on open and reveals the send image when it ends.
 */
package lib.bible.aichat

import android.animation.Animator
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import lib.bible.R
import lib.bible.databinding.DialogAiSendBinding
import lib.page.core.CoreUtils
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

class DialogAiSend : BaseCoreDialogFragment() {

    /**
     * Set by the caller before the user taps send; when it is null, tapping send only dismisses
     * the dialog.
     */
    var onClickSend: ((question: String, isNeedApi: Boolean) -> Unit)? = null
    lateinit var binding: DialogAiSendBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAiSendBinding.inflate(inflater, container, false)
        val params = WindowManager.LayoutParams()
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.8f
        // Replaces the whole window attribute set with fresh params, so only the dim flag and dim
        // amount set here carry over.
        dialog?.window?.attributes = params

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    private fun setOnClickListeners(question: String) {

        val isLoadApi = arguments?.getBoolean("isLoadApi") ?: true
        with(ViewExtensions) {
            binding.fieldRe.onThrottleClick {
                // imgRe is visible only while the text differs from the original question (see the
                // watcher), so this tap resets the text; otherwise it moves the cursor to the end
                // and opens the keyboard for editing.
                if (binding.imgRe.visibility == View.VISIBLE) {
                    binding.editQuestion.setText(question)
                } else {
                    binding.editQuestion.setSelection(binding.editQuestion.text.length)
                    showKeyboard(binding.editQuestion)
                }
            }

            binding.fieldClose.onThrottleClick {
                dismissAllowingStateLoss()
            }

            binding.btnEnter.onThrottleClick {
                // True unless the caller passed isLoadApi false and the text is unchanged: false
                // with unchanged text gives false, false with edited text gives true, and true
                // always stays true.
                val additionalNeedApi =
                    if (isLoadApi || binding.editQuestion.text.toString() == question) isLoadApi else true
                CLog.d(
                    "DEVLOG_0702",
                    "text change =${binding.editQuestion.text} needApi ${additionalNeedApi}"
                )
                onClickSend?.invoke(binding.editQuestion.text.toString(), additionalNeedApi)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.textRe.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        // The argument keys read here and in setOnClickListeners must match the ones newInstance
        // writes.
        val question = arguments?.getString("question") ?: ""
        // The text is set before the watcher is attached, so this initial value does not run
        // afterTextChanged.
        binding.editQuestion.setText(question)
        binding.editQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == question) {
                    binding.textRe.text =
                        Html.fromHtml(resources.getString(R.string.str_ai_send_edit))
                    binding.imgRe.visibility = View.GONE
                } else {
                    binding.textRe.text =
                        Html.fromHtml(resources.getString(R.string.str_ai_send_reset))
                    binding.imgRe.visibility = View.VISIBLE
                }
            }
        })

        binding.lottieSend.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Fades in the static send image once the Lottie animation finishes.
            override fun onAnimationEnd(animation: Animator) {
                CoreUtils.fadeIn(binding.imageSend, 200L)
                binding.imageSend.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        setOnClickListeners(question)
        binding.lottieSend.playAnimation()
    }

    companion object {
        /**
         * isLoadApi defaults to true, and then the send button always reports that the API is
         * needed.
         */
        fun newInstance(question: String, isLoadApi: Boolean = true): DialogAiSend {
            val args = Bundle()
            args.putString("question", question)
            args.putBoolean("isLoadApi", isLoadApi)
            val fragment = DialogAiSend()
            fragment.arguments = args
            return fragment
        }
    }
}
