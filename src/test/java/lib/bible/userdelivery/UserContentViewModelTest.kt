/*
 * Tests the memo view model over ContentRepository.getInstance() under Robolectric. Memos go in
 * through insertUserContent inside runBlocking, then a load call is fired and awaitItems pumps the
 * main looper until userItem has a value. The delivery test writes the max count preference before
 * loading, so the load sees the cap. The toggle test then polls the repository itself, because
 * onUpdateUse is checked only through the stored rows.
 */
package lib.bible.userdelivery

import android.os.Looper
import kotlinx.coroutines.runBlocking
import lib.page.core.ContentRepository
import lib.page.core.Prefs
import lib.page.core.UserContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserContentViewModelTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own view model
     * from the factory.
     */
    private val viewModel = ViewModelFactory(ContentRepository.getInstance()).create(UserContentViewModel::class.java)

    /** Runs the main looper until the view model's load has come back from the IO dispatcher. */
    private fun awaitItems(): List<UserContent> {
        // Waits at most 20 s. If userItem is still null by then, the !! below throws and fails the
        // test instead of hanging it.
        val end = System.currentTimeMillis() + 20000
        while (viewModel.userItem.value == null && System.currentTimeMillis() < end) {
            // Idling runs the tasks the load has posted to the main looper, and the sleep gives
            // the background work time to post them.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.userItem.value!!
    }

    /**
     * runBlocking makes each insert finish before the next call, so a load that follows sees every
     * row.
     */
    private fun add(type: String, text: String, show: Boolean = true) = runBlocking {
        viewModel.insertUserContent(UserContent(type = type, content = text, show = show, time = System.currentTimeMillis()))
    }

    @Test
    fun aDeliveryBringsAtMostTheSetNumberOfShownMemosOfItsType() {
        (1..4).forEach { add("note", "note $it") }
        // Two decoys for the delivery to skip: this note is hidden, and the prayer is of another
        // type.
        add("note", "hidden", show = false)
        add("pray", "a prayer")
        // Four shown notes against a cap of 3 check that the list is cut to the count, not only
        // filtered.
        Prefs.putInt(MyMemoDeliverySettingActivity.maxCountKey(), 3)

        viewModel.loadDeliveryItems("note")
        val delivered = awaitItems()

        assertEquals(3, delivered.size)
        assertTrue(delivered.all { it.type == "note" && it.show })
        // uiState is read right away, not awaited, so it must already be set once userItem has its
        // value.
        assertEquals(UserContentViewModel.UiState.STATE_DELIVERY, viewModel.uiState)
    }

    @Test
    fun theWholeListHoldsHiddenMemosAndAToggleHidesAShownOne() {
        add("wish", "first")
        add("wish", "hidden", show = false)

        // Passing true lists the hidden row too, and ascending order puts the rows in insert
        // order.
        viewModel.loadItems("wish", true, ContentRepository.SortOrder.ASC)
        val all = awaitItems()
        assertEquals(listOf("first", "hidden"), all.map { it.content })

        // Hides the only shown row. The loop below waits up to 20 s for the shown-only list (the
        // false flag) to empty.
        viewModel.onUpdateUse(all[0], true)
        val end = System.currentTimeMillis() + 20000
        while (ContentRepository.getInstance().getUserContents("wish", false, ContentRepository.SortOrder.ASC).isNotEmpty() &&
            System.currentTimeMillis() < end
        ) Thread.sleep(10)
        assertTrue(ContentRepository.getInstance().getUserContents("wish", false, ContentRepository.SortOrder.ASC).isEmpty())
    }
}
