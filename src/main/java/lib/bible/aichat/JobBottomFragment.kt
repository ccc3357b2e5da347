/*
 * Shows a bottom-sheet dialog where the user picks a job, either from nine preset rows or as free
 * text. The dialog saves the choice in Prefs under AiChatActivity.USER_JOB and passes it to the
 * onDismiss callback. On the next opening, the saved value highlights the matching row. The calls
 * must run in this order: onCreateView fills _binding, then onViewCreated sizes and locks the
 * sheet, calls initField with the saved value and wires the listeners through setClickListener.
 */
package lib.bible.aichat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior

import lib.bible.R
import lib.bible.databinding.FragmentAiJobBinding
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreBottomSheetDialog

/*
    JobBottomFragment
    - 나의 직업을 선택하는 다이얼로그로 값을 선택하면 저장하고 선택된 값을 콜백 리턴함
* */



class JobBottomFragment(var onDismiss: (String) -> Unit): BaseCoreBottomSheetDialog() {

    /**
     * Assigned in onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Filled in onCreateView, and the binding getter throws if it is read before then.
     */
    var _binding: FragmentAiJobBinding? = null

    /**
     * With this constructor the callback is empty, so a selection is still saved to Prefs but no
     * caller is told about it.
     */
    constructor() : this({})

    /**
     * Compares the saved job with the preset strings as the current resources give them. Any other
     * non-empty value is treated as custom text, for example "Designer" selects the self-edit row,
     * fills the editor and scrolls to the bottom. An empty value leaves every row unselected.
     */
    fun initField(job: String) {
        when (job) {
            resources.getString(R.string.job_office) -> {
                setSelectedInit(binding.fieldOffice, binding.imgOffice, binding.textOffice)
                // The scroll is posted, so the row's top is read after layout.
                setScrollToY(0, binding.fieldOffice)
            }
            resources.getString(R.string.job_pro) -> {
                setSelectedInit(binding.fieldPro, binding.imgPro, binding.textPro)
                setScrollToY(0, binding.fieldPro)
            }
            resources.getString(R.string.job_public) -> {
                setSelectedInit(binding.fieldPublic, binding.imgPublic, binding.textPublic)
                setScrollToY(0, binding.fieldPublic)
            }
            resources.getString(R.string.job_self_employed) -> {
                setSelectedInit(binding.fieldSelfEmployed, binding.imgSelfEmployed, binding.textSelfEmployed)
                setScrollToY(0, binding.fieldSelfEmployed)
            }
            resources.getString(R.string.job_freelaner) -> {
                setSelectedInit(binding.fieldFreelaner, binding.imgFreelaner, binding.textFreelaner)
                setScrollToY(0, binding.fieldFreelaner)
            }
            resources.getString(R.string.job_housewife) -> {
                setSelectedInit(binding.fieldHousewife, binding.imgHousewife, binding.textHousewife)
                setScrollToY(0, binding.fieldHousewife)
            }
            resources.getString(R.string.job_student) -> {
                setSelectedInit(binding.fieldStudent, binding.imgStudent, binding.textStudent)
                setScrollToY(0, binding.fieldStudent)
            }
            resources.getString(R.string.job_no) -> {
                setSelectedInit(binding.fieldNo, binding.imgNo, binding.textNo)
                setScrollToY(0, binding.fieldNo)
            }
            resources.getString(R.string.job_not_choice) -> {
                setSelectedInit(binding.fieldNotChoice, binding.imgNotChoice, binding.textNotChoice)
                setScrollToY(0, binding.fieldNotChoice)
            }
            else -> {
                // Empty means nothing was saved yet, so no row is preselected.
                if(job.isNotEmpty()) {
                    setSelectedInit(binding.fieldSelfEdit, binding.imgSelfEdit, binding.textSelfEdit)
                    binding.editSelfEdit.visibility = View.VISIBLE
                    binding.editSelfEdit.setText(job)
                    // Posted so the scroll runs after the newly visible editor has been laid out.
                    binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
                }
            }
        }
    }
    /**
     * Non-null view of _binding, valid only after onCreateView.
     */
    val binding: FragmentAiJobBinding
        get() = _binding!!
    /**
     * With both flags off, neither an outside touch nor back closes the sheet. Only btnClose or a
     * selection dismisses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAiJobBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The sheet frame comes from the Material layout. Clearing its background lets the
            // fragment's own root background show through.
            val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bsFrame ->
                bsFrame.background = null
                bsFrame.setBackgroundColor(Color.TRANSPARENT)
                val layoutParams = bsFrame.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bsFrame.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * The bundle is empty. The callback lives only in the constructor field, not in the
         * arguments.
         */
        fun newInstance(onDismiss: (String) -> Unit): JobBottomFragment {
            val args = Bundle()
            val fragment = JobBottomFragment(onDismiss)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // Opens the sheet at full height and expanded. The view.post below then caps the content
        // height.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val windowHeight = resources.displayMetrics.heightPixels
        val params = (view.parent as View).layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        // Caps the sheet at 70% of the screen height, for example 2400 px gives 1680 px.
        // (material 1.4 has no BottomSheetBehavior.maxHeight: the sheet's content is capped instead)
        view.post {
            if (view.height > (windowHeight * 0.7).toInt()) {
                view.layoutParams = view.layoutParams.apply { height = (windowHeight * 0.7).toInt() }
            }
        }

        // 정해진 크기로 고정
        val temp = bottomSheetBehavior as BottomSheetBehavior<*>
        // With dragging off, the user cannot pull the sheet down to a collapsed or hidden state.
        temp.isDraggable = false

        // The empty default makes initField leave every row unselected.
        val job = Prefs.get(AiChatActivity.USER_JOB, "")
        initField(job)

        setClickListener()
    }

    // 선택된 변수 초기화
    fun resetAll() {
        // Clears the nine preset rows, so that only the row selected next stays highlighted.
        resetSelected(binding.fieldOffice, binding.imgOffice, binding.textOffice)
        resetSelected(binding.fieldPro, binding.imgPro, binding.textPro)
        resetSelected(binding.fieldPublic, binding.imgPublic, binding.textPublic)
        resetSelected(binding.fieldSelfEmployed, binding.imgSelfEmployed, binding.textSelfEmployed)
        resetSelected(binding.fieldFreelaner, binding.imgFreelaner, binding.textFreelaner)
        resetSelected(binding.fieldHousewife, binding.imgHousewife, binding.textHousewife)
        resetSelected(binding.fieldStudent, binding.imgStudent, binding.textStudent)
        resetSelected(binding.fieldNo, binding.imgNo, binding.textNo)
        resetSelected(binding.fieldNotChoice, binding.imgNotChoice, binding.textNotChoice)
    }

    // 선택을 해제
    fun resetSelected(field: View, img: ImageView, textView: TextView) {
        // The isSelected check makes this a no-op for rows that are not highlighted.
        if(field.isSelected) {
            field.isSelected = false
            img.visibility = View.GONE
            field.setBackgroundResource(R.drawable.bg_ai_job)
            textView.setTextColor(Color.parseColor("#212121"))
        }
    }

    // 버튼 클릭 이벤트 설정
    fun setClickListener() {
        // Saves the custom text only when the self-edit row is selected and its editor holds text.
        // In every other case the sheet closes without calling onDismiss.
        binding.btnClose.setOnClickListener {
            if(binding.fieldSelfEdit.isSelected) {
                if(binding.editSelfEdit.text.isNotEmpty()) {
                    Prefs.put(AiChatActivity.USER_JOB, "${binding.editSelfEdit.text}")
                    onDismiss.invoke("${binding.editSelfEdit.text}")
                }
            }
            dismissAllowingStateLoss()
        }
        binding.fieldOffice.setOnClickListener {
            // Each preset row saves its label and closes at once, through clickField.
            clickField(binding.textOffice)
        }
        binding.fieldPro.setOnClickListener {
            clickField(binding.textPro)
        }
        binding.fieldPublic.setOnClickListener {
            clickField(binding.textPublic)
        }
        binding.fieldSelfEmployed.setOnClickListener {
            clickField(binding.textSelfEmployed)
        }
        binding.fieldFreelaner.setOnClickListener {
            clickField(binding.textFreelaner)
        }
        binding.fieldHousewife.setOnClickListener {
            clickField(binding.textHousewife)
        }
        binding.fieldStudent.setOnClickListener {
            clickField(binding.textStudent)
        }
        binding.fieldNo.setOnClickListener {
            clickField(binding.textNo)
        }
        binding.fieldNotChoice.setOnClickListener {
            clickField(binding.textNotChoice)
        }
        binding.fieldSelfEdit.setOnClickListener {
            // The first tap on an empty custom row only reveals the editor. A tap once the editor
            // holds text saves that text and closes the sheet.
            if(binding.editSelfEdit.text.isNotEmpty()) {
                Prefs.put(AiChatActivity.USER_JOB, "${binding.editSelfEdit.text}")
                onDismiss.invoke("${binding.editSelfEdit.text}")
                dismissAllowingStateLoss()
            }
            else {
                resetAll()
                setSelectedInit(binding.fieldSelfEdit, binding.imgSelfEdit, binding.textSelfEdit)
                binding.editSelfEdit.visibility = View.VISIBLE
                binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    fun clickField(field: TextView) {
        try {
            // The row's label text is stored as the job, and initField later compares that value
            // with the string resources.
            val job = field.text
            // If the label is not a plain String, the cast throws. The catch below then leaves
            // Prefs untouched and keeps the dialog open.
            Prefs.put(AiChatActivity.USER_JOB, job as String)

            onDismiss.invoke(field.text as String)
            dismissAllowingStateLoss()
        }
        catch (e: java.lang.Exception) {

        }
    }

    // 선택된 항목으로 스크롤
    fun setScrollToY(y: Int, field: View) {
        // field.top is relative to the row's parent. Posting lets the scroll use its laid-out
        // position.
        binding.scroll.post{ binding.scroll.smoothScrollTo(0, field.top) }
    }

    // 선택됨으로 UI 변경
    fun setSelectedInit(field: View, img: ImageView, textView: TextView) {
        // isSelected is the flag that resetSelected and the btnClose handler check.
        field.isSelected = true
        field.setBackgroundColor(Color.parseColor("#1A7658f0"))
        img.visibility = View.VISIBLE
        // The bold typeface marks the chosen label.
        textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.pretendard_bold)
        textView.setTextColor(Color.parseColor("#7658f0"))
    }

}
