package lib.page.core

/** The reader's settings. */
object AppSettings {
    /** A stored setting's preference key. */
    class Key(val key: String)

    /** A stored whole-number setting. */
    class IntSetting(val key: String, private val defaultValue: Int) {
        fun get(): Int = Prefs.getInt(key, defaultValue)
    }

    /** This object, as the Java callers reach it. */
    @JvmField
    val instance: AppSettings = this

    /** The flag a long press on the delete-progress row flips. */
    val deleteHistory = Key("DELETE_HISTORY")

    /** The bookmark list (level) the favourites open on. */
    @JvmField
    val editLevel = IntSetting("EDIT_LEVEL", 0)

    /** The reading orders: the default one through the books, the alternate one through the favourites. */
    object SettingsHolder {
        fun defaultValue() = SortOrderType.BY_BOOK_CATEGORY
        fun alternateValue() = SortOrderType.FAVORITE
    }
}
