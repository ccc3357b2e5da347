/*
 * Tests the DataManager singleton on a fresh content database each time: its reading counters and
 * saved position, its sort order, and its choice of the next memo delivery. Counts come back as
 * strings, and resetCache returns the position to the first book. The delivery test writes each
 * type's enabled flag and due time to Prefs, then asks findNextDelivery for the result.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;

import lib.bible.userdelivery.MyMemoDeliverySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private final DataManager dataManager = DataManager.INSTANCE;

    @Before
    public void freshContentDatabase() {
        ContentDatabase.Companion.setInstance(null);
    }

    @Test
    public void readCountsAddUpForTodayAndTheResetClearsThemWithThePosition() {
        // Starting from a reset plus a daily refresh puts both counters at 0, so the two saves add
        // up to 5 in each.
        dataManager.resetCache();
        dataManager.refreshDailyData();
        dataManager.saveCount(3);
        dataManager.saveCount(2);
        // The arguments are book 2, chapter 1, the book's title and verse 2, and getBookId reads
        // the 2 back.
        dataManager.savePosition(2, 1, "출애굽기", 2);
        assertEquals("5", dataManager.getTodayReadCount());
        assertEquals("5", dataManager.getTotalReadCount());
        assertEquals(2, dataManager.getBookId());

        dataManager.resetCache();
        // After the reset, both counts read 0 and the title falls back to Genesis, the first book.
        assertEquals("0", dataManager.getTodayReadCount());
        assertEquals("0", dataManager.getTotalReadCount());
        assertEquals("창세기", dataManager.getBookTitle());
    }

    @Test
    public void aSortOrderSavedBeforeAnyPositionIsKeptWithTheDefaultPosition() {
        dataManager.resetCache();
        // The sort order is saved while no position is stored. Loading must keep that order and
        // fill in book 1, Genesis.
        dataManager.saveSortOrder(SortOrderType.RECOMMEND_TOPIC);
        dataManager.loadReadingState();
        assertEquals(SortOrderType.RECOMMEND_TOPIC, dataManager.getSortOrder());
        assertEquals(1, dataManager.getBookId());
        assertEquals("창세기", dataManager.getBookTitle());
    }

    @Test
    public void theNextDeliveryIsTheEnabledOneThatCameDueLast() {
        MyMemoDeliverySettingActivity.Companion keys = MyMemoDeliverySettingActivity.Companion;
        CategoryDbHelper.getInstance().refreshPray(10, null, 0);
        long now = System.currentTimeMillis();
        Prefs.putBoolean("WEATHER_DELIVERY_ENABLED", false);
        Prefs.putBoolean(keys.todoEnabledKey(), false);
        Prefs.putBoolean(keys.wishEnabledKey(), false);
        Prefs.putBoolean(keys.prayEnabledKey(), true);
        // Pray came due 3 minutes ago and note 1 minute ago, so note wins as the later one. Once
        // note is switched off, pray is left.
        Prefs.putLong(keys.prayTimeKey(), now - 3 * 60000L);
        Prefs.putBoolean(keys.noteEnabledKey(), true);
        Prefs.putLong(keys.noteTimeKey(), now - 60000L);
        assertEquals("note", dataManager.findNextDelivery().getType());

        Prefs.putBoolean(keys.noteEnabledKey(), false);
        assertEquals("pray", dataManager.findNextDelivery().getType());
    }
}
