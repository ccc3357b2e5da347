package lib.bible.popup

import android.content.Context
import lib.bible.R
import lib.page.core.BookClickListener
import lib.page.core.BubbleListener

/** The book picker's books as cards: the text list's rows in the card layout. */
class BookAdapterImage(
    context: Context,
    listener: BookClickListener,
    bubbleListener: BubbleListener,
    hideProgress: Boolean,
    isScroll: Boolean,
) : BookAdapterText(context, listener, bubbleListener, hideProgress, isScroll, R.layout.layout_book_select_item)
