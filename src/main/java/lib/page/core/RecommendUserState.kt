package lib.page.core

/**
 * The reader's state in one recommend topic: checked in the picker (starts as picked), read to its
 * end how often (badges), being read now, and how many of its verses are read.
 */
class RecommendUserState(private val code: Int, private var checked: Boolean) {
    fun isChecked(): Boolean = checked
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun badgeCount(): Int = RecommendRepository.badgeCount(code)
    fun isRunning(): Boolean = RecommendRepository.runningCode() == code
    fun progress(): Int = RecommendRepository.position(code)

    /** The topic read to its end last. */
    fun isCompleted(): Boolean = RecommendRepository.completedCode() == code
}
