/*
 * Finds the catalogued translation file whose name has 100 as its second underscore-separated
 * field. It opens that file, reads verse id 3 back as a BookItem, and checks the book, chapter,
 * verse and text.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import java.util.List;

import lib.bible.data.BookItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BibleDatabaseTest {
    @Test
    public void aVerseIsReadByIdFromTheCataloguedTranslation() {
        String file = "";
        for (List<String> entry : new BibleCatalog().getTranslationFiles().values()) {
            // Only the first file of each catalogue entry is examined, and a later match
            // overwrites an earlier one.
            if (entry.get(0).split("_")[1].equals("100")) file = entry.get(0);
        }
        Cursor cursor = new BibleDatabase(file, 1).queryVerseById(3);
        cursor.moveToFirst();
        BookItem item = BookItem.fromCursor(cursor);
        cursor.close();
        assertEquals(3, item.getId());
        assertEquals("창세기", item.getBookName());
        assertEquals(1, item.getChapter());
        assertEquals(3, item.getVerse());
        assertEquals("하나님이 빛이 있으라 하시니 빛이 생겼다.", item.getContent());
    }
}
