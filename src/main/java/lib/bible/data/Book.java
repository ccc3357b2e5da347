/*
 * Holds one book's catalogue data, fixed at construction. Several getters are aliases for the same
 * field: getBookId, getKey and getId all return bookId, getShortTitle and getShortName return abb,
 * and getContentCount and getPages return totalVerse.
 */
package lib.bible.data;

import java.io.Serializable;

/** One row of a Bible database's books table. */
public class Book implements Serializable {
    private final int bookId;
    private final int pos;
    private final String category;
    private final String title;
    private final String abb;
    private final int totalChapter;
    /**
     * The book's verse count, read through both getContentCount and getPages.
     */
    private final int totalVerse;

    public Book(int bookId, int pos, String category, String title, String abb, int totalChapter, int totalVerse) {
        this.bookId = bookId;
        this.pos = pos;
        this.category = category;
        this.title = title;
        this.abb = abb;
        this.totalChapter = totalChapter;
        this.totalVerse = totalVerse;
    }

    public int getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getAbbreviation() {
        return abb;
    }

    public int getChapterCount() {
        return totalChapter;
    }

    /** The book's id, as the book lists key it. */
    public int getKey() {
        return bookId;
    }

    public int getId() {
        return bookId;
    }

    public String getShortTitle() {
        return abb;
    }

    public String getShortName() {
        return abb;
    }

    /** How many verses the book has. */
    public int getContentCount() {
        return totalVerse;
    }

    /**
     * Returns the verse count, the same value as getContentCount.
     */
    public int getPages() {
        return totalVerse;
    }
}
