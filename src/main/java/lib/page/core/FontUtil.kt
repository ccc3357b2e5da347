package lib.page.core

import android.graphics.Typeface
import android.widget.TextView

/** Sets a text view's font family and weight. */
object FontUtil {
    enum class Weight(val typefaceStyle: Int) { NORMAL(Typeface.NORMAL), BOLD(Typeface.BOLD) }

    @JvmStatic
    @JvmOverloads
    fun setWeigthTextView(textView: TextView, family: String, weight: Weight = Weight.NORMAL) {
        textView.typeface = Typeface.create(family, weight.typefaceStyle)
    }

    /** The same weights under the name the Bible list uses. */
    enum class Style(val weight: Weight) { NORMAL(Weight.NORMAL), BOLD(Weight.BOLD) }

    fun setTypefaceStyle(textView: TextView, family: String, style: Style) = setWeigthTextView(textView, family, style.weight)

    fun setTypeface(textView: TextView, family: String) = setWeigthTextView(textView, family)
}
