/*
 * Shows the recommend-verse info dialog on a Robolectric AppCompatActivity and reads its views
 * back. It checks the name, the explanation and the verse count, the count formatted through the
 * string resource, plus the benefit lines. A benefit passed as null leaves its line hidden. A
 * click on done dismisses the dialog once the main looper has run.
 */
package lib.page.core

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendVerseInfoDialogTest {
    @Test
    fun theSheetShowsTheTopicAndOnlyTheBenefitsItHasAndDoneClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val category = RecommendCategory(
            RecommendCategory.Detail("위로", "힘들 때 읽는 말씀", "comfort", "마음이 놓입니다", "잠이 듭니다", null, null, null), 12)
        val dialog = RecommendVerseInfoDialog(activity, category).apply { show() }
        // Idling lets the dialog finish showing before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        fun text(id: Int) = dialog.findViewById<TextView>(id)!!
        assertEquals("위로", text(R.id.text_category_name).text.toString())
        assertEquals("힘들 때 읽는 말씀", text(R.id.text_explain_content).text.toString())
        // Compared with the same resource formatted with 12, so the check holds in any locale.
        assertEquals(activity.getString(R.string.txt_recommend_info_verse_count, 12), text(R.id.text_category_count).text.toString())
        assertEquals("잠이 듭니다", text(R.id.text_benefit2).text.toString())
        assertEquals(View.VISIBLE, text(R.id.text_benefit2).visibility)
        assertEquals(View.GONE, text(R.id.text_benefit3).visibility)
        dialog.findViewById<View>(R.id.button_done)!!.performClick()
        // The click's dismissal completes once the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
