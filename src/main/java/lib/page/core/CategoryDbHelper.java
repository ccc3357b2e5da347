package lib.page.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The user's own database: the prayer categories with their delivery state (pray_category, filled
 * from the content database on creation), the reading state and daily counts, and the book progress.
 */
public class CategoryDbHelper extends SQLiteOpenHelper {
    private static CategoryDbHelper instance;

    private final Context context;
    private final PrayCategoryDao categoryDao = new PrayCategoryDao(this);
    private final ReadingStateDao prayDao = new ReadingStateDao(this);
    private final BookProgressDao bookRepository = new BookProgressDao(this);

    private CategoryDbHelper(Context context) {
        super(context, "pray_category.db", null, 1);
        this.context = context;
    }

    /** The helper of the running application. */
    public static synchronized CategoryDbHelper getInstance() {
        Context context = AppContext.getAppContext();
        if (instance == null || instance.context != context) instance = new CategoryDbHelper(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        categoryDao.createTable(db);
        prayDao.createTables(db);
        bookRepository.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ReadingStateDao getPrayDao() {
        return prayDao;
    }

    public BookProgressDao getBookRepository() {
        return bookRepository;
    }

    /** The due deliveries: the category whose delivery time passed last (or, if none passed, the next one), by group. */
    public LinkedHashMap<Integer, ArrayList<CategoryItem>> getContentMap() {
        return categoryDao.getGroupedItems(true);
    }

    /** Every enabled category's next content that is due since its last delivery time. */
    public ArrayList<CategoryItem> getPrayList() {
        return categoryDao.getEnabledItems();
    }

    public ArrayList<CategoryRow> getPrayCategoryAllData() {
        return categoryDao.getAllCategories();
    }

    public ArrayList<CategoryRow> getPrayCategoryAllDataOrder() {
        return categoryDao.getAllCategoriesSorted();
    }

    /** Switches on (enable 1) or off the first count categories in their order, or only categoryCode when given. */
    public void refreshPray(int count, String categoryCode, int enable) {
        int done = 0;
        for (CategoryRow row : categoryDao.getAllCategoriesSorted()) {
            if (done == count) break;
            if (categoryCode != null && !categoryCode.equals(row.getId())) continue;
            categoryDao.setEnabled(Integer.parseInt(row.getId()), enable);
            done++;
        }
    }

    /** Marks a category delivered at time, so its next delivery waits for its next time of day. */
    public void updateReadDate(String categoryCode, long time) {
        categoryDao.updateReadDate(categoryCode, time);
    }

    /** The category's content was read: the next delivery brings the content after contentId. */
    public void markDone(String categoryCode, String contentId, long time) {
        categoryDao.updateCurrentContent(categoryCode, contentId, time);
    }

    /** The emotion category's content at contentIndex was read: the next delivery brings the one after it. */
    public void markDoneEmotion(String categoryCode, String contentIndex, long time) {
        categoryDao.updateCurrentIndex(categoryCode, contentIndex, time);
    }

    /** The category's pray_category row, null when there is none. */
    public CategoryRow getCategoryInfo(String categoryCode) {
        return categoryDao.findCategory(categoryCode);
    }

    /** How many enabled categories have a delivery due. */
    public int getDeliveryBaseCount() {
        return categoryDao.getPendingItemCount();
    }

    /** Switches a category's delivery on (count 1) or off (0). */
    public void setDeliveryCount(int categoryCode, String settingName, int count) {
        categoryDao.setEnabled(categoryCode, count);
    }

    /** The user's own delivery time of day ("HH:mm") for a category. */
    public void updateDeliveryTime(int categoryCode, String time) {
        categoryDao.setUserSettingByCode(categoryCode, time);
    }

    /** Whether the category was read today (between 05:00 today and 02:00 tomorrow). */
    public boolean hasCategory(String categoryCode) {
        return categoryDao.isReadToday(categoryCode);
    }

    /** Whether the Bible quiz delivery (the fixed category 300) is switched on. */
    public boolean isQuizEnabled() {
        CategoryRow row = categoryDao.findCategory("300");
        return row != null && row.getEnabled() == 1;
    }
}
