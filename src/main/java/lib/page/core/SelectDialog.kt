package lib.page.core

/** A dialog that lists choices and tells [listener] the index picked. */
interface SelectDialog {
    interface Listener {
        fun onSelected(index: Int)
    }

    val listener: Listener?

    fun dismiss()
}
