package lib.page.core

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * The reader's state around unlocking: the unlock word, the verses one unlock reads and the
 * layout direction of the language.
 */
object UserContentState {
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    fun isProgressEnabled(): Boolean = Prefs.getBoolean("PROGRESS_ENABLED", true)

    /** The verses one unlock reads: the page shown. */
    fun getUnlockCount(): Int = AppState.getDisplayCount()

    /** One of amen, hallelujah, read, edit. */
    fun getUnlockWord(): String = Prefs.getString("UNLOCK_WORD", "amen")

    /** A preset key, or the reader's own word. */
    fun setUnlockWord(word: String) = Prefs.putString("UNLOCK_WORD", word)

    /** No billing here: never premium. */
    fun isPremium(): Boolean = false
}
