package lib.page.core

import android.content.Context
import android.content.Intent
import android.view.View
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem

/** The text a verse is shared as. */
object ShareHelper {
    /** "Book chapter:verse", the verse and the app's link [url]. */
    fun getShareText(context: Context, item: BookItem, url: String): String =
        "${item.bookTitle} ${item.chapter}:${item.verse}\n${item.content}\n\n$url"

    /** The verses the verse screen shows, one "Book chapter:verse text" a line, and the app's link [url]. */
    fun getShareText(fragment: MainFragment, url: String): String =
        fragment.primaryContentSub.getCurrentItems()
            .joinToString("\n") { "${it.bookTitle} ${it.chapter}:${it.verse} ${it.content}" } + "\n\n$url"

    /**
     * Shares [text] through the system's share menu (an ACTION_SEND chooser), opened from [anchor];
     * the chooser places itself, so [offsetDp] is not used.
     */
    fun showShareMenu(anchor: View, context: Context, text: String, offsetDp: Int) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(
            Intent.createChooser(send, context.getString(R.string.des_select_app_for_share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
