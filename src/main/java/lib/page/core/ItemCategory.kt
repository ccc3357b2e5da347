package lib.page.core

/** A topic of the catalogue's topic spinner, and whether it opens its group. */
class ItemCategory(val category: CategoryData, var type: ItemViewType = ItemViewType.NORMAL) {
    val header: CategoryData.Header
        get() = category.header
}
