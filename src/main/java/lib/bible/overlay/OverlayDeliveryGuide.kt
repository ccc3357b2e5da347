/*
 * A dialog for viewing and changing the delivery interval and the delivery permission flag, both
 * stored in Prefs under keys from DeliverySetting. onCreateView inflates the binding.
 * onViewCreated underlines the toggle label, wires the toggle to reveal the interval row, and then
 * calls initSetting, which relies on that binding. Each change is written to Prefs at once and
 * announced with a TermChangedEvent on the default EventBus.
 */
package lib.bible.overlay

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.bible.R
import lib.bible.databinding.DialogOverlayGuideBinding
import lib.page.core.DeliverySetting
import lib.page.core.Prefs
import lib.page.core.TERM
import lib.page.core.TermChangedEvent
import lib.page.core.TermSelectDialog
import org.greenrobot.eventbus.EventBus

/**
 * Guide dialog whose interval and permission controls write straight to Prefs preferences.
 */
class OverlayDeliveryGuide: DialogFragment() {
    lateinit var binding: DialogOverlayGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogOverlayGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun initSetting() {
    val timeSettings = DeliverySetting
    // With no stored interval, the label shows the text for TERM.TWELVE.time.
    val interval = Prefs.getInt(DeliverySetting.getTermKey(), TERM.TWELVE.time)
    val isUsePermission = Prefs.getBoolean(DeliverySetting.getPermissionKey(), false)

    binding.textTimePermission?.text = String.format(getString(R.string.noti_permission_sub_every), timeSettings.getTermText(interval))

    binding.checkPermission?.isChecked = isUsePermission

    binding.layoutTimeMother?.setOnClickListener {
        this@OverlayDeliveryGuide.context?.let {
            TermSelectDialog(it).apply {
                show()
                setOnTermSelected({ num ->
                    Log.d("JHCHOI_OVERLAY", "NUM :: ${num}")
                    // Selected option -> delivery interval in minutes
                    val targetTerm = when (num) {
                        // Example: option 4 stores 60 and the label switches to the text for 60;
                        // any option outside 1 to 6 stores 0.
                        1 -> 15
                        2 -> 20
                        3 -> 30
                        4 -> 60
                        5 -> 120
                        6 -> 180
                        else -> 0
                    }

                    Prefs.putInt(DeliverySetting.getTermKey(), targetTerm)
                    binding.textTimePermission?.text = String.format(
                        getString(R.string.noti_permission_sub_every),
                        timeSettings.getTermText(targetTerm)
                    )

                    // The event is posted after the new interval is saved, so listeners that read
                    // Prefs see the new value.
                    EventBus.getDefault().post(TermChangedEvent())
                })
            }
        }

    }
    // The listener is attached after the box is set from Prefs, so loading the stored value
    // neither writes it back nor posts an event.
    binding.checkPermission?.setOnCheckedChangeListener { buttonView, isChecked ->
        Prefs.putBoolean(DeliverySetting.getPermissionKey(), isChecked)
        EventBus.getDefault().post(TermChangedEvent())
    }

}
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
        val content: String = getString(R.string.txt_guide_overlay_sub)
        val mCSS = SpannableString(content)
        // The underline covers the whole label, from index 0 to its full length.
        mCSS.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.btnSettingToggle.setText(mCSS)
    } catch (e: Exception) {
        // If this fails, the error is recorded and the button keeps its layout text.
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    // The interval row stays hidden until the toggle is tapped, and the toggle then hides itself.
    binding.btnSettingToggle.setOnClickListener {
        binding.lineTimeMother.visibility = View.VISIBLE
        binding.layoutTimeMother.visibility = View.VISIBLE
        binding.btnSettingToggle.visibility = View.GONE
    }

    binding.btnClose.setOnClickListener {
        dismiss()
    }

    initSetting()



}
}
