package lib.page.core;

/**
 * One pray_category row of the user database: a category's code, name, order, on/off switch,
 * delivery times, current content and grouping.
 */
public class CategoryRow {
    private final String id;
    private final String name;
    private final int index;
    private int enable;
    private final String defaultTime;
    private final int fixDate;
    private final String current;
    private final int subjectCode;
    private final int groupCode;
    private final int type;
    private String userSetting;

    public CategoryRow(String id, String name, int index, int enable, String defaultTime, int fixDate,
                       String current, int subjectCode, int groupCode, int type, String userSetting) {
        this.id = id;
        this.name = name;
        this.index = index;
        this.enable = enable;
        this.defaultTime = defaultTime;
        this.fixDate = fixDate;
        this.current = current;
        this.subjectCode = subjectCode;
        this.groupCode = groupCode;
        this.type = type;
        this.userSetting = userSetting;
    }

    /** The category code. */
    public String getId() {
        return id;
    }

    /** How many deliveries the category is set to: 1 when it is on, 0 when it is off. */
    public int getCount() {
        return enable;
    }

    public String getName() {
        return name;
    }

    /** 1 when the category is delivered, 0 when it is off. */
    public int getEnabled() {
        return enable;
    }

    public void setEnabled(int enabled) {
        this.enable = enabled;
    }

    public String getDefaultTime() {
        return defaultTime;
    }

    /** The delivery time the user set (user_setting), empty or null for the default time. */
    public String getTime() {
        return userSetting;
    }

    public void setTime(String time) {
        this.userSetting = time;
    }

    /** 1 when the category's content is picked by today's date (fix_date). */
    public int getDateType() {
        return fixDate;
    }

    /** The category's current content (its id or index), where the next one is looked for. */
    public String getUnitCode() {
        return current;
    }

    public int getSubjectCode() {
        return subjectCode;
    }

    public int getType() {
        return type;
    }
}
