package lib.page.core

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import lib.bible.R

/** Says the next verses of the edited list could not be read. */
class RecommendErrorDialog {
    private var dialog: AlertDialog.Builder? = null

    fun build(fragment: Fragment): RecommendErrorDialog {
        dialog = AlertDialog.Builder(fragment.requireContext())
            .setIcon(R.drawable.warning)
            .setTitle(R.string.txt_recommend_error)
            .setPositiveButton(R.string.str_ok, null)
        return this
    }

    fun show() {
        dialog?.show()
    }
}
