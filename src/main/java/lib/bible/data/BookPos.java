package lib.bible.data;

import android.database.Cursor;

import lib.page.core.BibleDataManager;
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

    public static String toEnglishTitle(String title) {
        return getBookKey(title);
    }

    public static String englishName(String title) {
        return getBookKey(title);
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public int getVerse() {
        return verse;
    }

    /** The book's title in the Bible being read. */
    public String getBookTitle() {
        return BibleDataManager.BOOK_ITEMS.findTitle(String.valueOf(bookId));
    }

    public String getName() {
        return getBookTitle();
    }

    /** The id of the verse read last, 0 when the Bible being read lacks it. */
    public int getContentId() {
        BookItem item = BibleDataManager.BOOK_ITEMS.findBookItem(chapter, verse, getBookTitle());
        return item == null ? 0 : item.getId();
    }

    /** How many verses of the book come before the one read last. */
    public int getProgress() {
        BookItem first = BibleDataManager.BOOK_ITEMS.findBookItem(1, 1, getBookTitle());
        int contentId = getContentId();
        return first == null || contentId == 0 ? 0 : contentId - first.getId();
    }
}
