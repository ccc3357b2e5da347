package lib.page.core

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets a text view's typeface from a font family name or from a font file in the assets.
 */
object FontHelper {
    enum class Style(val typefaceStyle: Int) { NORMAL(Typeface.NORMAL), BOLD(Typeface.BOLD) }

    /** The font file at [assetPath] in the app's assets. */
    fun apply(textView: TextView, assetPath: String) {
        textView.typeface = Typeface.createFromAsset(textView.context.assets, assetPath)
    }

    @JvmOverloads
    fun setTypeface(textView: TextView, family: String, style: Style = Style.NORMAL) = applyFontStyle(textView, family, style)

    fun applyFontFile(textView: TextView, assetPath: String) = apply(textView, assetPath)

    fun applyFont(textView: TextView, family: String, style: Style = Style.NORMAL) = applyFontStyle(textView, family, style)

    fun applyFontStyle(textView: TextView, family: String, style: Style) {
        textView.typeface = Typeface.create(family, style.typefaceStyle)
    }
}
