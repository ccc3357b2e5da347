package lib.page.core

import lib.bible.R
import lib.page.core.util.BaseCoreDialog
import lib.page.core.util.ToastUtil2

/**
 * Tells the user that the prayer list now shows only the official prayers, or all of them again.
 */
class OfficialFilterDialog(private val onlyOfficial: Boolean) : BaseCoreDialog() {
    override fun show() {
        ToastUtil2.message(if (onlyOfficial) R.string.official_filter_on else R.string.official_filter_off)
    }
}
