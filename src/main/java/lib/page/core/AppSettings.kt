package lib.page.core

/** The reader's settings. */
object AppSettings {
    /** A stored setting's preference key. */
    class Key(val key: String)

    /** The default edited list: the favourites. */
    object Default {
        fun getKey(): Int = 0
    }

    /** The columns of BookmarkRepository's edited list. */
    object EditedTable {
        @JvmField
        val COLUMNS = EditedColumns()

        class EditedColumns {
            val idColumn = "id"
            val levelColumn = "level"
            val bookNameColumn = "book_name"
            val chapterColumn = "chapter"
            val verseColumn = "verse"
            val textColumn = "text"
        }
    }

    /** A stored whole-number setting. */
    class IntSetting(val key: String, private val defaultValue: Int) {
        fun get(): Int = Prefs.getInt(key, defaultValue)

        fun value(): Int = get()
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
