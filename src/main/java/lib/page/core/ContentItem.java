package lib.page.core;

/**
 * One CONTENT row (or POPUP_PUSH row) as the overlay shows it: its text, the verse ids under it
 * with their title, its category and the Bible version of those verses.
 */
public class ContentItem {
    private final int id;
    private final String content;
    private final int ver;
    private final boolean enable;
    private final String imageUrl;
    private final String bibleItemIds;
    private final String subtitle;
    private final int categoryId;
    private final int bibleVersion;

    public ContentItem(int id, String content, int ver, boolean enable, String imageUrl) {
        this(id, content, ver, enable, imageUrl, null, null, 0, 0);
    }

    public ContentItem(int id, String content, int ver, boolean enable, String imageUrl,
                       String bibleItemIds, String subtitle, int categoryId, int bibleVersion) {
        this.id = id;
        this.content = content;
        this.ver = ver;
        this.enable = enable;
        this.imageUrl = imageUrl;
        this.bibleItemIds = bibleItemIds;
        this.subtitle = subtitle;
        this.categoryId = categoryId;
        this.bibleVersion = bibleVersion;
    }

    public String getContent() {
        return content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getBibleItemIds() {
        return bibleItemIds;
    }

    public int getBibleVersion() {
        return bibleVersion;
    }
}
