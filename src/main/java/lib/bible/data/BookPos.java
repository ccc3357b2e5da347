package lib.bible.data;

import android.database.Cursor;

/** How far the user read a book: one row of the user database's book_progress table. */
public class BookPos {
    private final int bookId;
    private final int chapter;
    private final int verse;
    private final int verseCount;
    private final int scroll;

    public BookPos(int bookId, int chapter, int verse, int verseCount, int scroll) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.verse = verse;
        this.verseCount = verseCount;
        this.scroll = scroll;
    }

    public static BookPos fromCursor(Cursor cursor) {
        return new BookPos(
                cursor.getInt(cursor.getColumnIndexOrThrow("book_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("chapter")),
                cursor.getInt(cursor.getColumnIndexOrThrow("verse")),
                cursor.getInt(cursor.getColumnIndexOrThrow("verse_count")),
                cursor.getInt(cursor.getColumnIndexOrThrow("scroll")));
    }

    public int getBookId() {
        return bookId;
    }
}
