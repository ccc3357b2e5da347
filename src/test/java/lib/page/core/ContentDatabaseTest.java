/*
 * Checks the content database's next-content lookups and its category listing, on a fresh
 * singleton for each test. A lookup takes a category, a month-day date and the current id. Past a
 * category's last id, it wraps to the first.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentDatabaseTest {
    @Before
    public void freshInstance() {
        ContentDatabase.Companion.setInstance(null);
    }

    @Test
    public void nextContentIsFoundByDateOrAfterTheCurrentIdAndWrapsAtTheEnd() {
        ContentDatabase db = ContentDatabase.Companion.getOrCreateInstance();
        // With a date and no current id, the match goes by date: category 10 on 12-25 gives 16.
        // With an empty date, id 1 steps to 2, and id 3 wraps to 1.
        assertEquals("16", db.getNextContentByDate("10", "12-25", null).get("id"));
        assertEquals("2", db.getNextContentByDate("101", "", "1").get("id"));
        assertEquals("1", db.getNextContentByDate("101", "", "3").get("id"));
    }

    @Test
    public void officialContentKeepsToTheOfficialRowsAndWraps() {
        ContentDatabase db = ContentDatabase.Companion.getOrCreateInstance();
        // From 5, the next official row in category 2 is 7, and from 7 it wraps back to 5.
        assertEquals("7", db.getNextOfficialContent("2", "", "5", 1).get("id"));
        assertEquals("5", db.getNextOfficialContent("2", "", "7", 1).get("id"));
    }

    @Test
    public void categoryItemsListEveryCategoryWithAnExplanation() {
        List<Integer> codes = new ArrayList<>();
        for (CategoryItem item : ContentDatabase.Companion.getOrCreateInstance().getCategoryItems()) {
            codes.add(item.getId());
        }
        // Categories 152 and 300 appear in the helper's pray list but not here, as they have no
        // explanation.
        assertEquals(Arrays.asList(101, 2, 10, 500, 3, 21, 22), codes);
    }
}
