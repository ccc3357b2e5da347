package lib.bible.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.NumberPicker
import lib.bible.R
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemoDeliveryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openMemos(type: String, extras: Intent.() -> Unit = {}): MemoDeliveryActivity {
        val intent = Intent(context, MemoDeliveryActivity::class.java).putExtra("type", type).apply(extras)
        val activity = Robolectric.buildActivity(MemoDeliveryActivity::class.java, intent).setup().get()
        await("the memos to load") { activity.viewModel.userItem.value != null }
        return activity
    }

    /** Taps add on the memo screen and opens the edit screen it asks for. */
    private fun openEditor(memos: MemoDeliveryActivity): Pair<Intent, UserEditActivity> {
        memos.binding.btnAdd.performClick()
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

        shadowOf(memos).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        await("the note to be listed") { memos.adapter.currentList.isNotEmpty() }
        assertEquals(listOf("Read Psalm 23"), memos.adapter.currentList.map { it.content })

        val reopened = openMemos("note")
        assertEquals(listOf("Read Psalm 23"), reopened.viewModel.userItem.value!!.map { it.content })
    }

    @Test
    fun anEmptyMemoIsRefusedAndTheEditorStaysOpen() {
        val (_, editor) = openEditor(openMemos("pray"))
        editor.binding.btnSave.performClick()

        assertEquals("글자를 입력해 주세요", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun choosingThirtyMinutesForNotesSetsTheIntervalAndTheNextDelivery() {
        val settings = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        settings.binding.fieldMyNote.performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.number_picker).value = 2
        picker.findViewById<Button>(R.id.button_ok).performClick()

        assertEquals(1800000L, Prefs.getLong(MyMemoDeliverySettingActivity.noteIntervalKey(), 0))
        val ahead = Prefs.getLong(MyMemoDeliverySettingActivity.noteTimeKey(), 0) - System.currentTimeMillis()
        assertTrue("next delivery $ahead ms ahead", ahead in 1790000L..1800000L)
        assertEquals("30분마다 배달", settings.binding.textMyNoteTime.text.toString())
    }

    @Test
    fun closingADeliveryFromTheBoxSchedulesTheNextOneIntervalAhead() {
        Prefs.putLong(MyMemoDeliverySettingActivity.todoIntervalKey(), 7200000L)
        val memos = openMemos("todo") {
            putExtra("isDelivery", true)
            putExtra("from_box", true)
        }
        memos.binding.btnPrayCheck.performClick()

        assertTrue(memos.isFinishing)
        assertTrue(shadowOf(memos).resultIntent.getBooleanExtra("delivery_done", false))
        val ahead = Prefs.getLong(MyMemoDeliverySettingActivity.todoTimeKey(), 0) - System.currentTimeMillis()
        assertTrue("next delivery $ahead ms ahead", ahead in 7190000L..7200000L)
    }
}
