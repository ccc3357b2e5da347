package lib.page.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import lib.bible.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One of the user's own memos (a prayer subject, note, to-do or wish), a row of ContentRepository's
 * table. show false means hidden: such a memo is kept in the list but never delivered.
 */
data class UserContent(
    var id: Int = 0,
    var type: String = "",
    var content: String = "",
    var show: Boolean = true,
    var time: Long = 0L,
    var imagePath: String = "",
    var count: Int = 0
) : Parcelable {

    val isActive: Boolean get() = show
    val isPrivate: Boolean get() = !show
    val date: String get() = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date(time))
    val dateFull: String get() = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(Date(time))

    /** "D+n": the days since the memo was written, empty on its first day. */
    val plusDay: String
        get() {
            val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time)
            return if (days > 0) "D+$days" else ""
        }

    fun title(context: Context): String = context.getString(
        when (type) {
            "note" -> R.string.my_delivery_main_mynote_title
            "todo" -> R.string.my_delivery_main_mytodo_title
            "wish" -> R.string.my_delivery_main_mywish_title
            else -> R.string.my_delivery_main_mylist_title
        }
    )

    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt() == 1,
        parcel.readLong(), parcel.readString() ?: "", parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeLong(time)
        parcel.writeString(imagePath)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserContent> {
        override fun createFromParcel(parcel: Parcel): UserContent = UserContent(parcel)
        override fun newArray(size: Int): Array<UserContent?> = arrayOfNulls(size)
    }
}
