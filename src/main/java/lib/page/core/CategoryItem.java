package lib.page.core;

import java.util.Hashtable;

/**
 * A prayer category in one of three roles: its info (code, image, explanation, benefits) from
 * the content database, a due delivery (group, date and the content row with its delivery fields
 * in data), or an entry of the category picker (the pray_category columns).
 */
public class CategoryItem {
    private int id;
    private String image;
    private String explanation;
    private String[] benefits;

    private int groupCode;
    private String limitDate;
    private Hashtable<String, String> data = new Hashtable<>();

    private String categoryCode;
    private String title;
    private int subjectCode;
    private int type;

    public CategoryItem(int id, String image, String explanation, String benefit1, String benefit2,
                        String benefit3, String benefit4, String benefit5) {
        this.id = id;
        this.image = image;
        this.explanation = explanation;
        this.benefits = new String[]{benefit1, benefit2, benefit3, benefit4, benefit5};
    }

    public CategoryItem(int groupCode, String limitDate, Hashtable<String, String> data) {
        this.groupCode = groupCode;
        this.limitDate = limitDate;
        this.data = data;
    }

    public CategoryItem(String categoryCode, String title, int index, int enable, String defaultTime,
                        int fixDate, String current, int subjectCode, int groupCode, int type,
                        String userSetting) {
        this.categoryCode = categoryCode;
        this.title = title;
        this.subjectCode = subjectCode;
        this.groupCode = groupCode;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public Hashtable<String, String> getData() {
        return data;
    }

    public String getExplanation() {
        return explanation;
    }

    public String[] getBenefits() {
        return benefits;
    }

    public String getLimitDate() {
        return limitDate;
    }
}
