package lib.page.core

/**
 * Posted when the verse screen reaches a chapter's first verse (a chapter flag) or shows a
 * recommend topic; MainActivity2 shows the matching badge. [verseName] names the recommend verse.
 */
class ChapterFlagEvent(
    val isChapterFlag: Boolean,
    val isQuizFlag: Boolean,
    val isRecommend: Boolean,
    val verseName: String = ""
)
