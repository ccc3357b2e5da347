package lib.page.core

/** A row of the picker's recommend tab: a topic, and whether it opens its group. */
class RecommendItemData(private val recommend: CategoryData, val type: ItemViewType) {
    /** The group the topic is listed under. */
    fun category(): CategoryData.Header = recommend.header

    fun recommend(): CategoryData = recommend
}
