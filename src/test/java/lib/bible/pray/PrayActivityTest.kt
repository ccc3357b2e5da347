/*
 * Tests PrayActivity's screens and the result it delivers. start builds the intent from typed
 * extras, creates the activity and idles the main looper so the fragment in container_pray and the
 * view model's content are in place; screen casts that fragment to the type the test names. The
 * extras select the fragment: categories 101 and 2 use the main one, 10 the etc one, a preloaded
 * chapter summary or quiz id its own screen, and 500 the emotion steps. Most flows press check
 * until the activity finishes with RESULT_OK and delivery_done, which deliveredDone tests, and
 * some also compare DataManager's read count for today.
 */
package lib.bible.pray

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import lib.bible.R
import lib.page.core.ContentDatabase
import lib.page.core.CategoryItem
import lib.page.core.DataManager
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrayActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(vararg extras: Pair<String, Any>): PrayActivity {
        val intent = Intent(app, PrayActivity::class.java)
        // Only String, Int, Long and Boolean values reach the intent; a value of any other type is
        // skipped silently.
        for ((key, value) in extras) when (value) {
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
        }
        val activity = Robolectric.buildActivity(PrayActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * reified makes the cast use the type named at the call, so a different fragment fails with a
     * ClassCastException.
     */
    private inline fun <reified T : Fragment> PrayActivity.screen(): T =
        supportFragmentManager.findFragmentById(R.id.container_pray) as T

    private fun PrayActivity.check() {
        binding.btnPrayCheck.performClick()
        idle()
    }

    private fun PrayActivity.emotionCheck() {
        binding.emotionBtnCheck.performClick()
        idle()
    }

    /**
     * True only when the activity is finishing, its result code is RESULT_OK and the result intent
     * carries delivery_done as true.
     */
    private fun PrayActivity.deliveredDone(): Boolean {
        val result = shadowOf(this)
        return isFinishing && result.resultCode == Activity.RESULT_OK &&
            result.resultIntent.getBooleanExtra("delivery_done", false)
    }

    @Test
    fun boxPrayerShowsItsVersesAndDoneCountsThemAndMovesTheCategoryOn() {
        val activity = start("category_code" to "101", "from_box" to true, "isDelivery" to true)
        val main = activity.screen<PrayMainFragment>()
        val shown = main.binding.textPrayContent1.text.toString()
        assertTrue(shown.isNotEmpty())
        val verses = main.binding.recyclerPrayVerse1ContentBottom.adapter!!.itemCount
        assertTrue(verses > 0)
        // The verse list's row count equals verseCount, which is also what check adds to today's
        // read count below.
        assertEquals(verses, activity.viewModel.verseCount)
        val before = DataManager.todayReadCount.toInt()

        activity.check()

        assertEquals(before + verses, DataManager.todayReadCount.toInt())
        assertTrue(activity.deliveredDone())
        // A new start with the same extras shows a different text, so check moved the category on.
        val next = start("category_code" to "101", "from_box" to true, "isDelivery" to true)
        assertTrue(shown != next.screen<PrayMainFragment>().binding.textPrayContent1.text.toString())
    }

    @Test
    fun nextAndPrevMoveWithinTheCategory() {
        val activity = start("category_code" to "101")
        // Loads the first content of category 101 (after index 0). On it the previous button is
        // hidden; next shows the following prayer and prev returns to the first.
        activity.viewModel.setprayContent(ContentDatabase.getOrCreateInstance().getNextContent(101, 0)!!)
        idle()
        assertEquals(View.GONE, activity.screen<PrayMainFragment>().binding.btnPre.visibility)
        activity.screen<PrayMainFragment>().binding.btnNext.performClick()
        idle()
        val main = activity.screen<PrayMainFragment>()
        assertEquals("빛을 주신 주님, 제 마음도 밝혀 주소서.", main.binding.textPrayContent1.text.toString())
        assertEquals(View.VISIBLE, main.binding.btnPre.visibility)
        main.binding.btnPre.performClick()
        idle()
        assertEquals("오늘 하루도 주님과 함께 걷게 하소서.", activity.screen<PrayMainFragment>().binding.textPrayContent1.text.toString())
    }

    @Test
    fun officialFilterShowsOnlyOfficialPrayers() {
        val activity = start("category_code" to "2")
        val main = activity.screen<PrayMainFragment>()
        assertEquals(View.VISIBLE, main.binding.checkOnlyOfficial.visibility)
        // For category 2 the official-only box is visible. Tapping it stores 1 under
        // PRAY_ONLY_OFFICIAL and reloads content whose official_prayer is "1".
        main.binding.checkOnlyOfficial.performClick()
        idle()
        assertEquals(1, Prefs.getInt(PrayActivity.PRAY_ONLY_OFFICIAL, 0))
        val content = activity.viewModel.prayContent.value!!
        assertEquals("1", content["official_prayer"])
        assertEquals(content["content1"], activity.screen<PrayMainFragment>().binding.textPrayContent1.text.toString())
    }

    @Test
    fun etcContentShowsItsPlaceInTheCategory() {
        val activity = start("category_code" to "10")
        val etc = activity.screen<PrayEtcFragment>()
        val content = activity.viewModel.prayContent.value!!
        assertEquals(content["content1"], etc.binding.textPrayContent1.text.toString())
        // The date field shows the content's content_index over 3, and the etc screen lists one
        // verse.
        assertEquals("${content["content_index"]} / 3", etc.binding.textDate.text.toString())
        assertEquals(1, etc.binding.recyclerPrayVerse1Bottom.adapter!!.itemCount)
        activity.check()
        assertTrue(activity.deliveredDone())
    }

    @Test
    fun chapterSummaryOpensThenJumpsChapterAndCountsOnDone() {
        val activity = start("is_preload" to true, "chapter_summary_id" to 1, "book_id" to 1)
        val summary = activity.screen<PraySummaryFragment>()
        assertEquals("창세기 1장 요약", summary.binding.textPrayContent1.text.toString())
        assertEquals(View.GONE, summary.binding.layoutToggle.visibility)
        // The summary body and its verses sit in layoutToggle: hidden until the first check opens it.
        val body = listOf(summary.binding.textPrayContent2, summary.binding.recyclerPrayVerse1Bottom)
        assertTrue(body.none { it.isShown })
        // The first check opens the body instead of finishing.
        activity.check()
        assertEquals(View.VISIBLE, summary.binding.layoutToggle.visibility)
        assertTrue(body.all { it.isShown })
        assertEquals("하나님이 엿새 동안 세상을 지으시고 보시기에 좋았다고 하신 이야기입니다.", summary.binding.textPrayContent2.text.toString())

        summary.binding.buttonQuizBible.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The chapter picker is found by walking the dialog's view tree. Its maximum is 50;
        // choosing 2 and confirming loads chapter 2's summary.
        val picker = findPicker(dialog.window!!.decorView)!!
        assertEquals(50, picker.maxValue)
        picker.value = 2
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val chapterTwo = activity.screen<PraySummaryFragment>()
        assertEquals("창세기 2장 요약", chapterTwo.binding.textPrayContent1.text.toString())
        // On the new chapter the first check again only opens the body. The second adds one to the
        // read count and finishes.
        activity.check()
        assertEquals(View.VISIBLE, chapterTwo.binding.layoutToggle.visibility)

        val before = DataManager.todayReadCount.toInt()
        activity.check()
        assertEquals(before + 1, DataManager.todayReadCount.toInt())
        assertTrue(activity.deliveredDone())
    }

    @Test
    fun summaryOpenedByCheckClosesOnTheFirstToggleTap() {
        val activity = start("is_preload" to true, "chapter_summary_id" to 1, "book_id" to 1)
        val summary = activity.screen<PraySummaryFragment>()
        activity.check()
        // Once check has opened the body, the toggle label reads summary_down, and a single tap on
        // the toggle hides the body.
        assertEquals(app.getString(R.string.summary_down), summary.binding.textToggle.text.toString())
        summary.binding.btnToggle.performClick()
        assertEquals(View.GONE, summary.binding.layoutToggle.visibility)
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null when the tree holds
     * none.
     */
    private fun findPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun emotionCounsellingGoesFromTheChosenUnitToDone() {
        val activity = start("category_code" to "500", "is_icon" to true)
        val stepOne = activity.screen<PrayEmotionStepOneFragment>()
        // With category 500 and is_icon, step one shows a single unit button. Choosing it opens
        // step two with unit_code "1".
        assertEquals(1, stepOne.binding.layoutAllBtn.childCount)
        stepOne.binding.layoutAllBtn.getChildAt(0).findViewById<View>(R.id.emotion_btn_first).performClick()
        idle()

        val stepTwo = activity.screen<PrayEmotionStepTwoFragment>()
        val shown = stepTwo.binding.textPrayContent1.text.toString()
        assertEquals("1", activity.viewModel.prayContent.value!!["unit_code"])
        // The first emotion check reveals the second text, and the second check finishes the
        // delivery.
        assertEquals(View.GONE, stepTwo.binding.textPrayContent2.visibility)
        activity.emotionCheck()
        assertEquals(View.VISIBLE, stepTwo.binding.textPrayContent2.visibility)
        activity.emotionCheck()
        assertTrue(activity.deliveredDone())

        // Choosing the same unit on a new start shows different text, so the finished content was
        // moved past.
        val again = start("category_code" to "500", "is_icon" to true)
        again.screen<PrayEmotionStepOneFragment>().binding.layoutAllBtn.getChildAt(0)
            .findViewById<View>(R.id.emotion_btn_first).performClick()
        idle()
        assertTrue(shown != again.screen<PrayEmotionStepTwoFragment>().binding.textPrayContent1.text.toString())
    }

    @Test
    fun emotionPostponedBeforeChoosingFinishes() {
        val activity = start("category_code" to "500")
        // Pressing the emotion check before any unit is chosen finishes with the delivery result.
        activity.emotionCheck()
        assertTrue(activity.deliveredDone())
    }

    @Test
    fun quizByIdRevealsEachAnswerThenFinishes() {
        val activity = start("is_preload" to true, "quiz_id" to 1L)
        val quiz = activity.screen<PrayQuizFragment>()
        assertEquals("하나님이 첫째 날에 만드신 것은 빛이다.", quiz.binding.textQuizQuestion.text.toString())
        // The checks alternate: the first reveals the answer, the second moves to the next
        // question. The third reveals its answer and relabels the button check_btn_complete, and
        // the fourth finishes.
        activity.check()
        assertEquals("정답: O", quiz.binding.flagComment.text.toString())
        activity.check()
        assertEquals("하나님은 빛을 낮이라 부르지 않으셨다.", quiz.binding.textQuizQuestion.text.toString())
        activity.check()
        assertEquals(app.getString(R.string.check_btn_complete), activity.binding.txtBtnCheck.text.toString())
        activity.check()
        assertTrue(activity.deliveredDone())
    }

    @Test
    fun dailyListLoadsEachPrayerInTurnThenFinishes() {
        // As MainActivity2 sends the due deliveries: each a group, its date and its content row.
        val items = listOf(101, 10).map { CategoryItem(1, "12-17", ContentDatabase.getOrCreateInstance().getNextContent(it, 0)!!) }
        // The two items go in as JSON under daily_praies. One check loads the second item without
        // finishing, and one more finishes.
        val activity = start("daily_praies" to Gson().toJson(items))
        val first = activity.viewModel.prayContent.value!!["id"]
        activity.check()
        assertFalse(activity.isFinishing)
        assertTrue(activity.viewModel.prayContent.value!!["id"] != first)
        repeat(items.size - 1) { activity.check() }
        assertTrue(activity.deliveredDone())
    }

    @Test
    fun firstLaunchShowsTheDeliveryGuideAndTheSliderClosesWithTheResult() {
        val activity = start("category_code" to "101")
        // A first launch shows DialogDeliveryGuide, sets USER_CLICK_DELIVERY_BOX and shows the
        // restrict-mode field.
        assertTrue(activity.supportFragmentManager.fragments.any { it is DialogDeliveryGuide })
        assertTrue(Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false))
        assertEquals(View.VISIBLE, activity.binding.fieldRestrictMode.root.visibility)

        val slider = activity.binding.layoutSlider
        val now = SystemClock.uptimeMillis()
        // A down, a move and an up, all at one timestamp, drag the slider 500 px right, which
        // closes the activity with the delivery result.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500f, 0f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500f, 0f, 0))
        idle()
        assertTrue(activity.deliveredDone())
    }
}
