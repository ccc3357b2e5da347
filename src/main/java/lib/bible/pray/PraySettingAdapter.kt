/*
 * Binds a list of PrayListItem entries to a RecyclerView as section headers and setting rows, and
 * each setting row is drawn either with an image or as plain text according to the item's type
 * ordinal. The owner pushes data through submitList, which refreshes isImage from preferences and
 * hands the list to an AsyncListDiffer. getItemCount, getItemViewType and onBindViewHolder all
 * read that differ's current list. Row events are not handled here: every click, checkbox toggle
 * and time change is forwarded through one of the nullable callback properties, and a callback
 * left null turns its event into a no-op.
 */
package lib.bible.pray

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.bible.R
import lib.bible.databinding.ItemPraySettingBinding
import lib.bible.databinding.ItemPraySettingHeaderBinding
import lib.bible.databinding.ItemPraySettingNoImageBinding
import lib.page.core.CategoryItem
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import lib.page.core.ContentDatabase
import lib.page.core.PrayListItem
import lib.page.core.Prefs
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.ThemeHelper
import lib.page.core.TimeText
import lib.page.core.TimePickerDialog
import lib.page.core.dp
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * currentChapter and currentBookId feed the first-quiz lookup for quiz rows. Image rows read them
 * at bind time, so those rows need a rebind to pick up a change. Text rows read them at click
 * time.
 */
class PraySettingAdapter(var currentChapter : Int, var currentBookId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickPrayDelivery: ((prayTableId: Int) -> Unit)? = null
    var clickPrayQuiz: ((quizId: Int) -> Unit)? = null
    var clickPrayInfo: ((item: CategoryItem, name: String) -> Unit)? = null
    var clickPraySummary: ((category: String, chapter: Int) -> Unit)? = null
    /**
     * kindValue carries the category's kind because the two rows with id "152" share one id and
     * are told apart here only by kind.
     */
    var clickChangeEnable: ((categoryID: String, checked: Boolean, position: Int, kindValue: Int) -> Unit)? = null
    var clickChangeTime: ((hour: Int, minute: Int, categoryID : String, position: Int) -> Unit)? = null
    /**
     * Called on each bind of adapter position 1 with that row's checkbox, time label and delivery
     * field, so it runs again whenever that row is rebound.
     */
    var initFirstViews: ((checkbox: CheckBox, time: TextView, delivery: ConstraintLayout) -> Unit)? = null
    /**
     * Read from the "delivery_setting_view_type" preference, which defaults to "image" when unset.
     * In this adapter it only decides header padding, and submitList re-reads it.
     */
    var isImage : Boolean =  Prefs.getString("delivery_setting_view_type","image") == "image"

    inner class ViewHolderTypeHeader(val binding: ItemPraySettingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PrayListItem, position: Int){
            // A header at position 0, or any header in image mode, gets no top padding. In text
            // mode the other headers get a 16dp gap to separate them from the rows above.
            if(position == 0 || isImage){
                binding.root.setPadding(0,0,0,0)
            }else{
                binding.root.setPadding(0,16.dp,0,0)
            }
            // A null detail map or a missing "subject_name" key sets null text, which leaves the
            // header blank.
            binding.textHeader.text = data.detail?.get("subject_name")
        }
    }


    inner class ViewHolderTypeNormalImage(val binding: ItemPraySettingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PrayListItem, position: Int) {
            // This is set outside the let, so a null category clears the description left by a
            // recycled row.
            binding.textDescription.text = data.category?.description
            data.category?.let { category ->
                val row = category.row
                binding.textItemPrayTitle.text = row.name
                // A null or empty time falls back to defaultTime. The trailing " >" is stripped
                // again by splitTimeToString, so this label also serves as the time picker's
                // input.
                if (row.time.isNullOrEmpty()) {
                    binding.textItemPrayTime.text = "${row.defaultTime} >"
                } else {
                    binding.textItemPrayTime.text = "${row.time} >"
                }
                // Enabled is stored as an int, and only 1 shows as checked; the "152" branch below
                // overrides this from Prefs.
                binding.checkItemPray.isChecked = IntToBoolean(row.enabled)
                if(row.type == 6){
                    binding.textItemPrayTitle.text = "성경퀴즈"
                    binding.textSubdes.text = "▸ 성경을 순서대로 읽을 때, 한 장이 끝날 때마다 관련된 성경퀴즈가 자동으로 나옵니다."
                    binding.textSubdes.visibility = View.VISIBLE
                    binding.root.setOnClickListener(null)
                    binding.textItemPrayTime.text = "장 완료 시"
                    // Starts at 1 and is replaced only when a first quiz exists for the current
                    // chapter and book. In that case the description shows the "question" value of
                    // that quiz's first entry.
                    var quizId = 1
                    ContentDatabase.getOrCreateInstance()
                        .getFirstQuizIdByChapter(currentChapter, currentBookId)
                        ?.let {id ->
                            quizId = id.toInt()
                            ContentDatabase.getOrCreateInstance().getQuizWithIndex(quizId)?.let {
                                binding.textDescription.text = it.second[0]["question"]
                            }
                        }

                    // The listener captures quizId as it was at bind time.
                    binding.root.setOnClickListener {
                        clickPrayQuiz?.invoke(quizId)
                    }
                }else if (row.id == "152"){
                    binding.textSubdes.visibility = View.VISIBLE
                    // The start summary row reads STARTCHAPTER, which defaults to true; the other
                    // row reads ENDCHAPTER, which defaults to false. Both ignore row.enabled.
                    if(data.category!!.kind == PraySummaryFragment.STARTSUMMARY){
                        binding.checkItemPray.isChecked = Prefs.getBoolean(PraySummaryFragment.STARTCHAPTER, true)
                        binding.textItemPrayTitle.text = binding.root.resources.getString(R.string.setting_summary_text_one)
                        binding.textItemPrayTime.text = "장 시작 시"
                        binding.textSubdes.text = binding.root.resources.getString(R.string.setting_summary_text_one_sub)
                    }else{
                        binding.checkItemPray.isChecked = Prefs.getBoolean(PraySummaryFragment.ENDCHAPTER, false)
                        binding.textItemPrayTitle.text = binding.root.resources.getString(R.string.setting_summary_text_two)
                        binding.textItemPrayTime.text = "장 완료 시"
                        binding.textSubdes.text = binding.root.resources.getString(R.string.setting_summary_text_two_sub)
                    }
                    binding.root.onThrottleClick {
                        // The key sent is "chapter_summary_Start" or "chapter_summary_End"
                        // depending on kind. If chapter is null, no callback fires.
                        data.category!!.chapter?.toInt()?.let {
                            val s = if (data.category!!.kind == PraySummaryFragment.STARTSUMMARY) "chapter_summary_Start" else "chapter_summary_End"
                            clickPraySummary?.invoke(s,it)
                        }
                    }
                }else{
                    // Rows are recycled, so the subtitle made visible by a quiz or summary binding
                    // has to be hidden again here.
                    binding.textSubdes.visibility = View.GONE
                    binding.root.setOnClickListener {
                        // The string id is parsed when the row is clicked, and a non-numeric id
                        // throws NumberFormatException at that point.
                        clickPrayDelivery?.invoke(category.row.id.toInt())
                    }
                }

                binding.fieldSettingTime.onThrottleClick {
                    if (category.row.id == "152" || category.row.type == 6) return@onThrottleClick // 요약본 or 퀴즈는 시간설정 못함
                    // The guard above must come first, because those rows carry labels that are
                    // not in H:M form, and toInt would throw on them. For example, "06:30 >" seeds
                    // the picker with hour 6 and minute 30.
                    val splitTime = splitTimeToString(binding.textItemPrayTime.text.toString())
                    TimePickerDialog(
                        binding.root.context,
                        splitTime[0].toInt(),
                        splitTime[1].toInt()
                    ).apply {
                        // On confirm, the owner is told the new time and the label is updated at
                        // once, without waiting for a new list to be submitted.
                        setOnTimeChanged { hour, minute ->
                            clickChangeTime?.invoke(hour, minute, category.row.id, position)
                            binding.textItemPrayTime.text =
                                "${TimeText.pad(hour)}:${TimeText.pad(minute)} >"
                        }
                        show()
                    }
                }
                // The icon name comes from the category record for this id and is resolved to a
                // drawable by name at runtime. Exceptions from setting it are swallowed, so a bad
                // name does not abort the bind.
                val mData = ContentDatabase.getOrCreateInstance().getCategory(category.row.id)
                val s = mData["icon"] as String
                CLog.d("DEVLOG", "icondata -> $s")
                try {
                    binding.imageItemPrayIcon.setImageResource(
                        binding.root.resources
                            .getIdentifier(
                                s,
                                "drawable",
                                binding.root.context.packageName
                            )
                    )
                } catch (ex: Exception) {}

                // The listener reads isChecked after the toggle, so the callback receives the new
                // state.
                binding.checkItemPray.setOnClickListener {
                    clickChangeEnable?.invoke(
                        category.row.id,
                        binding.checkItemPray.isChecked,
                        position,
                        data.category!!.kind
                    )
                }
            }

            // Glide to Webp
            Glide.with(binding.imgView)
                .load("https://content.example/bible/datas/${data.category?.imageName}.webp")
                .placeholder(R.drawable.pray_overlay_default)
                .transform(CenterCrop(), RoundedCorners(15.dp))
                .into(binding.imgView)

            // Only the row at adapter position 1 is handed to initFirstViews.
            if (position == 1) {
                initFirstViews?.invoke(
                    binding.checkItemPray,
                    binding.textItemPrayTime,
                    binding.fieldDelivery
                )
            }

            // The theme's checkbox drawable is applied again on every bind, so recycled rows
            // follow the current theme.
            binding.checkItemPray.setButtonDrawable(ThemeHelper.checkboxSettingDrawable)

            // The explain button is shown only when categoryItem is present, and it passes an
            // empty name when the row has no name.
            data.categoryItem?.let {item ->
                binding.btnExplain.visibility = View.VISIBLE
                binding.btnExplain.onThrottleClick {
                    clickPrayInfo?.invoke(item, data.category?.row?.name?: "")
                }
            } ?: binding.btnExplain.setVisibility(View.GONE)
        }
    }

    /**
     * Follows the image row's logic without the picture, description or explain button. Here the
     * quiz id is looked up at click time, so it follows changes to currentChapter, and if no quiz
     * exists the click does nothing.
     */
    inner class ViewHolderTypeNormalText(val binding: ItemPraySettingNoImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PrayListItem, position: Int) {

            data.category?.let { category ->
                val row = category.row

                binding.textItemPrayTitle.text = row.name
                if (row.time.isNullOrEmpty()) {
                    binding.textItemPrayTime.text = "${row.defaultTime} >"
                } else {
                    binding.textItemPrayTime.text = "${row.time} >"
                }
                binding.checkItemPray.isChecked = IntToBoolean(row.enabled)

                if(row.type == 6){
                    binding.textItemPrayTitle.text = "성경퀴즈"
                    binding.textSubdes.text = "▸ 성경을 순서대로 읽을 때, 한 장이 끝날 때마다 관련된 성경퀴즈가 자동으로 나옵니다."
                    binding.textSubdes.visibility = View.VISIBLE
                    binding.textItemPrayTime.text = "장 완료 시"
                    binding.root.onThrottleClick {
                        ContentDatabase.getOrCreateInstance()
                            .getFirstQuizIdByChapter(currentChapter, currentBookId)
                            ?.let {id ->
                                clickPrayQuiz?.invoke(id.toInt())
                            }
                    }
                }else if (row.id == "152"){
                    binding.textSubdes.visibility = View.VISIBLE
                    if(category.kind == PraySummaryFragment.STARTSUMMARY){
                        binding.checkItemPray.isChecked = Prefs.getBoolean(PraySummaryFragment.STARTCHAPTER, true)
                        binding.textItemPrayTitle.text = binding.root.resources.getString(R.string.setting_summary_text_one)
                        binding.textItemPrayTime.text = "장 시작 시"
                        binding.textSubdes.text = binding.root.resources.getString(R.string.setting_summary_text_one_sub)
                    }else{
                        binding.checkItemPray.isChecked = Prefs.getBoolean(PraySummaryFragment.ENDCHAPTER, false)
                        binding.textItemPrayTitle.text = binding.root.resources.getString(R.string.setting_summary_text_two)
                        binding.textItemPrayTime.text = "장 완료 시"
                        binding.textSubdes.text = binding.root.resources.getString(R.string.setting_summary_text_two_sub)
                    }
                    binding.root.onThrottleClick {
                        data.category!!.chapter?.toInt()?.let {
                            val s = if (data.category!!.kind == PraySummaryFragment.STARTSUMMARY) "chapter_summary_Start" else "chapter_summary_End"
                            clickPraySummary?.invoke(s,it)
                        }
                    }
                }else{
                    binding.textSubdes.visibility = View.GONE
                    binding.root.setOnClickListener {
                        clickPrayDelivery?.invoke(row.id.toInt())
                    }
                }

                binding.checkItemPray.setOnClickListener {
                    clickChangeEnable?.invoke(
                        row.id,
                        binding.checkItemPray.isChecked,
                        position,
                        category.kind
                    )
                }
                // In this layout the time label itself opens the picker, not a separate field.
                binding.textItemPrayTime.onThrottleClick {
                    if (row.id == "152" || row.type == 6) return@onThrottleClick // 요약본 or 퀴즈는 시간설정 못함
                    val timeSplit = splitTimeToString(binding.textItemPrayTime.text.toString())

                    TimePickerDialog(
                        binding.textItemPrayTime.context,
                        timeSplit[0].toInt(),
                        timeSplit[1].toInt()
                    ).apply {
                        setOnTimeChanged { hour, minute ->
                            clickChangeTime?.invoke(hour, minute, category.row.id, position)
                            binding.textItemPrayTime.text =
                                "${TimeText.pad(hour)}:${TimeText.pad(minute)} >"
                        }
                        show()
                    }
                }

                //기본아이콘설정
                val mData = ContentDatabase.getOrCreateInstance().getCategory(category.row.id)
                val s = mData["icon"] as String
                try {
                    binding.imageItemPrayIcon.setImageResource(
                        binding.root.context.resources
                            .getIdentifier(
                                s,
                                "drawable",
                                binding.root.context.packageName
                            )
                    )
                } catch (ex: Exception) {
                }
            }


            binding.checkItemPray.setButtonDrawable(ThemeHelper.checkboxSettingDrawable)


            if (position == 1) {
                initFirstViews?.invoke(
                    binding.checkItemPray,
                    binding.textItemPrayTime,
                    binding.fieldDelivery
                )
            }
        }

    }



    /**
     * areItemsTheSame compares by identity, so a new instance equal to an old one is diffed as a
     * removal plus an insertion, not as an unchanged item.
     */
    val differCallback = object : DiffUtil.ItemCallback<PrayListItem>() {
        override fun areItemsTheSame(oldItem: PrayListItem, newItem: PrayListItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: PrayListItem, newItem: PrayListItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * AsyncListDiffer computes the diff off the main thread and dispatches the resulting updates
     * to this adapter. Its currentList is the only data source the adapter reads.
     */
    val asyncListDiffer = AsyncListDiffer(this, differCallback)

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's type enum. onCreateViewHolder compares it
        // against the ordinals of PraySettingViewmodel.Companion.ItemType, so both must refer to
        // the same ordering.
        return asyncListDiffer.currentList[position].type.ordinal
    }

    /**
     * Each holder receives the item and its adapter position. The position decides header padding
     * and which row gets initFirstViews.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderTypeNormalImage -> holder.bind(asyncListDiffer.currentList[position], position)
            is ViewHolderTypeNormalText -> holder.bind(asyncListDiffer.currentList[position], position)
            is ViewHolderTypeHeader -> holder.bind(asyncListDiffer.currentList[position], position)
        }
    }

    /**
     * Only the NORMALIMAGE and NORMALTEXT ordinals get row holders, and every other view type
     * falls through to a header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == PraySettingViewmodel.Companion.ItemType.NORMALIMAGE.ordinal){
            ViewHolderTypeNormalImage(ItemPraySettingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else if(viewType == PraySettingViewmodel.Companion.ItemType.NORMALTEXT.ordinal){
            ViewHolderTypeNormalText(ItemPraySettingNoImageBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else {
            ViewHolderTypeHeader(ItemPraySettingHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    /**
     * Maps 1 to true and any other value, including 0 or negatives, to false.
     */
    fun IntToBoolean(data: Int): Boolean {
        return (data == 1)
    }

    /**
     * Drops the " >" suffix and splits on ':', so "09:15 >" becomes ["09", "15"]. A label with no
     * colon yields a single element.
     */
    fun splitTimeToString(data: String): List<String> {
        return data.replace(" >", "").split(":")
    }

    fun submitList(newItemList: List<PrayListItem>, runnable: Runnable? = null) {
        // isImage is refreshed before diffing so that headers bound from the new list use the
        // current preference. Headers that are unchanged and not rebound keep their old padding.
        // The runnable is passed on as the differ's commit callback.
        isImage =  Prefs.getString("delivery_setting_view_type","image") == "image"
        asyncListDiffer.submitList(newItemList,
         runnable) }

}
