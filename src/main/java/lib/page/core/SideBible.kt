package lib.page.core

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import lib.bible.R

/**
 * The side Bible choice of the verse screen: none, or one of the catalogue's Bibles, shown beside
 * the main text. The screen is built again with the choice.
 */
object SideBible {
    fun show(fragment: Fragment) {
        val context = fragment.context ?: return
        val codes = listOf(-1) + BibleDataManager.bibleCodes()
        val names = listOf(context.getString(R.string.nothing)) + BibleCatalog().translationNames
        AlertDialog.Builder(context)
            .setTitle(R.string.txt_select_side_bible_title)
            .setSingleChoiceItems(names.toTypedArray(), codes.indexOf(AppState.getSideBibleCode())) { dialog, which ->
                AppState.setSideBible(codes[which])
                dialog.dismiss()
                fragment.activity?.recreate()
            }
            .show()
    }
}
