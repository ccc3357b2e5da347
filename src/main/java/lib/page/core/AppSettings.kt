package lib.page.core

/** The reader's settings. */
object AppSettings {
    /** The reading orders: the default one through the books, the alternate one through the favourites. */
    object SettingsHolder {
        fun defaultValue() = SortOrderType.BY_BOOK_CATEGORY
        fun alternateValue() = SortOrderType.FAVORITE
    }
}
