package lib.page.core

/** The key of the memo list's sort order: 0 newest first, any other value oldest first. */
object SortPrefKeys {
    @JvmStatic
    fun sortOrderKey() = "MY_DELIVERY_SORT_ORDER"
}
