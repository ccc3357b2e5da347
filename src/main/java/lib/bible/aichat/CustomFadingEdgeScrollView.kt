/*
 * A NestedScrollView that prepares a vertical gradient paint, fading from transparent to faint
 * black, at construction. Its draw override only hands drawing to the parent.
 */
package lib.bible.aichat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import lib.page.core.util.UiUtil

// 커스텀 뷰 생성
class CustomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * The gradient's end offset is 60 converted through UiUtil.getPixel.
     */
    private val fadeHeight = UiUtil.getPixel(60)
    private val fadePaint: Paint = Paint()

    init {
        // Create a gradient for the fading edge effect
        fadePaint.shader = LinearGradient(
            0f, 0f, 0f, fadeHeight, Color.parseColor("#00000000"), Color.parseColor("#05000000"), Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }
}
