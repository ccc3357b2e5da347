/*
 * Lets the user turn the pray and emotion notifications on or off with two checkboxes. Each choice
 * is saved to Prefs, and the matching notification is shown or cancelled at once through
 * NotificationUtil. onCreate inflates the binding before initView, which reads the lateinit
 * binding. initView sets the boxes, attaches listeners, then sets the boxes again from a second
 * pair of keys, so a listener runs only where the two pairs disagree.
 */
package lib.bible.setting.noti

import android.os.Bundle
import android.widget.CheckBox
import android.widget.Toast
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.databinding.ActivityNotificationSettingBinding
import lib.page.core.NotificationUtil
import lib.page.core.Prefs
import lib.page.core.ThemeHelper
import lib.page.core.util.ToastUtil2

class NotificationSettingActivity : LockScreenActivity2() {

    private lateinit var binding: ActivityNotificationSettingBinding

    fun initView() {
        // These values are applied before any listener is attached, so setting them neither saves
        // nor notifies.
        val nPray = Prefs.getBoolean("NOTIFICATION_PRAY", false)
        val nEmotion = Prefs.getBoolean("NOTIFICATION_EMOTION", false)

        setCheckTheme(binding.checkPrayToggle)
        setCheckTheme(binding.checkEmotionToggle)
        binding.checkPrayToggle.isChecked = nPray
        binding.checkEmotionToggle.isChecked = nEmotion

        binding.favoriteLayout.setOnClickListener {
            ToastUtil2.message(R.string.caution_noti_ment, Toast.LENGTH_LONG)
        }

        // Writes both keys to the same value, so after any change the two pairs read in initView
        // agree.
        binding.checkPrayToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean("NOTI_PRAY_ENABLE", isChecked)
            if (isChecked) {
                Prefs.putBoolean("NOTIFICATION_PRAY", true)
                NotificationUtil.showPrayNotificationIfEnabled()
            } else {
                Prefs.putBoolean("NOTIFICATION_PRAY", false)
                NotificationUtil.cancelPrayNotification()
            }
        }

        binding.checkEmotionToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean("NOTI_EMOTION_ENABLE", isChecked)
            if (isChecked) {
                Prefs.putBoolean("NOTIFICATION_EMOTION", true)
                NotificationUtil.showEmotionNotificationIfEnabled()
            } else {
                Prefs.putBoolean("NOTIFICATION_EMOTION", false)
                NotificationUtil.cancelEmotionNotification()
            }
        }

        // A CheckBox fires its listener only on an actual change, so this runs it only if
        // NOTI_PRAY_ENABLE differs from NOTIFICATION_PRAY.
        binding.checkPrayToggle.isChecked = Prefs.getBoolean("NOTI_PRAY_ENABLE", false)
        binding.checkEmotionToggle.isChecked = Prefs.getBoolean("NOTI_EMOTION_ENABLE", false)
        // Flipping the box from the row goes through the same listener as a direct tap on the box.
        binding.emotionSettingLayout.setOnClickListener {
            binding.checkEmotionToggle.isChecked = !binding.checkEmotionToggle.isChecked
        }
        binding.praySettingLayout.setOnClickListener {
            binding.checkPrayToggle.isChecked = !binding.checkPrayToggle.isChecked
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ThemeHelper.applyAppBarStatusBarTheme(this)
        initView()
        binding.buttonClose.setBackgroundColor(ThemeHelper.appBarColor)
        binding.layoutSettingTitle.setBackgroundColor(ThemeHelper.appBarColor)
        binding.buttonClose.setOnClickListener { finish() }
    }

    /**
     * ThemeHelper supplies the drawable, so the boxes follow the current theme.
     */
    fun setCheckTheme(checkBox: CheckBox) {
        val drawable = ThemeHelper.checkboxSettingDrawable
        checkBox.setButtonDrawable(drawable)
    }
}
