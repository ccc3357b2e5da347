package lib.page.core.util

/**
 * The base of the app's small notice dialogs: each shows itself without a fragment manager.
 */
abstract class BaseCoreDialog {
    abstract fun show()
}
