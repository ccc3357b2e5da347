/*
 * Holds one verse together with its book's catalogue columns, built either from a joined cursor
 * row or from a saved verse plus a Book. getBook rebuilds a Book from the copied columns, so items
 * from the saved-verse constructor yield a Book with only its id and title filled. verseIndex is
 * the only field that changes after construction.
 */
package lib.bible.data;

import android.database.Cursor;

import java.io.Serializable;

/** One verse of a Bible database with its book, as BibleDatabase's joined queries return it. */
public class BookItem implements Serializable {
    private final int id;
    private final String bookName;
    private final int chapter;
    private final int verse;
    private final String content;
    private final int bookPos;
    private final int bookId;
    private final int pos;
    private final String category;
    private final String abb;
    private final int totalChapter;
    private final int totalVerse;
    /** The verse's position in the verses being read (ContentSection), -1 until it is found there. */
    private int verseIndex = -1;

    public BookItem(int id, String bookName, int chapter, int verse, String content, int bookPos, int bookId,
                    int pos, String category, String abb, int totalChapter, int totalVerse) {
        this.id = id;
        this.bookName = bookName;
        this.chapter = chapter;
        this.verse = verse;
        this.content = content;
        this.bookPos = bookPos;
        this.bookId = bookId;
        this.pos = pos;
        this.category = category;
        this.abb = abb;
        this.totalChapter = totalChapter;
        this.totalVerse = totalVerse;
    }

    /** A saved verse (an edited-list row): its book name, chapter, verse and text, without the book's details. */
    public BookItem(int id, String bookName, int chapter, int verse, String content, int verseIndex, Book book) {
        // Only the book's id is taken from book; position, category, abbreviation and counts
        // become 0 or null, and a null book gives bookId 0.
        this(id, bookName, chapter, verse, content, 0, book == null ? 0 : book.getBookId(), 0, null, null, 0, 0);
        // Set after the delegated call, replacing the -1 default with the caller's index.
        this.verseIndex = verseIndex;
    }

    /** Reads the cursor's current row. */
    public static BookItem fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so the query
        // must select all twelve columns named here; the "title" column becomes bookName.
        return new BookItem(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getInt(cursor.getColumnIndexOrThrow("chapter")),
                cursor.getInt(cursor.getColumnIndexOrThrow("verse")),
                cursor.getString(cursor.getColumnIndexOrThrow("contents")),
                cursor.getInt(cursor.getColumnIndexOrThrow("book_pos")),
                cursor.getInt(cursor.getColumnIndexOrThrow("book_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("pos")),
                cursor.getString(cursor.getColumnIndexOrThrow("category")),
                cursor.getString(cursor.getColumnIndexOrThrow("abb")),
                cursor.getInt(cursor.getColumnIndexOrThrow("total_chapter")),
                cursor.getInt(cursor.getColumnIndexOrThrow("total_verse")));
    }

    public int getId() {
        return id;
    }

    public String getBookName() {
        return bookName;
    }

    public int getChapter() {
        return chapter;
    }

    public int getVerse() {
        return verse;
    }

    public String getContent() {
        return content;
    }

    /**
     * Same value as getBookName.
     */
    public String getBookTitle() {
        return bookName;
    }

    /**
     * Same value as getContent.
     */
    public String getText() {
        return content;
    }

    public int getVerseIndex() {
        return verseIndex;
    }

    public void setVerseIndex(int verseIndex) {
        this.verseIndex = verseIndex;
    }

    public int getBookId() {
        return bookId;
    }

    /** The book this verse is in. */
    public Book getBook() {
        // Builds a new Book on each call, with bookName as its title; for a saved-verse item
        // category and abb are null and both counts 0.
        return new Book(bookId, pos, category, bookName, abb, totalChapter, totalVerse);
    }
}
