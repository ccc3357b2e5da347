/*
 * Shows a full-screen guide dialog fragment that records the delivery guide as completed in Prefs
 * as soon as its view is created. It highlights one keyword inside the guide text and closes from
 * its close button. A caller can register one callback through addDismisListener, and it runs
 * after every dismissal. The view binding is created in onCreateView and read in onViewCreated, so
 * those lifecycle steps must run in that order. A separate helper writes default delivery times
 * for four slots into Prefs, depending on each slot's init flag.
 */
package lib.bible.pray

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.bible.R
import lib.bible.databinding.DialogDeliveryGuideBinding
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog

class DialogDeliveryGuide : BaseCoreDialogFragment() {
    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: DialogDeliveryGuideBinding
    /**
     * Only one callback is held; each call to addDismisListener replaces the one before.
     */
    var dismisListener: ((() -> Unit)?) = null

    fun addDismisListener(listener: () -> Unit) {
        dismisListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeliveryGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The callback runs after the base dismissal on any dismiss, whether from the close button or
     * elsewhere.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismisListener?.let {
            it()
        }
    }

    /**
     * Size and background are applied in onResume, when the dialog window exists, so the dialog
     * fills the screen over a fixed ARGB background colour.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC282851")))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The completion flag is written when the view is created, so merely opening the guide
        // counts as complete even if the user closes it at once.
        startInitDeliveryTime()

        // 안내말 특정색상으로 적용
        context?.let {
            val keywordColor = it.getColor(R.color.statistics_bar_color)
            val originalText = it.getString(R.string.tutorial_guide_ment)
            val keywordText = it.getString(R.string.tutorial_guide_char)

            // The keyword must occur in the guide text; the span then colours exactly its first
            // occurrence, from its index to index plus length.
            val startIndex = originalText.indexOf(keywordText)
            val endIndex = startIndex + keywordText.length

            val spannable = SpannableString(originalText)
            spannable.setSpan(ForegroundColorSpan(keywordColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textMent.text = spannable
        }
    }

    /**
     * Each of the four slot keys is matched to its own branch. A slot gets its default clock time
     * only when its init flag reads true, and a flag reading false yields an empty hour, which
     * leaves that slot's stored time untouched.
     */
    @Throws(ParseException::class)
    private fun initMemoDefaultTime() {
        listOf(
            MyMemoDeliverySettingActivity.getNightDeliveryKey(),
            MyMemoDeliverySettingActivity.getEveningDeliveryKey(),
            MyMemoDeliverySettingActivity.getMorningDeliveryKey(),
            MyMemoDeliverySettingActivity.getAfternoonDeliveryKey()
        ).forEachIndexed { index, type ->
            val hour = when (type) {
                MyMemoDeliverySettingActivity.getNightDeliveryKey() -> {
                    if (lib.page.core.Prefs.getBoolean(
                            MyMemoDeliverySettingActivity.getNightInitPrefKey(),
                            MyMemoDeliverySettingActivity.getNightInitValue()
                        )) {
                        lib.page.core.Prefs.putBoolean(
                            MyMemoDeliverySettingActivity.getNightInitPrefKey(),
                            MyMemoDeliverySettingActivity.getNightInitValue()
                        )
                        "21:00"
                    }
                    else ""
                }
                MyMemoDeliverySettingActivity.getEveningDeliveryKey() -> {
                    if (lib.page.core.Prefs.getBoolean(
                            MyMemoDeliverySettingActivity.getEveningInitPrefKey(),
                            MyMemoDeliverySettingActivity.getEveningInitValue()
                        )) {
                        lib.page.core.Prefs.putBoolean(
                            MyMemoDeliverySettingActivity.getEveningInitPrefKey(),
                            MyMemoDeliverySettingActivity.getEveningInitValue()
                        )
                        "19:00"
                    }
                    else ""
                }
                MyMemoDeliverySettingActivity.getMorningDeliveryKey() -> {
                    if (lib.page.core.Prefs.getBoolean(
                            MyMemoDeliverySettingActivity.getMorningInitPrefKey(),
                            MyMemoDeliverySettingActivity.getMorningInitValue()
                        )) {
                        lib.page.core.Prefs.putBoolean(
                            MyMemoDeliverySettingActivity.getMorningInitPrefKey(),
                            MyMemoDeliverySettingActivity.getMorningInitValue()
                        )
                        "09:00"
                    }
                    else ""
                }
                MyMemoDeliverySettingActivity.getAfternoonDeliveryKey() -> {
                    if (lib.page.core.Prefs.getBoolean(
                            MyMemoDeliverySettingActivity.getAfternoonInitPrefKey(),
                            MyMemoDeliverySettingActivity.getAfternoonInitValue()
                        )) {
                        lib.page.core.Prefs.putBoolean(
                            MyMemoDeliverySettingActivity.getAfternoonInitPrefKey(),
                            MyMemoDeliverySettingActivity.getAfternoonInitValue()
                        )
                        "14:30"
                    } else {
                        ""
                    }
                }
                else -> { "" }
            }
            // The hour is joined to today's date and parsed in the default time zone, so "14:30"
            // becomes today's 14:30 as epoch milliseconds, stored under the slot's key; a
            // malformed string throws the declared ParseException.
            if(hour.isNotEmpty()) {
                val locale = Locale.US
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
                val timeStr = SimpleDateFormat("yyyy-MM-dd", locale).format(Date()) + " " + hour
                val time = format.parse(timeStr).time
                lib.page.core.Prefs.putLong(type, time)
                CLog.w("Time Set type : " + type + ", time : " + time)
            }
        }
    }

    /**
     * Stores true under "delivery_guide_complete"; it is the only Prefs write made when the view
     * is created.
     */
    private fun startInitDeliveryTime() {
        lib.page.core.Prefs.putBoolean(
            "delivery_guide_complete",
            true
        )
    }
}
