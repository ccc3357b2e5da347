/*
 * Fills the settings list from the view model's data flow. Row actions go either back to the view
 * model (switch and time changes) or out to PrayActivity and the info dialog. The adapter's
 * callbacks are all set before the flows start being collected. Tapping the view-type button
 * writes the new type to the preferences and reloads the data through the view model.
 */
package lib.bible.pray

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import lib.bible.R
import lib.bible.databinding.ActivityPraySettingBinding
import lib.page.core.PrayInfoDialog
import lib.page.core.Prefs

/**
 * The delivery settings: a header per subject and a row per prayer category, each with its
 * switch, its delivery time and a preview of its next prayer; a row opens that prayer.
 */
class PraySettingActivity : AppCompatActivity() {
    private val viewModel: PraySettingViewmodel by viewModels()
    lateinit var binding: ActivityPraySettingBinding
    lateinit var adapter: PraySettingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pray_setting)
        // The callers refresh their delivery views and banners on an OK result.
        setResult(RESULT_OK)
        // Falls back to chapter 1 and book 1 when the view model has none.
        adapter = PraySettingAdapter(viewModel.currentChapter ?: 1, viewModel.currentBookId ?: 1)
        adapter.clickPrayDelivery = { code -> openPray("category_code", code.toString()) }
        adapter.clickPrayQuiz = { quizId -> startActivity(Intent(this, PrayActivity::class.java).putExtra("quiz_id", quizId)) }
        adapter.clickPraySummary = { key, contentId -> openPray(key, contentId.toString()) }
        adapter.clickPrayInfo = { item, name -> PrayInfoDialog(this, item, name).show() }
        // Code "152" takes the summary path, which also gets the row kind. Every other code
        // changes only its own enable state at that position.
        adapter.clickChangeEnable = { code, checked, position, kind ->
            if (code == "152") viewModel.changeEnableSummary(code, checked, position, kind)
            else viewModel.changeEnable(code, checked, position)
        }
        adapter.clickChangeTime = { hour, minute, code, position -> viewModel.changeDeliveryTime(hour, minute, code, position) }
        binding.recyclerSetting.layoutManager = LinearLayoutManager(this)
        binding.recyclerSetting.adapter = adapter
        lifecycleScope.launch { viewModel.dataFlow.collect { adapter.submitList(it) } }
        // The uiState value is ignored. Each emission only redraws the rows the adapter already
        // holds, while dataFlow is what replaces them.
        lifecycleScope.launch { viewModel.uiState.collect { adapter.notifyDataSetChanged() } }

        binding.btnBack.setOnClickListener { finish() }
        binding.buttonClose.setOnClickListener { finish() }
        // Image rows or text rows.
        binding.btnViewType.setOnClickListener {
            // The preference defaults to "image", so the first tap switches to text rows.
            val image = Prefs.getString("delivery_setting_view_type", "image") == "image"
            Prefs.putString("delivery_setting_view_type", if (image) "text" else "image")
            viewModel.initPrayData()
        }
    }

    private fun openPray(key: String, value: String) {
        startActivity(Intent(this, PrayActivity::class.java).putExtra(key, value))
    }
}
