package lib.page.core

/** The reader's settings. */
object AppSettings {
    /** A stored setting's preference key. */
    class Key(val key: String)

    /** The flag a long press on the delete-progress row flips. */
    val deleteHistory = Key("DELETE_HISTORY")

    /** The reading orders: the default one through the books, the alternate one through the favourites. */
    object SettingsHolder {
        fun defaultValue() = SortOrderType.BY_BOOK_CATEGORY
        fun alternateValue() = SortOrderType.FAVORITE
    }
}
