package lib.page.core.util

import android.view.Gravity
import android.widget.Toast
import lib.page.core.AppContext

/**
 * Short messages to the user: at the bottom ([message]) or at the top of the screen ([messageTop]).
 */
object ToastUtil2 {
    @JvmStatic
    @JvmOverloads
    fun message(text: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(AppContext.getAppContext(), text, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun message(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        message(AppContext.getAppContext().getString(resId), duration)
    }

    @JvmStatic
    fun messageTop(resId: Int, duration: Int) {
        Toast.makeText(AppContext.getAppContext(), resId, duration).apply {
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 200)
        }.show()
    }
}
