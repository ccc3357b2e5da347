/*
 * Runs the settings screen. onCreate copies a book list from the launching intent and reads banner
 * settings from Firebase Remote Config into fields. It then themes the screen, builds the setting
 * sub-sections around the shared view binding, and wires up the remaining views. The "CLICK_ICON"
 * extra picks between two modes: a lock-screen popup with no ads, or an interstitial ad shown on
 * close. onResume recomputes the permission alert rows and reloads the profile photo each time the
 * screen comes back into view.
 */
package lib.bible.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.aichat.AiChatActivity
import lib.bible.data.BookItem
import lib.bible.databinding.ActivitySetting2Binding
import lib.page.core.ActivityInitializer
import lib.page.core.AppContext
import lib.page.core.AppInfoSub
import lib.page.core.AppRouter
import lib.page.core.AppState
import lib.page.core.BannerConfig
import lib.page.core.DataManager
import lib.page.core.DeliverySub
import lib.page.core.DialogPermission
import lib.page.core.FontHelper
import lib.page.core.GeneralSub
import lib.page.core.LockscreenSub
import lib.page.core.NotiSub
import lib.page.core.Prefs
import lib.page.core.TermChangedEvent
import lib.page.core.PermissionListener
import lib.page.core.ScreenSub
import lib.page.core.SettingHeader
import lib.page.core.UserContentState
import lib.page.core.OtherSub
import lib.page.core.ThemeHelper
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * preloadAd, showNativeFullScreenAds, startPermissionRequest and adController are called here
 * without a receiver, so they come from LockScreenActivity2 or something in scope for it.
 */
class SettingActivity : LockScreenActivity2() {

    /**
     * The sub-section holders are lateinit and are assigned only in initSub; reading one before
     * onCreate has run initSub throws UninitializedPropertyAccessException.
     */
    lateinit var mHeader: SettingHeader
    lateinit var mNotiSub: NotiSub
    lateinit var mDeliverySub: DeliverySub
    lateinit var mAppInfoSub: AppInfoSub
    lateinit var mOtherSub: OtherSub
    lateinit var mScreenSub: ScreenSub
    lateinit var mLockscreenSub: LockscreenSub
    lateinit var mGeneralSub: GeneralSub


    /**
     * Filled only by parsingData. getCurrentItemList hands out this same list typed as read-only,
     * so callers see later changes to it.
     */
    var mCurrentItemList: MutableList<BookItem> = ArrayList()
    fun getCurrentItemList(): List<BookItem> {
        return mCurrentItemList
    }

    /**
     * Runs during construction, before onCreate, so the initializer receives an activity that has
     * no content view yet.
     */
    init {
        ActivityInitializer.attach(this)
    }

    /**
     * Lazy, so inflation happens on first access (setContentView in onCreate), and every later
     * access reuses that same binding instance.
     */
    val binding:ActivitySetting2Binding by lazy {
        ActivitySetting2Binding.inflate(layoutInflater)
    }
    private fun applyTheme() {
        binding.bg.setBackgroundColor(ThemeHelper.appBarColor)
        binding.btnLockscreenContainer.setBackgroundColor(ThemeHelper.appBarColor)
        binding.popupSlideMain.btnLockscreen.setBackgroundResource(ThemeHelper.startLockscreenButton)

        binding.buttonClose.setBackgroundResource(ThemeHelper.dialogButton)

        FontHelper.apply(binding.popupSlideMain.todayCount, "font/Barlow-Bold.ttf")
        binding.popupSlideMain.todayCount.setTextColor(ThemeHelper.appBarColor)
    }

    private fun initGptField(){
        // When the "is_show_gpt" preference is false, the whole AI field is hidden and none of the
        // listeners below are attached.
        val isShowGpt = Prefs.getBoolean("is_show_gpt", AiChatActivity.DEFAULT_SHOW_GPT)
        binding.fieldGpt.visibility = if(isShowGpt) View.VISIBLE else View.GONE
        if(!isShowGpt) return

        // The history and question entries open the same chat screen and differ only in the
        // boolean "isHisotry" extra; the profile button sends "isProfile" instead.
        binding.fieldAiHistory.onThrottleClick {
            val intent = Intent(this, AiChatActivity::class.java)
            intent.putExtra("isHisotry", true)
            startActivity(intent)
        }

        binding.fieldAiQuestion.onThrottleClick {
            val intent = Intent(this, AiChatActivity::class.java)
            intent.putExtra("isHisotry", false)
            startActivity(intent)
        }

        binding.btnProfile.onThrottleClick {
            val intent = Intent(this, AiChatActivity::class.java)
            intent.putExtra("isProfile", true)
            startActivity(intent)
        }

        // When the all-AI switch is saved off, the main-only row and fieldAi start hidden,
        // whatever the main-only preference holds.
        var isShowGptAll = Prefs.getBoolean(AiChatActivity.IS_SHOW_AI_BTN_ALL, true)
        if (!isShowGptAll){
            binding.itemGptSettingOnlyMain.root.visibility = View.GONE
            binding.fieldAi.visibility = View.GONE
        }

        binding.itemGptSettingAll.run {
            textItemSettingTitle.text = resources.getString(R.string.str_setting_ai_all_title)
            textItemSettingSummary.text = resources.getString(R.string.str_setting_ai_all_ment)
            imageItemSettingIcon.setImageResource(R.drawable.setting_ai_icon)

            checkItemSettingToggle.visibility = View.VISIBLE
            checkItemSettingToggle.isChecked = isShowGptAll
            root.onThrottleClick {
                // The new value comes from the toggle's current checked state, so the screen and
                // the preference stay in step. For example, checked true goes to a click, which
                // yields false, hides both views and saves false.
                isShowGptAll = !binding.itemGptSettingAll.checkItemSettingToggle.isChecked
                binding.itemGptSettingAll.checkItemSettingToggle.isChecked = isShowGptAll
                if (isShowGptAll){
                    binding.itemGptSettingOnlyMain.root.visibility = View.VISIBLE
                    binding.fieldAi.visibility = View.VISIBLE
                } else {
                    binding.itemGptSettingOnlyMain.root.visibility = View.GONE
                    binding.fieldAi.visibility = View.GONE
                }
                Prefs.putBoolean(AiChatActivity.IS_SHOW_AI_BTN_ALL, isShowGptAll)
            }
        }

        // The main-only switch keeps its own preference. It is still written even while its row is
        // hidden by the all-AI switch.
        var isShowGptMain = Prefs.getBoolean(AiChatActivity.IS_SHOW_AI_BTN_MAIN, true)
        binding.itemGptSettingOnlyMain.run {
            textItemSettingTitle.text = resources.getString(R.string.str_setting_ai_title)
            textItemSettingSummary.text = resources.getString(R.string.str_setting_ai_ment)
            imageItemSettingIcon.setImageResource(R.drawable.setting_ai_main_icon)

            root.onThrottleClick {
                isShowGptMain = !binding.itemGptSettingOnlyMain.checkItemSettingToggle.isChecked
                binding.itemGptSettingOnlyMain.checkItemSettingToggle.isChecked = isShowGptMain
                Prefs.putBoolean(AiChatActivity.IS_SHOW_AI_BTN_MAIN, isShowGptMain)
            }

            checkItemSettingToggle.visibility = View.VISIBLE
            checkItemSettingToggle.isChecked = isShowGptMain
        }
    }

    private fun parsingData() {
        // The list arrives as a Serializable cast without a type check. A wrong type throws, the
        // exception is caught and printed, and the list stays unchanged. An empty list also leaves
        // earlier contents in place.
        if (intent.hasExtra("current_item_list")) {
            try {
                @Suppress("DEPRECATION", "UNCHECKED_CAST") val book_items =
                    intent.getSerializableExtra("current_item_list") as MutableList<BookItem>
                if (book_items != null && book_items.size > 0) {
                    mCurrentItemList.clear()
                    mCurrentItemList.addAll(book_items)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Filled by setBanner and read by getBanner and the shortcut click handler. An empty string
     * means no image or URL was configured.
     */
    private var isShowBanner = false
    private var bannerUrl = ""
    private var bannerText = ""
    private var bannerImg = ""
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null


    private fun setBanner(){
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            // fetchAndActivate finishes asynchronously. The getString call below reads whatever
            // values were already active (earlier fetches or defaults), so a freshly fetched
            // banner shows up on a later launch.
            mFirebaseRemoteConfig!!.fetchAndActivate()

            val packageName = AppContext.getAppContext().packageName
            // The config key comes from the last package segment, e.g. "com.example.kjv" becomes
            // "kjv_banner".
            val segments = packageName.split(".")

            val lastSegment = segments[segments.size - 1]
            val configName = lastSegment + "_banner"
            val bannerConfigure = mFirebaseRemoteConfig!!.getString(configName)

            CLog.d("kbrown", "bannerConfigure    " + bannerConfigure.length)
            // When the key holds no JSON, Gson returns null and the else branch hides the banner.
            // Malformed JSON throws and lands in the catch, with the same result.
            val adConfig = Gson().fromJson(bannerConfigure, BannerConfig::class.java)

            if (adConfig != null) {
                CLog.d(
                    "kbrown",
                    "adConfig != null    adConfig.is_show_banner   "
                            + adConfig.isShowBanner()
                            + "   bannerText    " + bannerText
                            + "    bannerUrl    " + bannerUrl
                )
                isShowBanner = adConfig.isShowBanner()
                bannerText = adConfig.getBannerText()
                bannerUrl = adConfig.getBannerUrl()
                bannerImg = adConfig.getBannerImg()
            } else {
                CLog.d("kbrown", "adConfig = null")
                isShowBanner = false
            }
        } catch (e: Exception) {
            CLog.d("kbrown", "e   :::   " + e)
            isShowBanner = false
        }
    }

    @SuppressLint("CheckResult")
    fun getBanner(){

        // Only isShowBanner controls visibility. The image and text branches below still run when
        // the banner is hidden.
        if (isShowBanner) binding.layoutShortcut.visibility = View.VISIBLE
        else binding.layoutShortcut.visibility = View.GONE

        // With an image URL, Glide sets the layout background once the image is loaded, and the
        // text and button are cleared so only the image shows. Without one, the default background
        // carries the configured text and button.
        if (bannerImg != "") {
            Glide.with(this).load(bannerImg)
                .placeholder(R.drawable.bg_banner)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.layoutShortcut.background = resource
                    }
                }
                )
            binding.textShortcut.text = ""
            binding.btnShortcut.visibility = View.GONE
        } else {
            binding.layoutShortcut.background =
                applicationContext.getDrawable(R.drawable.bg_banner)
            binding.textShortcut.text = bannerText
            binding.btnShortcut.visibility = View.VISIBLE
        }
    }


    fun getPopup() {
        // Both lock-screen buttons finish this activity before routing, so this screen is not left
        // in the back stack behind the lock screen.
        binding.btnLockscreen.onThrottleClick {
            finish()
            AppRouter.openLockScreen(this)

        }

        binding.popupSlideMain.btnLockscreen.setOnClickListener{
            finish()
            AppRouter.openLockScreen(this)

        }

        // Tapping the dim layer dismisses the popup and the dim together.
        binding.popupDim.onThrottleClick {
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
        }

        // Swallows clicks so they don't reach the dim layer behind the popup
        binding.popupSlideMain.root.onThrottleClick { }
        // Icon-launch mode shows the lock-screen container and the popup and hides the close
        // button, so leaving goes through back or the lock-screen buttons.
        val clickIcon = intent.getBooleanExtra("CLICK_ICON", false)
        if (clickIcon) {
            binding.btnLockscreenContainer.visibility = View.VISIBLE
            binding.buttonClose.visibility = View.GONE
            binding.popupSlideMain.btnLockscreen.visibility = View.VISIBLE
            binding.popupSlideMain.root.visibility = View.VISIBLE
            binding.popupDim.visibility = View.VISIBLE

            // The popup total adds both sources, e.g. 3 from DataManager plus 2 unlocks
            // shows 5.
            val todayReadCount = DataManager.todayReadCount.toInt() + UserContentState.getUnlockCount()
            binding.popupSlideMain.todayCount.text = todayReadCount.toString()
            binding.popupSlideMain.yesterdayCount.text = DataManager.todayMemoCount
        }
    }

    fun initCallPermission() {
        // The call-permission row is only made visible on Android 12 (API S) and later, when
        // READ_PHONE_STATE is not granted. Otherwise it keeps the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionStatus = ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.READ_PHONE_STATE)
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                binding.itemCallAlert.root.visibility = View.VISIBLE
            }
        }

        binding.itemCallAlert.run {

            imageItemSettingIcon.setImageResource(R.drawable.ic_call_permission)
            textItemSettingTitle.setText(lib.page.core.R.string.txt_bb_title_call_permission)
            textItemSettingSummary.setText(lib.page.core.R.string.sub_title_dialog_permission)
            root.onThrottleClick {
                // Only onGranted hides the row. A denial just logs, so the row stays visible and
                // can be tapped again.
                DialogPermission(binding.root.context, object : PermissionListener {
                    override fun onGranted() {
                        binding.itemCallAlert.root.visibility = View.GONE
                    }
                    override fun onDenied() {
                        CLog.d("JSMITHSET", "onDenied")
                    }
                }).show()

            }
        }
    }

    /**
     * The first visibility check uses READ_PHONE_STATE, but onResume replaces it with
     * Utils.isRequirePermissionOK, so the value shown after resume can differ from this one.
     */
    fun initLockScreenPermissionAlert() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionStatus = ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.READ_PHONE_STATE)
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                binding.itemPermissionAlert.root.visibility = View.VISIBLE
            }
        }

        binding.itemPermissionAlert.run {
            imageItemSettingIcon.setImageResource(R.drawable.ic_importance)
            textItemSettingTitle.setText(lib.page.core.R.string.label_notice_lockscreen_require)
            textItemSettingSummary.setText(lib.page.core.R.string.txt_click_to_allow_permission)
            root.onThrottleClick {
                EventLogger.sendEventLog("click_setting_permission_request")
                // Passes this activity's class name to startPermissionRequest, along with a click
                // analytics event sent just before.
                startPermissionRequest(SettingActivity::class.java.name)

            }

        }
    }

    /**
     * Every sub-section gets the same binding, so each one works on its own views in the one
     * inflated layout. The AI field is set up last.
     */
    fun initSub() {
        mHeader = SettingHeader(binding, this)
        mNotiSub = NotiSub(binding)
        mDeliverySub = DeliverySub(binding)
        mAppInfoSub = AppInfoSub(binding)
        mOtherSub = OtherSub(binding, this)
        mScreenSub = ScreenSub(binding, this)
        mLockscreenSub = LockscreenSub(binding)
        mGeneralSub = GeneralSub(binding, this)
        initGptField()
    }

    /**
     * The close-screen ad is preloaded only outside icon-launch mode, which matches onBackPressed
     * showing that ad only in the same case.
     */
    fun initView() {
        getPopup()
        applyTheme()
        getBanner()
        if (!intent.getBooleanExtra("CLICK_ICON", false)) preloadAd("close_setting")

        binding.buttonClose.onThrottleClick {
            onBackPressed()
        }

        binding.layoutShortcut.onThrottleClick {
            // With no configured URL, tapping the banner does nothing.
            if (bannerUrl != "") {
                AppRouter.openUrl(bannerUrl)
            }
        }
    }

    /**
     * Outside icon-launch mode, the activity closes from the ad callback. Both onDismiss and
     * onFail notify the router and finish, so a failed ad still lets the user leave.
     */
    override fun onBackPressed() {

        CLog.d("OPENAD JDOE", "SETTING ONBACKPRESSED")

        val clickIcon = intent.getBooleanExtra("CLICK_ICON", false)

        if (!clickIcon) {
            this.showNativeFullScreenAds(object: AdDialog.Callback(){
                override fun onDismiss(){
                    AppRouter.onActivityClosed(this@SettingActivity)
                    finish()
                }

                override fun onFail(){
                    AppRouter.onActivityClosed(this@SettingActivity)
                    finish()
                }
            }, "close_setting", R.raw.basic_start, R.raw.basic_repeat, "")
        } else {
            AppRouter.onActivityClosed(this)
            finish()
        }
    }

    /**
     * An EventBus subscriber delivered on the main thread. It only refreshes the delivery section,
     * and it depends on initSub having assigned mDeliverySub.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOverlay(event: TermChangedEvent) {
        mDeliverySub.refresh()
    }


    /**
     * The order matters: parsingData and setBanner fill the fields that initView and getBanner
     * read, and initSub creates the sub-sections before any view wiring.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        parsingData()
        setBanner()
        ThemeHelper.applyAppBarStatusBarTheme(this)
        initSub()
        initView()


        // The permission rows are set up after the rest of the view, and onResume re-checks them
        // right afterwards.
        initCallPermission()
        initLockScreenPermissionAlert()
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()

        // The router is told on every resume, matching the onActivityClosed calls made on close.
        AppRouter.onActivityResumed(this)

        adController.updateBackgroundColor(ThemeHelper.appBarColor)

        // Re-checked on each resume, so coming back from a permission grant hides the call row.
        // Below API S the row's visibility is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionStatus = ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.READ_PHONE_STATE)
            binding.itemCallAlert.root.visibility = if (permissionStatus == PackageManager.PERMISSION_GRANTED) { View.GONE } else { View.VISIBLE }
        }

        // Unlike the call row, this row is recomputed on every Android version using the helper's
        // combined check.
        binding.itemPermissionAlert.root.visibility = if (Utils.isRequirePermissionOK(binding.root.context)) { View.GONE } else { View.VISIBLE }

        // An empty stored photo URL falls back to the sample drawable. A non-empty one shows that
        // drawable as a placeholder while loading.
        val photoUrl = Prefs.getString(AiChatActivity.USER_PHOTO_URL, "")
        if(photoUrl.isNotEmpty()){
            Glide.with(this).load(photoUrl)
                .placeholder(R.drawable.bg_profile_sample)
                .into(binding.btnProfile)
        } else {
            Glide.with(this).load(R.drawable.bg_profile_sample)
                .into(binding.btnProfile)
        }
    }


    /**
     * Scrolls the settings list back to the top. Nothing in this class calls it itself.
     */
    fun resetUi() {
        binding.scroll.fullScroll(ScrollView.FOCUS_UP)
    }
}
