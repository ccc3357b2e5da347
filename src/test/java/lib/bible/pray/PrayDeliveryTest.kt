/*
 * Drives the prayer screens, their settings list, the verse popup and the picture zoom under
 * Robolectric, the way a user would. Each test builds an activity from an intent, taps its views,
 * and then checks three things: the stored state in CategoryDbHelper, Prefs or BookmarkRepository,
 * the text the screen shows, and the next activity started. Asynchronous work is waited for in one
 * of two ways. await polls until a condition holds, and idling the main looper runs posted work.
 * pause advances the looper clock so that throttled buttons accept another tap.
 */
package lib.bible.pray

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.await
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.page.core.AppSettings
import lib.page.core.BookmarkRepository
import lib.page.core.CategoryDbHelper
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrayDeliveryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Lets the throttled buttons take the next tap. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Starts PrayActivity for the given category code and drains the main looper, so the fragment
     * and the data it posts are in place before the caller reads them.
     */
    private fun openPray(code: String): PrayActivity {
        val intent = Intent(app, PrayActivity::class.java).putExtra("category_code", code)
        val activity = Robolectric.buildActivity(PrayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Walks the view tree depth-first and lazily, yielding each group before its children, so
     * callers can stop at the first match without visiting the rest.
     */
    private fun views(view: View): Sequence<View> =
        if (view is ViewGroup) sequenceOf(view) + (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) }
        else sequenceOf(view)

    /**
     * Matches only a TextView whose whole text equals the title exactly. first throws if no such
     * view exists, so a renamed row fails here rather than later.
     */
    private fun text(root: View, title: String): View = views(root).first { it is TextView && it.text.toString() == title }

    /** The list row whose title reads [title]. */
    private fun row(list: RecyclerView, title: String): View {
        // The matched text sits somewhere inside a row. Climbing parents until one is a direct
        // child of the list yields the row's root view, and the loop ends because the text was
        // found inside the list.
        var view = text(list, title)
        while (view.parent !== list) view = view.parent as View
        return view
    }

    private fun openSettings(): PraySettingActivity {
        val settings = Robolectric.buildActivity(PraySettingActivity::class.java).setup().get()
        // Rows arrive asynchronously, so the adapter must report at least one item before
        // measuring; otherwise the layout below would bind nothing.
        await("the settings rows") { (settings.binding.recyclerSetting.adapter?.itemCount ?: 0) > 0 }
        // An exact 1080 × 40000 px size lays every row out at once, so rows far down the list
        // exist as children and row() can find them.
        settings.binding.recyclerSetting.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 40000) }
        return settings
    }

    @Test
    fun aCategorySwitchedOffLeavesTheDeliveriesAndItsNewTimeReachesThePrayerScreen() {
        // Re-reads the prayer list each time it is called, so the same check can be made before
        // and after the switch is turned off.
        val delivered = { CategoryDbHelper.getInstance().prayList.any { it.data["category_code"] == "101" } }
        assertTrue(delivered())
        val settings = openSettings()
        val today = row(settings.binding.recyclerSetting, "오늘의 기도")
        // Tapping the row's check turns the category off. The code waits for the stored flag to
        // reach 0, and only then checks that its delivery has left the prayer list.
        today.findViewById<View>(R.id.check_item_pray).performClick()
        await("the switch to be stored") { CategoryDbHelper.getInstance().getCategoryInfo("101")!!.enabled == 0 }
        assertFalse(delivered())

        // The time field opens a TimePickerDialog. Setting 6:30 and pressing OK should store
        // "06:30" and show it both in the row, followed by " >", and on the prayer screen for the
        // same code.
        today.findViewById<View>(R.id.field_setting_time).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(6, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the time to be stored") { CategoryDbHelper.getInstance().getCategoryInfo("101")!!.time == "06:30" }
        assertEquals("06:30 >", today.findViewById<TextView>(R.id.text_item_pray_time).text.toString())
        assertEquals("06:30", openPray("101").binding.textPrayDelivery.text.toString())
    }

    @Test
    fun theChapterSummaryRowsSetTheirOwnStartAndEndFlags() {
        val settings = openSettings()
        // The second summary row sets only the end flag; the start flag keeps reading true with
        // true as its default.
        row(settings.binding.recyclerSetting, app.getString(R.string.setting_summary_text_two))
            .findViewById<View>(R.id.check_item_pray).performClick()
        await("the end flag") { Prefs.getBoolean(PraySummaryFragment.ENDCHAPTER, false) }
        assertTrue(Prefs.getBoolean(PraySummaryFragment.STARTCHAPTER, true))
        // The first summary row clears only the start flag, and the end flag set above stays true.
        // So each row writes its own key.
        row(settings.binding.recyclerSetting, app.getString(R.string.setting_summary_text_one))
            .findViewById<View>(R.id.check_item_pray).performClick()
        await("the start flag") { !Prefs.getBoolean(PraySummaryFragment.STARTCHAPTER, true) }
        assertTrue(Prefs.getBoolean(PraySummaryFragment.ENDCHAPTER, false))
    }

    @Test
    fun theCategoryPickerLoadsThePickedCategoryAndItsSettingsRowOpensTheSettings() {
        val activity = openPray("101")
        // Looked up again on each call, so every use reads the fragment's current binding.
        val title = { (activity.supportFragmentManager.findFragmentById(R.id.container_pray) as PrayMainFragment).binding.textPrayTitle }
        // Tapping the title shows the DialogSelectPray tagged "select_pray". Idling lets the
        // fragment transaction commit before the lookup.
        title().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var picker = activity.supportFragmentManager.findFragmentByTag("select_pray") as DialogSelectPray
        (text(picker.binding.containerSelection, "아침 기도").parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking the option reloads the view model with that category. The title text should
        // change to the option's label.
        assertEquals("2", activity.viewModel.prayContent.value!!["category_code"])
        assertEquals("아침 기도", title().text.toString())

        title().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picker = activity.supportFragmentManager.findFragmentByTag("select_pray") as DialogSelectPray
        (text(picker.binding.containerSelection, app.getString(R.string.setting)).parent as View).performClick()
        assertEquals(PraySettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVersePopupOfAPrayerMovesThroughItsVersesAndOnThroughTheBible() {
        val activity = openPray("101")
        val main = activity.supportFragmentManager.findFragmentById(R.id.container_pray) as PrayMainFragment
        main.binding.popupBtn.performClick()
        // The popup's intent is read from the application's record of started activities.
        val intent = shadowOf(app).nextStartedActivity
        val popup = Robolectric.buildActivity(PrayContentPopupActivity::class.java, intent).setup().get()
        // The prayer holds two verses, so the title counts "1/2". After one step "Next" reaches
        // the last verse and hides itself.
        assertEquals("창세기 1:1", popup.binding.textBookInfo.text.toString())
        assertEquals("1/2", popup.binding.textTitle.text.toString())
        popup.binding.buttonNext.performClick()
        assertEquals("창세기 1:2", popup.binding.textBookInfo.text.toString())
        assertEquals(View.INVISIBLE, popup.binding.buttonNext.visibility)

        // The verse after the prayer's last one is favourited beforehand, so the popup should show
        // it already marked once it gets there.
        val third = lib.page.core.BibleDataManager.create(100).findVerse(3)!!
        BookmarkRepository.toggleFavorite(third)
        // The popup fixes its position asynchronously. Index 2 is the third verse counted from 0,
        // which is where the verse-next button continues through the Bible.
        await("the verse's place") { popup.mVerseIndex == 2 }
        popup.binding.buttonVerseNext.performClick()
        assertEquals("창세기 1:3", popup.binding.textBookInfo.text.toString())
        assertEquals(third.content, popup.binding.textMainContent.text.toString())
        await("the favourite mark") { popup.binding.buttonFavorite.isSelected }
        // Each favourite tap toggles the repository entry. The test checks both the button's
        // selected state and the stored favourite after each toggle.
        popup.binding.buttonFavorite.performClick()
        await("the verse out of the favourites") { !popup.binding.buttonFavorite.isSelected }
        assertFalse(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), third))
        popup.binding.buttonFavorite.performClick()
        await("the verse back in the favourites") { popup.binding.buttonFavorite.isSelected }
        assertTrue(BookmarkRepository.isFavorite(AppSettings.Default.getKey(), third))

        // The share and done buttons are throttled, so a second passes before each tap.
        pause()
        popup.binding.buttonShare.performClick()
        // The started intent carries the actual share intent under EXTRA_INTENT, as a chooser
        // intent does. Its text should include the verse.
        val share = shadowOf(popup).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(third.content))
        pause()
        popup.binding.buttonDone.performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun theMemoSamplePictureOpensInTheZoomAndATapClosesIt() {
        // The "note" type with no memos shows the empty view, whose sample photo is the one tapped
        // here.
        val intent = Intent(app, MemoDeliveryActivity::class.java).putExtra("type", "note")
        val memos = Robolectric.buildActivity(MemoDeliveryActivity::class.java, intent).setup().get()
        await("the memos to load") { memos.viewModel.userItem.value != null }
        memos.binding.fieldEmptyItem.imgUserPhoto.performClick()
        val zoomIntent = shadowOf(memos).nextStartedActivity
        val zoom = Robolectric.buildActivity(PrayPinchActivity::class.java, zoomIntent).setup().get()
        // The zoom screen's picture is found as the first ImageView that holds a drawable, since
        // the test has no id for it.
        val image = views(zoom.window.decorView).filterIsInstance<android.widget.ImageView>().first { it.drawable != null }
        assertEquals(R.drawable.note_sample, shadowOf(image.drawable).createdFromResId)
        image.performClick()
        assertTrue(zoom.isFinishing)
    }

    @Test
    fun aPinchZoomsThePictureAndLeavesTheZoomOpen() {
        // Opens the zoom screen directly with the sample drawable's resource id passed as the
        // picture.
        val intent = Intent(app, PrayPinchActivity::class.java).putExtra(PrayPinchActivity.IMAGEURL, R.drawable.note_sample)
        val zoom = Robolectric.buildActivity(PrayPinchActivity::class.java, intent).setup().get()
        val image = views(zoom.window.decorView).filterIsInstance<android.widget.ImageView>().first { it.drawable != null }
        // Two finger pointers with ids 0 and 1. The first event uses only the first of them, since
        // the pointer count comes from the number of x values.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // All events share one y of 500 and one time of 0, so only the horizontal spread between
        // the fingers changes.
        fun touch(action: Int, vararg xs: Float) = image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.size, props,
            Array(xs.size) { i -> MotionEvent.PointerCoords().apply { x = xs[i]; y = 500f } }, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0))
        touch(MotionEvent.ACTION_DOWN, 300f)
        // The action code carries pointer index 1 in its index bits, marking the second finger as
        // the one going down.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300f, 700f)
        // The spread between the fingers grows from 400 px (300 to 700) to 800 px and then to 1200
        // px. That widening should raise the picture's scale above 1.
        touch(MotionEvent.ACTION_MOVE, 100f, 900f)
        touch(MotionEvent.ACTION_MOVE, 0f, 1200f)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, 1200f)
        touch(MotionEvent.ACTION_UP, 0f)
        assertTrue(image.scaleX > 1f)
        // A pinch must not count as the tap that closes the zoom screen.
        assertFalse(zoom.isFinishing)
    }
}
