/*
 * Builds the dialog's list in code rather than XML. onViewCreated reads the ordered pray
 * categories and collects their distinct subject codes. It loads one subject record per code, adds
 * a settings row first and then one header layout per subject, and finally appends each category
 * row to the header whose tag equals that row's subject code. createLinearLayout assembles every
 * row from createImageview and createTextview and wires its click to the onDismiss callback set
 * through addDismissListener, followed by dismiss(). The callback should be registered before the
 * dialog is shown; if it is still null, a tap only closes the dialog.
 */
package lib.bible.pray

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Hashtable
import lib.bible.R
import lib.bible.databinding.DialogSelectPrayBinding
import lib.page.core.CategoryDbHelper
import lib.page.core.CategoryRow
import lib.page.core.ContentDatabase
import lib.page.core.DpConverter
import lib.page.core.ThemeHelper
import lib.page.core.util.BaseCoreDialogFragment

/**
 * Dialog listing a settings row, then one header per subject with that subject's category rows
 * under it. Tapping any row reports its CategoryRow and closes the dialog.
 */
class DialogSelectPray : BaseCoreDialogFragment() {
    lateinit var binding: DialogSelectPrayBinding

    /**
     * Returns a full-width divider 1dp high, filled with the bg_underline color.
     */
    fun Createline(): View {
        val view = View(requireContext())
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DpConverter.dpToPx(1)
        )
        view.layoutParams = layoutParams

        val color = view.resources.getColor(R.color.bg_underline, null)
        view.setBackgroundColor(color)
        return view
    }


    /**
     * Null until addDismissListener is called. It receives the tapped row just before the dialog
     * dismisses itself.
     */
    var onDismiss: ((CategoryRow) -> Unit)? = null

    fun addDismissListener(onDismiss: (CategoryRow) -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * The settings row gets a fixed drawable. Every other row looks up its category record by id
     * and resolves that record's "icon" value to a drawable id. A missing or empty icon leaves the
     * image blank, and any exception from the lookup is swallowed so the row still renders.
     */
    fun createImageview(data: CategoryRow): ImageView {
        val imageView = ImageView(requireContext());
        // With no host activity the package name is empty, so the identifier lookup below runs
        // against an empty package.
        val packageName = activity?.packageName ?: ""
        imageView?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        (imageView.layoutParams as LinearLayout.LayoutParams).rightMargin = DpConverter.dpToPx(12)
        (imageView.layoutParams as LinearLayout.LayoutParams).topMargin = DpConverter.dpToPx(2)
        // Only the synthetic settings row built in onViewCreated carries this type.
        if (data.type == PrayActivity.Setting) {
            imageView.setImageResource(R.drawable.pray_cate_setting)
        } else {
            val resource = ContentDatabase.getOrCreateInstance().getCategory(data.id)
            val findImageresoure = resource.get("icon")
            // The icon is stored as a drawable resource name
            try {
                if (findImageresoure != null && findImageresoure.isNotEmpty()) {
                    val imageResource =
                        imageView.resources
                            .getIdentifier(
                                findImageresoure,
                                "drawable",
                                packageName
                            )
                    imageView.setImageResource(imageResource)
                }
            } catch (e: Exception) {}
        }

        return imageView
    }

    /**
     * Each row is at least 55dp high, padded 20dp on the left, and shows the icon followed by the
     * name. On a click the row reports its data to onDismiss before dismissing, so the callback
     * runs while the dialog is still attached.
     */
    fun createLinearLayout(data: CategoryRow): LinearLayout {
        val linearLayout = LinearLayout(requireContext())
        linearLayout.layoutParams = (LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        linearLayout.minimumHeight = DpConverter.dpToPx(55)
        linearLayout.setOnClickListener {
            onDismiss?.invoke(data)
            dismiss()
        }
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.setBackgroundResource(R.drawable.item_setting_bg_light)
        linearLayout.setPadding(DpConverter.dpToPx(20), 0, 0, 0)
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        linearLayout.addView(createImageview(data))
        linearLayout.addView(createTextview(data))
        return linearLayout
    }



    /**
     * Shows the row name at 16sp in the dialog item color.
     */
    fun createTextview(data: CategoryRow): TextView {
        val textView = TextView(requireContext())
        textView.setText(data.name)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setTypeface(null, Typeface.NORMAL)
        textView.setTextColor(textView.context.getColor(R.color.text_dialo_item))
        return textView
    }

    /**
     * Returns a vertical container holding only a 26dp subject title band; onViewCreated later
     * appends that subject's category rows below the band. toInt() throws on a non-numeric
     * subject_code, and a missing code leaves the tag null, so no category row can match that
     * header.
     */
    fun getheaderLayout(subject: Hashtable<String, String>): LinearLayout {
        val layout = LinearLayout(requireContext())
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The subject code is kept as tag so category rows can be matched to their header
        layout.tag = subject.get("subject_code")?.toInt()
        layout.orientation = LinearLayout.VERTICAL

        val subtitleView = TextView(requireContext())
        subtitleView.text = subject["subject_name"]
        subtitleView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpConverter.dpToPx(26))
        subtitleView.setBackgroundColor(
            resources.getColor(
                R.color.bg_underline,
                null
            )
        )
        subtitleView.gravity = Gravity.CENTER_VERTICAL
        subtitleView.textSize = 12f
        subtitleView.setTextColor(resources.getColor(R.color.text_item_list, null))
        subtitleView.setPadding(DpConverter.dpToPx(14), 0, 0, 0)
        layout.addView(subtitleView)
        return layout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectPrayBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply{
            btnClose.setOnClickListener { dismiss() }
            layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)

            // The order of this list sets the order of rows inside each header.
            val categoryCodes = CategoryDbHelper.getInstance().prayCategoryAllDataOrder
            // toSet keeps first-seen order, so headers follow the order in which their subjects
            // first appear. For example, categories with subject codes 2, 1, 2 produce header 2
            // and then header 1.
            val subjectCodes = categoryCodes.map { it.subjectCode }.toSet()

            // The code is passed as a string key; one lookup is made per distinct subject.
            val subjects = ArrayList(subjectCodes.map { ContentDatabase.getOrCreateInstance().getSubject("$it") })
            val subjectLayouts = ArrayList<LinearLayout>()

            // Synthetic row whose type is PrayActivity.Setting. It goes through the same click
            // path, so the onDismiss callback must tell it apart by type rather than by id.
            val btnLayout = createLinearLayout(
                CategoryRow(
                    "",
                    resources.getString(R.string.setting),
                    -1,
                    1,
                    "",
                    1,
                    "",
                    -1,
                    -1,
                    PrayActivity.Setting,
                    ""
                )
            )
            containerSelection.addView(btnLayout)

            subjects.forEach { subject ->
                val layout = getheaderLayout(subject)
                binding.containerSelection.addView(layout)
                subjectLayouts.add(layout)
            }

            // Place each category row under the header of its subject
            categoryCodes.forEach { categoryCode ->
                subjectLayouts.forEach { layout ->
                    if (layout.tag == categoryCode.subjectCode) {
                        layout.addView(createLinearLayout(categoryCode))
                    }
                }
            }
        }

    }
}
