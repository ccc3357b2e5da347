/*
 * Drives the memo screens: the memo list, the editor it opens for a result, the editor's picture
 * sheet and camera, the list of one type, and the delivery settings. A result is handed back by
 * passing the editor's result intent to receiveResult on the list screen, as the system would.
 * After that the test waits for the adapter or the ContentRepository to change. The settings tests
 * check the interval and next delivery time stored in Prefs against the current time, allowing a
 * 60-second window.
 */
package lib.bible.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.NumberPicker
import android.Manifest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.await
import lib.page.core.ContentRepository
import lib.page.core.Prefs
import lib.page.core.UserContent
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.CameraPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemoDeliveryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The extras block runs on the intent before launch. Waiting for a non-null user item means
     * the memos of the type have loaded.
     */
    private fun openMemos(type: String, extras: Intent.() -> Unit = {}): MemoDeliveryActivity {
        val intent = Intent(context, MemoDeliveryActivity::class.java).putExtra("type", type).apply(extras)
        val activity = Robolectric.buildActivity(MemoDeliveryActivity::class.java, intent).setup().get()
        await("the memos to load") { activity.viewModel.userItem.value != null }
        return activity
    }

    /** Taps add on the memo screen and opens the edit screen it asks for. */
    private fun openEditor(memos: MemoDeliveryActivity): Pair<Intent, UserEditActivity> {
        memos.binding.btnAdd.performClick()
        // The add button starts the editor for a result. Its request intent is kept so the result
        // can be delivered back against it later.
        val request = shadowOf(memos).nextStartedActivityForResult.intent
        return request to Robolectric.buildActivity(UserEditActivity::class.java, request).setup().get()
    }

    @Test
    fun aNoteWrittenInTheEditorIsListedAndStaysAfterTheScreenIsOpenedAgain() {
        val memos = openMemos("note")
        val (request, editor) = openEditor(memos)
        editor.binding.editView.setText("Read Psalm 23")
        editor.binding.btnSave.performClick()
        await("the editor to close") { editor.isFinishing }

        // Handing the editor's result to the list screen is what refreshes its list. Nothing else
        // in the test delivers the result.
        shadowOf(memos).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        await("the note to be listed") { memos.adapter.currentList.isNotEmpty() }
        assertEquals(listOf("Read Psalm 23"), memos.adapter.currentList.map { it.content })

        // A new screen instance reads from the store, so the note must have been saved and not
        // only held in memory.
        val reopened = openMemos("note")
        assertEquals(listOf("Read Psalm 23"), reopened.viewModel.userItem.value!!.map { it.content })
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        // Measuring unspecified and laying out at 1000 × 2000 px attaches the rows as children, so
        // their text can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.text_content).text.toString() }
    }

    @Test
    fun theWholeListShowsHiddenMemosApartAndAMemoDeletedInTheEditorLeavesIt() {
        val repository = ContentRepository.getInstance()
        repository.insertUserContent(UserContent(type = "wish", content = "a trip", time = 1))
        // The memo stored with show = false should stay off the main list and appear only in the
        // done list.
        repository.insertUserContent(UserContent(type = "wish", content = "a hidden wish", show = false, time = 2))
        val memos = openMemos("wish")
        await("the delivery to be listed") { memos.adapter.currentList.isNotEmpty() }
        assertEquals(listOf("a trip"), rowTexts(memos.binding.rcView))

        // The show-list button switches to the whole-list state, which fills the done list with
        // the hidden memos.
        memos.binding.btnShowList.performClick()
        await("the whole list") { memos.doneAdapter.currentList.isNotEmpty() }
        assertEquals(UserContentViewModel.UiState.STATE_ALL_LIST, memos.viewModel.uiState)
        assertEquals(listOf("a hidden wish"), rowTexts(memos.binding.rcDoneView))

        // The first row's edit icon opens the editor for that memo, loaded with its text.
        memos.binding.rcView.getChildAt(0).findViewById<android.view.View>(R.id.img_edit).performClick()
        await("the editor to open") { shadowOf(memos).peekNextStartedActivityForResult() != null }
        val request = shadowOf(memos).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, request).setup().get()
        assertEquals("a trip", editor.binding.editView.text.toString())
        editor.binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isFinishing)

        shadowOf(memos).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        await("the memo to leave the list") { memos.adapter.currentList.isEmpty() }
        // Only the hidden memo should be left in the store for the type.
        await("the memo to leave the store") { repository.getUserContents("wish", true, ContentRepository.SortOrder.ASC).size == 1 }

        // The edit field opens the list of the type for a result, passing the type as
        // "Delivery_Type".
        memos.binding.fieldEdit.performClick()
        val lists = shadowOf(memos).nextStartedActivityForResult.intent
        assertEquals(UserListActivity::class.java.name, lists.component!!.className)
        assertEquals("wish", lists.getStringExtra("Delivery_Type"))
        val list = Robolectric.buildActivity(UserListActivity::class.java, lists).setup().get()
        await("the list of the type") { list.viewModel.userItem.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        list.binding.rcUserList.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // The row's data binding is read from the first child to check the text that the row
        // actually shows.
        val row = androidx.databinding.DataBindingUtil.getBinding<lib.bible.databinding.LayoutUserItemBinding>(list.binding.rcUserList.getChildAt(0))!!
        assertEquals(listOf("a hidden wish"), list.viewModel.userItem.value!!.map { it.content })
        assertEquals("a hidden wish", row.textContent.text.toString())
    }

    @Test
    fun aPictureFromTheCameraIsKeptWithTheMemo() {
        val (request, editor) = openEditor(openMemos("todo"))
        // Permission is granted before the picture field is tapped.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        editor.binding.fieldAddImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = editor.supportFragmentManager.fragments.filterIsInstance<BottomSheetGalleryPicker2>().single()
        (sheet.view as android.view.ViewGroup).getChildAt(1).let { (it as RecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 1000) } }
            .getChildAt(0).performClick()

        val cameraRequest = shadowOf(editor).nextStartedActivityForResult.intent
        val camera = Robolectric.buildActivity(CameraPreviewActivity::class.java, cameraRequest).setup().get()
        // The camera screen's own result code and intent are passed back to the editor as its
        // result.
        shadowOf(editor).receiveResult(cameraRequest, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        editor.binding.editView.setText("Buy bread")
        editor.binding.btnSave.performClick()
        await("the editor to close") { editor.isFinishing }

        val saved = ContentRepository.getInstance().getContent("todo")!!
        assertEquals("Buy bread", saved.content)
        // A saved memo must carry a non-empty picture path that points to a file that exists.
        assertNotEquals("", saved.imagePath)
        assertTrue(java.io.File(saved.imagePath).exists())
        // The editor returns the same memo it saved under "user_content".
        assertEquals(saved, shadowOf(editor).resultIntent.getParcelableExtra<UserContent>("user_content"))
        assertEquals(request.getStringExtra("type"), "todo")
    }

    @Test
    fun aPictureSheetOpenAtARotationClosesAndOpensAgain() {
        val memos = openMemos("todo")
        memos.binding.btnAdd.performClick()
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, shadowOf(memos).nextStartedActivityForResult.intent).setup()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        editor.get().binding.fieldAddImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Rebuilds the editor while the sheet is open. Afterwards no sheet should remain, and one
        // tap should show exactly one.
        editor.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.get().supportFragmentManager.fragments.none { it is BottomSheetGalleryPicker2 })
        editor.get().binding.fieldAddImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, editor.get().supportFragmentManager.fragments.filterIsInstance<BottomSheetGalleryPicker2>().size)
    }

    @Test
    fun aPictureRemovedInTheEditorLeavesTheSavedMemo() {
        val repository = ContentRepository.getInstance()
        repository.insertUserContent(UserContent(type = "todo", content = "Buy bread", time = 1, imagePath = "/pictures/bread.jpg"))
        val intent = Intent(context, UserEditActivity::class.java).putExtra("type", "todo").putExtra("user_content", repository.getContent("todo"))
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get()
        // Removing the picture and saving should clear the stored path to an empty string.
        editor.binding.imgDelete.performClick()
        editor.binding.btnSave.performClick()
        await("the picture to leave the memo") { repository.getContent("todo")!!.imagePath == "" }
    }

    @Test
    fun anEmptyMemoIsRefusedAndTheEditorStaysOpen() {
        val (_, editor) = openEditor(openMemos("pray"))
        // Saving with no text only shows a toast and keeps the editor open.
        editor.binding.btnSave.performClick()

        assertEquals("글자를 입력해 주세요", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun choosingThirtyMinutesForNotesSetsTheIntervalAndTheNextDeliveryAndACountSetsTheMemosPerDelivery() {
        val settings = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        settings.binding.fieldMyNote.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // The test picks value 2 and expects an interval of 1,800,000 ms, which is 30 × 60 × 1000.
        picker.findViewById<NumberPicker>(R.id.number_picker).value = 2
        picker.findViewById<Button>(R.id.button_ok).performClick()

        assertEquals(1800000L, Prefs.getLong(MyMemoDeliverySettingActivity.noteIntervalKey(), 0))
        val ahead = Prefs.getLong(MyMemoDeliverySettingActivity.noteTimeKey(), 0) - System.currentTimeMillis()
        // The next delivery is set to now plus the interval. The lower bound of 1,740,000 ms
        // allows up to 60 s between storing the time and reading the clock.
        assertTrue("next delivery $ahead ms ahead", ahead in 1740000L..1800000L)
        assertEquals("30분마다 배달", settings.binding.textMyNoteTime.text.toString())

        // The count buttons store the number of memos per delivery and select only the tapped
        // button.
        settings.binding.btnCountTwo.performClick()
        assertEquals(2, Prefs.getInt(MyMemoDeliverySettingActivity.maxCountKey(), 0))
        assertTrue(settings.binding.btnCountTwo.isSelected && !settings.binding.btnCountThree.isSelected)
    }

    @Test
    fun closingADeliveryFromTheBoxSchedulesTheNextOneIntervalAhead() {
        // The interval is set to 7,200,000 ms (2 × 3,600,000) before the screen opens.
        Prefs.putLong(MyMemoDeliverySettingActivity.todoIntervalKey(), 7200000L)
        val memos = openMemos("todo") {
            putExtra("isDelivery", true)
            putExtra("from_box", true)
        }
        // The check button on a delivery opened from the box finishes the screen and returns
        // "delivery_done". It also moves the next delivery one interval ahead, which is checked
        // within a 60-second window.
        memos.binding.btnPrayCheck.performClick()

        assertTrue(memos.isFinishing)
        assertTrue(shadowOf(memos).resultIntent.getBooleanExtra("delivery_done", false))
        val ahead = Prefs.getLong(MyMemoDeliverySettingActivity.todoTimeKey(), 0) - System.currentTimeMillis()
        assertTrue("next delivery $ahead ms ahead", ahead in 7140000L..7200000L)
    }
}
