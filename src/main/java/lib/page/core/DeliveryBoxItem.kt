package lib.page.core

/**
 * One box of the main screen's delivery pager: a prayer, memo or weather delivery. [type] is one of
 * the companion's four kinds; a memo box holds its memo kind (pray, note, todo, wish) in
 * categoryCode, a weather box its weather icon there and its temperature in id. indexLabel reads
 * "1/4" for the first of four boxes.
 */
data class DeliveryBoxItem(
    val remainTime: Long,
    val title: String,
    val description: String,
    val deliveryTime: String,
    val type: String,
    val categoryCode: String?,
    val id: String?,
    var indexLabel: String
) {
    companion object {
        /** A prayer category's delivery (PrayActivity). */
        const val prayType = "default"
        /** The emotion prayer category (500), also opened in PrayActivity. */
        const val prayCategoryType = "emotion"
        /** A memo delivery (MemoDeliveryActivity). */
        const val memoType = "type"
        const val weatherType = "weather"
    }
}

/** The box as the main screen opens it. */
typealias DeliveryBox = DeliveryBoxItem
