package lib.page.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import lib.bible.R
import lib.bible.userdelivery.UserContentViewModel

/**
 * How layout_user_item shows a memo: the list's title by memo type, the memo's photo, and its date
 * line.
 */
object BindingAdapters {
    @JvmStatic
    fun bindTitle(view: TextView, vm: UserContentViewModel?) {
        view.setText(
            when (vm?.type) {
                "note" -> R.string.my_delivery_main_mynote_title
                "todo" -> R.string.my_delivery_main_mytodo_title
                "wish" -> R.string.my_delivery_main_mywish_title
                else -> R.string.my_delivery_main_mylist_title
            }
        )
    }

    /** A memo without a photo shows none. */
    @JvmStatic
    fun bindUserPhoto(view: ImageView, data: UserContent?) {
        val path = data?.imagePath
        if (path.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            Glide.with(view).load(path).into(view)
        }
    }

    @JvmStatic
    fun bindDate(view: TextView, data: UserContent?) {
        view.visibility = if (data == null) View.GONE else View.VISIBLE
    }
}
