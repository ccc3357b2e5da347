/*
 * Clears the content database singleton before each test. It then checks that the helper lists
 * pray categories in a fixed order, and that markDone moves a category's due content on to the
 * next id.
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
public class CategoryDbHelperTest {
    @Before
    public void freshContentDatabase() {
        // Dropping the shared instance lets this test start without marks left by an earlier one.
        ContentDatabase.Companion.setInstance(null);
    }

    /**
     * Returns the id of the pray list row whose category_code matches, or null if no row has that
     * code.
     */
    private static String dueContentId(CategoryDbHelper helper, String categoryCode) {
        for (CategoryItem item : helper.getPrayList()) {
            if (categoryCode.equals(item.getData().get("category_code"))) return item.getData().get("id");
        }
        return null;
    }

    @Test
    public void categoriesComeFromTheContentDatabaseAndMarkDoneMovesToTheNextContent() {
        CategoryDbHelper helper = CategoryDbHelper.getInstance();
        List<String> codes = new ArrayList<>();
        for (CategoryRow row : helper.getPrayCategoryAllDataOrder()) codes.add(row.getId());
        assertEquals(Arrays.asList("101", "2", "10", "152", "300", "500", "3", "21", "22"), codes);

        assertEquals("1", dueContentId(helper, "101"));
        // Marks content 1 of category 101 done with a time of 0L, so content 2 becomes the due
        // one.
        helper.markDone("101", "1", 0L);
        assertEquals("2", dueContentId(helper, "101"));
    }
}
