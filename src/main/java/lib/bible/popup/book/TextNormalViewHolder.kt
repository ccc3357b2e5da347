/*
 * Binds one recommended-book row in a RecyclerView list. The view type fixed at construction
 * decides whether a category header shows and how far the progress field sits from the top, and
 * the bound RecommendItemData fills the title, the content count and the user-state indicators.
 * bind wires the info and catalogue buttons to dialogs and makes a row click toggle the checked
 * state, which reports to the view model's add or remove method. Checking plays a fade-and-bounce
 * animation on the check icon and records the new state only when the last scale-up ends.
 * bindUserData redraws the check, badge and progress indicators from the user state and reapplies
 * the theme tint on every bind.
 */
package lib.bible.popup.book

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.databinding.LayoutRecommendItemTextBinding
import lib.page.core.DpConverter
import lib.page.core.ItemViewType
import lib.page.core.RecommendCatalogueDialog
import lib.page.core.RecommendItemData
import lib.page.core.RecommendUserState
import lib.page.core.RecommendVerseInfoDialog
import lib.page.core.ThemeHelper
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.SnackBarUtil

/**
 * The binding's views are reused across positions, so each bind sets every visibility, margin and
 * padding it touches in every branch rather than relying on layout defaults.
 */
class TextNormalViewHolder(
    val binding: LayoutRecommendItemTextBinding,
    val viewType: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * ColorStateList picks the first state set that matches, so a pressed button gets the selected
     * app bar colour and every other state falls back to the plain app bar colour.
     */
    fun applyTheme() {
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ThemeHelper.appBarSelectedColor,
            ThemeHelper.appBarColor,
            ThemeHelper.appBarColor,
            ThemeHelper.appBarColor
        )
        val colorStateList = ColorStateList(colorStates, colors)
        binding.btnInfo.background.setTintList(colorStateList)
        binding.btnContent.background.setTintList(colorStateList)
    }

    /**
     * addBottomPadding defaults to false, and the padding is then reset to zero, so a recycled row
     * never keeps the 12dp bottom padding from an earlier bind.
     */
    fun bind(viewModel: BookDialogViewModel, data: RecommendItemData, mContext: Context, addBottomPadding: Boolean = false) {

        CLog.d("GLHEESI", "viewtype $viewType    HEADER ${ItemViewType.HEADER.ordinal} NORMAL ${ItemViewType.NORMAL.ordinal}")
        when (viewType) {
            // Header rows show the category title and push the progress field down 35dp to clear
            // the header, while normal and partner rows use 4dp with the header hidden; any other
            // viewType leaves the header and margins as the previous bind left them.
            ItemViewType.HEADER.ordinal -> {
                binding.textItemHeader.visibility = View.VISIBLE
                binding.textItemHeader.text = data.category().title()

                var params = binding.fieldProgress.layoutParams as ConstraintLayout.LayoutParams
                params?.setMargins(0, DpConverter.dpToPx(35), DpConverter.dpToPx(8), 0)
            }
            ItemViewType.NORMAL.ordinal -> {
                var params = binding.fieldProgress.layoutParams as ConstraintLayout.LayoutParams
                params?.setMargins(0, DpConverter.dpToPx(4), DpConverter.dpToPx(8), 0)

                binding.textItemHeader.visibility = View.GONE
            }
            ItemViewType.HEADERPARTNER.ordinal -> {
                var params = binding.fieldProgress.layoutParams as ConstraintLayout.LayoutParams
                params?.setMargins(0, DpConverter.dpToPx(4), DpConverter.dpToPx(8), 0)

                binding.textItemHeader.visibility = View.GONE
            }
        }

        binding.textBook.text = data.recommend().book().name()
        binding.textContentCount.text = mContext.getString(R.string.txt_dialog_random_count, data.recommend().contentCount())
        // Both buttons log an event keyed by the book code, then open a dialog built from the same
        // recommend object.
        binding.btnInfo.setOnClickListener {
            EventLogger.sendEventLog("click_recommend_select_" + data.recommend().book().code() + "_text")
            RecommendVerseInfoDialog(mContext, data.recommend()).show()
        }
        binding.btnContent.setOnClickListener {
            EventLogger.sendEventLog("click_recommend_select_list_" + data.recommend().book().code() + "_text")
            RecommendCatalogueDialog(mContext, data.recommend()).show()
        }

        // Indicators are drawn from the stored state before the click handler exists, so a
        // recycled row starts out matching its data.
        bindUserData(data.recommend().userState())

        // 애니메이션 세팅
        var checkAlphaAnim: Animator = ObjectAnimator.ofFloat(binding.imgCheck, View.ALPHA, 0f, 1f).setDuration(80)

        // New animators are built on every bind, so each row's click handler drives its own
        // instances on this row's check icon.
        var checkUpScaleAnimX: Animator = ObjectAnimator.ofFloat(binding.imgCheck, View.SCALE_X, 0.5f, 1f).setDuration(60)

        var checkUpScaleAnimY: Animator = ObjectAnimator.ofFloat(binding.imgCheck, View.SCALE_Y, 0.5f, 1f).setDuration(60)

        var checkDownScaleAnimX: Animator = ObjectAnimator.ofFloat(binding.imgCheck, View.SCALE_X, 1f, 0.5f).setDuration(100)

        var checkDownScaleAnimY: Animator = ObjectAnimator.ofFloat(binding.imgCheck, View.SCALE_Y, 1f, 0.5f).setDuration(100)

        (checkUpScaleAnimX as ObjectAnimator).addListener(object : AnimatorListenerAdapter() {
            // This listener sits on the X up-scale, the last step of the sequence, so the stroke
            // appears and the add call fires only after the whole 240 ms animation has played.
            override fun onAnimationEnd(animation: Animator) {
                binding.imgStroke.visibility = View.VISIBLE
                data.recommend().userState().setChecked(true)
                viewModel.clickAddRecommendUser(data.recommend())
            }
        })

        // Unchecking has no animation: it hides both icons, clears the state and calls remove at
        // once.
        binding.root.setOnClickListener {
            if(data.recommend().userState().isChecked()) {
                binding.imgCheck.visibility = View.GONE
                binding.imgStroke.visibility = View.GONE
                data.recommend().userState().setChecked(false)
                viewModel.clickRemoveRecommendUser(data.recommend())
            } else {
                binding.imgCheck.visibility = View.VISIBLE
                val checkAnimator1 = AnimatorSet()
                checkAnimator1.play(checkAlphaAnim)
                // The down-scale pair starts when the 80 ms fade ends, and the up-scale pair
                // starts when the 100 ms down-scale ends, so the icon runs 80 + 100 + 60 = 240 ms,
                // shrinking to half size and springing back.
                checkAnimator1.play(checkDownScaleAnimX).with(checkDownScaleAnimY).after(checkAlphaAnim)
                checkAnimator1.play(checkUpScaleAnimX).with(checkUpScaleAnimY).after(checkDownScaleAnimX)

                val animatorSet = AnimatorSet()
                animatorSet.play(checkAnimator1)
                animatorSet.start()
            }
        }

        if(addBottomPadding) {
            binding.root.setPadding(0, 0, 0, DpConverter.dpToPx(12))
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Every indicator is set in both branches, so the result depends only on userData and not on
     * what the row showed before.
     */
    fun bindUserData(userData: RecommendUserState) {
        if(userData.isChecked()) {
            binding.imgStroke.visibility = View.VISIBLE
            binding.imgCheck.visibility = View.VISIBLE
        } else {
            binding.imgStroke.visibility = View.GONE
            binding.imgCheck.visibility = View.GONE
        }

        // 묵상리스트 진행도 있는 경우만 표시
        if(userData.badgeCount() == 0) {
            // With no badge the title gets a 10dp top margin of its own; with a badge its top
            // margin is zero because it sits directly against the badge view.
            binding.fieldBadge.visibility = View.GONE

            // 뱃지 뷰와 붙여놓은 제목 top 마진 조절
            var params = binding.textBook.layoutParams as ConstraintLayout.LayoutParams
            params?.setMargins(DpConverter.dpToPx(8), DpConverter.dpToPx(10), 0, 0)
        } else {
            // 뱃지 뷰와 붙여놓은 제목 top 마진 조절
            var params = binding.textBook.layoutParams as ConstraintLayout.LayoutParams
            params?.setMargins(DpConverter.dpToPx(8), 0, 0, 0)

            binding.fieldBadge.visibility = View.VISIBLE
            // For example, a badgeCount of 3 shows "3x".
            binding.textBadge.text = userData.badgeCount().toString() + "x"
        }

        // 읽는 중 아이콘 표시
        if(userData.isRunning()) {
            // A running state replaces the progress pair even when progress is non-zero.
            binding.imgRunning.visibility = View.VISIBLE
            binding.imgProgress.visibility = View.GONE
            binding.textProgress.visibility = View.GONE
        } else {
            binding.imgRunning.visibility = View.GONE
            // Zero progress hides both progress views; any other value is shown as plain text, so
            // 45 shows "45".
            if(userData.progress() == 0) {
                binding.imgProgress.visibility = View.GONE
                binding.textProgress.visibility = View.GONE
            } else {
                binding.imgProgress.visibility = View.VISIBLE
                binding.textProgress.visibility = View.VISIBLE
                binding.textProgress.text = userData.progress().toString()
            }
        }

        // Tapping the badge shows a tutorial snackbar anchored to the badge view.
        binding.fieldBadge.setOnClickListener { v ->
            SnackBarUtil.make(v, v.context.getString(R.string.txt_recommend_tutorial_badge_ment),
                80, R.drawable.icon_selector_recommend_info, R.drawable.bg_snackbar_toast).show()
        }

        // The theme is reapplied on each bind, so the button tints follow ThemeHelper's current
        // colours.
        applyTheme()
    }
}
