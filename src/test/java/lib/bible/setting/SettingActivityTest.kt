/*
 * Runs the settings screen from the intent the start screen uses. It opens chooser dialogs, taps
 * their rows and confirms them, then checks the value stored in AppState, UserContentState, Prefs
 * or DataManager. tapRow and ok carry the dialog steps: tapRow finds the shown dialog's list, lays
 * it out and taps one row, and ok presses the positive button. Both idle the main looper so dialog
 * callbacks run before the asserts. Background work is waited for with a 10-second polling loop.
 */
package lib.bible.setting

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import lib.bible.aichat.AiChatActivity
import lib.bible.assertInsideTheWindow
import android.app.NotificationManager
import lib.bible.data.Book
import lib.page.core.AppRouter
import lib.page.core.DataManager
import lib.page.core.NotificationUtil
import lib.bible.setting.noti.NotificationSettingActivity
import lib.page.core.AppState
import lib.page.core.LockscreenSub
import lib.page.core.Prefs
import lib.page.core.ThemeHelper
import lib.page.core.UserContentState
import lib.bible.setting.lockscreen.OffAppItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings screen as the start opens it (AppRouter.openMain's intent), driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * A getter, so each use fetches the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Passing clickIcon as the CLICK_ICON extra opens the screen as the app icon does, which shows
     * the counts popup.
     */
    private fun open(clickIcon: Boolean = false): SettingActivity {
        val intent = Intent().setClassName(app, AppRouter.MAIN_SCREEN).putExtra("CLICK_ICON", clickIcon)
        // A second passes, so the rows' throttled clicks take the first tap.
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /**
     * Depth-first search that returns the first RecyclerView under the view, or null if there is
     * none.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the row at [position] of the dialog now shown; returns the dialog. */
    private fun tapRow(position: Int): Dialog {
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's list is found in its window, since the dialogs expose no id for it here.
        val list = findList(dialog.window!!.decorView)!!
        // An exact width and a height of at most 4000 px let every choice be bound, so any
        // position can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return dialog
    }

    private fun ok(dialog: Dialog) {
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun rowsShowAndCloseReturnsToTheVerseScreen() {
        val activity = open()
        assertTrue(activity.binding.itemVerseCount.textItemSettingTitle.text.isNotEmpty())
        assertTrue(activity.binding.itemUnlockWord.textItemSettingTitle.text.isNotEmpty())
        activity.binding.buttonClose.performClick()
        idle()
        assertTrue(activity.isFinishing)
        // Closing the screen should finish it and start the lock screen.
        assertEquals(AppRouter.LOCK_SCREEN, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun screenChoicesAreSavedWhereTheVerseScreenReadsThem() {
        val activity = open()
        // The app bar colour is read before the change, so the test can check that picking a theme
        // alters it and does not just store the name.
        val before = ThemeHelper.appBarColor
        activity.binding.itemTheme.root.performClick()
        ok(tapRow(5)) // black
        assertEquals("black", AppState.theme)
        assertTrue(before != ThemeHelper.appBarColor)

        activity.binding.itemVerseCount.root.performClick()
        // Row 2, the third choice counting from 0, should store a count of 3 and show "3절" in the
        // row's summary.
        ok(tapRow(2))
        assertEquals(3, AppState.getDisplayCount())
        assertEquals("3절", activity.binding.itemVerseCount.textItemSettingSummary.text.toString())
    }

    @Test
    fun unlockWordEditKeepsTheTypedWord() {
        val activity = open()
        activity.binding.itemUnlockWord.root.performClick()
        val dialog = tapRow(3) // edit: the dialog stays open for typing
        assertTrue(dialog.isShowing)
        (findEdit(dialog.window!!.decorView)!!).setText("peace")
        ok(dialog)
        assertEquals("peace", UserContentState.getUnlockWord())

        activity.binding.itemUnlockWord.root.performClick()
        ok(tapRow(1)) // a preset closes at once and replaces the word
        assertEquals("hallelujah", UserContentState.getUnlockWord())
    }

    private fun findEdit(view: View): android.widget.EditText? = when (view) {
        is android.widget.EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun offAppChoiceIsStoredForTheOverlayAndOnlyItsRepeatsMapBack() {
        val activity = open()
        activity.binding.itemOffApp.root.performClick()
        // Read before the choice is made, so the stored end time can be checked against a lower
        // bound of now plus 3,600,000 ms (60 × 60,000).
        val now = System.currentTimeMillis()
        ok(tapRow(2)) // 60 minutes
        assertEquals("60", AppState.getOverlayMode())
        assertTrue(AppState.getOverlayTime().toLong() >= now + 60 * 60_000L)
        // The row check comes back only for "0" and the repeats.
        assertEquals("", OffAppItemAdapter(activity).apply { refreshData() }.getSelectedKey())
        // A repeat choice stored with its own end time should map back to the "repeat_30" row.
        AppState.setOverlayState("repeat_30", LockscreenSub.offAppUntil("repeat_30", now).toString())
        assertEquals("repeat_30", OffAppItemAdapter(activity).apply { refreshData() }.getSelectedKey())
    }

    @Test
    fun aiRowsOpenTheChatAndStoreTheButtonChoice() {
        // The flag is stored before the activity is built.
        Prefs.putBoolean("is_show_gpt", true)
        val activity = open()
        activity.binding.fieldAiHistory.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(AiChatActivity::class.java.name, chat.component!!.className)
        // The history row opens the chat with the extra spelled "isHisotry" set to true.
        assertTrue(chat.getBooleanExtra("isHisotry", false))
        activity.binding.itemGptSettingAll.root.performClick()
        // Turning off the all-screens AI button stores false and hides the row for the main screen
        // only.
        assertEquals(false, Prefs.getBoolean(AiChatActivity.IS_SHOW_AI_BTN_ALL, true))
        assertEquals(View.GONE, activity.binding.itemGptSettingOnlyMain.root.visibility)
    }

    @Test
    fun iconStartShowsTodaysCountsAndOpensTheLockScreen() {
        val activity = open(clickIcon = true)
        assertEquals(View.VISIBLE, activity.binding.popupSlideMain.root.visibility)
        // Today's count shows the day's read count plus the unlock count, added together as
        // numbers.
        assertEquals((DataManager.todayReadCount.toInt() + UserContentState.getUnlockCount()).toString(), activity.binding.popupSlideMain.todayCount.text.toString())
        // The popup is laid out where the reader sees it: its lock-screen button has a size and a
        // word and lies inside the window, and so do today's counts.
        listOf(activity.binding.popupSlideMain.btnLockscreen, activity.binding.popupSlideMain.todayCount, activity.binding.popupSlideMain.yesterdayCount)
            .forEach(::assertInsideTheWindow)
        assertTrue(activity.binding.popupSlideMain.btnLockscreen.text.isNotEmpty())
        activity.binding.popupSlideMain.btnLockscreen.performClick()
        assertEquals(AppRouter.LOCK_SCREEN, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteProgressEmptiesTheBookProgress() {
        // Progress is recorded first, so the test is really about emptying something that was not
        // empty.
        DataManager.recordBookProgress(Book(1, 0, "old", "Genesis", "Gen", 50, 1533), 3, 1, 1, 0)
        assertTrue(DataManager.bookProgressMap.isNotEmpty())
        val activity = open()
        activity.binding.itemDeleteHistory.root.performClick()
        idle()
        ok(ShadowDialog.getLatestDialog())
        val end = System.currentTimeMillis() + 10_000
        // Deletion finishes off the main thread. The loop sleeps 10 ms and drains the looper each
        // round, for up to 10 seconds, then asserts.
        while (DataManager.bookProgressMap.isNotEmpty() && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        assertTrue(DataManager.bookProgressMap.isEmpty())
    }

    @Test
    fun prayNotificationSwitchPostsAndCancelsTheOngoingNotification() {
        val settings = open()
        settings.binding.itemNoti.root.performClick()
        // The notification screen is built from the intent that the settings row started.
        val noti = Robolectric.buildActivity(NotificationSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        noti.findViewById<View>(lib.bible.R.id.pray_setting_layout).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Posting happens asynchronously, so the loop polls the shadow manager for the prayer
        // notification id for up to 10 seconds.
        while (manager.getNotification(NotificationUtil.prayNotiId) == null && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        val posted = manager.getNotification(NotificationUtil.prayNotiId)
        // The posted notification must carry the ongoing flag bit.
        assertTrue(posted != null && posted.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // The second tap turns the switch back off, and the same id should then have no
        // notification.
        noti.findViewById<View>(lib.bible.R.id.pray_setting_layout).performClick()
        idle()
        assertEquals(null, manager.getNotification(NotificationUtil.prayNotiId))
    }
}
