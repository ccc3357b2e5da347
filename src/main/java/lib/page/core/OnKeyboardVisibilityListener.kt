package lib.page.core

/** Told when the soft keyboard shows or hides over a memo being edited. */
interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean, userContent: UserContent?)
}
