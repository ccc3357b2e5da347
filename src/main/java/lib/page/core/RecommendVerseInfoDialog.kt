/*
 * Dialog that shows one recommended-verse category: its title, explanation, verse count, a
 * background image loaded by Glide and up to five benefit lines, each hidden when absent.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import lib.bible.R
import lib.bible.databinding.DialogRecommendVerseInfoBinding

class RecommendVerseInfoDialog(context: Context, val category: RecommendCategory) : BaseSheetDialog(context) {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRecommendVerseInfoBinding

    private fun onDoneClick(view: View?) { dismiss() }
    /**
     * A null text hides the view with GONE so it takes no space; any non-null text is shown.
     */
    private fun bindBenefitText(text: String?, textView: TextView) {
        text?.let {
            textView.text = it
            textView.visibility = View.VISIBLE
        } ?: run {
            textView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRecommendVerseInfoBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // 제목
        binding.textCategoryName.text = category.detail().title
        // 설명
        binding.textExplainContent.text = category.detail().explain
        // 개수
        binding.textCategoryCount.text = context.getString(R.string.txt_recommend_info_verse_count, category.verseCount)
        // 배경 이미지 경로
        val imageUrl = "https://bible-assets.example/bible/datas/recommendedverse/${category.detail().imageName}.webp"
        // The placeholder stays visible until the image loads; the image URL is built from the
        // category's imageName.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.pray_overlay_default)
            .into(binding.imgBackground)
        binding.buttonDone.setOnClickListener(::onDoneClick)

        // Five fixed slots; each benefit that is null leaves its view hidden.
        category.detail().benefit1.let { bindBenefitText(it, binding.textBenefit1) }
        category.detail().benefit2.let { bindBenefitText(it, binding.textBenefit2) }
        category.detail().benefit3.let { bindBenefitText(it, binding.textBenefit3) }
        category.detail().benefit4.let { bindBenefitText(it, binding.textBenefit4) }
        category.detail().benefit5.let { bindBenefitText(it, binding.textBenefit5) }

        binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)
    }
}
