package lib.page.core

/**
 * One box of the main screen's delivery pager: a prayer, memo or weather delivery. For a weather box
 * categoryCode holds the weather icon and id the temperature. indexLabel reads "1/4" for the first of
 * four boxes.
 */
data class DeliveryBoxItem(
    val remainTime: Long,
    val title: String,
    val description: String,
    val deliveryTime: String,
    val tag: String,
    val categoryCode: String?,
    val id: String?,
    var indexLabel: String
) {
    companion object {
        fun defaultTag() = "default"
        fun emotionTag() = "emotion"
        fun typeTag() = "type"
        fun weatherTag() = "weather"
    }
}
