package lib.page.core

/** A recommend topic: its description and how many verses it holds. */
open class RecommendCategory(private val detail: Detail, val verseCount: Int) {
    fun detail(): Detail = detail

    /** The topic's title, explanation, background image name and up to five benefits. */
    class Detail(
        val title: String,
        val explain: String?,
        val imageName: String?,
        val benefit1: String?,
        val benefit2: String?,
        val benefit3: String?,
        val benefit4: String?,
        val benefit5: String?,
    )
}
