package lib.bible.data;

import android.database.Cursor;

import lib.page.core.BookIndex;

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

    /** The English names of the 66 books, in the catalogue's order. */
    private static final String[] ENGLISH_NAMES = {
            "Genesis", "Exodus", "Leviticus", "Numbers", "Deuteronomy", "Joshua", "Judges", "Ruth",
            "1Samuel", "2Samuel", "1Kings", "2Kings", "1Chronicles", "2Chronicles", "Ezra", "Nehemiah",
            "Esther", "Job", "Psalms", "Proverbs", "Ecclesiastes", "SongOfSongs", "Isaiah", "Jeremiah",
            "Lamentations", "Ezekiel", "Daniel", "Hosea", "Joel", "Amos", "Obadiah", "Jonah",
            "Micah", "Nahum", "Habakkuk", "Zephaniah", "Haggai", "Zechariah", "Malachi", "Matthew",
            "Mark", "Luke", "John", "Acts", "Romans", "1Corinthians", "2Corinthians", "Galatians",
            "Ephesians", "Philippians", "Colossians", "1Thessalonians", "2Thessalonians", "1Timothy", "2Timothy", "Titus",
            "Philemon", "Hebrews", "James", "1Peter", "2Peter", "1John", "2John", "3John",
            "Jude", "Revelation"
    };

    /** The English name of the book with this catalogue title, or null for a title the catalogue lacks. */
    public static String getBookKey(String title) {
        int id = BookIndex.INSTANCE.idOf(title);
        return id > 0 ? ENGLISH_NAMES[id - 1] : null;
    }

    public int getBookId() {
        return bookId;
    }
}
