package lib.page.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

object CommonUtil {
    /** A question or answer line as it is shown and sent: without surrounding blanks and quotes. */
    fun convertText(text: String): String = text.trim().trim('"').trim()

    /** Fades the view in over the given time. */
    fun animateView(view: View, duration: Long) {
        CoreUtils.fadeIn(view, duration)
    }

    /** Opens the share chooser for a PNG image. */
    fun shareImage(activity: Activity, title: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
