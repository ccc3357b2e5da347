package lib.page.core

/** A yes / no question over the current screen; yes runs the callback. */
object DialogUtil {
    interface Callback : DialogHelper.OnConfirmListener

    @JvmStatic
    fun showConfirm(titleRes: Int, messageRes: Int, callback: Callback) = DialogHelper.show(0, titleRes, messageRes, callback)
}
