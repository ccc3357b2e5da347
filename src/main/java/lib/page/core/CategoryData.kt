package lib.page.core

/**
 * A recommend topic with the reader's state in it: its code and name ([info]), the group it is
 * listed under ([header]), its place in the reading order ([order]) and where its reading stands
 * ([book]: the verse row it is at, the topic, whether the reader picked it).
 */
class CategoryData(
    code: Int,
    header: String,
    detail: Detail,
    verseCount: Int,
    val order: Int,
    picked: Boolean,
) : RecommendCategory(detail, verseCount) {
    class Info(val code: Int, val name: String)

    class Header(val title: String) {
        fun title(): String = title
    }

    /** Where the topic's reading stands: verse row [id] of topic [group]; [enabled] when it is picked. */
    class Book(val id: Int, val group: Int, val enabled: Boolean, private val title: String) {
        fun name(): String = title
        fun code(): Int = group
    }

    val info = Info(code, detail.title)
    val header = Header(header)
    private val state = RecommendUserState(code, picked)
    val book: Book by lazy {
        val verses = RecommendRepository().loadVerses(code)
        Book(verses.getOrNull(RecommendRepository.position(code))?.id ?: -1, code, picked, detail.title)
    }

    fun book(): Book = book
    fun contentCount(): Int = verseCount
    fun userState(): RecommendUserState = state
}
