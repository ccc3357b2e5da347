package lib.bible.userdelivery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.databinding.ActivityMemoDeliveryBinding
import lib.bible.pray.DialogDeliveryGuide
import lib.bible.pray.PrayPinchActivity
import lib.page.core.AdPlacements
import lib.page.core.AppContext
import lib.page.core.AppRouter
import lib.page.core.ContentRepository
import lib.page.core.IntentExtras
import lib.page.core.Prefs
import lib.page.core.SortPrefKeys
import lib.page.core.UserContent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

class MemoDeliveryActivity : LockScreenActivity2() {

    lateinit var binding: ActivityMemoDeliveryBinding
    /**
     * Set in onCreate from the "from_box" extra; together with afterAd it decides which ad, if
     * any, btnPrayCheck shows before closing.
     */
    var fromBox = false
    /**
     * True only when opened from the box and the stored box flag is false; the flag's default of
     * true means a missing value gives false.
     */
    var afterAd = false
    /**
     * Built on first access with the userRepository this activity has, so the first use of
     * viewModel decides when the factory runs.
     */
    val viewModel: UserContentViewModel by lazy {
        ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }

    /**
     * Holds the active items shown in rcView; doneAdapter below holds the inactive ones.
     */
    var adapter: GeneralAdapter<UserContent> =
        GeneralAdapter(
            mDiffSpec = object : DiffUtil.ItemCallback<UserContent>() {
                override fun areItemsTheSame(
                    oldItem: UserContent,
                    newItem: UserContent
                ): Boolean {
                    CLog.w("areItemsTheSame old : $oldItem")
                    CLog.w("areItemsTheSame new : $newItem")
                    // Identity is full equality of UserContent, so an item whose fields changed
                    // counts as a different item and DiffUtil removes and re-inserts it instead of
                    // rebinding it in place.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: UserContent,
                    newItem: UserContent
                ): Boolean {
                    CLog.e("old : $oldItem")
                    CLog.e("new : $newItem")
                    // Contents are compared through their string forms, so the result depends on
                    // which fields UserContent's toString includes.
                    return oldItem.toString() == newItem.toString()
                }
            },
            mViewHolderSpec = { viewType, view ->
                GeneralViewHolder.create(view, viewType, viewModel)
            },
            mLayoutResIdSpec = ItemLayoutProvider
        )


    /**
     * Uses the same diff rules and the same row layout as adapter, and receives the items whose
     * isActive is false.
     */
    var doneAdapter: GeneralAdapter<UserContent> =
        GeneralAdapter(
            mDiffSpec = object : DiffUtil.ItemCallback<UserContent>() {
                override fun areItemsTheSame(
                    oldItem: UserContent,
                    newItem: UserContent
                ): Boolean {
                    CLog.w("areItemsTheSame old : $oldItem")
                    CLog.w("areItemsTheSame new : $newItem")
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: UserContent,
                    newItem: UserContent
                ): Boolean {
                    CLog.e("old : $oldItem")
                    CLog.e("new : $newItem")
                    return oldItem.toString() == newItem.toString()
                }
            },
            mViewHolderSpec = { viewType, view ->
                GeneralViewHolder.create(view, viewType, viewModel)
            },
            mLayoutResIdSpec = DoneItemLayoutProvider
        )

    /**
     * Must run after binding is assigned in onCreate, because every handler below reads binding.
     */
    private fun initListener() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so UiEvents are handled only while the activity
            // is alive; each event goes to UserEventCollector.
            viewModel.flowEvent.collect(UserEventCollector(this@MemoDeliveryActivity))
        }

        // Each new list is split by isActive; the active part feeds the continue section and the
        // inactive part feeds the done section.
        viewModel.userItem.observe(this) { list ->
            CLog.w("UserItem Observe : ${list.size}")

            val filter = list.filter {
                it.isActive
            }
            val hidden = list.filter { !it.isActive }

            // The sample view appears only when the list is empty in delivery state; an empty list
            // in the all-list state takes the else path and shows two empty sections.
            if (list.isEmpty() && viewModel.uiState == UserContentViewModel.UiState.STATE_DELIVERY) {
                initEmptyView()
            } else {
                binding.rcView.visibility = View.VISIBLE

                binding.fieldEmptyItem.root.visibility = View.GONE
                binding.textEmptyComment.visibility = View.GONE


                // Headers show the group counts: a list with 3 active and 2 inactive items gives
                // the delivery header with "(3)" and the type's hidden title with "(2)".
                binding.textContinue.text =
                    getString(R.string.my_memo_delivery_header) + "(${filter.size})"
                val doneTitle = when (viewModel.type) {
                    "note" -> getString(R.string.hide_note_state)
                    "pray" -> getString(R.string.hide_pray_state)
                    "todo" -> getString(R.string.hide_todo_state)
                    "wish" -> getString(R.string.hide_wish_state)
                    else -> ""
                }
                binding.textDone.text = "$doneTitle(${hidden.size})"

                CLog.e("List Size : ${list.size}, itemSize: ${filter.size}, hiddenSize: ${hidden.size}")
                // Both adapters get a new list on every emission and are set on their
                // RecyclerViews again, so the sections refill even after initEmptyView hid rcView.
                adapter.submitList(filter) {
                    CLog.e("after Submit Size : ${adapter.itemCount}")
                }
                binding.rcView.adapter = adapter

                doneAdapter.submitList(hidden) {}
                binding.rcDoneView.adapter = doneAdapter
            }
        }
        binding.btnDeliverySetting.setOnClickListener {
            // 설정 가이드 숨기기
            if (!Prefs.getBoolean(MyMemoDeliverySettingActivity.guideShownKey(), false)
                && binding.fieldDeliverySettingGuide.visibility == View.VISIBLE
            ) {
                binding.fieldDeliverySettingGuide.visibility = View.GONE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.guideShownKey(), true)
            }
            val intent = Intent(this, MyMemoDeliverySettingActivity::class.java)
            // The result comes back to activityResultLauncherForSetting, which refreshes the items
            // already on screen.
            activityResultLauncherForSetting.launch(intent)
        }

        binding.btnAdd.setOnClickListener {
            val intent = Intent(this, UserEditActivity::class.java)
            intent.putExtra("type", viewModel.type)
            // The editor's reply goes to activityResultLauncher, whose is_new branch adds the item
            // if the list is below the stored maximum count.
            activityResultLauncher.launch(intent)
        }

        binding.imgShuffle.setOnClickListener {
            // Reloads delivery items for the current type, which gives a new pick of items.
            viewModel.loadDeliveryItems(viewModel.type)
        }


        binding.btnShowList.setOnClickListener {
            // A null value fails this check and goes on to load the list; only a known empty list
            // shows the toast.
            if (viewModel.userItem.value?.isEmpty() == true) {
                ToastUtil2.message(getString(R.string.empty_msg))
                return@setOnClickListener
            } else {

                val type = viewModel.type
                binding.fieldExtraButtons.visibility = View.GONE
                lifecycleScope.launch {
                    // A stored 0, or no stored value, sorts descending; any other number sorts
                    // ascending.
                    val sortOrder = Prefs.getInt(SortPrefKeys.sortOrderKey(), 0)
                    viewModel.loadItems(
                        type, true,
                        if (sortOrder == 0) ContentRepository.SortOrder.DESC else ContentRepository.SortOrder.ASC
                    )
                }
            }
        }


        binding.btnPrayCheck.setOnClickListener {
            EventLogger.sendEventLog("my_delivery_${viewModel.type}_complete")
            // Three exits: afterAd shows the shared delivery placement ad, a launch not from the
            // box shows the type-specific ad with the pigeon animation, and a box launch with the
            // flag not false closes at once.
            if (afterAd) {
                showNativeAd(AdPlacements.userDelivery.placementId()) {
                    finish()
                }
            } else if (!fromBox) {
                showNativeAd("delivery_my_${viewModel.type}", R.raw.delivery_pigeon) {
                    finish()
                }
            } else {
                finish()
            }
        }

        binding.fieldEdit.setOnClickListener {
            // The list screen also replies through activityResultLauncher, so its edits are merged
            // the same way as the editor's.
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("Delivery_Type", viewModel.type)
            activityResultLauncher.launch(intent)

        }

        binding.btnBack.setOnClickListener {
            // Goes back to delivery mode using the "type" extra, not viewModel.type, and falls
            // back to "pray" when that extra is missing.
            val s = intent.getStringExtra("type") ?: "pray"
            viewModel.loadDeliveryItems(s)
        }

        binding.fieldExpandContinueSmall.setOnClickListener {
            // scaleY of the arrow stores the section state: -1 means expanded, so a tap collapses
            // it, and any other value expands it.
            if (binding.imgContinue.scaleY == -1f) {
                binding.imgContinue.scaleY = 1f
                binding.rcView.visibility = View.GONE
            } else {
                binding.imgContinue.scaleY = -1f
                binding.rcView.visibility = View.VISIBLE
            }
        }

        binding.fieldExpandDone.setOnClickListener {
            if (binding.imgDone.scaleY == -1f) {
                binding.imgDone.scaleY = 1f
                binding.rcDoneView.visibility = View.GONE
            } else {
                binding.imgDone.scaleY = -1f
                binding.rcDoneView.visibility = View.VISIBLE
            }
        }

        binding.btnDeliveryTutorial.setOnClickListener {
            val f = DialogDeliveryGuide()
            f.show(supportFragmentManager, "")
        }
    }



    /**
     * Runs on every close, including the ad callbacks, so the rescheduling and the result below
     * happen on each exit path.
     */
    override fun finish() {
        // Only automatic deliveries schedule the next one: the stored time for the type becomes
        // now plus the stored interval, or plus the type's default when none is stored, and an
        // unknown type stores nothing.
        if (intent.getBooleanExtra("isDelivery", false)) {
            when (viewModel.type) {
                "note" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.noteTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.noteIntervalKey(), MyMemoDeliverySettingActivity.noteIntervalDefault()
                        )
                    )
                }

                "pray" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.prayTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.prayIntervalKey(), MyMemoDeliverySettingActivity.prayIntervalDefault()
                        )
                    )
                }

                "todo" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.todoTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.todoIntervalKey(), MyMemoDeliverySettingActivity.todoIntervalDefault()
                        )
                    )
                }

                "wish" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.wishTimeKey(),
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.wishIntervalKey(), MyMemoDeliverySettingActivity.wishIntervalDefault()
                        )
                    )
                }
            }
        }
        // A launch from a notification has no screen of this app below it, so the main screen is
        // started before closing.
        if (intent.getBooleanExtra("from_noti", false)) {
            AppRouter.instance.startMainActivity(this)
        }

        val i = Intent().apply {
            putExtra("delivery_done", true)
        }
        // The caller gets RESULT_OK with delivery_done set on every close.
        setResult(RESULT_OK, i)
        super.finish()
    }

    /**
     * Shows a sample card for the current type in place of the empty list, with a tap counter, a
     * nudge toward the add button and a full-screen view of the sample photo.
     */
    fun initEmptyView() {
        binding.rcView.visibility = View.GONE
        CLog.d("DEVLOG", "실행됨 비어서")
        // Local to this call and captured by the new click listener, so the counter starts at zero
        // again each time the empty view is rebuilt.
        var clickCount = 0
        binding.fieldEmptyItem.imgTextExpand.visibility = View.GONE
        binding.fieldEmptyItem.executePendingBindings()
        when (viewModel.type) {
            "note" -> binding.fieldEmptyItem.textShow.text =
                getString(R.string.hide_note_state)

            "pray" -> binding.fieldEmptyItem.textShow.text =
                getString(R.string.hide_pray_state)

            "todo" -> binding.fieldEmptyItem.textShow.text =
                getString(R.string.hide_todo_state)

            "wish" -> binding.fieldEmptyItem.textShow.text =
                getString(R.string.hide_wish_state)
        }

        binding.fieldEmptyItem.root.visibility = View.VISIBLE
        binding.fieldEmptyItem.root.setOnClickListener {
            if (viewModel.type == "todo") {
                return@setOnClickListener
            }
            clickCount++
            binding.fieldEmptyItem.textCount.text = clickCount.toString()
            binding.fieldEmptyItem.fieldFlowAnim.playFlow()
        }
        binding.fieldEmptyItem.imgEdit.setOnClickListener {
            // Set before the editor opens, so the nudge animation below is skipped on every later
            // empty view.
            Prefs.putBoolean("user_delivery_add_finish", true)
            binding.fieldEmptyItem.fieldEmojiGuide.visibility = View.GONE
            val intent = Intent(this, UserEditActivity::class.java)
            intent.putExtra("type", viewModel.type)
            activityResultLauncher.launch(intent)
        }
        binding.fieldEmptyItem.imgShow.isChecked = false

        CLog.d("DEVLOG", "222222222")
        // The nudge repeats until the user first taps the edit icon.
        if (!Prefs.getBoolean("user_delivery_add_finish", false)) {

            // Moves the guide text 20 pixels to the right and back, 500 ms each way, forever,
            // because REVERSE with INFINITE never stops.
            val animation = TranslateAnimation(0f, 20f, 0f, 0f)
            animation.duration = 500
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE
            binding.fieldEmptyItem.fieldEmojiGuide.visibility = View.VISIBLE
            binding.fieldEmptyItem.textEmojiGuide.startAnimation(animation)
        }

        binding.textEmptyComment.visibility = View.VISIBLE
        binding.fieldEmptyItem.imgDeliveryDone.visibility = View.GONE
        // Only the checkbox state flips here; nothing is saved.
        binding.fieldEmptyItem.fieldShow.setOnClickListener {
            binding.fieldEmptyItem.imgShow.isChecked = !binding.fieldEmptyItem.imgShow.isChecked
        }
        // Each type sets its own comment, background, sample text and sample image, and tapping
        // the image opens that same drawable in PrayPinchActivity; an unknown type keeps whatever
        // the layout had.
        when (viewModel.type) {
            "note" -> {
                binding.textEmptyComment.text =
                    getString(R.string.txt_user_content_note_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_purple)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_note_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.note_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val i = Intent(this, PrayPinchActivity::class.java)
                    i.putExtra(PrayPinchActivity.IMAGEURL, R.drawable.note_sample)
                    startActivity(i)
                }
            }

            "pray" -> {
                binding.textEmptyComment.text =
                    getString(R.string.txt_user_content_pray_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.pray_bg)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_pray_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.pray_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val i = Intent(this, PrayPinchActivity::class.java)
                    i.putExtra(PrayPinchActivity.IMAGEURL, R.drawable.pray_sample)
                    startActivity(i)
                }
            }

            "todo" -> {
                binding.textEmptyComment.text =
                    getString(R.string.txt_user_content_todo_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.todo_bg)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_todo_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.todo_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val i = Intent(this, PrayPinchActivity::class.java)
                    i.putExtra(PrayPinchActivity.IMAGEURL, R.drawable.todo_sample)
                    startActivity(i)
                }
                binding.fieldEmptyItem.textCount.visibility = View.GONE
            }

            "wish" -> {
                binding.textEmptyComment.text =
                    getString(R.string.txt_user_content_wish_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.wish_bg)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_wish_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.wishlist_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val i = Intent(this, PrayPinchActivity::class.java)
                    i.putExtra(PrayPinchActivity.IMAGEURL, R.drawable.wishlist_sample)
                    startActivity(i)
                }
            }
            else -> {}
        }

    }

    /**
     * Back presses do nothing, so the screen closes only through finish, which btnPrayCheck
     * reaches.
     */
    override fun onBackPressed() {}


    /**
     * Runs for any result code; it collects the ids now on screen and asks the view model to
     * refresh those items, skipping the call when the list is empty or null.
     */
    private val activityResultLauncherForSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        try {
            val plist = mutableListOf<Int>()
            viewModel.userItem.value?.forEach {
                plist.add(it.id)
            }
            if (plist.isNotEmpty()) {
                viewModel.refreshDeliveryItem(plist)
            }

        } catch (e: Exception) {
            // Any exception is only printed, so a failed refresh leaves the current list as it is.
            e.printStackTrace()
        }
    }

    /**
     * Merges the item returned by the editor or list screen into the current list: add when
     * is_new, remove when is_remove, otherwise replace by id. Only RESULT_OK replies are handled.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            try {
                data?.run {
                    val uc = IntentExtras.getParcelableExtraCompat(this, "user_content", UserContent::class.java)
                    if (getBooleanExtra("is_new", false)) {
                        uc?.run {
                            viewModel.userItem.value?.toMutableList()?.let { plist ->
                                val maxCount = Prefs.getInt(
                                    MyMemoDeliverySettingActivity.maxCountKey(),
                                    MyMemoDeliverySettingActivity.maxCountDefault()
                                )
                                // With a maximum of 5 and 5 items on screen, the new item is not
                                // added, yet the save toast below is still shown.
                                if (plist.size < maxCount) {
                                    plist.add(this)
                                    viewModel.updateList(plist)
                                }
                                ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
                            }
                        }
                    } else if (getBooleanExtra("is_remove", false)) {
                        uc?.run {
                            val plist = viewModel.userItem.value?.toMutableList()
                            // Removal matches with UserContent equality, so a returned copy with
                            // any field changed removes nothing, though updateList still runs with
                            // the unchanged list.
                            plist?.remove(this)
                            viewModel.updateList(plist)
                            ToastUtil2.messageTop(R.string.my_delivery_edit_remove_toast, Toast.LENGTH_SHORT)
                        }
                    } else {
                        val plist = viewModel.userItem.value?.toMutableList()
                        // The first item whose id matches is replaced and the handler returns at
                        // once, so a second item with the same id is never touched; with no match
                        // or a null item, nothing is updated.
                        plist?.forEachIndexed { index, uc2 ->
                            if (uc != null && uc.id == uc2.id) {
                                plist[index] = uc
                                viewModel.updateList(plist)
                                ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
                                return@registerForActivityResult
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Order matters: binding first, then listeners, then the load, so the observer and event
     * collector are in place before data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memo_delivery)
        initListener()
        // A passed item seeds the view model directly; without one, the type extra picks what to
        // load, and "pray" is the default.
        val uc = IntentExtras.getParcelableExtraCompat(intent, "user_content", UserContent::class.java)
        if (uc != null) {
            viewModel.initItem(uc)
        } else {

            viewModel.type = intent.getStringExtra("type") ?: "pray"
            viewModel.loadDeliveryItems(viewModel.type)
        }
        fromBox = intent.getBooleanExtra("from_box", false)
        // Example: from_box true with the stored flag false gives afterAd true and the shared
        // placement ad is preloaded; from_box true with the flag true or absent preloads nothing.
        afterAd = fromBox && !Prefs.getBoolean(AdPlacements.userDelivery.boxFlagKey(), true)
        if (afterAd) {
            preloadAd(AdPlacements.userDelivery.placementId())
        } else if (!fromBox) {
            // The placement name is built from viewModel.type, so the type has to be set above
            // before this line.
            preloadAd("delivery_my_${viewModel.type}")
        }
        if (intent.getBooleanExtra("from_noti", false)) {
            EventLogger.sendEventLog("my_delivery_${viewModel.type}_from_noti")
        }

        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("my_delivery_${viewModel.type}_from_auto")
        }

        // 기도 시트 가이드 발견 애니메이션
        if (viewModel.type == "pray") {
            // Counts pray openings until the settings guide has been marked as shown by the
            // settings button.
            if (!Prefs.getBoolean(MyMemoDeliverySettingActivity.guideShownKey(), false)) {
                val openCount = Prefs.getInt(MyMemoDeliverySettingActivity.prayOpenCountKey(), 0)
                Prefs.putInt(MyMemoDeliverySettingActivity.prayOpenCountKey(), openCount + 1)
                // openCount is the value before the increment, so the first opening reads 0 and
                // the guide first appears on the fourth opening; guideCount then limits it to
                // three showings.
                if (openCount >= 3) {
                    val guideCount = Prefs.getInt(MyMemoDeliverySettingActivity.prayGuideCountKey(), 0)
                    if (guideCount < 3) {
                        // The finger moves up 20 pixels and back down, 500 ms each way, forever.
                        TranslateAnimation(0f, 0f, -20f, 0f).apply {
                            duration = 500
                            repeatMode = Animation.REVERSE
                            repeatCount = Animation.INFINITE
                        }.let {
                            binding.textFingerUp.startAnimation(it)
                        }
                        binding.fieldDeliverySettingGuide.visibility = View.VISIBLE
                        Prefs.putInt(MyMemoDeliverySettingActivity.prayGuideCountKey(), guideCount + 1)
                    }
                }
            }
        }

        // Sets the title and confirm button text for the type; pray uses the amen label, the other
        // three use the confirm label, and an unknown type keeps the layout's text.
        when (viewModel.type) {
            "note" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mynote_title)
                binding.txtBtnCheck.text = resources.getString(R.string.confirm)
            }

            "pray" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mylist_title)
                binding.txtBtnCheck.text = resources.getString(R.string.amen)
            }

            "todo" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mytodo_title)
                binding.txtBtnCheck.text = resources.getString(R.string.confirm)
            }

            "wish" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mywish_title)
                binding.txtBtnCheck.text = resources.getString(R.string.confirm)
            }
        }

    }

    /**
     * Refreshes the interval text and the restriction panel on every return to the screen, so
     * changes made in settings or permission screens are shown.
     */
    override fun onResume() {
        super.onResume()

        binding.textUserDelivery.text =
            when (viewModel.type) {
                "note" -> formatDeliveryTime(
                    Prefs.getLong(
                        MyMemoDeliverySettingActivity.noteIntervalKey(),
                        86400000L
                    )
                )

                "pray" -> formatDeliveryTime(
                    Prefs.getLong(
                        MyMemoDeliverySettingActivity.prayIntervalKey(),
                        86400000L
                    )
                )

                "todo" -> formatDeliveryTime(
                    Prefs.getLong(
                        MyMemoDeliverySettingActivity.todoIntervalKey(),
                        43200000L
                    )
                )

                "wish" -> formatDeliveryTime(
                    Prefs.getLong(
                        MyMemoDeliverySettingActivity.wishIntervalKey(),
                        86400000L
                    )
                )

                else -> formatDeliveryTime(
                    Prefs.getLong(
                        MyMemoDeliverySettingActivity.prayIntervalKey(),
                        86400000L
                    )
                )
            }
        // The restriction panel is involved only when Utils.hasOverlay reports false.
        val nextStep = !Utils.hasOverlay(this)
        CLog.e(
            "nextStep : $nextStep, oneTimePass : ${
                Prefs.getBoolean(
                    "ONETIME_FREE_PASS",
                    false
                )
            }"
        )

        if (nextStep) {
            // The one-time pass lets one resume go by without the panel and is cleared on the next
            // resume with no permission request running, so the panel comes back after that.
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                if (!isRunningReqPermission()) {
                    Prefs.putBoolean("ONETIME_FREE_PASS", false)
                }

            } else {
                // Without a pass, the panel is shown and its text depends on whether exactly one
                // permission remains.
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.textDesc.text =
                    if (Utils.remainPermissionCount(this) == 1) getString(R.string.txt_limit_mode_desc) else getString(
                        R.string.txt_limit_mode_two_desc
                    )
                // Tapping the panel starts the permission request for the lock screen class
                // without granting a pass.
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    val className = AppRouter.LOCK_SCREEN
                    startPermissionRequest(className)
                }

                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    // Closing grants the one-time pass before starting the request, so the resume
                    // that follows the permission screen does not show the panel again.
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    val className = AppRouter.LOCK_SCREEN
                    startPermissionRequest(className)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    companion object {
        private val KEY_EXP_LONG_CLICK = "KEY_LONG_CLICK"
        private val KEY_EXP_ADD_CLICK = "KEY_ADD_CLICK"
        private val KEY_EXP_HEART_CLICK = "KEY_HAS_HEART_CLICK"

        /**
         * Gives other classes the heart-click key while the constant itself stays private.
         */
        fun getHeartClickKey() = KEY_EXP_HEART_CLICK
        /**
         * Inserts the text from formatDelayText into the app's per-interval template string.
         */
        fun formatDeliveryTime(time: Long): String {
            return String.format(
                AppContext.getAppContext().getString(R.string.txt_user_delivery_each_time),
                formatDelayText(time)
            )
        }

        /**
         * The parameter is an interval in milliseconds, despite its name: 900000 gives "15" plus
         * the minute word and 1800000 gives "30" plus the minute word.
         */
        fun formatDelayText(min: Long): String {
            CLog.d("DEVLOG", "covert ${min}")
            val context = AppContext.getAppContext()
            val minuteText = context.getString(R.string.minute)
            val hourText = context.getString(R.string.hour)
            // Any other value is divided by millisPerHour() with Long division, so a remainder
            // smaller than an hour is dropped from the text.
            return when (min) {
                900000L -> "15${minuteText}"
                1800000L -> "30${minuteText}"
                else -> {
                    "${min / MyMemoDeliverySettingActivity.millisPerHour()}${hourText}"
                }
            }
        }
    }

    /**
     * Every active row uses the same delivery layout, whatever the item.
     */
    private object ItemLayoutProvider : (UserContent) -> Int {
        override fun invoke(p1: UserContent): Int = R.layout.layout_user_delivery
    }

    /**
     * Inactive rows use the same layout as active rows, so both adapters draw items alike.
     */
    private object DoneItemLayoutProvider : (UserContent) -> Int {
        override fun invoke(p1: UserContent): Int = R.layout.layout_user_delivery
    }

    /**
     * Receives the view model's one-off events and changes this activity's views and launchers, so
     * it must only be used while that activity is alive.
     */
    private class UserEventCollector(private val activity: MemoDeliveryActivity) :
        FlowCollector<UserContentViewModel.UiEvent> {
        override suspend fun emit(value: UserContentViewModel.UiEvent) {
            handleEvent(value)
        }

        /**
         * Idle does nothing, and a state other than the two handled below changes no views.
         */
        private suspend fun handleEvent(event: UserContentViewModel.UiEvent) {
            when (event) {
                is UserContentViewModel.UiEvent.Idle -> {

                }

                is UserContentViewModel.UiEvent.EditItem -> {
                    // The edit request opens the editor with the item, and its reply goes through
                    // activityResultLauncher, where an item with neither is_new nor is_remove
                    // replaces the entry with the same id.
                    val intent = Intent(activity, UserEditActivity::class.java).apply {
                        putExtra("type", activity.viewModel.type)
                        putExtra("user_content", event.content)
                    }

                    activity.activityResultLauncher.launch(intent)
                }

                is UserContentViewModel.UiEvent.StateChanged -> {
                    when (event.state) {
                        // Delivery state shows the extra buttons and hides the section headers,
                        // the done list, the edit field and the back button.
                        UserContentViewModel.UiState.STATE_DELIVERY -> {
                            activity.binding.fieldExtraButtons.visibility = View.VISIBLE
                            activity.binding.fieldExpandContinue.visibility = View.GONE
                            activity.binding.fieldExpandDone.visibility = View.GONE
                            activity.binding.rcDoneView.visibility = View.GONE

                            activity.binding.fieldEdit.visibility = View.GONE
                            activity.binding.btnBack.visibility = View.GONE

                        }

                        // All-list state is the reverse of delivery state: the extra buttons are
                        // hidden and both sections, the edit field and the back button are shown.
                        UserContentViewModel.UiState.STATE_ALL_LIST -> {
                            activity.binding.fieldExtraButtons.visibility = View.GONE
                            activity.binding.fieldExpandContinue.visibility = View.VISIBLE
                            activity.binding.fieldExpandDone.visibility = View.VISIBLE
                            activity.binding.rcDoneView.visibility = View.VISIBLE

                            activity.binding.fieldEdit.visibility = View.VISIBLE
                            activity.binding.btnBack.visibility = View.VISIBLE
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }
}
