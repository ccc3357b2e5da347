package lib.page.core

import android.content.Context

/**
 * Picks a delivery time; the listener gets the hour and minute chosen.
 */
class TimePickerDialog(private val context: Context, private val hour: Int, private val minute: Int) {
    private var onTimeChanged: ((Int, Int) -> Unit)? = null

    fun setOnTimeChanged(listener: (Int, Int) -> Unit) {
        onTimeChanged = listener
    }

    fun show() {
        android.app.TimePickerDialog(context, { _, h, m -> onTimeChanged?.invoke(h, m) }, hour, minute, true).show()
    }
}
